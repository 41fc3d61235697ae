// Stand-in for the game's PacketCodecs; nothing is sent.
package net.minecraft;

public class class_9135 {
    public static final Object field_48552 = new Object();
}
