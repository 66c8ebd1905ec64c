/*
 * Prepares runtime-phase values for supplier-backed beans by turning entries already held in the
 * shared StartupContext into functions through ArcRecorder. deploy records the step name and then
 * runs deploy_0. deploy_0 reads four entries that earlier startup tasks must already have stored,
 * and writes each wrapped result back under a new proxykey. It then reads those new keys again to
 * fill a map keyed by type-and-hash strings, and passes that map to initRuntimeSupplierBeans.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {
    public SyntheticBeansProcessor$initRuntime975230615() {
    }

    /**
     * Sets the build step name before any work so that the context ties what follows to this step.
     */
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    /**
     * The order of statements matters: the four putValue calls must run before the runtimeValues
     * lookups, which read back the keys those calls just stored.
     */
    public void deploy_0(StartupContext context, Object[] objects) {
        ArcRecorder recorder = new ArcRecorder();
        // The stored value is cast to Supplier, so a value of another type under this key fails
        // here with a ClassCastException.
        context.putValue("proxykey37", recorder.createFunction((Supplier)context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
        context.putValue("proxykey39", recorder.createFunction((Supplier)context.getValue("proxykey15")));
        context.putValue("proxykey40", recorder.createFunction((Supplier)context.getValue("proxykey16")));
        // Unlike the three calls above, this value is passed without a Supplier cast.
        context.putValue("proxykey41", recorder.createFunction(context.getValue("proxykey19")));
        Map runtimeValues = new HashMap();
        // Each map key pairs a type name with a hash and is used as given; the value is the
        // function stored a few lines earlier, e.g. proxykey39 built from proxykey15.
        runtimeValues.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", context.getValue("proxykey39"));
        runtimeValues.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", context.getValue("proxykey40"));
        runtimeValues.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", context.getValue("proxykey37"));
        runtimeValues.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", context.getValue("proxykey41"));
        // suppliers stays empty, so only runtimeValues carries entries into the recorder.
        Map suppliers = new HashMap();
        recorder.initRuntimeSupplierBeans(runtimeValues, suppliers);
    }

    /**
     * Returns a new zero-length array, which deploy passes as the second argument of deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
