/*
 * Focus listener for a MessageInputView: gaining focus makes sure the soft keyboard is up, and
 * losing it hides the keyboard and calls the view's B. On the first focus change of either kind it
 * also registers a keyboard visibility listener for the view's activity.
 */
package obfuscated;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import io.getstream.chat.android.ui.message.input.MessageInputView;
import kotlin.jvm.internal.Intrinsics;

public final class MessageInputFocusListener implements View.OnFocusChangeListener {
    public final MessageInputView inputView;

    public MessageInputFocusListener(MessageInputView messageInputView) {
        this.inputView = messageInputView;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        MessageInputView messageInputView = this.inputView;
        v74<Object>[] properties = MessageInputView.q0;
        Intrinsics.checkNotNullParameter(messageInputView, "this$0");
        if (hasFocus) {
            int flags = KeyboardHelper.DEFAULT_FLAGS;
            InputMethodManager inputMethodManager = (InputMethodManager) messageInputView.getContext().getSystemService("input_method");
            // Toggles only when the input method is not already accepting text.
            if (!inputMethodManager.isAcceptingText()) {
                inputMethodManager.toggleSoftInput(2, 0);
            }
        } else {
            KeyboardHelper.hideKeyboard(messageInputView);
            messageInputView.B();
        }
        if (!messageInputView.V) {
            // V is set before the attempt, so a failed registration is logged once and never
            // retried.
            messageInputView.V = true;
            try {
                KeyboardVisibility.registerListener(FlowUtils.findActivity(messageInputView), new TaskResultForwarder(messageInputView));
            } catch (Exception e) {
                messageInputView.F.c("Failed to register keyboard listener", e);
            }
        }
    }
}
