/*
 * Data-binding base for one participant row: it keeps five child views, fixed at construction, and
 * two bindable variables, a participant and its position, whose setters subclasses supply.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels;

public abstract class ParticipantItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    @Bindable
    public Integer position;
    @Bindable
    public ChannelDetailsModels.Participant participant;

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final AppCompatImageView actionIcon;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView statusText;

    public ParticipantItemBinding(Object obj, View view, ImageView imageView, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        // The 0 passed to ViewDataBinding is its count of observable local fields, so this base
        // watches no field changes.
        super(obj, view, 0);
        this.avatarImage = imageView;
        this.actionIcon = appCompatImageView;
        this.rootLayout = constraintLayout;
        this.nameText = textView;
        this.statusText = textView2;
    }

    public abstract void setPosition(@Nullable Integer num);

    public abstract void setParticipant(@Nullable ChannelDetailsModels.Participant participant);

    static {
        // The field is final and this static block is its only assignment, so it is always 0.
        DEFAULT_FLAGS = 0;
    }
}
