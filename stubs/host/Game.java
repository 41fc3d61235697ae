// Stand-in for the game, run in Launch's class loader: calls the entry points, then reads a player's commands.
package host;

import com.google.gson.*;
import com.mojang.brigadier.CommandDispatcher;
import java.io.*;
import java.lang.reflect.Field;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.minecraft.*;

public class Game {
    public static void run(JsonObject mod, String[] args) throws Exception {
        for (Object entrypoint : entrypoints(mod, "main")) ((ModInitializer) entrypoint).onInitialize();
        if (args.length > 0 && args[0].equals("datagen")) {
            for (Object entrypoint : entrypoints(mod, "fabric-datagen")) ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(new FabricDataGenerator());
            return;
        }
        for (Object entrypoint : entrypoints(mod, "client")) ((ClientModInitializer) entrypoint).onInitializeClient();
        CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
        // Passes null registry access and environment, where Fabric API passes real ones to each
        // callback.
        CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, null, null));
        Map<String, class_1792> items = new HashMap<>();
        for (Field field : class_1802.class.getFields()) items.put(field.get(null).toString(), (class_1792) field.get(null));
        class_3218 world = new class_3218();
        class_1657 player = new class_1657(class_2561.method_43470("Player"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.split(" ");
            String id = words[words.length - 1];
            class_1799 stack = player.mainHand;
            if (words[0].matches("/give|/craft") && !items.containsKey(id)) {
                System.out.println("Unknown item: " + id);
            } else if (words[0].equals("/give")) {
                player.mainHand = new class_1799(items.get(id), 1);
            } else if (words[0].equals("/craft")) {
                player.mainHand = new class_1799(items.get(id), 1, new HashMap<>());
            } else if (line.equals("/tick")) {
                // Ticks only the held stack, once per /tick, while the game ticks every inventory
                // stack on each tick.
                if (!stack.method_7960()) stack.method_7909().method_7888(stack, world, player, class_1304.field_6173);
            } else if (line.equals("/data")) {
                Map<class_2960, Object> components = new LinkedHashMap<>();
                class_7923.field_49658.forEach((componentId, type) -> {
                    if (stack.method_57826(type)) components.put(componentId, stack.method_58694(type));
                });
                System.out.println("[" + stack.method_7964().getString() + "] " + components);
            } else {
                try {
                    dispatcher.execute(line.replaceFirst("^/", ""), new class_2168(player));
                } catch (IllegalArgumentException e) {
                    System.out.println("Unknown command: " + line);
                }
            }
        }
    }

    private static List<Object> entrypoints(JsonObject mod, String key) throws Exception {
        List<Object> entrypoints = new ArrayList<>();
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) entrypoints.add(Class.forName(name.getAsString()).getConstructor().newInstance());
        return entrypoints;
    }
}
