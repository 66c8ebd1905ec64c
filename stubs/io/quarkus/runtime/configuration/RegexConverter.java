package io.quarkus.runtime.configuration;

import java.util.regex.Pattern;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Stand-in for the framework's converter of config text to {@link Pattern}.
 */
public class RegexConverter implements Converter<Pattern> {
    public Pattern convert(String value) {
        return Pattern.compile(value);
    }
}
