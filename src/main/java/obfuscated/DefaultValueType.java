/*
 * Value kinds, each paired with a default: zero for the four numeric kinds, false for BOOLEAN,
 * empty values for STRING and BYTE_STRING.
 */
package obfuscated;

import com.google.protobuf.ByteString;

public enum DefaultValueType {
  INT(Integer.valueOf(0)),
  LONG(Long.valueOf(0L)),
  FLOAT(Float.valueOf(0.0F)),
  DOUBLE(Double.valueOf(0.0D)),
  BOOLEAN(Boolean.valueOf(false)),
  STRING(""),
  BYTE_STRING(ByteString.EMPTY),
  /**
   * getDefaultDefault returns null for these two kinds.
   */
  ENUM(null),
  MESSAGE(null);

  private final Object defaultDefault;

  DefaultValueType(Object defaultDefault) {
    this.defaultDefault = defaultDefault;
  }

  public Object getDefaultDefault() {
    return this.defaultDefault;
  }
}
