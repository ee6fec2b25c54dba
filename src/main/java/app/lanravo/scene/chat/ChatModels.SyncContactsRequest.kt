package app.lanravo.scene.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Each contact becomes one element of the "contacts" JSON array.
 */
@Keep
data class SyncContactsRequest(@SerializedName("contacts") val contacts: List<ContactItemRequest>)
