/*
 * Supplies a Locale plus a separate untyped value.
 */
package obfuscated;

import java.util.Locale;

public interface LocaleHolder {
    Object getValue();

    Locale get();
}
