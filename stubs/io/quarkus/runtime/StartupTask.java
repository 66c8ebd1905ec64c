package io.quarkus.runtime;

/**
 * Stand-in for the framework's recorded start-up task.
 */
public interface StartupTask {
    void deploy(StartupContext context);
}
