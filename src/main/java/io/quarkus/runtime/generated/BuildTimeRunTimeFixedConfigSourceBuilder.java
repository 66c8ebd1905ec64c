/*
 * Registers one fixed set of configuration values, covering analytics, application, Jackson,
 * live-reload, locales, logging and Qute keys. The static initializer builds the values map once,
 * wraps it in a DefaultValuesConfigSource with the largest int ordinal, and wraps that in a
 * DisableableConfigSource. Each configBuilder call then adds that same shared source to the
 * SmallRye builder it receives.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigBuilder;
import io.quarkus.runtime.configuration.DisableableConfigSource;
import io.smallrye.config.DefaultValuesConfigSource;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.microprofile.config.spi.ConfigSource;

public final class BuildTimeRunTimeFixedConfigSourceBuilder implements ConfigBuilder {
    /**
     * Built once when the class initializes, and shared by every instance and every configBuilder
     * call.
     */
    static final ConfigSource source;

    public SmallRyeConfigBuilder configBuilder(SmallRyeConfigBuilder builder) {
        // Returns the builder that withSources gives back, so callers can keep chaining on it.
        return builder.withSources(new ConfigSource[]{source});
    }

    static {
        // A plain HashMap is enough here: it is filled only during class initialization and is not
        // changed afterwards.
        Map<String, String> values = new HashMap();
        values.put("quarkus.analytics.disabled", "true");
        values.put("quarkus.analytics.timeout", "3000");
        values.put("quarkus.application.name", "quarkus-cli");
        values.put("quarkus.application.ui-header", "{applicationName} (powered by Quarkus)");
        values.put("quarkus.application.version", "3.20.0.CR1");
        values.put("quarkus.jackson.accept-case-insensitive-enums", "false");
        values.put("quarkus.jackson.fail-on-empty-beans", "true");
        values.put("quarkus.jackson.fail-on-unknown-properties", "false");
        values.put("quarkus.jackson.timezone", "UTC");
        values.put("quarkus.jackson.write-dates-as-timestamps", "false");
        values.put("quarkus.jackson.write-durations-as-timestamps", "true");
        values.put("quarkus.live-reload.connect-timeout", "30s");
        values.put("quarkus.live-reload.enabled", "true");
        values.put("quarkus.live-reload.instrumentation", "false");
        values.put("quarkus.live-reload.retry-interval", "2s");
        values.put("quarkus.live-reload.retry-max-attempts", "10");
        // Uses ${key:default} expressions: with user.language=fr and user.country=CA this gives
        // fr-CA, and with neither set it gives en-.
        values.put("quarkus.locales", "${user.language:en}-${user.country:}");
        values.put("quarkus.log.decorate-stacktraces", "true");
        values.put("quarkus.log.metrics.enabled", "false");
        values.put("quarkus.log.min-level", "DEBUG");
        values.put("quarkus.qute.default-charset", "UTF-8");
        values.put("quarkus.qute.escape-content-types", "text/html,text/xml,application/xml,application/xhtml+xml");
        values.put("quarkus.qute.iteration-metadata-prefix", "<alias_>");
        values.put("quarkus.qute.suffixes", "qute.html,qute.txt,html,txt");
        // As a regex, this matches a path that starts with a dot or has a dot right after a slash,
        // so .git/x and a/.hidden match, while a/b.html does not.
        values.put("quarkus.qute.template-path-exclude", "^\\..*|.*\\/\\..*$");
        values.put("quarkus.qute.test-mode.record-rendered-results", "true");
        // Integer.MAX_VALUE is the highest ordinal a source can have, so under MicroProfile Config
        // ordering these values win over any other source with a lower ordinal.
        ConfigSource defaultValues = new DefaultValuesConfigSource(values, "BuildTime RunTime Fixed", Integer.MAX_VALUE);
        // configBuilder registers this wrapper, not the DefaultValuesConfigSource itself.
        source = new DisableableConfigSource(defaultValues);
    }
}
