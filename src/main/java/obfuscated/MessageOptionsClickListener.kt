/*
 * Handles a tap on one entry of the message options view. It reaches the list view through the
 * options listener, the fragment and the action handler. It then runs the branch matching the
 * entry's action on that entry's message, and finally dismisses the options fragment.
 */
package obfuscated

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View

import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.Mute
import io.getstream.chat.android.ui.R
import io.getstream.chat.android.ui.message.list.MessageListView
import io.getstream.chat.android.ui.message.list.options.message.internal.MessageOptionsDialogFragment
import io.getstream.chat.android.ui.message.list.options.message.internal.MessageOptionsView

class MessageOptionsClickListener(
    val optionsView: MessageOptionsView,
    val option: MessageOptionItem,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val actionListener = optionsView.o
        // With no listener on optionsView nothing runs and the fragment is not dismissed; with a
        // listener but no action handler, only the dismissal at the end happens.
        if (actionListener != null) {
            val messageAction = option.messageAction
            // These casts assume these specific listener and fragment classes; any other
            // implementation throws ClassCastException here.
            val fragment = (actionListener as FragmentMessageActionListener).fragment as MessageOptionsDialogFragment
            val actionHandler = fragment.z
            if (actionHandler != null) {
                val listView: MessageListView = (actionHandler as ListViewMessageActionHandler).listView
                val message: Message = messageAction.message
                // The delete and flag branches read their confirmation switches from this style
                // value.
                val style = listView.x()
                when (messageAction) {
                    is ReplyAction -> listView.f0_2.a(message)
                    is ThreadReplyAction -> listView.k0.a(message.cid, message)
                    is RetryAction -> listView.V.b(message)
                    is CopyAction -> {
                        val context: Context = listView.context
                        val text = message.text
                        // The copied text goes to the system clipboard as a plain-text clip with
                        // no label.
                        val clipboard = context.getSystemService("clipboard") as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
                    }
                    is EditAction -> listView.T.a(message)
                    is PinAction -> if (message.pinned) {
                        listView.d0.a(message)
                    } else {
                        listView.c0_2.a(message)
                    }
                    is DeleteAction -> if (style.deleteConfirmationEnabled) {
                        val deleteHandler = listView.m0
                        val onConfirmed = DeleteConfirmedCallback(listView, message)
                        val dialogView: View = (deleteHandler as DeleteConfirmationHandler).view
                        // show() returns at once, so the options fragment is dismissed below while
                        // this dialog stays open.
                        AlertDialog.Builder(dialogView.context)
                            .setTitle(R.string.stream_ui_message_list_delete_confirmation_title)
                            .setMessage(R.string.stream_ui_message_list_delete_confirmation_message)
                            .setPositiveButton(
                                R.string.stream_ui_message_list_delete_confirmation_positive_button,
                                DeleteDialogPositiveListener(onConfirmed)
                            )
                            .setNegativeButton(
                                R.string.stream_ui_message_list_delete_confirmation_negative_button,
                                DeleteDialogNegativeListener.INSTANCE
                            ).show()
                    } else {
                        listView.U.a(message)
                    }
                    is FlagAction -> if (style.flagConfirmationEnabled) {
                        val flagHandler = listView.n0
                        val onConfirmed = FlagConfirmedCallback(listView, message)
                        val dialogView: View = (flagHandler as FlagConfirmationHandler).target as MessageListView
                        AlertDialog.Builder(dialogView.context)
                            .setTitle(R.string.stream_ui_message_list_flag_confirmation_title)
                            .setMessage(R.string.stream_ui_message_list_flag_confirmation_message)
                            .setPositiveButton(
                                R.string.stream_ui_message_list_flag_confirmation_positive_button,
                                FlagDialogPositiveListener(onConfirmed)
                            )
                            .setNegativeButton(
                                R.string.stream_ui_message_list_flag_confirmation_negative_button,
                                FlagDialogNegativeListener.INSTANCE
                            ).show()
                    } else {
                        listView.a0.a(message)
                    }
                    is MuteAction -> {
                        @Suppress("UNCHECKED_CAST")
                        val mutes = (GlobalStates.stateOf(ChatClientHolder.current.client()) as UserMuteState)
                            .mutedUsers.value as Iterable<Mute>
                        // Muted state is found by matching each mute's target id to the message
                        // author's id, within the mutedUsers value of the state for the current
                        // client. The branch picks i0 when a match exists and h0 otherwise.
                        val isMuted = mutes.any { it.target.id == message.user.id }
                        if (isMuted) {
                            listView.i0.b(message.user)
                        } else {
                            listView.h0.a(message.user)
                        }
                    }
                    is CustomAction -> {
                        // Goes to the custom action handler set on the list view; without one set,
                        // the default handler throws, so the dialog is not dismissed.
                        listView.j0.a(message, messageAction.extraProperties)
                    }
                }
            }
            // Runs after any branch that returns normally, including when actionHandler is null.
            fragment.dismiss()
        }
    }
}
