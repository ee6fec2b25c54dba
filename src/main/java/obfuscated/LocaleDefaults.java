/*
 * Exposes DEFAULT_VALUE, fixed at 0, and constructs one Locale, keeping no reference to it, when
 * the class initializes.
 */
package obfuscated;

import java.util.Locale;

public final class LocaleDefaults {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new Locale("", "");
    }
}
