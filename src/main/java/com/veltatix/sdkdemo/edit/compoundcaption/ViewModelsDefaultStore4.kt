/*
 * Each invocation returns the given activity's ViewModelStore, in the shape of a store-producer
 * function.
 */
package com.veltatix.sdkdemo.edit.compoundcaption

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelsDefaultStore4(private val thisViewModels: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
