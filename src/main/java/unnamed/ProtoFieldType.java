/*
 * Lists field types for serialized messages, each with its own default value held in
 * defaultDefault; ENUM and MESSAGE carry null.
 */
package unnamed;

public enum ProtoFieldType {
    INT(0),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteStringConstants.a),
    ENUM(null),
    MESSAGE(null);

    private final Object defaultDefault;

    ProtoFieldType(Object defaultDefault) {
        this.defaultDefault = defaultDefault;
    }

}
