package io.quarkus.runtime.configuration;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Stand-in for the framework's converter of config text to {@link InetAddress}.
 */
public class InetAddressConverter implements Converter<InetAddress> {
    public InetAddress convert(String value) {
        try {
            return InetAddress.getByName(value.trim());
        } catch (UnknownHostException e) {
            throw new IllegalArgumentException("Not an address: " + value, e);
        }
    }
}
