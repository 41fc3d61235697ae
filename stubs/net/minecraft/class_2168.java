// Stand-in for the game's ServerCommandSource.
package net.minecraft;

import java.util.function.Supplier;

public record class_2168(class_1657 method_9207) {
    /**
     * Prints to stdout and ignores broadcastToOps, which the game uses to notify operators.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) { System.out.println(feedback.get().getString()); }
}
