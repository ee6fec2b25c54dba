/*
 * Exposes the activity's ViewModelStore through a no-argument function, read afresh on each
 * invocation.
 */
package com.veltatix.sdkdemo.edit.caption

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreCopy(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke() = activity.viewModelStore

}
