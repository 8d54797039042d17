package app.encoding;

/**
 * Encoder that writes to an ObjectEncoderContext.
 *
 * @param <T> The type being encoded.
 */
public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
