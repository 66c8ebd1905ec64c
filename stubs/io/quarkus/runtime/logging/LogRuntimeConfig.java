package io.quarkus.runtime.logging;

import io.smallrye.config.WithName;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.logging.Level;

/**
 * Stand-in for the framework's config mapping LogRuntimeConfig, with the log filters by quoted category.
 */
public interface LogRuntimeConfig {
    Level level();

    @WithName("console.darken")
    int consoleDarken();

    Map<String, Filter> filter();

    interface Filter {
        Optional<Level> targetLevel();

        List<String> ifStartsWith();
    }
}
