/*
 * Prepares static-init values for supplier-backed beans with the same pattern as the runtime step.
 * deploy records the step name and runs deploy_0. deploy_0 wraps two context entries, proxykey25
 * and proxykey32, into functions and stores them under new keys. It then reads those keys into a
 * map that it hands to initStaticSupplierBeans.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    public SyntheticBeansProcessor$initStatic1190120725() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    /**
     * Both putValue calls must come before the map is built, because the map reads proxykey35 and
     * proxykey38 back from the context.
     */
    public void deploy_0(StartupContext context, Object[] objects) {
        ArcRecorder recorder = new ArcRecorder();
        // If proxykey25 holds something other than a Supplier, the cast throws ClassCastException
        // before anything reaches the recorder.
        context.putValue("proxykey35", recorder.createFunction((Supplier)context.getValue("proxykey25")));
        context.putValue("proxykey38", recorder.createFunction((Supplier)context.getValue("proxykey32")));
        Map runtimeValues = new HashMap();
        runtimeValues.put("io_quarkus_qute_runtime_QuteRecorder$QuteContext_a4c5659db1920e9eac7e2dee4095d9a4a28919dd", context.getValue("proxykey38"));
        runtimeValues.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", context.getValue("proxykey35"));
        Map suppliers = new HashMap();
        // Only two entries reach the recorder; the suppliers map is passed empty.
        recorder.initStaticSupplierBeans(runtimeValues, suppliers);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
