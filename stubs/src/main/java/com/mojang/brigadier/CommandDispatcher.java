// Stand-in for Mojang's Brigadier, not its code: registers command trees and runs typed commands.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.ArrayList;
import java.util.List;

public class CommandDispatcher<S> {
    private final List<LiteralCommandNode<S>> roots = new ArrayList<>();

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        roots.add(node);
        return node;
    }

    /** Walks the words; a node whose requirement refuses the source is hidden, as if unknown. */
    public int execute(String input, S source) throws CommandSyntaxException {
        List<LiteralCommandNode<S>> nodes = roots;
        LiteralCommandNode<S> node = null;
        for (String word : input.trim().split(" +")) {
            node = nodes.stream().filter(n -> n.literal().equals(word) && n.requirement().test(source)).findFirst().orElse(null);
            if (node == null) break;
            nodes = node.children();
        }
        if (node == null || node.command() == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.command().run(new CommandContext<>(source));
    }
}
