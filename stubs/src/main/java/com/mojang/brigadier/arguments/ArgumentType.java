// Stand-in for Brigadier's ArgumentType: says how much of what is left of the input it takes.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
	int parse(String remaining);
}
