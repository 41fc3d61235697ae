// Stand-in for the game's Items.
package net.minecraft;

/**
 * Seven items only, where the game's Items declares every item.
 */
public class class_1802 {
    public static final class_1792 field_8091 = new class_1792("wooden_sword");
    public static final class_1792 field_8528 = new class_1792("stone_sword");
    public static final class_1792 field_8371 = new class_1792("iron_sword");
    public static final class_1792 field_8845 = new class_1792("golden_sword");
    public static final class_1792 field_8802 = new class_1792("diamond_sword");
    public static final class_1792 field_22022 = new class_1792("netherite_sword");
    public static final class_1792 field_8600 = new class_1792("stick");
}
