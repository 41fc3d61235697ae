// Stand-in for Brigadier's CommandDispatcher: commands by name.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import java.util.HashMap;

public class CommandDispatcher<S> extends HashMap<String, Command<S>> {
    public void register(LiteralArgumentBuilder<S> command) { put(command.literal(), command.command()); }

    public int execute(String input, S source) {
        // Only an exact literal match runs here, while Brigadier parses arguments and throws
        // CommandSyntaxException for unknown input.
        if (!containsKey(input)) throw new IllegalArgumentException(input);
        return get(input).run(new CommandContext<>(source));
    }
}
