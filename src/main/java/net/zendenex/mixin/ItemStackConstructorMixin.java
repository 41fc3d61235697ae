/*
 * Gives weapon stacks a uniform random FLOAT_VALUE when they are built through the constructor
 * taking an item and a count. It uses the same WEAPONS set and RANDOM as the /assignfloat command.
 */
package net.zendenex.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.zendenex.FMACSFMC;
import net.zendenex.FloatComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1799.class)
public class ItemStackConstructorMixin {
    private static final Logger LOGGER = LoggerFactory.getLogger(FMACSFMC.MOD_ID);

    /**
     * TAIL runs the hook after the constructor body, so the item is already set when method_7909
     * is read.
     */
    @Inject(method = "<init>(Lnet/minecraft/item/ItemConvertible;I)V", at = @At(value = "TAIL"))
    private void onConstruct(class_1935 item, int count, CallbackInfo ci) {
        // The double cast lets the mixin class treat itself as the target class_1799.
        class_1799 stack = (class_1799)(Object)this;
        LOGGER.info("Attempting to assign float on construct for item: {}", stack.method_7909());
        if (FMACSFMC.WEAPONS.contains(stack.method_7909()) && !stack.method_57826(FloatComponent.FLOAT_VALUE)) {
            float value = FMACSFMC.RANDOM.nextFloat();
            stack.method_57379(FloatComponent.FLOAT_VALUE, value);
            LOGGER.info("Assigned float {} to {} in constructor", value, stack.method_7909());
        }
    }
}
