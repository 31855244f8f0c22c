// Stand-in for Brigadier's StringArgumentType: here only the greedy kind, which takes the rest of the input.
package com.mojang.brigadier.arguments;

public class StringArgumentType implements ArgumentType<String> {
	public static StringArgumentType greedyString() {
		return new StringArgumentType();
	}

	@Override
	public int parse(String remaining) {
		return remaining.length();
	}
}
