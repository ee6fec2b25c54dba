/*
 * Drives a screen that previews a chat group and lets the current user join it. It publishes each
 * outcome through two LiveData fields, first as Loading and then as Success or Failure.
 * loadGroupDetails watches the channel through the Stream chat client, maps the returned Channel
 * with toGroupPreview and posts the model to groupDetails. joinGroup adds the current user's id as
 * a member and posts a Boolean result to joinState. Both are suspend functions that the caller
 * runs in a coroutine, and they use postValue, so they may run off the main thread.
 */
package app.lanravo.scene.chat.privatePreview

import app.lanravo.scene.chat.getGratifiedMembersCount
import dagger.hilt.android.lifecycle.HiltViewModel
import io.getstream.chat.android.client.models.Channel
import javax.inject.Inject
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.call.await
import obfuscated.AppUtils2
import androidx.lifecycle.MutableLiveData
import obfuscated.PrivatePreviewChannelModel
import obfuscated.Resource2
import androidx.lifecycle.ViewModel
import obfuscated.getStringValue

@HiltViewModel
class PrivateGroupPreviewVM @Inject constructor():ViewModel() {

    /**
     * Gets Loading before each fetch and then one Success or Failure; the model type is nullable,
     * but loadGroupDetails only posts models built by toGroupPreview.
     */
    val groupDetails = MutableLiveData<Resource2<PrivatePreviewChannelModel?>>()
    val joinState = MutableLiveData<Resource2<Boolean>>()

    suspend fun joinGroup(cid:String){
        joinState.postValue(Resource2.Loading())

        try {
            val channelClient = ChatClient.instance().channel(cid)
            // The non-null assertion throws when no user is connected; that exception is caught
            // below and posted as a Failure.
            val user = ChatClient.instance().getCurrentUser()!!
            val result = channelClient.addMembers(listOf(user.id)).await()
            if(result.isSuccess){
                joinState.postValue(Resource2.Success(true))
            }
            else{
                joinState.postValue(Resource2.Failure(result.error().message.toString()))
            }

        }catch (e:Exception){
            e.message
            // Any exception, including one thrown by await, ends as a Failure, so Loading is not
            // left as the last posted value.
            joinState.postValue(Resource2.Failure(e.message.toString()))
        }
    }

    /**
     * Flattens a Channel into the preview model: AppUtils2 formats the member count into display
     * text, and a creator with no name is shown as "Anonymous User".
     */
    fun toGroupPreview(channel: Channel):PrivatePreviewChannelModel{
        return PrivatePreviewChannelModel(
            id = channel.cid,
            name = channel.name,
            description = channel.extraData.getStringValue("desc"),
            membersCount = AppUtils2.formatCountOneDecimal(channel.getGratifiedMembersCount().toLong()),
            createdBy = channel.createdBy.name ?: "Anonymous User",
            imageUrl = channel.image
        )
    }

    suspend fun loadGroupDetails(channelId: String){
        groupDetails.postValue(Resource2.Loading())
        try {
            val channelClient = ChatClient.instance().channel(channelId)
            val result = channelClient.watch().await()
            if(result.isSuccess){
                val channel = result.data()
                groupDetails.postValue(Resource2.Success(toGroupPreview(channel)))
            }
            else{
                // Uses a fixed message when the client error carries none; the catch below posts
                // the same fixed text for thrown exceptions and drops their message.
                groupDetails.postValue(Resource2.Failure(result.error().message ?: "Unable to fetch group details"))
            }
        }
        catch (e:Exception){
            e.message
            groupDetails.postValue(Resource2.Failure("Unable to fetch group details"))
        }


    }
}
