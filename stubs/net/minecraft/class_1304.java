// Stand-in for the game's EquipmentSlot: the main hand.
package net.minecraft;

public enum class_1304 { field_6173 }
