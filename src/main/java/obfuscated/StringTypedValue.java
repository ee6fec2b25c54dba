/*
 * Holds a string together with a type code and converts it on request to string, long, double or
 * boolean. Type 0 returns a fixed default for every conversion (empty string, 0, 0.0, false)
 * without reading the string. Other types read the string, and the numeric and boolean conversions
 * trim it first. Text that cannot be parsed raises IllegalArgumentException naming the trimmed
 * value and the target type.
 */
package obfuscated;

public final class StringTypedValue implements TypedValue2 {
    public final String rawValue;
    public final int valueType;

    public StringTypedValue(String str, int i) {
        this.rawValue = str;
        this.valueType = i;
    }

    @Override
    public final long asLong() {
        if (this.valueType == 0) {
            return 0L;
        }
        String trimmedValue = getTrimmedValue();
        try {
            // Example: " 42 " trims to "42" and gives 42. "4.2" fails Long.valueOf and is rethrown
            // with the NumberFormatException as its cause.
            return Long.valueOf(trimmedValue).longValue();
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", trimmedValue, "long"), e);
        }
    }

    @Override
    public final int getType() {
        return this.valueType;
    }

    public final String getTrimmedValue() {
        return asString().trim();
    }

    @Override
    public final double asDouble() {
        if (this.valueType == 0) {
            return 0.0d;
        }
        String trimmedValue = getTrimmedValue();
        try {
            return Double.valueOf(trimmedValue).doubleValue();
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", trimmedValue, "double"), e);
        }
    }

    @Override
    public final String asString() {
        if (this.valueType == 0) {
            return "";
        }
        String str = this.rawValue;
        // A null raw value is an error only for non-zero types, since type 0 has already returned.
        if (str == null) {
            throw new IllegalArgumentException("Value is null, and cannot be converted to the desired type.");
        }
        return str;
    }

    @Override
    public final boolean asBoolean() throws IllegalArgumentException {
        if (this.valueType == 0) {
            return false;
        }
        String trimmedValue = getTrimmedValue();
        // The trimmed text must match TRUE_PATTERN or FALSE_PATTERN in full, and TRUE_PATTERN is
        // tried first. Text matching neither throws.
        if (RemoteConfigHelper.TRUE_PATTERN.matcher(trimmedValue).matches()) {
            return true;
        }
        if (!RemoteConfigHelper.FALSE_PATTERN.matcher(trimmedValue).matches()) {
            throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", trimmedValue, "boolean"));
        }
        return false;
    }
}
