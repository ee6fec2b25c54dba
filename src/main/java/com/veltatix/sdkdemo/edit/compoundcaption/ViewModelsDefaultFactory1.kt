/*
 * Supplies the activity's default ViewModelProvider.Factory each time it is invoked, as a
 * factory-producer function.
 */
package com.veltatix.sdkdemo.edit.compoundcaption

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelsDefaultFactory1(private val thisViewModels: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        thisViewModels.defaultViewModelProviderFactory
}
