/*
 * Wraps GameRules for mod code: a rule type built from a command argument supplier, a rule factory
 * and a change callback is registered under a name, and the returned key later reads a boolean
 * rule's current value.
 */
package com.tormelix.libgamerule;

import com.mojang.brigadier.arguments.ArgumentType;
import com.tormelix.libgamerule.rules.BooleanRule;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.GameRules;

public class Gamerule {
    public static <T extends GameRules.Rule<?>> GameRules.RuleKey<T> register(String name, GameRules.RuleType<T> type) {
        return GameRules.register(name, type);
    }

    public static <T extends GameRules.Rule<?>> GameRules.RuleType<T> createRuleType(Supplier<ArgumentType<?>> argumentType, Function<GameRules.RuleType<T>, T> ruleFactory, BiConsumer<MinecraftServer, T> changeCallback) {
        return new GameRules.RuleType<>(argumentType, ruleFactory, changeCallback);
    }

    /**
     * The key must come from register with a BooleanRule type.
     */
    public static boolean get(GameRules.RuleKey<BooleanRule> key) {
        return GameRules.get(key).get();
    }
}
