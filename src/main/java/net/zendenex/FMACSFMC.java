/*
 * Tags weapon stacks with a random float kept in the FloatComponent.FLOAT_VALUE component.
 * onInitialize registers that component, fills the shared WEAPONS set that the mixins and the
 * command consult, and registers an /assignfloat command. The command reads the executing player's
 * main-hand stack and rejects an empty one. It writes a uniform value from RANDOM only when the
 * item is in WEAPONS and has no value yet.
 */
package net.zendenex;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FMACSFMC implements ModInitializer {
    public static final String MOD_ID = "fmacsfmc";
    public static final Random RANDOM = new Random();
    /**
     * Filled only in onInitialize and read by the mixins; until then it is empty, so every WEAPONS
     * check fails.
     */
    public static final Set<class_1792> WEAPONS = new HashSet<>();
    private static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing FMACSFMC (ID: {})", MOD_ID);
        // Runs before the command that writes FLOAT_VALUE is set up.
        FloatComponent.register();

        // Register weapon items
        WEAPONS.add(class_1802.field_8091);
        WEAPONS.add(class_1802.field_8528);
        WEAPONS.add(class_1802.field_8371);
        WEAPONS.add(class_1802.field_8845);
        WEAPONS.add(class_1802.field_8802);
        WEAPONS.add(class_1802.field_22022);
        LOGGER.info("Weapons registered: {} items - {}", WEAPONS.size(), WEAPONS);

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            LOGGER.info("Registering /assignfloat command");
            dispatcher.register(class_2170.method_9247("assignfloat")
                    .executes(context -> {
                        LOGGER.info("Executing /assignfloat for player {}", context.getSource().method_9207().method_5477().getString());
                        class_1799 stack = context.getSource().method_9207().method_6047();
                        if (stack.method_7960()) {
                            context.getSource().method_9226(() -> class_2561.method_43470("Hold an item in your main hand!"), false);
                            LOGGER.info("No item in main hand");
                            // The command result is 0 for a rejected call and 1 after a value is
                            // set.
                            return 0;
                        }
                        if (WEAPONS.contains(stack.method_7909()) && !stack.method_57826(FloatComponent.FLOAT_VALUE)) {
                            // nextFloat gives a value in [0, 1); a result of 0.123456 is shown as
                            // 0.12346 by the %.5f format.
                            float floatValue = RANDOM.nextFloat();
                            stack.method_57379(FloatComponent.FLOAT_VALUE, floatValue);
                            LOGGER.info("Assigned float {} to {} for player {}", floatValue, stack.method_7909(), context.getSource().method_9207().method_5477().getString());
                            context.getSource().method_9226(() -> class_2561.method_43470("Assigned float: " + String.format("%.5f", floatValue)), false);
                            return 1;
                        } else {
                            // Both rejection cases share one message, and this branch never
                            // overwrites an existing value.
                            context.getSource().method_9226(() -> class_2561.method_43470("Item is not a weapon or already has a float!"), false);
                            LOGGER.info("Item {} is not a weapon or already has float", stack.method_7909());
                            return 0;
                        }
                    }));
        });
    }
}
