/*
 * Runs AndroidThreeTen.init through androidx.startup on the IO dispatcher, with runBlocking
 * holding the calling thread until it ends; no other initializer must run first.
 */
package com.qualerex.sdk.chat.startup

import android.content.Context
import com.jakewharton.threetenabp.AndroidThreeTen
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import androidx.startup.Initializer

class ThreeTenInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        runBlocking(Dispatchers.IO) {
            AndroidThreeTen.init(context)
        }
    }

    override fun dependencies() = emptyList<Class<out Initializer<*>>>()
}
