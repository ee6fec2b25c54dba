/*
 * Builds the parts of a notification for one payload: optional image content, the tap and dismiss
 * pending intents, and an alarm that removes the notification later. The id given at construction
 * keys the pending intents and the alarm, and the caller supplies the tap intent.
 */
package com.moengage.pushbase.push;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.core.app.NotificationCompat;
import androidx.core.text.HtmlCompat;

import com.moe.pushlibrary.utils.MoEHelperUtils;
import com.moengage.core.Logger;
import com.moengage.core.MoEUtils;
import com.moengage.pushbase.MoEPushReceiver;
import com.moengage.pushbase.model.NotificationPayload;

public class NotificationBuilder {

	public Context context;
	public NotificationPayload payload;
	public int id;
	public Intent intent;

	public NotificationBuilder(Context context, NotificationPayload payload, int id,
		Intent intent) {
		this.context = context;
		this.payload = payload;
		this.id = id;
		this.intent = intent;
	}

	public void scheduleAutoDismiss() {
		// A value of -1 means no auto-dismiss was requested, so no alarm is set.
		if (payload.autoDismissTime == -1L) {
			return;
		}
		Logger.verbose("PushBase_4.2.02_NotificationBuilder addAutoDismissIfAny() : Dismiss time: "
			+ payload.autoDismissTime);
		Intent alarmIntent = new Intent(context, MoEPushReceiver.class);
		alarmIntent.putExtra("MOE_ACTION_NOTIFICATION_AUTO_DISMISS", id);
		alarmIntent.setAction("MOE_ACTION_NOTIFICATION_AUTO_DISMISS");
		// Using id as the request code with FLAG_UPDATE_CURRENT means a later alarm for the same
		// id reuses this PendingIntent with updated extras.
		PendingIntent pi =
			PendingIntent.getBroadcast(context, id, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// autoDismissTime is read as seconds and converted to milliseconds for the wall-clock
		// alarm, so 60 becomes 60000.
		alarmManager.set(AlarmManager.RTC_WAKEUP, payload.autoDismissTime * 1000, pi);
	}

	public void attachIntents(NotificationCompat.Builder builder) {
		Intent cIntent = new Intent(context, MoEPushWorker.class);
		cIntent.putExtras(payload.payloadBundle);
		cIntent.setAction("ACTION_NOTIFICATION_CLEARED");
		int flag = PendingIntent.FLAG_UPDATE_CURRENT;
		// OR-ing with 501 gives the delete intent a request code built from the id; for example,
		// id 2 yields 503.
		int id = 501 | this.id;
		PendingIntent pIntent = PendingIntent.getService(context, id, cIntent, flag);
		builder.setDeleteIntent(pIntent);
		builder.setContentIntent(
			PendingIntent.getActivity(context, this.id, intent, PendingIntent.FLAG_UPDATE_CURRENT));
	}

	public NotificationCompat.Builder addRichContent(NotificationCompat.Builder builder) {
		MoEngageNotificationUtils.createNotificationChannel(context,
			"moe_rich_content",
			"Rich Notification",
			false, true);
		Bitmap img = MoEHelperUtils.downloadImageBitmap(payload.imageUrl);
		// landscape images are scaled to the screen width
		if (img != null && img.getWidth() > img.getHeight()) {
			DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
			// Multiplying before dividing keeps the aspect ratio in integer math: a 2000x1000
			// image on a 1080-pixel-wide screen gets height 1000*1080/2000 = 540.
			int scaledHeight = img.getHeight() * displayMetrics.widthPixels / img.getWidth();
			try {
				img = Bitmap.createScaledBitmap(img, displayMetrics.widthPixels, scaledHeight, true);
			} catch (Exception e) {
				Logger.error("PushBase_4.2.02_MoEngageNotificationUtils scaleBitmapToDeviceSpecs", e);
			}
		}
		// Without an image the builder comes back unchanged, although the rich channel was already
		// created above.
		if (img == null) {
			return builder;
		}
		NotificationCompat.BigPictureStyle bigPictureStyle =
			new NotificationCompat.BigPictureStyle();
		bigPictureStyle.bigPicture(img);
		bigPictureStyle.setBigContentTitle(
			HtmlCompat.fromHtml(payload.text.title, HtmlCompat.FROM_HTML_MODE_COMPACT));
		// From Android N the summary is always the message. On older versions the payload summary
		// is preferred, and the message is used when the summary is empty.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			bigPictureStyle.setSummaryText(HtmlCompat.fromHtml(payload.text.message,
				HtmlCompat.FROM_HTML_MODE_COMPACT));
		} else {
			if (!MoEUtils.isEmptyString(payload.text.summary)) {
				bigPictureStyle
					.setSummaryText(HtmlCompat.fromHtml(payload.text.summary,
						HtmlCompat.FROM_HTML_MODE_COMPACT));
			} else {
				bigPictureStyle
					.setSummaryText(HtmlCompat.fromHtml(payload.text.message,
						HtmlCompat.FROM_HTML_MODE_COMPACT));
			}
		}
		bigPictureStyle.setBuilder(builder);
		// Only notifications that got an image are moved onto the rich content channel.
		builder.setChannelId("moe_rich_content");
		return builder;
	}
}
