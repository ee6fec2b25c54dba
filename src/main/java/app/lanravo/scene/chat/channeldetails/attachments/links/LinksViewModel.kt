/*
 * Holds the channel id and the links state for LinksFragment, which sets the id and fills the
 * LiveData itself through the exposed repository.
 */
package app.lanravo.scene.chat.channeldetails.attachments.links

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import obfuscated.Link
import obfuscated.LinksRepo
import obfuscated.Resource2

/**
 * ViewModel for LinksFragment
 */
@HiltViewModel
class LinksViewModel @Inject constructor(
    val repository: LinksRepo
    ) : ViewModel() {

    lateinit var channelId: String
    val links = MutableLiveData<Resource2<List<Link>>>()

}
