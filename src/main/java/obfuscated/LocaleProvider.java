/*
 * Reports the device's configured locales as strings made of the language, plus "_" and the
 * country when a country is set, in the configuration's order.
 */
package obfuscated;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class LocaleProvider {
    public final Context context;

    public LocaleProvider(Context context) {
        this.context = context;
    }

    public final List<String> getLocaleList() {
        Configuration configuration = this.context.getResources().getConfiguration();
        // API 24 and later expose the full locale list; older versions offer only the single
        // configuration locale, so the result then has exactly one entry.
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList locales = configuration.getLocales();
            ArrayList arrayList = new ArrayList(locales.size());
            for (int i = 0; i < locales.size(); i++) {
                arrayList.add(formatLocale(locales.get(i)));
            }
            return arrayList;
        }
        return Collections.singletonList(formatLocale(configuration.locale));
    }

    public static String formatLocale(Locale locale) {
        String language = locale.getLanguage();
        // Example: a US English locale gives "en_US", and a French locale with no country gives
        // "fr". The capacity is only an initial size.
        StringBuilder sb = new StringBuilder(String.valueOf(language).length() + 1);
        sb.append(language);
        sb.append(locale.getCountry().isEmpty() ? "" : String.valueOf("_".concat(String.valueOf(locale.getCountry()))));
        return sb.toString();
    }
}
