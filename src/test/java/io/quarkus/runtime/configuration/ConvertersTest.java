/*
 * Calls each converter once on text it accepts and compares the result with the value the JDK or
 * library builds. It then runs a table of bad texts, each of which must end in
 * IllegalArgumentException.
 */
package io.quarkus.runtime.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.quarkus.runtime.logging.LevelConverter;
import io.smallrye.common.net.Inet;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Duration;
import java.time.ZoneId;
import java.util.Locale;
import java.util.Map;

import org.eclipse.microprofile.config.spi.Converter;
import org.jboss.logmanager.Level;
import org.junit.jupiter.api.Test;

class ConvertersTest {
    @Test
    void eachConverterReadsItsFormsAndRejectsOtherText() throws Exception {
        assertEquals(StandardCharsets.UTF_8, new CharsetConverter().convert("UTF-8"));
        assertEquals(Inet.parseCidrAddress("10.0.0.0/8"), new CidrAddressConverter().convert("10.0.0.0/8"));
        DurationConverter duration = new DurationConverter();
        assertEquals(Duration.ofSeconds(30), duration.convert("30s"));
        // Text without the short number-and-unit form goes on to ISO-8601 parsing.
        assertEquals(Duration.ofMinutes(1), duration.convert("PT1M"));
        assertEquals(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), new InetAddressConverter().convert("127.0.0.1"));
        assertEquals(new InetSocketAddress("127.0.0.1", 8080), new InetSocketAddressConverter().convert("127.0.0.1:8080"));
        LocaleConverter locale = new LocaleConverter();
        // The language-tag parse drops the trailing hyphen, leaving plain English; fr_CA becomes
        // fr-CA after the underscore swap.
        assertEquals(Locale.ENGLISH, locale.convert("en-"));
        assertEquals(Locale.CANADA_FRENCH, locale.convert("fr_CA"));
        // 1K is 1 times 2 to the 10th, 1024 bytes.
        assertEquals(new MemorySize(1024), new MemorySizeConverter().convert("1K"));
        assertEquals(Path.of("a", "b"), new PathConverter().convert("a/b"));
        assertEquals("a.*", new RegexConverter().convert("a.*").pattern());
        assertEquals(ZoneId.of("Europe/Paris"), new ZoneIdConverter().convert("Europe/Paris"));
        assertEquals(Level.TRACE, new LevelConverter().convert("TRACE"));

        // The converters don't override equals, so each instance is its own key and Map.ofEntries
        // sees no duplicates.
        Map<Converter<?>, String> rejected = Map.ofEntries(
                Map.entry(new CharsetConverter(), "no-such-charset"),
                Map.entry(new CidrAddressConverter(), "10.0.0.0/40"),
                Map.entry(new DurationConverter(), "30x"),
                Map.entry(new InetAddressConverter(), "[::1"),
                Map.entry(new InetSocketAddressConverter(), "localhost"),
                Map.entry(new LocaleConverter(), "!!"),
                Map.entry(new MemorySizeConverter(), "1X"),
                Map.entry(new PathConverter(), "a\0b"),
                Map.entry(new RegexConverter(), "(a"),
                Map.entry(new ZoneIdConverter(), "Nowhere/City"),
                Map.entry(new LevelConverter(), "LOUD"));
        // assertThrows also accepts subclasses, such as the pattern syntax error for (a; the text
        // doubles as the failure message.
        rejected.forEach((converter, text) -> assertThrows(IllegalArgumentException.class, () -> converter.convert(text), text));
    }
}
