package io.quarkus.runtime;

/**
 * Stand-in for the framework's config mapping ApplicationConfig: the application name, version and UI header.
 */
public interface ApplicationConfig {
    String name();

    String version();

    String uiHeader();
}
