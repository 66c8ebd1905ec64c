package io.quarkus.runtime.configuration;

import io.smallrye.common.net.Inet;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Stand-in for the framework's converter of config text to {@link InetAddress}.
 */
public class InetAddressConverter implements Converter<InetAddress> {
    public InetAddress convert(String value) {
        InetAddress address = Inet.parseInetAddress(value.trim());
        try {
            return address != null ? address : InetAddress.getByName(value.trim());
        } catch (UnknownHostException e) {
            throw new IllegalArgumentException("Not an address: " + value, e);
        }
    }
}
