package io.quarkus.runner;

import io.quarkus.runtime.ApplicationConfig;
import io.quarkus.runtime.generated.BuildTimeRunTimeFixedConfigSourceBuilder;
import io.quarkus.runtime.generated.RunTimeConfigCustomizer;
import io.quarkus.runtime.generated.StaticInitConfigCustomizer;
import io.smallrye.config.ConfigSourceInterceptor;
import io.smallrye.config.ConfigSourceInterceptorContext;
import io.smallrye.config.ConfigSourceInterceptorFactory;
import io.smallrye.config.Priorities;
import io.smallrye.config.RelocateConfigSourceInterceptor;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

import java.util.Map;
import java.util.OptionalInt;

/**
 * The start: does the framework's part in its order, building the static-init config and then the
 * runtime config, and reports the application it describes.
 */
public final class Main {
    private Main() {
    }

    public static void main(String[] args) {
        config(new StaticInitConfigCustomizer());
        SmallRyeConfig config = config(new RunTimeConfigCustomizer());
        ApplicationConfig application = config.getConfigMapping(ApplicationConfig.class, "quarkus.application");
        System.out.println("name: " + application.name());
        System.out.println("version: " + application.version());
        System.out.println("profile: " + String.join(",", config.getProfiles()));
    }

    /**
     * Builds a config as the framework does: default sources and interceptors, the active profile
     * read from quarkus.profile, then the customizer, then the fixed build-time values.
     */
    static SmallRyeConfig config(SmallRyeConfigBuilderCustomizer customizer) {
        SmallRyeConfigBuilder builder = new SmallRyeConfigBuilder()
                .addDefaultSources()
                .addDefaultInterceptors()
                .withValidateUnknown(false)
                .withInterceptorFactories(new ConfigSourceInterceptorFactory() {
                    public ConfigSourceInterceptor getInterceptor(ConfigSourceInterceptorContext context) {
                        return new RelocateConfigSourceInterceptor(
                                Map.of(SmallRyeConfig.SMALLRYE_CONFIG_PROFILE, "quarkus.profile"));
                    }

                    public OptionalInt getPriority() {
                        return OptionalInt.of(Priorities.LIBRARY + 200 - 1);
                    }
                });
        customizer.configBuilder(builder);
        return new BuildTimeRunTimeFixedConfigSourceBuilder().configBuilder(builder).build();
    }
}
