package app.lanravo.scene.chat.channeldetails.attachments.docs

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import obfuscated.Attachment4
import obfuscated.AttachmentRepository
import obfuscated.Resource2
import obfuscated.r49
import obfuscated.vj5

@HiltViewModel
class DocsViewModel @Inject constructor(
    private val repository: AttachmentRepository
) : r49() {

    var page: Int = 0
    var channelId: String? = null
    val documents: vj5<Resource2<List<Attachment4>>> = vj5()
}
