/*
 * A true/false game rule kept in one field: create fixes the default, deserialize replaces it from
 * command text, and serialize writes it back as true or false.
 */
package com.tormelix.libgamerule.rules;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.tormelix.libgamerule.Gamerule;

import net.minecraft.world.GameRules;

public class BooleanRule extends GameRules.Rule<BooleanRule> {
    private boolean value;

    public BooleanRule(GameRules.RuleType<BooleanRule> type, boolean value) {
        super(type);
        this.value = value;
    }

    public static GameRules.RuleType<BooleanRule> create(boolean value) {
        return Gamerule.createRuleType(BoolArgumentType::bool, type -> new BooleanRule(type, value), (server, rule) -> {
        });
    }

    public boolean get() {
        return this.value;
    }

    @Override
    protected void deserialize(String value) {
        // Only "true" in any letter case gives true; any other text, including null, gives false.
        this.value = Boolean.parseBoolean(value);
    }

    @Override
    public String serialize() {
        return Boolean.toString(this.value);
    }
}
