package app.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/** Context to which plain values are added. */
public interface ValueEncoderContext {

    /**
     * Null strings are accepted; each add returns a context.
     */
    @NonNull
    ValueEncoderContext add(@Nullable String value) throws IOException;

    @NonNull
    ValueEncoderContext add(boolean value) throws IOException;
}
