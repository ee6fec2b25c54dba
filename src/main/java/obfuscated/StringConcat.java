/*
 * Appends a long to a string in decimal; for example, "id=" and 42 give id=42.
 */
package obfuscated;

public final class StringConcat {
    public static String concat(String str, long value) {
        return str + value;
    }
}
