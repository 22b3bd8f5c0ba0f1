/*
 * Writes named fields to an encoded output. Each method takes a FieldDescriptor and a value of one
 * type, returns a context so calls can be chained, and may fail with IOException.
 */
package app.encoding;

import java.io.IOException;

public interface ObjectEncoderContext {
    ObjectEncoderContext encodeBoolean(FieldDescriptor field, boolean encodedBoolean) throws IOException;

    ObjectEncoderContext encodeDouble(FieldDescriptor field, double doubleValue) throws IOException;

    ObjectEncoderContext encodeInt(FieldDescriptor field, int intValue) throws IOException;

    ObjectEncoderContext encodeLong(FieldDescriptor field, long longValue) throws IOException;

    ObjectEncoderContext encodeObject(FieldDescriptor field, Object objectToEncode) throws IOException;
}
