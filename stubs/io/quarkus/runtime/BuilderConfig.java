package io.quarkus.runtime;

/**
 * Stand-in for the framework's config mapping BuilderConfig (no property is set beneath its prefix here).
 */
public interface BuilderConfig {
}
