/*
 * Abstract base that exposes the link dialog's cancel button, title text and OK button. A
 * generated subclass finds these views and passes them to the constructor.
 */
package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.TextView;

/**
 * The binding base of LinkDialogBinding's layout: the views it binds, as fields named after their ids.
 */
public abstract class DialogBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelLinkBtn;

    @NonNull
    public final TextView linkTitleInfoTextView;

    @NonNull
    public final Button okLinkBtn;

    protected DialogBinding(@Nullable Object bindingComponent, @NonNull View root, Button cancelLinkBtn, TextView linkTitleInfoTextView, Button okLinkBtn) {
        // Zero local fields: nothing observable is tracked, so no change-listener slots are
        // allocated.
        super(bindingComponent, root, 0);
        this.cancelLinkBtn = cancelLinkBtn;
        this.linkTitleInfoTextView = linkTitleInfoTextView;
        this.okLinkBtn = okLinkBtn;
    }
}
