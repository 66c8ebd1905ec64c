package io.quarkus.qute.runtime;

/**
 * Stand-in for the framework's config mapping QuteRuntimeConfig (no property is set beneath its prefix here).
 */
public interface QuteRuntimeConfig {
}
