/*
 * Holds the views of a data-bound chat input layout as typed fields, so callers reach them without
 * looking them up by id. The constructor stores seven views that stay fixed for the binding's
 * life. emojiButton is the only field that is neither final nor set here, so it reads null until
 * something assigns it.
 */
package obfuscated;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.view.RoundedCornerImageView;

public abstract class ChatInputBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final ImageView attachmentImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText messageInput;
    @NonNull
    public final ImageView sendIcon;
    @NonNull
    public final RoundedCornerImageView previewImage;
    @NonNull
    public final ImageButton sendButton;
    @NonNull
    public final TextView statusText;
    /** The emoji button the input view listens to (the one-to-one layout's emoji_button; set by the layout's binding). */
    public ImageView emojiButton;

    public ChatInputBinding(Object obj, View view, ImageView imageView, ConstraintLayout constraintLayout, EditText editText, ImageView imageView2, RoundedCornerImageView roundedCornerImageView, ImageButton imageButton, TextView textView) {
        // Passing 0 tells ViewDataBinding that this binding observes no local fields, so no field
        // change can trigger a rebind through it.
        super(obj, view, 0);
        this.attachmentImage = imageView;
        this.rootLayout = constraintLayout;
        this.messageInput = editText;
        this.sendIcon = imageView2;
        this.previewImage = roundedCornerImageView;
        this.sendButton = imageButton;
        this.statusText = textView;
    }
}
