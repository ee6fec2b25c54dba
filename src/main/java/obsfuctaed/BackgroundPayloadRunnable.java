package obsfuctaed;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.lanravo.R;
import app.lanravo.revamp.moengage.CustomPushListener;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.watch.model.DropOffNotificationInfo;
import app.lanravo.revamp.watch.model.DropOffNotifications;
import app.lanravo.util.handshake.HandshakeHelper;

import java.util.Map;
import java.util.Random;

/**
 * CustomPushListener.runInBackground's work, on its own thread: the drop-off reminder of the given
 * type ("Language", "Category" or "Gender", as DropOffAlarmReceiver passes it), with the title and
 * text the handshake sets for it (by the user's gender for Language, "2" being female; by the user's
 * language for Gender), posted on the app's channel. Tapping it goes to DropOffNotificationReceiver.
 * A type the handshake gives no title posts nothing.
 */
public final class BackgroundPayloadRunnable implements Runnable {
    public final CustomPushListener listener;
    public final Context context;
    public final String payload;

    public BackgroundPayloadRunnable(CustomPushListener listener, Context context, String payload) {
        this.listener = listener;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final void run() {
        DropOffNotifications dropOffs = HandshakeHelper.handshake.getData().getNotifications().getDropOffNotifications();
        DropOffNotificationInfo info = null;
        if ("Category".equals(payload)) {
            info = dropOffs.getCategoryDropOff().getNotificationInfo();
        } else if ("Language".equals(payload)) {
            info = "2".equals(SPUtils.getGender()) ? dropOffs.getLanguageDropOff().getFemale() : dropOffs.getLanguageDropOff().getMale();
        } else if ("Gender".equals(payload)) {
            Map<String, DropOffNotificationInfo> byLanguage = dropOffs.getGenderDropOff().getLanguageDropOffNotificationInfoMap();
            info = byLanguage == null ? null : byLanguage.get(SPUtils.getLanguageId());
        }
        if (info == null || TextUtils.isEmpty(info.getNotificationTitle())) {
            return;
        }
        String title = info.getNotificationTitle();
        String description = info.getNotificationDescription() == null ? "" : info.getNotificationDescription();
        int notificationId = new Random().nextInt();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context.getApplicationContext(), "app.lanravo")
                .setSmallIcon(R.drawable.ic_moengage_small_icon_default)
                .setContentTitle(title)
                .setContentText(description)
                .setAutoCancel(true)
                .setContentIntent(listener.buildDropOffPendingIntent(context, notificationId, payload, title, description));
        NotificationManagerCompat.from(context).notify(notificationId, builder.build());
    }
}
