/*
 * Publishes whether the bottom navigation bar should show. setVisible assigns LiveData.value, so
 * it must be called on the main thread.
 */
package app.lanravo.revamp.utils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BottomNavBarVisibility : ViewModel() {
    val visibility = MutableLiveData<Boolean>()

    fun setVisible(visible: Boolean) {
        visibility.value = visible
    }
}
