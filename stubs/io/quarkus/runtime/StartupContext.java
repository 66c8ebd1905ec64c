package io.quarkus.runtime;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the framework's start-up context: values by key that start-up tasks hand on to each
 * other, and the name of the build step being run.
 */
public class StartupContext {
    private final Map<String, Object> values = new HashMap<>();
    private String currentBuildStepName;

    public void putValue(String name, Object value) {
        values.put(name, value);
    }

    public Object getValue(String name) {
        return values.get(name);
    }

    public void setCurrentBuildStepName(String currentBuildStepName) {
        this.currentBuildStepName = currentBuildStepName;
    }

    public String getCurrentBuildStepName() {
        return currentBuildStepName;
    }
}
