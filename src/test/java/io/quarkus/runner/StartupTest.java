/*
 * Runs each recorded start-up task on a context filled by hand and reads the bean values it leaves
 * in ArcRecorder.beans(), then runs Main.main with System.out captured. The values put in decide
 * which bean gets which value, so distinct markers show the key-to-bean wiring.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runner.recorded.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.runner.recorded.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.runtime.StartupContext;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

class StartupTest {
    @Test
    void staticInitTaskHandsOnTheJsonSupportAndTemplateContext() {
        StartupContext context = new StartupContext();
        // Suppliers of marker strings: the bean resolves to the supplied string, not to the
        // supplier.
        context.putValue("proxykey25", (Supplier<String>) () -> "json");
        context.putValue("proxykey32", (Supplier<String>) () -> "template");
        new SyntheticBeansProcessor$initStatic1190120725().deploy(context);
        Map<String, Object> beans = ArcRecorder.beans();
        assertEquals("json", beans.get("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da"));
        assertEquals("template", beans.get("io_quarkus_qute_runtime_QuteRecorder$QuteContext_a4c5659db1920e9eac7e2dee4095d9a4a28919dd"));
    }

    @Test
    void runtimeTaskHandsOnArgumentsEventLoopsAndTheExecutorAsStored() {
        String[] args = {"create"};
        Object executor = new Object();
        StartupContext context = new StartupContext();
        context.putValue("io.quarkus.runtime.StartupContext.raw-command-line-args", (Supplier<String[]>) () -> args);
        context.putValue("proxykey15", (Supplier<String>) () -> "loop 15");
        context.putValue("proxykey16", (Supplier<String>) () -> "loop 16");
        // A plain object, not a supplier; assertSame below shows it reaches the bean unchanged.
        context.putValue("proxykey19", executor);
        new SyntheticBeansProcessor$initRuntime975230615().deploy(context);
        Map<String, Object> beans = ArcRecorder.beans();
        assertEquals("loop 15", beans.get("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3"));
        assertEquals("loop 16", beans.get("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8"));
        // The same instance, not a copy, of the array the supplier returns.
        assertSame(args, beans.get("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a"));
        assertSame(executor, beans.get("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51"));
    }

    @Test
    void startReportsTheApplicationAndTheArgumentsBean() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Kept to restore in finally, so later tests print to the console and not into this
        // buffer.
        PrintStream original = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            Main.main(new String[] {"create", "app"});
        } finally {
            System.setOut(original);
        }
        String printed = out.toString();
        // Name and version come from fixed build-time values; prod is the profile when none is
        // set.
        assertTrue(printed.contains("name: quarkus-cli\nversion: 3.20.0.CR1\nprofile: prod\n"), printed);
        // The argument array is printed through Arrays.toString, hence the brackets and comma.
        assertTrue(printed.contains("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a: [create, app]\n"), printed);
    }
}
