/*
 * Immutable pair of two nullable strings with value equality. Two pairs are equal only when their
 * classes match exactly and the keys and the values are each equal or both null. The hash combines
 * both parts, so equal pairs hash alike.
 */
package obfuscated;

public final class KeyValuePair
{
    public final String key;
    public final String value;
    
    public KeyValuePair(final String key, final String value) {
        this.key = key;
        this.value = value;
    }
    
    @Override
    public final boolean equals(final Object o) {
        final boolean b = true;
        if (this == o) {
            return true;
        }
        if (o == null || KeyValuePair.class != o.getClass()) {
            return false;
        }
        final KeyValuePair keyValuePair = (KeyValuePair)o;
        final String key = this.key;
        if (key != null) {
            if (!key.equals(keyValuePair.key)) {
                return false;
            }
        }
        else if (keyValuePair.key != null) {
            return false;
        }
        final String value = this.value;
        boolean b2;
        if (value != null) {
            b2 = value.equals(keyValuePair.value);
        }
        else {
            // b is always true, so the result is true unless the other pair's value is non-null.
            b2 = b;
            if (keyValuePair.value != null) {
                b2 = false;
            }
        }
        return b2;
    }
    
    @Override
    public final int hashCode() {
        final String key = this.key;
        int hashCode;
        if (key != null) {
            hashCode = key.hashCode();
        }
        else {
            hashCode = 0;
        }
        // Example: key "a" (hash 97) and value null give 97 * 31 + 0 = 3007.
        final int n = hashCode * 31;
        final String value = this.value;
        int hashCode2;
        if (value != null) {
            hashCode2 = value.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        return n + hashCode2;
    }
}
