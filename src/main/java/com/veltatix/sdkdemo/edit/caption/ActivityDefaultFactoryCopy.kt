/*
 * Lazily hands out the activity's default ViewModelProvider.Factory each time the function is
 * invoked.
 */
package com.veltatix.sdkdemo.edit.caption

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultFactoryCopy(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke() = activity.defaultViewModelProviderFactory

}
