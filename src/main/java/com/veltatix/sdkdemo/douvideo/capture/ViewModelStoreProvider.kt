/*
 * Returns the given activity's ViewModelStore on each call, read when invoked rather than when the
 * provider is built.
 */
package com.veltatix.sdkdemo.douvideo.capture

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        return this.activity.viewModelStore
    }
}
