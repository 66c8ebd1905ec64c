package io.quarkus.runtime.configuration;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Stand-in for the framework's converter of config text to {@link MemorySize}.
 */
public class MemorySizeConverter implements Converter<MemorySize> {
    /**
     * Only K, M, G and T are read here; the framework's converter also takes B, P and larger
     * suffixes.
     */
    private static final Pattern SIZE = Pattern.compile("(\\d+)([KMGTkmgt])?");

    public MemorySize convert(String value) {
        Matcher matcher = SIZE.matcher(value.trim());
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Not a memory size: " + value);
        }
        int power = matcher.group(2) == null ? 0 : "KMGT".indexOf(matcher.group(2).toUpperCase()) + 1;
        return new MemorySize(Math.multiplyExact(Long.parseLong(matcher.group(1)), 1L << (10 * power)));
    }
}
