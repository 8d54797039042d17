package app.encoding;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Encodes an object into a context of type {@code TContext}.
 *
 * @param <TValue> The type being encoded.
 * @param <TContext> The context written to.
 */
public interface Encoder<TValue, TContext> {
    void encode(@NonNull TValue obj, @NonNull TContext context) throws IOException;
}
