/*
 * Abstract data-binding holder for the thread screen's layout. It keeps nine bindable variables,
 * final references to the layout's views, and the bindings of seven included attachment layouts.
 * The constructor stores each view strictly by argument position. inflate creates an instance
 * through DataBindingUtil, which picks the concrete subclass for the layout. Only
 * setAttachmentState and setMessage are declared here, so the concrete subclass decides how those
 * two variables reach the views.
 */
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
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.scene.chat.messagelist.input.CustomMessageInput;

import io.getstream.chat.android.client.models.Message;

public abstract class MessageListItemBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    /**
     * Bindable layout variables of the thread screen (activity_thread), as ThreadMessageItemBinding
     * binds them: the header message and its texts, and the view data each attachment include takes
     * (image, audio, document, poll, video, text, link); any of them may be null until set.
     */
    @Bindable
    public Object headerState;
    @Bindable
    public AttachmentState attachmentState;
    @Bindable
    public AudioMedia replyState;
    @Bindable
    public Message message;
    @Bindable
    public Object footerState;
    @Bindable
    public Object threadState;
    @Bindable
    public AttachmentInfo reactionState;
    @Bindable
    public MessageTextItem viewState;
    @Bindable
    public LinkPreview pollState;
    /**
     * Layout views are assigned once in the constructor from its positional arguments, and each is
     * marked non-null.
     */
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
    public final ConstraintLayout contentContainer;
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
     * Bindings of the included attachment layouts (message_list_item_*), typed as the app's mapper
     * builds them.
     */
    @NonNull
    public final AudioMessageBinding audioBinding;
    @NonNull
    public final MessageListItemDocBinding docBinding;
    @NonNull
    public final MessageListItemImageBinding imageBinding;
    @NonNull
    public final LinkPreviewBindingBase linkBinding;
    @NonNull
    public final MessageListItemPollBinding pollBinding;
    @NonNull
    public final ItemBindingBase textBinding;
    @NonNull
    public final UserCardBindingBase videoBinding;

    /**
     * Only attachmentState and message have abstract setters here, and both accept null.
     */
    public abstract void setAttachmentState(@Nullable AttachmentState attachmentState);

    public abstract void setMessage(@Nullable Message message);

    /** The thread screen's layout, through the app's mapper (ThreadMessageItemBinding). */
    @NonNull
    public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent and attachToParent false, so the caller must add
        // getRoot() to a view hierarchy itself. The result is whatever binding the mapper creates
        // for activity_thread, assigned through DataBindingUtil's generic return type.
        return DataBindingUtil.inflate(inflater, app.selravo.R.layout.activity_thread, null, false);
    }

    /**
     * Arguments map to fields strictly by position. view is the root handed to ViewDataBinding and
     * view2 becomes rootView. The eight ImageViews fill avatarView through reactionIcon, the four
     * LinearLayouts fill actionsLayout through headerLayout, the eight TextViews fill titleText
     * through linkText, and the last seven arguments fill the included bindings. Swapping two
     * arguments of the same type still compiles but wires the wrong views.
     */
    public MessageListItemBinding(Object obj, View view, View view2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, ConstraintLayout constraintLayout, CustomMessageInput customMessageInput, ProgressBar progressBar, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, AudioMessageBinding audioMessageBinding, MessageListItemDocBinding docBinding, MessageListItemImageBinding imageBinding, LinkPreviewBindingBase linkPreviewBindingBase, MessageListItemPollBinding pollBinding, ItemBindingBase itemBindingBase, UserCardBindingBase videoBinding) {
        // 7 is the localFieldCount argument of ViewDataBinding's constructor: the number of
        // observable fields the binding can track by id.
        super(obj, view, 7);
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
        this.contentContainer = constraintLayout;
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
        this.audioBinding = audioMessageBinding;
        this.docBinding = docBinding;
        this.imageBinding = imageBinding;
        this.linkBinding = linkPreviewBindingBase;
        this.pollBinding = pollBinding;
        this.textBinding = itemBindingBase;
        this.videoBinding = videoBinding;
    }
}
