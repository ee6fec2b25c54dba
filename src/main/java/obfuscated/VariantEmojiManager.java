/*
 * Holds emoji variants in memory and saves them to an app-private preferences file as their
 * unicode strings joined by "~". Saving an empty list removes the key instead.
 */
package obfuscated;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Emoji variant manager is in charge of persisting the variants.
 */
public final class VariantEmojiManager implements EmojiVariantManager {

    @NonNull
    public final Context context;
    @NonNull
    public ArrayList<Emoji> emojis = new ArrayList<>(0);

    public VariantEmojiManager(@NonNull Context context) {
        // The application context keeps this manager from holding on to an Activity.
        this.context = context.getApplicationContext();
    }

    public final void saveEmojis() {
        if (emojis.size() > 0) {
            StringBuilder builder = new StringBuilder(emojis.size() * 5);
            for (int i = 0; i < emojis.size(); i++) {
                builder.append(emojis.get(i).getUnicode());
                builder.append("~");
            }
            // Drops the trailing separator: two emojis A and B build "A~B~", which is stored as
            // "A~B".
            builder.setLength(builder.length() - 1);
            getPreferences().edit().putString("variant-emojis", builder.toString()).apply();
        } else {
            getPreferences().edit().remove("variant-emojis").apply();
        }
    }

    public final SharedPreferences getPreferences() {
        return context.getSharedPreferences("variant-emoji-manager", Context.MODE_PRIVATE);
    }
}
