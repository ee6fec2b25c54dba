/*
 * Binds a MessageItemModel to the views of a message list item for the data binding library. The
 * constructor locates the views. setMessage, invalidateAll and setVariable mark the binding dirty
 * and request a rebind. executeBindings later takes and clears the dirty bits under the object's
 * lock, reads the model and writes text and visibility to every view. Any dirty bit within 0x3
 * rebinds all views at once, and optional texts are shown only when non-empty.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

import com.google.android.material.card.MaterialCardView;

public final class MessageItemBinding4 extends MessageListItemTheyBinding
{
    
    public MessageItemBinding4(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // mapBindings fills 22 slots, with idIndexMap placing the views found by id in slots 16 to
        // 21; the private constructor then casts each slot to the type its superclass expects.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, null, MessageItemBinding4.idIndexMap));
    }
    
    private MessageItemBinding4(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The cast order must match the superclass constructor's parameters; slot 0 is the root
        // ConstraintLayout, which is not passed up.
        super(bindingComponent, view, (LinearLayout)bindings[2], (ConstraintLayout)bindings[1], (MaterialCardView)bindings[16], (ImageView)bindings[18], (ImageView)bindings[9], (ImageView)bindings[7], (ImageView)bindings[3], (ImageView)bindings[5], (ImageView)bindings[15], (ImageView)bindings[19], (ImageView)bindings[11], (View)bindings[21], (LinearLayout)bindings[17], (Guideline)bindings[20], (TextView)bindings[13], (TextView)bindings[10], (TextView)bindings[8], (TextView)bindings[4], (TextView)bindings[6], (TextView)bindings[14], (TextView)bindings[12]);
        // Clears the tags used to find the tagged views; the views placed by id are not touched.
        headerLayout.setTag(null);
        contentLayout.setTag(null);
        noteIcon.setTag(null);
        detailIcon.setTag(null);
        infoIcon.setTag(null);
        subtitleIcon.setTag(null);
        statusIcon.setTag(null);
        footerIcon.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        commentCountText.setTag(null);
        noteTextView.setTag(null);
        detailTextView.setTag(null);
        infoTextView.setTag(null);
        subtitleTextView.setTag(null);
        messageTextView.setTag(null);
        footerTextView.setTag(null);
        this.setRootTag(view);
        // Marks everything dirty so the first executeBindings fills all views.
        this.invalidateAll();
    }
    
    @Override
    public final void setMessage(@Nullable final MessageItemModel message) {
        // Stores the model before setting bit 0x1, so the rebind it requests sees the new value.
        this.message = message;
        synchronized (this) {
            // Taken under the same lock that executeBindings uses to read and clear the bits.
            this.dirtyFlags |= 0x1L;
        }
        // Uses the same id, 56, that setVariable accepts for this model.
        this.notifyPropertyChanged(56);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a change made during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MessageItemModel message = this.message;
        String commentsLabel = null;
        // Covers bit 0x1 from setMessage and bit 0x2 from invalidateAll.
        final long messageDirty = dirtyFlags & 0x3L;
        String footer = null;
        String note;
        String detail;
        int contentVisibility;
        boolean noteVisible;
        String messageText;
        String subtitle;
        int iconRes;
        boolean iconVisible;
        boolean footerVisible;
        boolean subtitleVisible;
        boolean infoVisible;
        boolean headerVisible;
        boolean detailVisible;
        String info;
        boolean commentsVisible;
        if (messageDirty != 0L) {
            boolean iconHidden;
            boolean contentVisible;
            int commentCount;
            // With a null model every text is null and every count and flag is zero or false. The
            // optional rows and the comment count then hide and content goes GONE, while the
            // status icon stays visible because iconHidden defaults to false.
            if (message != null) {
                footer = message.footerText;
                headerVisible = message.headerVisible;
                iconHidden = message.iconHidden;
                messageText = message.messageText;
                subtitle = message.subtitleText;
                info = message.infoText;
                note = message.noteText;
                contentVisible = message.contentVisible;
                commentCount = message.commentCount;
                detail = message.detailText;
                iconRes = message.iconRes;
            }
            else {
                note = null;
                detail = null;
                messageText = null;
                subtitle = null;
                info = null;
                iconRes = 0;
                contentVisible = false;
                commentCount = 0;
                headerVisible = false;
                iconHidden = false;
            }
            if (messageDirty != 0L) {
                dirtyFlags |= contentVisible ? 0x8L : 0x4L;
            }
            // A row is visible only for a non-empty string, since null and the empty string both
            // give length 0 and hide it.
            final int footerLength = (footer != null) ? footer.length() : 0;
            iconVisible = !iconHidden;
            contentVisibility = contentVisible ? View.VISIBLE : View.GONE;
            // The comment count shows only for a positive count; 0 or a negative count hides it.
            commentsVisible = commentCount > 0;
            commentCountText.getResources().getQuantityString(R.plurals.x_comments_message, commentCount, Integer.valueOf(commentCount));
            // The plural form is chosen from commentCount, and the count is also passed as the
            // format argument.
            final String quantityString = commentCountText.getResources().getQuantityString(R.plurals.x_comments_message, commentCount, Integer.valueOf(commentCount));
            final int subtitleLength = (subtitle != null) ? subtitle.length() : 0;
            final int infoLength = (info != null) ? info.length() : 0;
            final int noteLength = (note != null) ? note.length() : 0;
            final int detailLength = (detail != null) ? detail.length() : 0;
            footerVisible = footerLength > 0;
            subtitleVisible = subtitleLength > 0;
            infoVisible = infoLength > 0;
            noteVisible = noteLength > 0;
            commentsLabel = quantityString;
            detailVisible = detailLength > 0;
        }
        else {
            // With no dirty bits these locals get placeholder values, but the write block below is
            // skipped under the same mask.
            note = null;
            detail = null;
            messageText = null;
            subtitle = null;
            info = null;
            iconVisible = false;
            contentVisibility = 0;
            noteVisible = false;
            detailVisible = false;
            infoVisible = false;
            headerVisible = false;
            subtitleVisible = false;
            iconRes = 0;
            footerVisible = false;
            commentsVisible = false;
        }
        // Writes every view in one pass whenever either bit is set, even if only one field of the
        // model changed.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            BindingAdapters.setVisible(this.headerLayout, headerVisible);
            // contentLayout gets VISIBLE or GONE directly; the other views go through
            // BindingAdapters.setVisible with a boolean.
            contentLayout.setVisibility(contentVisibility);
            BindingAdapters.setVisible(noteIcon, noteVisible);
            BindingAdapters.setVisible(this.detailIcon, detailVisible);
            BindingAdapters.setVisible(infoIcon, infoVisible);
            BindingAdapters.setVisible(subtitleIcon, subtitleVisible);
            // statusIcon visibility comes from iconHidden inverted, and its image from iconRes.
            BindingAdapters.setVisible(statusIcon, iconVisible);
            statusIcon.setImageResource(iconRes);
            BindingAdapters.setVisible(footerIcon, footerVisible);
            TextAdapters.setText(commentCountText, commentsLabel);
            BindingAdapters.setVisible(commentCountText, commentsVisible);
            TextAdapters.setText(noteTextView, note);
            BindingAdapters.setVisible(noteTextView, noteVisible);
            TextAdapters.setText(detailTextView, detail);
            BindingAdapters.setVisible(detailTextView, detailVisible);
            TextAdapters.setText(infoTextView, info);
            BindingAdapters.setVisible(infoTextView, infoVisible);
            TextAdapters.setText(subtitleTextView, subtitle);
            BindingAdapters.setVisible(subtitleTextView, subtitleVisible);
            // The main text has no visibility toggle and is always written.
            TextAdapters.setText(messageTextView, messageText);
            // The footer text is written even when the footer will be hidden.
            TextAdapters.setText(footerTextView, footer);
            BindingAdapters.setVisible(footerTextView, footerVisible);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any dirty bit remains unconsumed.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bits, and since both bits lie within the 0x3 mask
            // the next pass still rebinds everything.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        // Only variable id 56 is accepted, and the cast requires a MessageItemModel or null; other
        // ids return false.
        if (56 == n) {
            this.setMessage((MessageItemModel)o);
            return true;
        }
        return false;
    }
    
    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    /**
     * Starts with all bits set; invalidateAll at the end of the constructor replaces this with 2.
     */
    public long dirtyFlags = -1L;
    
    static {
        // Maps layout ids to the binding slots that mapBindings fills for views found by id rather
        // than by tag.
        MessageItemBinding4.idIndexMap.put(R.id.cv_message, 16);
        MessageItemBinding4.idIndexMap.put(R.id.ll_message_card, 17);
        MessageItemBinding4.idIndexMap.put(R.id.iv_comment, 18);
        MessageItemBinding4.idIndexMap.put(R.id.iv_share, 19);
        MessageItemBinding4.idIndexMap.put(R.id.margin_message_item, 20);
        MessageItemBinding4.idIndexMap.put(R.id.layer_message_selected, 21);
    }
}
