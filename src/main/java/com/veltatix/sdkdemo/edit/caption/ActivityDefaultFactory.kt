/*
 * Supplies the given activity's default ViewModelProvider.Factory on demand, as a no-argument
 * function.
 */
package com.veltatix.sdkdemo.edit.caption

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke() = activity.defaultViewModelProviderFactory

}
