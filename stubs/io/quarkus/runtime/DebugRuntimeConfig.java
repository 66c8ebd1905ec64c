package io.quarkus.runtime;

/**
 * Stand-in for the framework's config mapping DebugRuntimeConfig (no property is set beneath its prefix here).
 */
public interface DebugRuntimeConfig {
}
