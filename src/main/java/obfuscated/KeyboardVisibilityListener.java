/*
 * Watches global layouts of a view to detect the soft keyboard, comparing the visible window frame
 * with the root view height and acting only when the shown state changes. When the keyboard goes
 * away, the message input's text field loses focus and the input view's B method is called.
 */
package obfuscated;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import io.getstream.chat.android.ui.message.input.MessageInputView;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;
    public final InputHolder callback;
    public final Rect visibleFrame;
    public boolean keyboardVisible;

    public KeyboardVisibilityListener(View view, InputHolder holder) {
        this.rootView = view;
        this.callback = holder;
        this.visibleFrame = new Rect();
        this.keyboardVisible = false;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.rootView;
        view.getWindowVisibleDisplayFrame(this.visibleFrame);
        // E.g. root height 2000 and visible height 1400: the 600 hidden pixels exceed 300, so the
        // keyboard counts as shown.
        int height = view.getRootView().getHeight();
        boolean z = false;
        // The keyboard counts as shown when it hides more than 15% of the root view.
        if (height - this.visibleFrame.height() > height * 0.15d) {
            z = true;
        }
        if (z == this.keyboardVisible) {
            return;
        }
        this.keyboardVisible = z;
        MessageInputView messageInputView = (MessageInputView) this.callback.inputView;
        if (!z) {
            messageInputView.binding.inputLayout.inputContainer.editText.clearFocus();
            messageInputView.B();
        }
    }
}
