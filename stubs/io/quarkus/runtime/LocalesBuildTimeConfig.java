package io.quarkus.runtime;

import java.util.Locale;
import java.util.Set;

/**
 * Stand-in for the framework's config mapping LocalesBuildTimeConfig.
 */
public interface LocalesBuildTimeConfig {
    Set<Locale> locales();
}
