/*
 * Declares a context that takes named fields: each add overload records one value under a
 * FieldDescriptor and returns a context so calls can be chained, and each may throw IOException.
 */
package app.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/** Context to which named fields are added. */
public interface ObjectEncoderContext {

    @NonNull
    ObjectEncoderContext add(@NonNull FieldDescriptor field, @Nullable Object value)
            throws IOException;

    @NonNull
    ObjectEncoderContext add(@NonNull FieldDescriptor field, int value) throws IOException;

    @NonNull
    ObjectEncoderContext add(@NonNull FieldDescriptor field, long value) throws IOException;

    @NonNull
    ObjectEncoderContext add(@NonNull FieldDescriptor field, boolean value) throws IOException;
}
