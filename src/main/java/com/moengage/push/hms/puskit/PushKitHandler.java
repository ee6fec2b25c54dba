/*
 * Contract for a component that is notified when the app opens.
 */
package com.moengage.push.hms.puskit;

import android.content.Context;

import androidx.annotation.NonNull;

public interface PushKitHandler {

	void onAppOpen(@NonNull Context context);
}
