package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.lanravo.ui.widgets.CustomAutoCompleteTextView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Data-binding holder of the comment input bar (chat_bottom): the user's avatar, the line above the
 * bar, the comment input, the send button and the root layout.
 */
public abstract class ChatBottomBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView commentAvatar;
    @NonNull
    public final View commentLine;
    @NonNull
    public final CustomAutoCompleteTextView commentInput;
    @NonNull
    public final ImageView sendButton;
    @NonNull
    public final RelativeLayout rootLayout;

    public ChatBottomBinding(Object bindingComponent, View root, CircleImageView commentAvatar, View commentLine,
            CustomAutoCompleteTextView commentInput, ImageView sendButton, RelativeLayout rootLayout) {
        // 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.commentAvatar = commentAvatar;
        this.commentLine = commentLine;
        this.commentInput = commentInput;
        this.sendButton = sendButton;
        this.rootLayout = rootLayout;
    }
}
