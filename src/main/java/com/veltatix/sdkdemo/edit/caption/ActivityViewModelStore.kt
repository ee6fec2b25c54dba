/*
 * Returns the given activity's ViewModelStore when invoked, so callers can resolve activity-scoped
 * view models.
 */
package com.veltatix.sdkdemo.edit.caption

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke() = activity.viewModelStore

}
