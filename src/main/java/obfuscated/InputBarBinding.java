/*
 * Holds typed references to an input bar's root layout, attach button and text field, all set once
 * in the constructor.
 */
package obfuscated;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class InputBarBinding {
    @NonNull
    public final ImageView attachButton;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Arguments are positional: root first, then the attach button, then the input field.
     */
    public InputBarBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull EditText editText, @NonNull ImageView imageView2) {
        this.rootLayout = constraintLayout;
        this.attachButton = imageView;
        this.inputField = editText;
    }
}
