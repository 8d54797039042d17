package app.encoding;

/**
 * Encoder that writes to a ValueEncoderContext.
 *
 * @param <T> The type being encoded.
 */
public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {
}
