package io.quarkus.runtime.configuration;

import io.smallrye.config.ConfigSourceFactory;
import io.smallrye.config.SmallRyeConfigBuilder;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Stand-in for the framework's base of generated config customizers: adds defaults, converters,
 * source factories and mappings to a builder, naming the converted and mapped types by class name.
 */
public abstract class AbstractConfigBuilder {
    protected static void withDefaultValue(SmallRyeConfigBuilder builder, String name, String value) {
        builder.withDefaultValue(name, value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static void withConverter(SmallRyeConfigBuilder builder, String type, int priority, Converter converter) {
        builder.withConverter(load(type), priority, converter);
    }

    protected static void withSource(SmallRyeConfigBuilder builder, ConfigSourceFactory factory) {
        builder.withSources(factory);
    }

    protected static void withMapping(SmallRyeConfigBuilder builder, String mapping, String prefix) {
        builder.withMapping(load(mapping), prefix);
    }

    private static Class<?> load(String className) {
        try {
            return Class.forName(className, false, AbstractConfigBuilder.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Cannot load config class " + className, e);
        }
    }
}
