// Stand-in for Brigadier's CommandNode: a literal (no type) or an argument node, with its children.
package com.mojang.brigadier.tree;

import java.util.List;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;

/**
 * Brigadier's CommandNode is abstract, with literal and argument subclasses; here one concrete
 * class serves both.
 */
public class CommandNode<S> {
	private final String name;
	private final ArgumentType<?> type;
	private final Command<S> command;
	private final Predicate<S> requirement;
	private final List<CommandNode<S>> children;

	public CommandNode(String name, ArgumentType<?> type, Command<S> command, Predicate<S> requirement, List<CommandNode<S>> children) {
		this.name = name;
		this.type = type;
		this.command = command;
		this.requirement = requirement;
		this.children = children;
	}

	public String getName() {
		return name;
	}

	public ArgumentType<?> getType() {
		return type;
	}

	public Command<S> getCommand() {
		return command;
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	public List<CommandNode<S>> getChildren() {
		return children;
	}
}
