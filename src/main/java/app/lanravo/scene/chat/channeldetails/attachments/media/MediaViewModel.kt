/*
 * State holder for ChatMediaFragment, which sets channelId, reads loadCount when fetching, and
 * posts the repository's result into media.
 */
package app.lanravo.scene.chat.channeldetails.attachments.media

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import obfuscated.AttachmentFetcher
import obfuscated.MediaAttachment
import obfuscated.Resource2

/**
 * ViewModel for ChatMediaFragment
 */
@HiltViewModel
class MediaViewModel @Inject constructor(
    val repository: AttachmentFetcher
) : ViewModel() {

    lateinit var channelId: String
    /**
     * Starts at 0, the value the fragment treats as the first load and shows Loading for.
     */
    var loadCount: Int = 0
    val media = MutableLiveData<Resource2<List<MediaAttachment>>>()

}
