// Stand-in for Mojang's Brigadier, not its code: a literal word.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.tree.LiteralCommandNode;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    /**
     * Public here; in Brigadier the constructor is protected and reached through the static
     * literal().
     */
    public LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    @Override
    protected LiteralArgumentBuilder<S> getThis() {
        return this;
    }

    @Override
    public LiteralCommandNode<S> build() {
        return new LiteralCommandNode<>(literal, command, requirement, arguments.stream().map(ArgumentBuilder::build).toList());
    }
}
