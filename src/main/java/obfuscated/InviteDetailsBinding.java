/*
 * Abstract data binding base for an invite details layout. It holds eleven view references and
 * three bindable variables, whose setters a concrete subclass implements.
 */
package obfuscated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.scene.referral.data.model.InvitedDetails;

public abstract class InviteDetailsBinding extends ViewDataBinding {

    /**
     * This constant is fixed at 0 and is not read anywhere in this class.
     */
    public final static int LAYOUT_VERSION = 0;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final TextView inviteCodeText;
    @NonNull
    public final TextView rewardText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView footerText;
    /**
     * The bindable variables are set through the abstract setters, and each setter accepts null.
     */
    @Bindable
    public InvitedDetails invitedDetails;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false.
     */
    @Bindable
    public Boolean enabled;
    @Bindable
    public ContactListener inviteState;

    /**
     * Implementations receive the nullable enabled value.
     */
    public abstract void setEnabled(@Nullable Boolean value);

    /**
     * The argument order differs from the field order: the button and avatar come before the title
     * text, so callers must follow this signature and not the field list.
     */
    public InviteDetailsBinding(Object obj, View view, AppCompatButton actionButton, AppCompatImageView avatarImage,
                                TextView titleText, View divider, AppCompatTextView labelText, AppCompatTextView subtitleText,
                                AppCompatTextView valueText, TextView inviteCodeText, TextView rewardText, TextView statusText, TextView footerText
    ) {
        // The base binding tracks no observable local fields.
        super(obj, view, 0);
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.divider = divider;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.inviteCodeText = inviteCodeText;
        this.rewardText = rewardText;
        this.statusText = statusText;
        this.footerText = footerText;
    }

    /**
     * Implementations receive the invite details, which may be null.
     */
    public abstract void setInvitedDetails(@Nullable InvitedDetails value);

    /**
     * Implementations receive the invite state listener, which may be null.
     */
    public abstract void setInviteState(@Nullable ContactListener value);
}
