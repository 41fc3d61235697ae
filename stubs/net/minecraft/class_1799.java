// Stand-in for the game's ItemStack.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(new class_1792("air"), 0, Map.of());
    private final class_1792 item;
    private final int count;
    public final Map<class_9331<?>, Object> components;

    public class_1799(class_1935 item, int count) { this((class_1792) item, count, new HashMap<>()); }

    public class_1799(class_1792 item, int count, Map<class_9331<?>, Object> components) {
        this.item = item;
        this.count = count;
        this.components = components;
    }

    public class_1792 method_7909() { return item; }

    /**
     * Only the count decides here, while the game also treats an air item as empty.
     */
    public boolean method_7960() { return count <= 0; }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<? extends T> type) { return (T) components.get(type); }

    public <T> void method_57379(class_9331<? super T> type, T value) { components.put(type, value); }

    public boolean method_57826(class_9331<?> type) { return components.containsKey(type); }

    public class_2561 method_7964() { return class_2561.method_43470(item.toString()); }
}
