/*
 * Adapts a platform LocaleList to LocaleHolder. Equality, hashing and toString go to the list, and
 * get reports the list's first locale.
 */
package obfuscated;

import android.os.LocaleList;

import androidx.annotation.RequiresApi;

import java.util.Locale;

@RequiresApi
public final class LocaleListWrapper implements LocaleHolder {
    public final LocaleList localeList;

    public LocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public final Object getValue() {
        return this.localeList;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two holders are equal when the other holder's underlying value equals this list.
        return this.localeList.equals(((LocaleHolder) obj).getValue());
    }

    @Override
    public final Locale get() {
        // For an empty list, LocaleList.get(0) returns null.
        return this.localeList.get(0);
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
