/*
 * Hooks for card work: an app-open callback and a worker-thread card sync.
 */
package com.moengage.core.cards;

import android.content.Context;

import androidx.annotation.WorkerThread;

public interface CardHandler {

    void onAppOpen(Context context);

    @WorkerThread
    void syncCards(Context context);
}
