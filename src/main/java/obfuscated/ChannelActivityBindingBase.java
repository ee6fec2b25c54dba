/*
 * Base binding that keeps direct references to the conversation screen's views for the code that
 * drives the screen. The subclass passes every view into the constructor in a fixed order, and
 * each field is assigned exactly once. It declares no variables or setters, so it only exposes the
 * views and the included row's own binding.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.getstream.chat.android.ui.message.list.MessageListView;

/**
 * Binding of the group conversation screen (activity_message_list): the toolbar with the
 * channel's avatar, name and members, the message selection bar, the message list, the pinned
 * message and message input stubs and the join buttons. Written from ChannelActivityBinding, the
 * class the app's mapper builds for the layout; the one observed field is the included action
 * row.
 */
public abstract class ChannelActivityBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout btnJoined;
    @NonNull
    public final ConstraintLayout clMessageSelection;
    /**
     * A binding of the included row rather than a view, so the row's views are reached through
     * this object.
     */
    @NonNull
    public final ActionTitleBinding messageListItemAction;
    @NonNull
    public final ImageView ivBackSelection;
    @NonNull
    public final ImageView ivChannelAvatar;
    @NonNull
    public final ImageView ivDeleteSelection;
    @NonNull
    public final ImageView ivPinMessageSelection;
    @NonNull
    public final ImageView ivReportSelection;
    @NonNull
    public final ImageView ivShareSelection;
    @NonNull
    public final AppCompatButton joinBtn;
    /**
     * The Stream UI message list view that renders the channel's messages.
     */
    @NonNull
    public final MessageListView messageListView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvChannelMembers;
    @NonNull
    public final TextView tvChannelName;
    /**
     * Held as ViewStubHolder wrappers rather than as views, so the input and pinned message views
     * are reached through these holders.
     */
    @NonNull
    public final ViewStubHolder vsMessageInput;
    @NonNull
    public final ViewStubHolder vsPinnedMessage;

    /**
     * Arguments must come in the same order as the parameters, since each one is assigned to the
     * field of the same name; the component is handed straight to the ViewDataBinding constructor.
     */
    public ChannelActivityBindingBase(Object component, View root, ConstraintLayout btnJoined,
            ConstraintLayout clMessageSelection, ActionTitleBinding messageListItemAction,
            ImageView ivBackSelection, ImageView ivChannelAvatar, ImageView ivDeleteSelection,
            ImageView ivPinMessageSelection, ImageView ivReportSelection, ImageView ivShareSelection,
            AppCompatButton joinBtn, MessageListView messageListView, Toolbar toolbar,
            TextView tvChannelMembers, TextView tvChannelName, ViewStubHolder vsMessageInput,
            ViewStubHolder vsPinnedMessage) {
        // Passes 1 as the number of local observable slots the subclass may watch.
        super(component, root, 1);
        this.btnJoined = btnJoined;
        this.clMessageSelection = clMessageSelection;
        this.messageListItemAction = messageListItemAction;
        this.ivBackSelection = ivBackSelection;
        this.ivChannelAvatar = ivChannelAvatar;
        this.ivDeleteSelection = ivDeleteSelection;
        this.ivPinMessageSelection = ivPinMessageSelection;
        this.ivReportSelection = ivReportSelection;
        this.ivShareSelection = ivShareSelection;
        this.joinBtn = joinBtn;
        this.messageListView = messageListView;
        this.toolbar = toolbar;
        this.tvChannelMembers = tvChannelMembers;
        this.tvChannelName = tvChannelName;
        this.vsMessageInput = vsMessageInput;
        this.vsPinnedMessage = vsPinnedMessage;
    }
}
