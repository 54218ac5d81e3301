/*
 * Stand-in for Minecraft's server. main runs each fabric.mod.json's "main" entrypoints, as Fabric
 * Loader does, then reads gamerule commands from the console. It does not weave the mixins.
 */
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Collections;

import net.fabricmc.api.ModInitializer;
import net.minecraft.world.GameRules;

public class MinecraftServer {
    public static void main(String[] args) throws Exception {
        ClassLoader loader = MinecraftServer.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
            JsonElement mod = new JsonParser().parse(new InputStreamReader(url.openStream()));
            for (JsonElement entrypoint : mod.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(entrypoint.getAsString()).newInstance()).onInitialize();
            }
        }
        MinecraftServer server = new MinecraftServer();
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null; ) {
            String[] words = line.trim().split(" +");
            GameRules.Rule<?> rule = words[0].equals("gamerule") && words.length > 1 ? GameRules.get(words[1]) : null;
            if (rule == null || words.length > 3) {
                System.out.println("Unknown command or gamerule: " + line);
            } else {
                if (words.length == 3) {
                    // Unlike Minecraft's gamerule command, the value is not checked against the
                    // rule's argument type; any word goes straight to deserialize.
                    rule.set(words[2], server);
                }
                System.out.println(words[1] + " = " + rule.serialize());
            }
        }
    }
}
