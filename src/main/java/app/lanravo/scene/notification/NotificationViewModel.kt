package app.lanravo.scene.notification

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import obfuscated.NotificationViewModel2
import obfuscated.Resource2
import obfuscated.cl4
import obfuscated.r49
import obfuscated.vj5

@HiltViewModel
class NotificationViewModel @Inject constructor(private val repository: NotificationViewModel2) :
    r49() {
    val notifications = vj5<Resource2<NotificationResponse?>>()
    /**
     * Being lateinit, reading helper before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var helper: cl4

}
