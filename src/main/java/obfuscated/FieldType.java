/*
 * Lists nine field kinds, each holding a boxed zero-like default value; ENUM and MESSAGE hold null
 * instead.
 */
package obfuscated;

import androidx.datastore.preferences.protobuf.ByteString;

public enum FieldType {
    INT(0),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM((Object) null),
    MESSAGE((Object) null);
    
    private final Object defaultDefault;

    private FieldType(Object obj) {
        this.defaultDefault = obj;
    }
}
