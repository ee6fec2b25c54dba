/*
 * Abstract binding for a live-comment row with two comment entries, plus the root and the two
 * comment containers. Each entry has a circular profile image and two text views. The binding also
 * keeps the trail item view model for the subclass to bind.
 */
package app.lanravo.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.watch.vm.TrailItemVM;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LiveCommentItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView timestamp1;
    @NonNull
    public final TextView userName2;
    @NonNull
    public final TextView userName1;
    @NonNull
    public final CircleImageView profileImage2;
    @NonNull
    public final CircleImageView profileImage1;
    @NonNull
    public final TextView timestamp2;
    /**
     * Assigned by the subclass's setViewModel and read on each bind, and it may be null.
     */
    @Bindable
    public TrailItemVM mViewModel;
    /**
     * Root of the row; the subclass passes mapped slot 0 here.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout commentLayout1;
    @NonNull
    public final RelativeLayout commentLayout2;

    /**
     * Views are positional. The subclass passes the two comment layouts and the root first, then
     * both images, then the two name texts and the two timestamp texts, so this order must match
     * its casts.
     */
    public LiveCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout commentLayout_1, RelativeLayout commentLayout_2, RelativeLayout LiveCommentRootLayout,
                                     CircleImageView ProfileImage1,  CircleImageView ProfileImage2, TextView UserName1, TextView UserName2,
                                     TextView Timestamp1, TextView Timestamp2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentLayout1 = commentLayout_1;
        this.commentLayout2 = commentLayout_2;
        this.rootLayout = LiveCommentRootLayout;
        this.profileImage1 = ProfileImage1;
        this.profileImage2 = ProfileImage2;
        this.userName1 = UserName1;
        this.userName2 = UserName2;
        this.timestamp1 = Timestamp1;
        this.timestamp2 = Timestamp2;

    }
    public abstract void setViewModel(@Nullable TrailItemVM viewModel);

}
