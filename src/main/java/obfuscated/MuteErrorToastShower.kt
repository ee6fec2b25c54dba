/*
 * Shows a toast for a failed user or message action, choosing the error string that matches the
 * ErrorEvent subtype.
 */
package obfuscated

import io.getstream.chat.android.ui.message.list.MessageListView

private class MuteErrorToastShower(private val view: MessageListView) : Function1<BindingHost.ErrorEvent, Unit> {
            override fun invoke(event: BindingHost.ErrorEvent) {
                // The when is used as the toast argument, so it must cover every ErrorEvent
                // subtype; adding a new subtype means adding its string here, or the code stops
                // compiling.
                view.toast(
                    when (event) {
                        is BindingHost.ErrorEvent.MuteUser -> io.getstream.chat.android.ui.R.string.stream_ui_message_list_error_mute_user
                        is BindingHost.ErrorEvent.UnmuteUser -> io.getstream.chat.android.ui.R.string.stream_ui_message_list_error_unmute_user
                        is BindingHost.ErrorEvent.BlockUser -> io.getstream.chat.android.ui.R.string.stream_ui_message_list_error_block_user
                        is BindingHost.ErrorEvent.FlagMessage -> io.getstream.chat.android.ui.R.string.stream_ui_message_list_error_flag_message
                        is BindingHost.ErrorEvent.PinMessage -> io.getstream.chat.android.ui.R.string.stream_ui_message_list_error_pin_message
                        is BindingHost.ErrorEvent.UnpinMessage -> io.getstream.chat.android.ui.R.string.stream_ui_message_list_error_unpin_message
                    }
                )
            }
        }
