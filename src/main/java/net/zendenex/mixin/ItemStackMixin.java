/*
 * Appends the FLOAT_VALUE to the name returned by getName for any stack whose item is in WEAPONS,
 * leaving other names unchanged.
 */
package net.zendenex.mixin;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.zendenex.FMACSFMC;
import net.zendenex.FloatComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public class ItemStackMixin {
    private static final Logger LOGGER = LoggerFactory.getLogger(FMACSFMC.MOD_ID);

    /**
     * RETURN with cancellable set lets setReturnValue replace the name getName already produced.
     */
    @Inject(method = "getName()Lnet/minecraft/text/Text;", at = @At("RETURN"), cancellable = true)
    private void modifyName(CallbackInfoReturnable<class_2561> cir) {
        class_1799 stack = (class_1799)(Object)this;
        class_1792 item = stack.method_7909();
        LOGGER.info("Attempting to modify name for item: {}", item);
        if (FMACSFMC.WEAPONS.contains(item)) {
            Float floatValue = stack.method_58694(FloatComponent.FLOAT_VALUE);
            LOGGER.info("Float value for {}: {}", item, floatValue);
            // A missing value shows as Unknown, and 0.5 becomes "0.50000", giving the original
            // name followed by " (Float: 0.50000)".
            String floatText = floatValue != null ? String.format("%.5f", floatValue) : "Unknown";
            class_2561 originalName = cir.getReturnValue();
            LOGGER.info("Modifying name for {}: Float = {}", item, floatText);
            // The new name is built from originalName.getString(), a plain string, rather than
            // from the original text object.
            cir.setReturnValue(class_2561.method_43470(originalName.getString() + " (Float: " + floatText + ")"));
        }
    }
}
