package io.quarkus.runtime.configuration;

import java.nio.file.Path;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Stand-in for the framework's converter of config text to {@link Path}.
 */
public class PathConverter implements Converter<Path> {
    public Path convert(String value) {
        return Path.of(value);
    }
}
