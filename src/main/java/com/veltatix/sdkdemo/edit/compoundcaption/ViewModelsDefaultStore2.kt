/*
 * Function object that returns the activity's ViewModelStore, usable as a store producer.
 */
package com.veltatix.sdkdemo.edit.compoundcaption

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelsDefaultStore2(private val thisViewModels: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
