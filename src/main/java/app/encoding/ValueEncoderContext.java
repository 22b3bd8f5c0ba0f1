/*
 * Writes single unnamed booleans or strings and returns a context for chaining.
 */
package app.encoding;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext encodeBool(boolean boolValue) throws IOException;

    ValueEncoderContext encodeString(String stringValue) throws IOException;
}
