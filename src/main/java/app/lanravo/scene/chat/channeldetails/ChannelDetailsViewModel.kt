package app.lanravo.scene.chat.channeldetails

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import obfuscated.GroupRepository
import obfuscated.MemberRole
import obfuscated.Resource
import obfuscated.r49
import obfuscated.vj5

@HiltViewModel
class ChannelDetailsViewModel @Inject constructor(private val repository: GroupRepository) : r49() {

    var channelId: String? = null
    /**
     * Separate result holders let the full load and each field update be observed on their own.
     */
    val channelDetailsResult = vj5<Resource<ChannelDetailsModels.ChannelDetails>>()
    val titleResult = vj5<Resource<String>>()
    val avatarResult = vj5<Resource<String>>()
    val descriptionResult = vj5<Resource<String>>()


    companion object {
        // Null, empty and whitespace-only names all take the fallback. Any other name is returned
        // untrimmed.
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
