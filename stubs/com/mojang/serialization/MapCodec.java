// Stand-in for DataFixerUpper's MapCodec, reading Gson JSON.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import java.util.function.Function;

public interface MapCodec<A> {
    A decode(JsonObject object);

    /**
     * This stub ignores from; DataFixerUpper's xmap keeps it for encoding.
     */
    default <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return object -> to.apply(decode(object));
    }
}
