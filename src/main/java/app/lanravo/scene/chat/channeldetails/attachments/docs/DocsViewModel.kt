/*
 * Keeps the documents screen's state across configuration changes: the page counter, the channel
 * id that DocsFragment sets, and the Resource2-wrapped list that DocsFragment observes.
 */
package app.lanravo.scene.chat.channeldetails.attachments.docs

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import io.getstream.chat.android.client.models.Attachment
import obfuscated.AttachmentRepository
import obfuscated.Resource2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
@HiltViewModel
class DocsViewModel @Inject constructor(
    val repository: AttachmentRepository
) : ViewModel() {

    var page: Int = 0
    var channelId: String? = null
    val documents: MutableLiveData<Resource2<List<Attachment>>> = MutableLiveData()
}
