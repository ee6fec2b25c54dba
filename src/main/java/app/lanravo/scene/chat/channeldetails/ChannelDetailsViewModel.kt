/*
 * A Hilt-injected ViewModel that keeps the current channel id and four LiveData holders, each
 * wrapping a Resource2 of the channel details, title, avatar or description. A static helper turns
 * missing names into a displayable one.
 */
package app.lanravo.scene.chat.channeldetails

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import obfuscated.ChannelFetcher
import obfuscated.MemberRole
import obfuscated.Resource2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
@HiltViewModel
class ChannelDetailsViewModel @Inject constructor(val repository: ChannelFetcher) : ViewModel() {

    var channelId: String? = null
    val channelDetailsResult = MutableLiveData<Resource2<ChannelDetailsModels.ChannelDetails>>()
    val titleResult = MutableLiveData<Resource2<String>>()
    val avatarResult = MutableLiveData<Resource2<String>>()
    val descriptionResult = MutableLiveData<Resource2<String>>()


    companion object {
        @JvmStatic
        fun resolveDisplayName(name: String?): String? {
            // Blank names fall back to the anonymous role's display name
            return if (name.isNullOrBlank()) {
                MemberRole.ANONYMOUS.displayableName
            } else {
                name
            }
        }
    }
}
