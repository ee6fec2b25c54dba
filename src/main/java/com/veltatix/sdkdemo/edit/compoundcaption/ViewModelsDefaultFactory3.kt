/*
 * Function object that returns the given activity's default ViewModelProvider.Factory, usable
 * wherever a factory producer is expected.
 */
package com.veltatix.sdkdemo.edit.compoundcaption

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelsDefaultFactory3(private val thisViewModels: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        thisViewModels.defaultViewModelProviderFactory
}
