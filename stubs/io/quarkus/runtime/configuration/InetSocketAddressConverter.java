package io.quarkus.runtime.configuration;

import java.net.InetSocketAddress;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Stand-in for the framework's converter of config text to {@link InetSocketAddress}.
 */
public class InetSocketAddressConverter implements Converter<InetSocketAddress> {
    /**
     * Input without a colon throws here, whereas the framework's converter accepts a host with no
     * port.
     */
    public InetSocketAddress convert(String value) {
        int colon = value.lastIndexOf(':');
        if (colon < 0) {
            throw new IllegalArgumentException("Not host:port: " + value);
        }
        return new InetSocketAddress(value.substring(0, colon).trim(), Integer.parseInt(value.substring(colon + 1).trim()));
    }
}
