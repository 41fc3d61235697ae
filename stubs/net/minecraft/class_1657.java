// Stand-in for the game's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1297 {
    /**
     * A bare field, where the game reads the held stack from the player's inventory.
     */
    public class_1799 mainHand = class_1799.field_8037;

    public class_1657(class_2561 name) { super(name); }

    public class_1799 method_6047() { return mainHand; }
}
