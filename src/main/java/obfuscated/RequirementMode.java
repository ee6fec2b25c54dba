/*
 * Tests a list of required names against a set of names that are present. ANY passes when at least
 * one name is in the set, and ALL passes only when every name is. The array and collection
 * overloads apply the same rule. Empty input gives false for ANY and true for ALL.
 */
package obfuscated;

import java.util.Collection;
import java.util.Set;

public enum RequirementMode {
    ALL,
    ANY;

    /**
     * For example ["a","b"] against {"a"} gives true for ANY and false for ALL.
     */
    public boolean matches(String[] strArr, Set<String> set) {
        if (this == ANY) {
            for (String value : strArr) {
                if (set.contains(value)) {
                    return true;
                }
            }
            return false;
        }
        // ALL stops at the first missing name.
        for (String value : strArr) {
            if (!set.contains(value)) {
                return false;
            }
        }
        return true;
    }

    public boolean matches(Collection<String> collection, Set<String> set) {
        if (this == ANY) {
            for (String value : collection) {
                if (set.contains(value)) {
                    return true;
                }
            }
            return false;
        }
        for (String value : collection) {
            if (!set.contains(value)) {
                return false;
            }
        }
        return true;
    }
}
