/*
 * Unchecked exception for encoding failures, carrying a message and optionally the exception that
 * caused it.
 */
package app.encoding;

import androidx.annotation.NonNull;

@SuppressWarnings("serial")
public final class EncodingException extends RuntimeException {
    public EncodingException(@NonNull String message) {
        super(message);
    }

    public EncodingException(@NonNull String message, @NonNull Exception e) {
        super(message, e);
    }
}
