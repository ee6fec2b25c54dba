/*
 * Immutable JSON primitive that wraps exactly one Boolean, Number or String; each constructor
 * rejects null with NullPointerException. asString, getAsNumber and getAsBoolean convert between
 * these kinds on demand. equals and hashCode compare numbers by value rather than by class, so
 * different integral box types holding the same number count as equal.
 */
package obfuscated;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

public final class JsonPrimitiveValue extends JsonNode {
    public final Serializable value;

    public JsonPrimitiveValue(Boolean bool) {
        Objects.requireNonNull(bool);
        this.value = bool;
    }

    /**
     * Returns true only for BigInteger, Long, Integer, Short and Byte. Double, Float, other Number
     * types and numeric strings all count as non-integral.
     */
    public static boolean isIntegral(JsonPrimitiveValue jsonPrimitive) {
        Serializable serializable = jsonPrimitive.value;
        if (serializable instanceof Number) {
            Number number = (Number) serializable;
            if ((number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String asString() {
        Serializable serializable = this.value;
        // A Number is formatted through getAsNumber and a Boolean as "true" or "false"; any other
        // value is cast to String.
        return serializable instanceof Number ? getAsNumber().toString() : serializable instanceof Boolean ? ((Boolean) serializable).toString() : (String) serializable;
    }

    public final boolean getAsBoolean() {
        Serializable serializable = this.value;
        // A non-Boolean value is parsed from its text, ignoring case. The string "TRUE" gives
        // true, while "yes" or the number 1 (text "1") gives false.
        return serializable instanceof Boolean ? (Boolean) serializable : Boolean.parseBoolean(asString());
    }

    public JsonPrimitiveValue(Number number) {
        Objects.requireNonNull(number);
        this.value = number;
    }

    public final Number getAsNumber() {
        Serializable serializable = this.value;
        // A String value is wrapped in a ParsedNumber built from its text. A Boolean value fails
        // the cast to Number and throws ClassCastException.
        return serializable instanceof String ? new ParsedNumber((String) serializable) : (Number) serializable;
    }

    public JsonPrimitiveValue(String str) {
        Objects.requireNonNull(str);
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || JsonPrimitiveValue.class != obj.getClass()) {
            return false;
        }
        JsonPrimitiveValue jsonPrimitive = (JsonPrimitiveValue) obj;
        if (this.value == null) {
            return jsonPrimitive.value == null;
        } else if (isIntegral(this) && isIntegral(jsonPrimitive)) {
            return getAsNumber().longValue() == jsonPrimitive.getAsNumber().longValue();
        } else {
            Serializable serializable = this.value;
            if (serializable instanceof Number) {
                Serializable myVal = jsonPrimitive.value;
                if (myVal instanceof Number) {
                    // Other numeric pairs compare as doubles, so Integer 1 equals Double 1.0. Two
                    // NaN values count as equal even though NaN == NaN is false.
                    double thisDoubleValue = getAsNumber().doubleValue();
                    double otherDoubleValue = jsonPrimitive.getAsNumber().doubleValue();
                    return thisDoubleValue == otherDoubleValue || (Double.isNaN(thisDoubleValue) && Double.isNaN(otherDoubleValue));
                }
            }
            // Mixed kinds fall back to the wrapped object's own equals, so the String "1" never
            // equals the Integer 1.
            return serializable.equals(jsonPrimitive.value);
        }
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits;
        if (this.value == null) {
            return 31;
        }
        if (isIntegral(this)) {
            // An integral value hashes its long value, so Integer 5 and Long 5 share a hash.
            doubleToLongBits = getAsNumber().longValue();
        } else {
            Serializable serializable = this.value;
            if (!(serializable instanceof Number)) {
                return serializable.hashCode();
            }
            // Any other number hashes the bit pattern of its double value.
            doubleToLongBits = Double.doubleToLongBits(getAsNumber().doubleValue());
        }
        // Folds the high 32 bits into the low 32, the same mixing that Long.hashCode uses.
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }
}
