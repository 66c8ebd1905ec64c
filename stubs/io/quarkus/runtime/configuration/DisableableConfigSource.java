package io.quarkus.runtime.configuration;

import java.util.Set;

import org.eclipse.microprofile.config.spi.ConfigSource;

/**
 * Stand-in for the framework's disableable config source: a source built on another, handing on
 * that source's names, values, name and ordinal.
 */
public class DisableableConfigSource implements ConfigSource {
    private final ConfigSource delegate;

    public DisableableConfigSource(ConfigSource delegate) {
        this.delegate = delegate;
    }

    public Set<String> getPropertyNames() {
        return delegate.getPropertyNames();
    }

    public String getValue(String propertyName) {
        return delegate.getValue(propertyName);
    }

    public String getName() {
        return delegate.getName();
    }

    public int getOrdinal() {
        return delegate.getOrdinal();
    }
}
