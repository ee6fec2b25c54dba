/*
 * Holds the notification list state for a screen: a LiveData of Resource2-wrapped
 * NotificationResponse, kept beside the injected repository.
 */
package app.lanravo.scene.notification

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import obfuscated.NotificationViewModel2
import obfuscated.Resource2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
@HiltViewModel
class NotificationViewModel @Inject constructor(val repository: NotificationViewModel2) :
    ViewModel() {
    val notifications = MutableLiveData<Resource2<NotificationResponse?>>()
    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: LifecycleOwner

}
