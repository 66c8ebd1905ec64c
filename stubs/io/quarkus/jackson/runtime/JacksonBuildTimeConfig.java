package io.quarkus.jackson.runtime;

import java.time.ZoneId;

/**
 * Stand-in for the framework's config mapping JacksonBuildTimeConfig.
 */
public interface JacksonBuildTimeConfig {
    boolean acceptCaseInsensitiveEnums();

    boolean failOnEmptyBeans();

    boolean failOnUnknownProperties();

    ZoneId timezone();

    boolean writeDatesAsTimestamps();

    boolean writeDurationsAsTimestamps();
}
