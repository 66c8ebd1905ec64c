package io.quarkus.runtime.configuration;

/**
 * Stand-in for the framework's memory size type: a count of bytes.
 */
public record MemorySize(long bytes) {
}
