package io.quarkus.runtime.logging;

import io.smallrye.config.WithName;

import java.util.logging.Level;

/**
 * Stand-in for the framework's config mapping LogBuildTimeConfig.
 */
public interface LogBuildTimeConfig {
    boolean decorateStacktraces();

    @WithName("metrics.enabled")
    boolean metricsEnabled();

    Level minLevel();
}
