package io.quarkus.runtime.console;

/**
 * Stand-in for the framework's config mapping ConsoleRuntimeConfig (no property is set beneath its prefix here).
 */
public interface ConsoleRuntimeConfig {
}
