package app.lanravo.scene.chat.privatePreview

import app.lanravo.scene.chat.gratifiedMembersCount
import dagger.hilt.android.lifecycle.HiltViewModel
import io.getstream.chat.android.client.models.Channel
import javax.inject.Inject
import obfuscated.AppUtils
import obfuscated.ChannelClient
import obfuscated.ChatClient
import androidx.lifecycle.MutableLiveData
import obfuscated.PrivatePreviewChannelModel
import obfuscated.Resource2
import androidx.lifecycle.ViewModel
import obfuscated.await
import obfuscated.getStringValue

@HiltViewModel
class PrivateGroupPreviewVM @Inject constructor():ViewModel() {

    val groupDetails = MutableLiveData<Resource2<PrivatePreviewChannelModel?>>()
    val joinState = MutableLiveData<Resource2<Boolean>>()

    /**
     * Loading is posted first, then exactly one Success or Failure. Any exception ends as Failure,
     * including the one `!!` throws when there is no current user. A null exception message
     * becomes the text "null".
     */
    suspend fun joinGroup(cid:String){
        joinState.l(Resource2.Loading())

        try {
            val channelClient = ChatClient.w.d().b(cid)
            val user = ChatClient.w.d().i()!!
            val result = ChannelClient.a(channelClient, listOf(user.id)).await()
            if(result.d()){
                joinState.l(Resource2.Success(true))
            }
            else{
                joinState.l(Resource2.Failure(result.b().a.toString()))
            }

        }catch (e:Exception){
            e.message
            joinState.l(Resource2.Failure(e.message.toString()))
        }
    }

    /**
     * A creator whose name is null is shown as "Anonymous User".
     */
    fun toGroupPreview(channel: Channel):PrivatePreviewChannelModel{
        return PrivatePreviewChannelModel(
            id = channel.cid,
            name = channel.name,
            description = channel.extraData.getStringValue("desc"),
            members = AppUtils.getMinimizedCount(channel.gratifiedMembersCount),
            createdBy = channel.createdBy.name ?: "Anonymous User",
            image = channel.image
        )
    }

    /**
     * Both failure paths end in Failure. A thrown exception's own message is replaced by a fixed
     * text.
     */
    suspend fun loadGroupDetails(channelId: String){
        groupDetails.l(Resource2.Loading())
        try {
            val channelClient = ChatClient.w.d().b(channelId)
            val result = channelClient.j().await()
            if(result.d()){
                val channel = result.a()
                groupDetails.l(Resource2.Success(toGroupPreview(channel)))
            }
            else{
                groupDetails.l(Resource2.Failure(result.b().a ?: "Unable to fetch group details"))
            }
        }
        catch (e:Exception){
            e.message
            groupDetails.l(Resource2.Failure("Unable to fetch group details"))
        }


    }
}
