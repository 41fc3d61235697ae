// Stand-in for DataFixerUpper's Codec, only a type.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Float> FLOAT = new Codec<>() {};
}
