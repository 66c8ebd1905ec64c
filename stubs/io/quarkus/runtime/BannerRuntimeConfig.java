package io.quarkus.runtime;

/**
 * Stand-in for the framework's config mapping BannerRuntimeConfig.
 */
public interface BannerRuntimeConfig {
    boolean enabled();
}
