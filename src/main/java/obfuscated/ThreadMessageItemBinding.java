/*
 * Binds one thread-message item layout that holds nine bound variables and seven included child
 * layouts. It records which of these changed as bits in mDirtyFlags and updates only the changed
 * parts when executeBindings runs. Setters and setVariable store a value, set its bit, notify
 * listeners and request a rebind. executeBindings then takes and clears the bits under the lock
 * and fills text and visibility from the attachment state and the message. It hands the other
 * variables to the matching child bindings and then runs each child's pending bindings.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.scene.chat.messagelist.input.CustomMessageInput;

import io.getstream.chat.android.client.models.Message;

public final class ThreadMessageItemBinding extends MessageListItemBinding {
    /**
     * Describes the layouts included in the 46-slot binding array. The seven child layouts fill
     * slots 13 to 19 inside the container at slot 1, and mapBindings uses this to create their
     * child bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to fixed slots 20 to 45 of the same array, so
     * the constructor can cast bindings[n] to the right view type.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds the pending-work bits and is guarded by synchronized(this). Bits 1 to 64 mark changes
     * reported by the seven child bindings, bits 128 to 32768 mark the nine variables, and 65536
     * forces every branch of executeBindings because every mask there includes it.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(46);
        sIncludes = includes;
        includes.setIncludes(1, new String[]{"message_list_item_text", "message_list_item_image", "message_list_item_video", "message_list_item_doc", "message_list_item_audio", "message_list_item_link", "message_list_item_poll"}, new int[]{13, 14, 15, 16, 17, 18, 19}, new int[]{app.selravo.R.layout.message_list_item_text, app.selravo.R.layout.message_list_item_image, app.selravo.R.layout.message_list_item_video, app.selravo.R.layout.message_list_item_doc, app.selravo.R.layout.message_list_item_audio, app.selravo.R.layout.message_list_item_link, app.selravo.R.layout.message_list_item_poll});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(app.selravo.R.id.cl_message_selection, 20);
        sViewsWithIds.put(app.selravo.R.id.iv_back_selection, 21);
        sViewsWithIds.put(app.selravo.R.id.iv_delete_selection, 22);
        sViewsWithIds.put(app.selravo.R.id.scrollView, 23);
        sViewsWithIds.put(app.selravo.R.id.messagePost, 24);
        sViewsWithIds.put(app.selravo.R.id.ll_message_card, 25);
        sViewsWithIds.put(app.selravo.R.id.cl_message_reaction, 26);
        sViewsWithIds.put(app.selravo.R.id.divider, 27);
        sViewsWithIds.put(app.selravo.R.id.ll_reaction, 28);
        sViewsWithIds.put(app.selravo.R.id.iv_reaction, 29);
        sViewsWithIds.put(app.selravo.R.id.tvReact, 30);
        sViewsWithIds.put(app.selravo.R.id.ll_comment, 31);
        sViewsWithIds.put(app.selravo.R.id.iv_comment, 32);
        sViewsWithIds.put(app.selravo.R.id.tv_comment, 33);
        sViewsWithIds.put(app.selravo.R.id.ll_share, 34);
        sViewsWithIds.put(app.selravo.R.id.iv_share, 35);
        sViewsWithIds.put(app.selravo.R.id.tv_share, 36);
        sViewsWithIds.put(app.selravo.R.id.barrier, 37);
        sViewsWithIds.put(app.selravo.R.id.tv_load_more, 38);
        sViewsWithIds.put(app.selravo.R.id.linearLayout, 39);
        sViewsWithIds.put(app.selravo.R.id.progress_bar, 40);
        sViewsWithIds.put(app.selravo.R.id.rv_thread, 41);
        sViewsWithIds.put(app.selravo.R.id.layout_no_comments, 42);
        sViewsWithIds.put(app.selravo.R.id.tv_no_comments, 43);
        sViewsWithIds.put(app.selravo.R.id.tv_no_comments_message, 44);
        sViewsWithIds.put(app.selravo.R.id.message_input_view, 45);
    }

    public ThreadMessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the 46-element array whose slots the private
        // constructor casts. The slot numbers must match sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private ThreadMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed to the superclass by position, so reordering these casts would change
        // which view each inherited field refers to. Slot 0 is the root layout.
        super(bindingComponent, root, (View) bindings[27], (ImageView) bindings[21], (ImageView) bindings[8], (ImageView) bindings[22], (ImageView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[29], (ImageView) bindings[10], (LinearLayout) bindings[42], (LinearLayout) bindings[31], (LinearLayout) bindings[28], (LinearLayout) bindings[34], (ConstraintLayout) bindings[1], (CustomMessageInput) bindings[45], (ProgressBar) bindings[40], (RecyclerView) bindings[41], (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[38], (TextView) bindings[5], (TextView) bindings[30], (TextView) bindings[11], (AudioMessageBinding) bindings[17], (MessageListItemDocBinding) bindings[16], (MessageListItemImageBinding) bindings[14], (LinkPreviewBindingBase) bindings[18], (MessageListItemPollBinding) bindings[19], (ItemBindingBase) bindings[13], (UserCardBindingBase) bindings[15]);
        // Starts with every bit set. The invalidateAll call at the end of the constructor replaces
        // this with the single force bit 65536.
        this.mDirtyFlags = -1L;
        // Clears the view tags that mapBindings read to find these views, including the tag on the
        // root layout in slot 0.
        this.replyIcon.setTag(null);
        this.pinIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.editIcon.setTag(null);
        this.reactionIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentContainer.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        this.bodyText.setTag(null);
        this.linkText.setTag(null);
        this.dateText.setTag(null);
        // Makes this binding the parent of each of the seven included child bindings.
        setContainedBinding(this.audioBinding);
        setContainedBinding(this.docBinding);
        setContainedBinding(this.imageBinding);
        setContainedBinding(this.linkBinding);
        setContainedBinding(this.pollBinding);
        setContainedBinding(this.textBinding);
        setContainedBinding(this.videoBinding);
        // Links the root view to this binding. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setAttachmentState(@Nullable AttachmentState attachmentState) {
        this.attachmentState = attachmentState;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void setMessage(@Nullable Message message) {
        this.message = message;
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copies the dirty bits and clears them under the lock. A setter that runs during this
        // pass then sets fresh bits and requests another rebind, so its change is not lost.
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each variable is read once into a local. A child is updated only when its own bit or the
        // force bit 65536 is set in flags.
        Object headerStateValue = this.headerState;
        AttachmentState attachmentStateValue = this.attachmentState;
        AudioMedia replyStateValue = this.replyState;
        Message messageValue = this.message;
        Object footerStateValue = this.footerState;
        Object threadStateValue = this.threadState;
        AttachmentInfo reactionStateValue = this.reactionState;
        MessageTextItem viewStateValue = this.viewState;
        LinkPreview pollStateValue = this.pollState;
        // Each mask combines one variable's bit with 65536. For example, after invalidateAll flags
        // is 0x10000, so flags & 0x10080 is nonzero and the header state is pushed even if it
        // never changed.
        long dirtyHeaderState = flags & 0x10080L;
        String commentCount = null;
        long dirtyAttachmentState = flags & 0x10100L;
        String dateString;
        String bodyString;
        String timeString;
        String titleString;
        boolean linkVisible;
        boolean titleVisible;
        boolean bodyVisible;
        boolean dateVisible;
        boolean timeVisible;
        String linkString;
        // A null attachment state yields null strings, zero lengths and five false visibility
        // flags, so the paired icons and text views all receive false.
        if (dirtyAttachmentState != 0L) {
            if (attachmentStateValue != null) {
                linkString = attachmentStateValue.linkText;
                dateString = attachmentStateValue.dateText;
                bodyString = attachmentStateValue.bodyText;
                timeString = attachmentStateValue.timeText;
                titleString = attachmentStateValue.titleText;
            } else {
                timeString = null;
                titleString = null;
                bodyString = null;
                linkString = null;
                dateString = null;
            }
            int linkLength = linkString != null ? linkString.length() : 0;
            int dateLength = dateString != null ? dateString.length() : 0;
            int bodyLength = bodyString != null ? bodyString.length() : 0;
            int timeLength = timeString != null ? timeString.length() : 0;
            int titleLength = titleString != null ? titleString.length() : 0;
            // A flag is true only for a non-empty string. For example, with titleText "Hi" and the
            // others null, titleLength is 2, so only titleVisible is true and only pinIcon and
            // nameText receive true.
            linkVisible = linkLength > 0;
            titleVisible = titleLength > 0;
            bodyVisible = bodyLength > 0;
            dateVisible = dateLength > 0;
            timeVisible = timeLength > 0;
        } else {
            timeString = null;
            titleString = null;
            bodyString = null;
            linkString = null;
            dateString = null;
            titleVisible = false;
            linkVisible = false;
            bodyVisible = false;
            dateVisible = false;
            timeVisible = false;
        }
        long dirtyReplyState = flags & 0x10200L;
        long dirtyMessage = flags & 0x10400L;
        // The comment count is rebuilt only when the message bit or the force bit is set, and a
        // null message counts as 0 replies. With 3 replies, getQuantityString picks the plural
        // form for 3 and formats 3 into it.
        if (dirtyMessage != 0L) {
            int replyCount;
            if (messageValue != null) {
                replyCount = messageValue.getReplyCount();
            } else {
                replyCount = 0;
            }
            this.titleText.getResources().getQuantityString(app.selravo.R.plurals.x_comments_message, replyCount, Integer.valueOf(replyCount));
            commentCount = this.titleText.getResources().getQuantityString(app.selravo.R.plurals.x_comments_message, replyCount, Integer.valueOf(replyCount));
        }
        long dirtyFooterState = flags & 0x10800L;
        long dirtyThreadState = flags & 0x11000L;
        long dirtyReactionState = flags & 0x12000L;
        long dirtyViewState = flags & 0x14000L;
        long dirtyPollState = flags & 0x18000L;
        // Pairs each icon and text view with one of the five flags computed above. A text is set
        // even when it is null or empty; only its visibility flag depends on its length.
        if (dirtyAttachmentState != 0L) {
            BindingAdapters.setVisible(this.replyIcon, timeVisible);
            BindingAdapters.setVisible(this.pinIcon, titleVisible);
            BindingAdapters.setVisible(this.moreIcon, bodyVisible);
            BindingAdapters.setVisible(this.editIcon, dateVisible);
            BindingAdapters.setVisible(this.reactionIcon, linkVisible);
            TextAdapters.setText(this.timeText, timeString);
            BindingAdapters.setVisible(this.timeText, timeVisible);
            TextAdapters.setText(this.nameText, titleString);
            BindingAdapters.setVisible(this.nameText, titleVisible);
            TextAdapters.setText(this.bodyText, bodyString);
            BindingAdapters.setVisible(this.bodyText, bodyVisible);
            TextAdapters.setText(this.linkText, dateString);
            BindingAdapters.setVisible(this.linkText, dateVisible);
            TextAdapters.setText(this.dateText, linkString);
            BindingAdapters.setVisible(this.dateText, linkVisible);
        }
        if (dirtyMessage != 0L) {
            TextAdapters.setText(this.titleText, commentCount);
        }
        // Forwards only the changed variables, each through the setter of the child binding that
        // displays it.
        if (dirtyReplyState != 0L) {
            this.audioBinding.setMedia(replyStateValue);
        }
        if (dirtyThreadState != 0L) {
            this.docBinding.setData(threadStateValue);
        }
        if (dirtyHeaderState != 0L) {
            this.imageBinding.setItem(headerStateValue);
        }
        if (dirtyPollState != 0L) {
            this.linkBinding.setLinkPreview(pollStateValue);
        }
        if (dirtyFooterState != 0L) {
            this.pollBinding.setItem(footerStateValue);
        }
        if (dirtyViewState != 0L) {
            this.textBinding.setItem(viewStateValue);
        }
        if (dirtyReactionState != 0L) {
            this.videoBinding.setAttachmentInfo(reactionStateValue);
        }
        // Runs each child's pending bindings in this same pass, after its new variables are set,
        // so the children are updated along with the parent.
        ViewDataBinding.executeBindingsOn(this.textBinding);
        ViewDataBinding.executeBindingsOn(this.imageBinding);
        ViewDataBinding.executeBindingsOn(this.videoBinding);
        ViewDataBinding.executeBindingsOn(this.docBinding);
        ViewDataBinding.executeBindingsOn(this.audioBinding);
        ViewDataBinding.executeBindingsOn(this.linkBinding);
        ViewDataBinding.executeBindingsOn(this.pollBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if any bit of this binding is set, including bits raised by child
        // changes, or if any of the seven children has pending bindings of its own.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (!this.textBinding.hasPendingBindings() && !this.imageBinding.hasPendingBindings() && !this.videoBinding.hasPendingBindings() && !this.docBinding.hasPendingBindings() && !this.audioBinding.hasPendingBindings() && !this.linkBinding.hasPendingBindings() && !this.pollBinding.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only the force bit 65536 remains, and every mask in
            // executeBindings includes that bit.
            this.mDirtyFlags = 65536L;
        }
        // The children are invalidated too, so the next pass refreshes them fully.
        this.textBinding.invalidateAll();
        this.imageBinding.invalidateAll();
        this.videoBinding.invalidateAll();
        this.docBinding.invalidateAll();
        this.audioBinding.invalidateAll();
        this.linkBinding.invalidateAll();
        this.pollBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewState((ItemBindingBase) object, fieldId);
            case 1:
                return onChangeThread((MessageListItemPollBinding) object, fieldId);
            case 2:
                return onChangeThread((MessageListItemDocBinding) object, fieldId);
            case 3:
                return onChangeThread((UserCardBindingBase) object, fieldId);
            case 4:
                return onChangeHeaderState((MessageListItemImageBinding) object, fieldId);
            case 5:
                return onChangeHeaderState((LinkPreviewBindingBase) object, fieldId);
            case 6:
                return onChangeHeaderState((AudioMessageBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 of a child counts. Here it sets bit 1, and hasPendingBindings reports true
     * until executeBindings clears every bit. The helpers below follow the same rule with bits 2
     * to 64.
     */
    private boolean onChangeViewState(ItemBindingBase item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeThread(MessageListItemPollBinding item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeThread(MessageListItemDocBinding item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeThread(UserCardBindingBase item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeHeaderState(MessageListItemImageBinding item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeHeaderState(LinkPreviewBindingBase item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeHeaderState(AudioMessageBinding item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.textBinding.setLifecycleOwner(lifecycleOwner);
        this.imageBinding.setLifecycleOwner(lifecycleOwner);
        this.videoBinding.setLifecycleOwner(lifecycleOwner);
        this.docBinding.setLifecycleOwner(lifecycleOwner);
        this.audioBinding.setLifecycleOwner(lifecycleOwner);
        this.linkBinding.setLifecycleOwner(lifecycleOwner);
        this.pollBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (51 == variableId) {
            this.headerState = value;
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            notifyPropertyChanged(51);
            super.requestRebind();
        } else if (56 == variableId) {
            setAttachmentState((AttachmentState) value);
        } else if (5 == variableId) {
            this.replyState = (AudioMedia) value;
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        } else if (63 == variableId) {
            setMessage((Message) value);
        } else if (73 == variableId) {
            this.footerState = value;
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }
            notifyPropertyChanged(73);
            super.requestRebind();
        } else if (35 == variableId) {
            this.threadState = value;
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        } else if (95 == variableId) {
            this.reactionState = (AttachmentInfo) value;
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
            }
            notifyPropertyChanged(95);
            super.requestRebind();
        } else if (88 == variableId) {
            this.viewState = (MessageTextItem) value;
            synchronized (this) {
                this.mDirtyFlags |= 16384L;
            }
            notifyPropertyChanged(88);
            super.requestRebind();
        } else if (59 == variableId) {
            this.pollState = (LinkPreview) value;
            synchronized (this) {
                this.mDirtyFlags |= 32768L;
            }
            notifyPropertyChanged(59);
            super.requestRebind();
        } else {
            return false;
        }
        return true;
    }
}
