package io.quarkus.runtime.configuration;

import java.nio.charset.Charset;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Stand-in for the framework's converter of config text to {@link Charset}.
 */
public class CharsetConverter implements Converter<Charset> {
    public Charset convert(String value) {
        return Charset.forName(value.trim());
    }
}
