/*
 * Defines the FLOAT_VALUE component type that the command and mixins read and write, and registers
 * it under the mod's namespace.
 */
package net.zendenex;

import com.mojang.serialization.Codec;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FloatComponent {
    private static final Logger LOGGER = LoggerFactory.getLogger(FMACSFMC.MOD_ID);
    /**
     * Built from Codec.FLOAT and class_9135.field_48552; it exists once the class loads but is
     * added to class_7923.field_49658 only when register() is called.
     */
    public static final class_9331<Float> FLOAT_VALUE = class_9331.<Float>method_57873()
            .method_57881(Codec.FLOAT)
            .method_57882(class_9135.field_48552)
            .method_57880();

    public static void register() {
        class_2378.method_10230(class_7923.field_49658, class_2960.method_60655(FMACSFMC.MOD_ID, "float_value"), FLOAT_VALUE);
        LOGGER.info("FloatComponent registered");
    }
}
