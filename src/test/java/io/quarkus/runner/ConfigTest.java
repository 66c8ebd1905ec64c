/*
 * Checks the configs that Main.config builds under each customizer: which mappings are registered,
 * which source wins, how locales derive from the JVM's user settings and how the active profile
 * picks values from a file. Tests that set system properties restore them in finally, because
 * Main.config reads them and they are shared by the whole JVM and every later test.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.qute.runtime.QuteConfig;
import io.quarkus.runtime.ApplicationConfig;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.generated.RunTimeConfigCustomizer;
import io.quarkus.runtime.generated.StaticInitConfigCustomizer;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogRuntimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.Set;

import org.jboss.logmanager.Level;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {
    @Test
    void staticConfigHoldsItsMappingsAndFixedValuesWin() {
        // Both properties are set first; the application name must still read quarkus-cli because
        // the fixed build-time value wins, while the banner flag, not fixed, follows the property.
        System.setProperty("quarkus.application.name", "other");
        System.setProperty("quarkus.banner.enabled", "true");
        try {
            SmallRyeConfig config = Main.config(new StaticInitConfigCustomizer());
            assertEquals("quarkus-cli", config.getConfigMapping(ApplicationConfig.class, "quarkus.application").name());
            assertTrue(config.getValue("quarkus.banner.enabled", Boolean.class));
            assertEquals(Duration.ofSeconds(30), config.getConfigMapping(LiveReloadConfig.class, "quarkus.live-reload").connectTimeout());
            assertTrue(config.getConfigMapping(QuteConfig.class, "quarkus.qute").templatePathExclude().matcher("a/.hidden").matches());
            // The static-init customizer does not register the runtime log mapping, so asking for
            // it throws.
            assertThrows(NoSuchElementException.class, () -> config.getConfigMapping(LogRuntimeConfig.class, "quarkus.log"));
        } finally {
            System.clearProperty("quarkus.application.name");
            System.clearProperty("quarkus.banner.enabled");
        }
    }

    @Test
    void localesExpandFromTheUserLanguageAndCountry() {
        // A clone is kept so the whole property set, including user.language and user.country, is
        // put back afterwards.
        Properties saved = (Properties) System.getProperties().clone();
        try {
            System.clearProperty("user.language");
            System.clearProperty("user.country");
            // With both cleared the set holds English alone; with fr and CA it holds the one
            // locale fr-CA, not French and Canada separately.
            assertEquals(Set.of(Locale.ENGLISH), locales());
            System.setProperty("user.language", "fr");
            System.setProperty("user.country", "CA");
            assertEquals(Set.of(Locale.CANADA_FRENCH), locales());
        } finally {
            System.setProperties(saved);
        }
    }

    @Test
    void runtimeConfigMappingsSharingAPrefixReadTheirOwnNames() {
        SmallRyeConfig config = Main.config(new RunTimeConfigCustomizer());
        // Both log mappings share the quarkus.log prefix yet each reads only its own names:
        // minLevel gives DEBUG, level gives WARN.
        assertEquals(Level.DEBUG, config.getConfigMapping(LogBuildTimeConfig.class, "quarkus.log").minLevel());
        LogRuntimeConfig log = config.getConfigMapping(LogRuntimeConfig.class, "quarkus.log");
        assertEquals(Level.WARN, log.level());
        // Filter keys are whole categories even though they contain dots, so each one is a single
        // map key.
        assertEquals(Set.of("io.netty.util.internal.PlatformDependent0", "io.netty.resolver.dns.DnsServerAddressStreamProviders",
                "org.jboss.threads"), log.filter().keySet());
        assertEquals(List.of("direct buffer constructor", "jdk.internal.misc.Unsafe", "sun.misc.Unsafe"),
                log.filter().get("io.netty.util.internal.PlatformDependent0").ifStartsWith());
        // No target level is set for this category, so the optional comes back empty.
        assertTrue(log.filter().get("org.jboss.threads").targetLevel().isEmpty());
        assertFalse(config.getConfigMapping(BannerRuntimeConfig.class, "quarkus.banner").enabled());
    }

    @Test
    void locationsFileIsReadUnderTheActiveProfile(@TempDir Path dir) throws Exception {
        // Only profile-prefixed values are written; with no profile set the prod line applies,
        // giving ERROR.
        Path file = Files.writeString(dir.resolve("app.properties"), "%prod.quarkus.log.level=ERROR\n%dev.quarkus.log.level=TRACE\n");
        System.setProperty("smallrye.config.locations", file.toUri().toString());
        try {
            assertEquals(Level.ERROR, logLevel());
            // Each logLevel call builds a new config, so this property takes effect; it reaches
            // the profile through the relocation in Main.config.
            System.setProperty("quarkus.profile", "dev");
            assertEquals(Level.TRACE, logLevel());
        } finally {
            System.clearProperty("smallrye.config.locations");
            System.clearProperty("quarkus.profile");
        }
    }

    private static java.util.logging.Level logLevel() {
        return Main.config(new RunTimeConfigCustomizer()).getConfigMapping(LogRuntimeConfig.class, "quarkus.log").level();
    }

    private static Set<Locale> locales() {
        return Main.config(new StaticInitConfigCustomizer()).getConfigMapping(LocalesBuildTimeConfig.class, "quarkus").locales();
    }
}
