package io.quarkus.runtime.logging;

import java.util.logging.Level;

import org.jboss.logmanager.LogContext;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Stand-in for the framework's converter of config text to {@link Level}.
 */
public class LevelConverter implements Converter<Level> {
    public Level convert(String value) {
        return LogContext.getSystemLogContext().getLevelForName(value.trim());
    }
}
