// Stand-in for DataFixerUpper's Codec: only named by the features here; nothing is encoded.
package com.mojang.serialization;

public interface Codec<A> {
}
