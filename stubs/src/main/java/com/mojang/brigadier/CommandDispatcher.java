// Stand-in for Brigadier's CommandDispatcher: parses words against literal and argument nodes, checks each node's
// requirement and runs the command of the node the input ends on.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class CommandDispatcher<S> {
	private final List<CommandNode<S>> roots = new ArrayList<>();

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		roots.add(node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		CommandNode<S> node = null;
		List<CommandNode<S>> candidates = roots;
		String rest = input;
		while (!rest.isEmpty()) {
			CommandNode<S> next = null;
			// Takes the first usable child in registration order; Brigadier instead prefers a
			// matching literal over argument nodes and weighs every parse it can make.
			for (CommandNode<S> child : candidates) {
				if (!child.canUse(source))
					continue;
				if (child.getType() == null) {
					String word = rest.split(" ", 2)[0];
					if (word.equals(child.getName())) {
						next = child;
						rest = rest.substring(word.length());
						break;
					}
				} else {
					next = child;
					rest = rest.substring(child.getType().parse(rest));
					break;
				}
			}
			if (next == null)
				throw new CommandSyntaxException(node == null ? "Unknown command: " + input : "Incorrect argument for command: " + input);
			node = next;
			candidates = node.getChildren();
			if (rest.startsWith(" "))
				rest = rest.substring(1);
		}
		if (node == null || node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.getCommand().run(new CommandContext<>(source, input));
	}
}
