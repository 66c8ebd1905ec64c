package io.quarkus.runtime;

import java.time.Duration;

/**
 * Stand-in for the framework's config mapping LiveReloadConfig.
 */
public interface LiveReloadConfig {
    Duration connectTimeout();

    boolean enabled();

    boolean instrumentation();

    Duration retryInterval();

    int retryMaxAttempts();
}
