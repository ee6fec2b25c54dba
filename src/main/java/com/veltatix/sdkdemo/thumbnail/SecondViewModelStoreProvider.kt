/*
 * Function object that returns the wrapped activity's ViewModelStore each time it is invoked.
 */
package com.veltatix.sdkdemo.thumbnail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SecondViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
