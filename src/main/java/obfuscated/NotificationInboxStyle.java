/*
 * Inbox-style notification content: a list of text lines. The lines are written onto the platform
 * Notification.InboxStyle when the notification is built, and read back from a notification's
 * extras bundle.
 */
package obfuscated;

import android.app.Notification;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class NotificationInboxStyle extends NotificationStyle {
    /**
     * Lines appear in list order; each apply call adds every one of them.
     */
    public ArrayList<CharSequence> lines = new ArrayList<>();

    @Override
    @RestrictTo
    public final void apply(NotificationBuilder2 builder) {
        // Requires the builder to be a CompatBuilderWrapper; any other NotificationBuilder2 fails
        // the cast.
        Notification.InboxStyle style = new Notification.InboxStyle(((CompatBuilderWrapper) builder).platformBuilder).setBigContentTitle(bigContentTitle);
        // Summary text is applied only when the flag says it was set.
        if (summaryTextSet) {
            style.setSummaryText(summaryText);
        }
        Iterator<CharSequence> it = this.lines.iterator();
        while (it.hasNext()) {
            style.addLine(it.next());
        }
    }

    @Override
    @RestrictTo
    public final void restoreFromExtras(@NonNull Bundle bundle) {
        super.restoreFromExtras(bundle);
        // Clears first, so restoring replaces rather than appends; if the key is absent, the list
        // stays empty.
        this.lines.clear();
        if (bundle.containsKey("android.textLines")) {
            Collections.addAll(this.lines, bundle.getCharSequenceArray("android.textLines"));
        }
    }

    @Override
    @NonNull
    @RestrictTo
    public final String getStyleName() {
        // Returns the AndroidX compat class name as the style identifier.
        return "androidx.core.app.NotificationCompat$InboxStyle";
    }
}
