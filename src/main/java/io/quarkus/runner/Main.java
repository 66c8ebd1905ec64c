/*
 * One StartupContext is shared by both recorded tasks: it is filled first, then the static-init
 * task runs, then the runtime config is built and the runtime task runs. The tasks look their
 * inputs up in the context by key, so each putValue must come before the run call that needs it.
 * Mappings and bean values are read only after both tasks have run.
 */
package io.quarkus.runner;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runner.recorded.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.runner.recorded.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.runtime.ApplicationConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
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

import java.util.Arrays;
import java.util.Map;
import java.util.OptionalInt;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

/**
 * The start: does the framework's part in its order (static-init config, static-init task, runtime
 * config, runtime task) and reports the application and its synthetic beans. Values whose types
 * belong to the framework (JSON support, template context, event loop groups) are plain objects that
 * only say what they stand for.
 */
public final class Main {
    private Main() {
    }

    public static void main(String[] args) {
        config(new StaticInitConfigCustomizer());
        StartupContext context = new StartupContext();
        // Stored as a supplier of this very array; the runtime task's bean resolves to the same
        // array, which the report below prints element by element, e.g. [create, app].
        context.putValue("io.quarkus.runtime.StartupContext.raw-command-line-args", (Supplier<String[]>) () -> args);
        // StartupTest shows proxykey25 and proxykey32 feeding the static-init task's beans, and
        // proxykey15, proxykey16 and proxykey19 feeding the runtime task's.
        context.putValue("proxykey25", standIn("JSON support"));
        context.putValue("proxykey32", standIn("template context"));
        context.putValue("proxykey15", standIn("event loop group 1"));
        context.putValue("proxykey16", standIn("event loop group 2"));
        // Put in as is rather than wrapped in a supplier, so the runtime task's executor bean is
        // this same object.
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        context.putValue("proxykey19", executor);
        run(new SyntheticBeansProcessor$initStatic1190120725(), context);
        SmallRyeConfig config = config(new RunTimeConfigCustomizer());
        run(new SyntheticBeansProcessor$initRuntime975230615(), context);
        // Read from the runtime config; name and version come from the fixed build-time values,
        // e.g. quarkus-cli.
        ApplicationConfig application = config.getConfigMapping(ApplicationConfig.class, "quarkus.application");
        System.out.println("name: " + application.name());
        System.out.println("version: " + application.version());
        System.out.println("profile: " + String.join(",", config.getProfiles()));
        // Array values such as the arguments go through Arrays.toString, since an array's own
        // toString shows no elements; other values print through their toString.
        ArcRecorder.beans().forEach((id, value) ->
                System.out.println(id + ": " + (value instanceof Object[] array ? Arrays.toString(array) : value)));
        // The executor's thread is not a daemon, so without this shutdown the JVM would not exit
        // after main returns.
        executor.shutdown();
    }

    /**
     * Only RuntimeExceptions are wrapped, adding the build step the context names as current;
     * errors pass through unchanged.
     */
    private static void run(StartupTask task, StartupContext context) {
        try {
            task.deploy(context);
        } catch (RuntimeException e) {
            throw new IllegalStateException("Build step " + context.getCurrentBuildStepName() + " failed", e);
        }
    }

    private static Supplier<Object> standIn(String name) {
        return () -> name + " stand-in";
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
                        // Lookups of SmallRye's profile property are answered from
                        // quarkus.profile, so setting quarkus.profile=dev makes %dev values apply,
                        // as ConfigTest checks.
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
