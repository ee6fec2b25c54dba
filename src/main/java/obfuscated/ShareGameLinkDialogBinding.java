/*
 * Abstract data-binding holder for the share sheet's three buttons. A subclass generated by the
 * data binding library passes the views into the protected constructor. inflate creates that
 * subclass through ViewDataBinding.inflateInternal and casts the result to this type.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

/**
 * Binding of fragment_share_game_link_dialog (ShareLinkDialogBinding): the copy-link, Telegram and
 * WhatsApp buttons of the game-invite share sheet.
 */
public abstract class ShareGameLinkDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCopyLink;
    @NonNull
    public final TextView btnTelegram;
    @NonNull
    public final TextView btnWhatsapp;

    protected ShareGameLinkDialogBinding(Object bindingComponent, View root, TextView btnCopyLink,
            TextView btnTelegram, TextView btnWhatsapp) {
        // The 0 tells ViewDataBinding that this layout observes no local fields.
        super(bindingComponent, root, 0);
        this.btnCopyLink = btnCopyLink;
        this.btnTelegram = btnTelegram;
        this.btnWhatsapp = btnWhatsapp;
    }

    @NonNull
    public static ShareGameLinkDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only if the binding class generated for this layout extends this type.
        return (ShareGameLinkDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_share_game_link_dialog, root, attachToRoot, null);
    }
}
