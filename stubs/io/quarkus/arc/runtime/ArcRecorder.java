package io.quarkus.arc.runtime;

import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Stand-in for the framework's bean container recorder: keeps the container's table of synthetic
 * beans, each a function or a supplier of its value, by bean id.
 */
public class ArcRecorder {
    private static final Map<String, Supplier<?>> BEANS = new TreeMap<>();

    public Function<Object, Object> createFunction(Object value) {
        return context -> value instanceof Supplier<?> supplier ? supplier.get() : value;
    }

    public void initStaticSupplierBeans(Map<String, Function<Object, ?>> functions, Map<String, Supplier<?>> suppliers) {
        BEANS.clear();
        initRuntimeSupplierBeans(functions, suppliers);
    }

    public void initRuntimeSupplierBeans(Map<String, Function<Object, ?>> functions, Map<String, Supplier<?>> suppliers) {
        functions.forEach((id, function) -> BEANS.put(id, () -> function.apply(null)));
        BEANS.putAll(suppliers);
    }

    /**
     * The value that each synthetic bean resolves to, by bean id.
     */
    public static Map<String, Object> beans() {
        Map<String, Object> values = new TreeMap<>();
        BEANS.forEach((id, bean) -> values.put(id, bean.get()));
        return values;
    }
}
