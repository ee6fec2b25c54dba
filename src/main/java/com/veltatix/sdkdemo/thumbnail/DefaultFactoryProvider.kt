/*
 * Function object that returns the given activity's default ViewModel factory, read from the
 * activity on every call.
 */
package com.veltatix.sdkdemo.thumbnail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =  activity.defaultViewModelProviderFactory
}
