// Stand-in for Brigadier's ArgumentType: reads its value from the start of what is left of the input and says how
// much it took.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
	record Parsed<T>(T value, int length) {
	}

	Parsed<T> parse(String remaining);
}
