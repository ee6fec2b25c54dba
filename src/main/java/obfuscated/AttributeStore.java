/*
 * Keeps a synchronized map of string attributes, capped at 64 entries, whose keys and values are
 * trimmed and cut to maxValueLength. Once the map is full, new keys are dropped but existing keys
 * can still be overwritten. setAttribute always writes under one fixed key, while setAttributes
 * copies a whole map.
 */
package obfuscated;

import java.util.HashMap;
import java.util.Map;

public final class AttributeStore {
    public final HashMap attributes = new HashMap();
    public final int maxAttributeCount = 64;
    public final int maxValueLength;

    public AttributeStore(int maxValueLength) {
        this.maxValueLength = maxValueLength;
    }

    /**
     * Trims before cutting, so with maxValueSize 4 the input "  abcdef " becomes "abcd"; null is
     * returned as null.
     */
    public static String truncate(String val, int maxValueSize) {
        if (val != null) {
            String trimVal = val.trim();
            if (trimVal.length() > maxValueSize) {
                return trimVal.substring(0, maxValueSize);
            }
            return trimVal;
        }
        return val;
    }

    public final synchronized boolean setAttribute(String value) {
        String truncatedKey = truncate("scale_NaN_issue", this.maxValueLength);
        if (this.attributes.size() >= this.maxAttributeCount && !this.attributes.containsKey(truncatedKey)) {
            return false;
        }
        String truncatedValue = value == null ? "" : truncate(value, this.maxValueLength);
        String previousValue = (String) this.attributes.get(truncatedKey);
        // Returns false when the stored value already equals the new one, so true means the map
        // really changed.
        if (previousValue == null ? truncatedValue == null : previousValue.equals(truncatedValue)) {
            return false;
        }
        this.attributes.put(truncatedKey, value == null ? "" : truncatedValue);
        return true;
    }

    public final synchronized void setAttributes(Map<String, String> attrs) {
        for (Map.Entry<String, String> entry : attrs.entrySet()) {
            String key = entry.getKey();
            // A null key fails the whole call with IllegalArgumentException, and entries handled
            // earlier stay written.
            if (key == null) {
                throw new IllegalArgumentException("Custom attribute key must not be null.");
            }
            String truncatedKey = truncate(key, this.maxValueLength);
            if (this.attributes.size() >= this.maxAttributeCount && !this.attributes.containsKey(truncatedKey)) {
                continue;
            }
            String rawValue = entry.getValue();
            HashMap hashMap = this.attributes;
            if (rawValue == null) {
                rawValue = "";
            }
            hashMap.put(truncatedKey, truncate(rawValue, this.maxValueLength));
        }
    }
}
