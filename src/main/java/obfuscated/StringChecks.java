package obfuscated;

/**
 * Small string tests called from Java and Kotlin. A null string is blank and empty. isNonEmpty and
 * isNonBlankString also treat the text "null" as empty (AppUtils5, ChatExtensionsKt).
 */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean hasText(String value) {
        return !isBlank(value);
    }

    public static boolean isNonEmpty(String value) {
        return AppUtils5.isNonEmpty(value);
    }

    public static boolean isNonBlankString(String value) {
        return value != null && !value.trim().isEmpty() && !value.trim().equalsIgnoreCase("null");
    }

    /** Whether the text starts with the prefix, ignoring letter case when asked. */
    public static boolean startsWith(String value, String prefix, boolean ignoreCase) {
        return value.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** Whether the text ends with a path separator ("/"). */
    public static boolean endsWithSeparator(String value) {
        return value.endsWith("/");
    }
}
