/*
 * Checks whether the channel is already joined, then switches to the main thread, closes any
 * loader and starts either the message list at messageId or the private group preview with both
 * ids as extras.
 */
package obfuscated

import android.content.Context
import android.content.Intent

import app.lanravo.scene.chat.messagelist.MessageListActivity
import app.lanravo.scene.chat.privatePreview.PrivateGroupPreviewActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun channelOpenCoroutine(
  channelId: String,
  loaderCallback: ChatShareHelper.Dismissable?,
  context: Context,
  messageId: String
) {
  val isJoined = ChatShareHelper.hasChannel(
    channelId
  )
  withContext(Dispatchers.Main) {
    loaderCallback?.dismiss()
    // Any result other than true, null included, opens the preview.
    if (isJoined == true) {
      context.startActivity(MessageListActivity.newIntent(context, channelId, messageId))
    } else {
      val intent = Intent(context, PrivateGroupPreviewActivity::class.java)
      intent.putExtra("channelId", channelId)
      intent.putExtra("messageId", messageId)
      context.startActivity(intent)
    }
  }
}
