package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.lanravo.scene.chat.groups.ChannelModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Base of the chat media header (channel name and member count over the media pager): the views by their ids, in the order the generated binding passes them; the channel is its variable.
 */
public abstract class ChannelInfoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final Group groupMenuButtons;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivSwipeGif;

    @NonNull
    public final RecyclerView mediaRecyclerView;

    @NonNull
    public final TextView membersCountView;

    @NonNull
    public final TextView channelNameView;

    @NonNull
    public final View ovalBg;

    @NonNull
    public final RelativeLayout rlChatMediaSwipe;

    /** The channel's avatar frame in the header, which the media screen shows once it has the channel. */
    @NonNull
    public final ConstraintLayout profileImageLayout;

    @Nullable
    public ChannelModel channel;

    public abstract void setChannel(@Nullable ChannelModel channel);

    public ChannelInfoLayoutBinding(Object bindingComponent, View root, AppBarLayout appBar, ImageView avatarView, Group groupMenuButtons, ImageView ivBack, ImageView ivDownload, ImageView ivShare, ImageView ivSwipeGif, RecyclerView mediaRecyclerView, TextView membersCountView, TextView channelNameView, View ovalBg, RelativeLayout rlChatMediaSwipe, ConstraintLayout profileImageLayout) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.avatarView = avatarView;
        this.groupMenuButtons = groupMenuButtons;
        this.ivBack = ivBack;
        this.ivDownload = ivDownload;
        this.ivShare = ivShare;
        this.ivSwipeGif = ivSwipeGif;
        this.mediaRecyclerView = mediaRecyclerView;
        this.membersCountView = membersCountView;
        this.channelNameView = channelNameView;
        this.ovalBg = ovalBg;
        this.rlChatMediaSwipe = rlChatMediaSwipe;
        this.profileImageLayout = profileImageLayout;
    }

    /** Inflates activity_chat_media through the app's binding mapper (ChatMediaActivity). */
    @NonNull
    public static ChannelInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, app.selravo.R.layout.activity_chat_media, null, false);
    }
}
