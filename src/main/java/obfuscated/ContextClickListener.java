package obfuscated;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lanravo.scene.chat.messagelist.input.CustomMessageInput;

/**
 * The group chat input's options button (CustomMessageInput): closes the keyboard and shows or
 * hides the attachment choices that the input's container (group_chat_message_input_container,
 * ChatInputBinding2) holds above it. Written from its caller; the tree names no other action.
 */
public final class ContextClickListener implements View.OnClickListener {
    public final CustomMessageInput input;
    public final Context context;

    public ContextClickListener(CustomMessageInput input, Context context) {
        this.input = input;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
        ViewParent parent = input.getParent();
        if (parent instanceof View) {
            ViewDataBinding container = DataBindingUtil.findBinding((View) parent);
            if (container instanceof ChatInputBinding2) {
                View choices = ((ChatInputBinding2) container).attachmentBinding.getRoot();
                choices.setVisibility(choices.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        }
    }
}
