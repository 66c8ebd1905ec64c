package io.quarkus.runtime;

/**
 * Stand-in for the framework's config mapping BuildAnalyticsConfig.
 */
public interface BuildAnalyticsConfig {
    boolean disabled();

    int timeout();
}
