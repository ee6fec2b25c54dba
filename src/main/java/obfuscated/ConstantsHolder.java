package obfuscated;

public final class ConstantsHolder {
    /**
     * Always 0. Assigning it in the static block keeps it from being a compile-time constant.
     */
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        // Reading the field makes sure IntDefaults is initialized.
        int defaultValue = IntDefaults.DEFAULT_VALUE;
    }
}
