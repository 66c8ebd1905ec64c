package io.quarkus.runtime.init;

/**
 * Stand-in for the framework's config mapping InitRuntimeConfig (no property is set beneath its prefix here).
 */
public interface InitRuntimeConfig {
}
