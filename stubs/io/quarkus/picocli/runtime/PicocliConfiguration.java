package io.quarkus.picocli.runtime;

/**
 * Stand-in for the framework's config mapping PicocliConfiguration (no property is set beneath its prefix here).
 */
public interface PicocliConfiguration {
}
