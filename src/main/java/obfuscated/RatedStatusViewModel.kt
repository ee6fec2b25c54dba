/*
 * Holds a rated flag as LiveData for observers. setRated assigns value directly, so call it on the
 * main thread.
 */
package obfuscated

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

public class RatedStatusViewModel : ViewModel() {

    @JvmField
    val ratedStatus = MutableLiveData<Boolean>()

    fun setRated(isRated:Boolean) {
        ratedStatus.value = isRated
    }

}
