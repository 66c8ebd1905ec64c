package io.quarkus.runtime.shutdown;

/**
 * Stand-in for the framework's config mapping ShutdownConfig (no property is set beneath its prefix here).
 */
public interface ShutdownConfig {
}
