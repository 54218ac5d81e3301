// Stand-in for Minecraft's GameRules: the server's one set of rules, kept statically.
package net.minecraft.world;

import com.mojang.brigadier.arguments.ArgumentType;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class GameRules {
    private static final Map<String, Rule<?>> RULES = new HashMap<>();

    public static <T extends Rule<?>> RuleKey<T> register(String name, RuleType<T> type) {
        // A repeated name silently replaces the earlier rule here; Minecraft throws on duplicate
        // registration.
        RULES.put(name, type.ruleFactory.apply(type));
        return new RuleKey<>(name);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Rule<?>> T get(RuleKey<T> key) {
        return (T) RULES.get(key.name);
    }

    public static Rule<?> get(String name) {
        return RULES.get(name);
    }

    public static class RuleKey<T extends Rule<?>> {
        private final String name;

        RuleKey(String name) {
            this.name = name;
        }
    }

    public static class RuleType<T extends Rule<?>> {
        private final Function<RuleType<T>, T> ruleFactory;
        private final BiConsumer<MinecraftServer, T> changeCallback;

        /**
         * argumentType is dropped, whereas Minecraft keeps it to parse command values.
         */
        public RuleType(Supplier<ArgumentType<?>> argumentType, Function<RuleType<T>, T> ruleFactory, BiConsumer<MinecraftServer, T> changeCallback) {
            this.ruleFactory = ruleFactory;
            this.changeCallback = changeCallback;
        }
    }

    public abstract static class Rule<T extends Rule<T>> {
        private final RuleType<T> type;

        public Rule(RuleType<T> type) {
            this.type = type;
        }

        @SuppressWarnings("unchecked")
        public void set(String value, MinecraftServer server) {
            this.deserialize(value);
            this.type.changeCallback.accept(server, (T) this);
        }

        protected abstract void deserialize(String value);

        public abstract String serialize();
    }
}
