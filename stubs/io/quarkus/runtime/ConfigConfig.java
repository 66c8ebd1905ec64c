package io.quarkus.runtime;

/**
 * Stand-in for the framework's config mapping ConfigConfig (no property is set beneath its prefix here).
 */
public interface ConfigConfig {
}
