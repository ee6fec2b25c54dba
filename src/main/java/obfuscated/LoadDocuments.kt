package obfuscated

import app.lanravo.scene.chat.channeldetails.attachments.docs.DocsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The docs tab's load (written from DocsFragment, which launches it in the view model's scope; the null is the
 * compiled lambda's continuation): the channel's files from the repository, posted to the view model's documents as
 * the list or the failure's message; each finished load counts a page.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun LoadDocuments(viewModel: DocsViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val channelId = viewModel.channelId ?: ""
    when (val result = viewModel.repository.fetchFiles(channelId)) {
        is ApiResult.Success -> viewModel.documents.postValue(Resource2.Success(result.data))
        is ApiResult.Failure -> viewModel.documents.postValue(Resource2.Failure(result.message))
    }
    viewModel.page++
}
