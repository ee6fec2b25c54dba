/*
 * Function object that returns the wrapped activity's ViewModelStore on every invocation.
 */
package com.veltatix.sdkdemo.thumbnail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
