package obfuscated

import io.getstream.chat.android.client.models.Flag
import io.getstream.chat.android.client.utils.Result
import io.getstream.chat.android.ui.message.list.MessageListView

/**
 * Function reference to [MessageListView.handleFlagMessageResult].
 */
class FlagResultHandler(receiver: MessageListView) :
    Function1<Result<Flag>, Unit> by (receiver::handleFlagMessageResult)
