/*
 * Function object returning the activity's default ViewModel factory, looked up anew on each call
 * instead of cached.
 */
package com.veltatix.sdkdemo.thumbnail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SecondDefaultFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =  activity.defaultViewModelProviderFactory
}
