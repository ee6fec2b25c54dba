/*
 * Immutable holder pairing a parsed payload with the notification builder made for it and the
 * notification id.
 */
package com.moengage.pushbase.model;

import android.content.Intent;

import androidx.core.app.NotificationCompat;

public class NotificationMetaData {

	public final NotificationPayload payload;
	public final NotificationCompat.Builder builder;
	public final int id;

	public NotificationMetaData(NotificationPayload payload, NotificationCompat.Builder builder,
		Intent clickIntent, int randomNo) {
		this.payload = payload;
		this.builder = builder;
		this.id = randomNo;
	}
}
