/*
 * Assigns a skewed random FLOAT_VALUE to weapon stacks at the end of inventoryTick in class_1792,
 * so a stack held by a class_1657 that still lacks a value gets one. Unlike the constructor hook
 * and the command, it draws from Math.random through a bucketed distribution and does not use the
 * shared RANDOM.
 */
package net.zendenex.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.zendenex.FMACSFMC;
import net.zendenex.FloatComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1792.class)
public class ItemStackCraftMixin {
    @Inject(method = "inventoryTick", at = @At("TAIL"))
    private void onInventoryTick(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot, CallbackInfo ci) {
        // Acts only on a weapon, when method_8608 is false and the holder is a class_1657.
        if (!world.method_8608() && entity instanceof class_1657 && FMACSFMC.WEAPONS.contains(stack.method_7909())) {
            // A value already present, whether from the constructor hook or the command, is kept;
            // only null triggers a roll.
            if (stack.method_58694(FloatComponent.FLOAT_VALUE) == null) {
                // Skewed distribution
                double roll = Math.random();
                float randomValue;

                // Buckets are cumulative: below 0.01, below 0.67, below 0.68, else. For example, a
                // roll of 0.5 with a second draw of 0.25 gives 0.4 + 0.25 * 0.4 = 0.5.
                if (roll < 0.01) {
                    // 1% chance: 0.0 - 0.2
                    randomValue = (float)(Math.random() * 0.2);
                } else if (roll < 0.67) {
                    // 66% chance: 0.4 - 0.8
                    randomValue = 0.4f + (float)(Math.random() * 0.4);
                } else if (roll < 0.68) {
                    // 1% chance: 0.9 - 1.0
                    randomValue = 0.9f + (float)(Math.random() * 0.1);
                } else {
                    // 32% chance: remaining range (0.8 - 0.9) or (0.2 - 0.4)
                    if (Math.random() < 0.5) {
                        // Each side of this split takes half of the last 32%, about 16% of all
                        // rolls.
                        randomValue = 0.2f + (float)(Math.random() * 0.2);
                    } else {
                        randomValue = 0.8f + (float)(Math.random() * 0.1);
                    }
                }

                stack.method_57379(FloatComponent.FLOAT_VALUE, randomValue);
            }
        }
    }
}
