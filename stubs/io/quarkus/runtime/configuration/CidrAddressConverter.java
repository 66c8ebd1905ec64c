package io.quarkus.runtime.configuration;

import io.smallrye.common.net.CidrAddress;
import io.smallrye.common.net.Inet;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Stand-in for the framework's converter of config text to {@link CidrAddress}.
 */
public class CidrAddressConverter implements Converter<CidrAddress> {
    public CidrAddress convert(String value) {
        CidrAddress address = Inet.parseCidrAddress(value.trim());
        if (address == null) {
            throw new IllegalArgumentException("Not a CIDR address: " + value);
        }
        return address;
    }
}
