package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.scene.chat.messagelist.input.CustomMessageInput;

import io.getstream.chat.android.client.models.Message;

/**
 * Data-binding base for a message list item; generated subclasses implement the abstract setters
 * and hold the layout's views, variables and included layouts.
 */
public abstract class MessageListItemBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    /**
     * Bindable layout variables; any of them may be null until a value is set.
     */
    @Bindable
    public ChatScreenModel screenModel;
    @Bindable
    public ChatHeaderModel headerModel;
    @Bindable
    public ChatInputModel inputModel;
    @Bindable
    public ChatActionHandler actionHandler;
    @Bindable
    public ChatClickHandler clickHandler;
    @Bindable
    public ChatListModel listModel;
    @Bindable
    public Message message;
    @Bindable
    public ChatViewState viewState;
    @Bindable
    public ChatReplyModel replyModel;
    @NonNull
    public final View rootView;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final ImageView replyIcon;
    @NonNull
    public final ImageView sendIcon;
    @NonNull
    public final ImageView pinIcon;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final ImageView reactionIcon;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final CustomMessageInput messageInput;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView linkText;
    /**
     * Bindings of included layouts; field names and binding types differ, so check the type before
     * use.
     */
    @NonNull
    public final AudioMessageBinding headerBinding;
    @NonNull
    public final MessageDocumentBinding contentBinding;
    @NonNull
    public final ProfileDescriptionBinding footerBinding;
    @NonNull
    public final LinkPreviewBindingBase actionBinding;
    @NonNull
    public final RecyclerBinding reactionBinding;
    @NonNull
    public final ItemBindingBase itemBinding;
    @NonNull
    public final MessageThreadBinding threadBinding;

    /**
     * Only viewState and message have abstract setters here, and both accept null.
     */
    public abstract void setViewState(@Nullable ChatViewState viewState);

    public abstract void setMessage(@Nullable Message message);

    /**
     * Views arrive positionally and many parameters share a type, so reordering them still
     * compiles but wires the wrong views.
     */
    public MessageListItemBinding(Object obj, View view, View view2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, ConstraintLayout constraintLayout, CustomMessageInput customMessageInput, ProgressBar progressBar, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, AudioMessageBinding audioMessageBinding, MessageDocumentBinding messageDocumentBinding, ProfileDescriptionBinding profileDescriptionBinding, LinkPreviewBindingBase linkPreviewBindingBase, RecyclerBinding recyclerBinding, ItemBindingBase itemBindingBase, MessageThreadBinding messageThreadBinding) {
        // 7 is the count of observable local fields the generated subclass tracks, as the
        // ViewDataBinding constructor expects.
        super(obj, view, 7);
        // view2 is a separate view from the root view handed to super.
        this.rootView = view2;
        this.avatarView = imageView;
        this.replyIcon = imageView2;
        this.sendIcon = imageView3;
        this.pinIcon = imageView4;
        this.moreIcon = imageView5;
        this.editIcon = imageView6;
        this.deleteIcon = imageView7;
        this.reactionIcon = imageView8;
        this.actionsLayout = linearLayout;
        this.contentLayout = linearLayout2;
        this.footerLayout = linearLayout3;
        this.headerLayout = linearLayout4;
        this.container = constraintLayout;
        this.messageInput = customMessageInput;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = textView;
        this.timeText = textView2;
        this.nameText = textView3;
        this.bodyText = textView4;
        this.countText = textView5;
        this.dateText = textView6;
        this.statusText = textView7;
        this.linkText = textView8;
        this.headerBinding = audioMessageBinding;
        this.contentBinding = messageDocumentBinding;
        this.footerBinding = profileDescriptionBinding;
        this.actionBinding = linkPreviewBindingBase;
        this.reactionBinding = recyclerBinding;
        this.itemBinding = itemBindingBase;
        this.threadBinding = messageThreadBinding;
    }
}
