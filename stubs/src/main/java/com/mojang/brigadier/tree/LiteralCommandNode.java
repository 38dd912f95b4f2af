// Stand-in for Mojang's Brigadier, not its code: a literal word of a command tree.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;

import java.util.List;
import java.util.function.Predicate;

public record LiteralCommandNode<S>(String literal, Command<S> command, Predicate<S> requirement,
                                    List<LiteralCommandNode<S>> children) {
}
