/*
 * Holds the add-members screen's state: the injected ChannelFetcher, membersResult carrying the
 * channel load wrapped in Resource2, and channelId, which is lateinit and so must be set before
 * anything reads it.
 */
package app.lanravo.scene.chat.createchannel.addmembers

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import obfuscated.ChannelDetails
import obfuscated.ChannelFetcher
import obfuscated.Resource2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

@HiltViewModel
class AddMemberViewModel @Inject constructor (
    val repository: ChannelFetcher
) : ViewModel(){
    val membersResult = MutableLiveData<Resource2<ChannelDetails>>()
    lateinit var channelId: String
}
