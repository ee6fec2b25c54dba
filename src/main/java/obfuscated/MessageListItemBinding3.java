/*
 * Holds the views of a message list item layout: the root constraint layout, two avatar views, a
 * title, a footnote, a gap view, start and end guidelines and a content linear layout.
 */
package obfuscated;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import io.getstream.chat.android.ui.avatar.AvatarView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.FootnoteView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.GapView;

public final class MessageListItemBinding3 {
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final GapView gapView;
    @NonNull
    public final FootnoteView footnoteView;
    @NonNull
    public final AvatarView secondAvatarView;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout root;

    /**
     * Parameter order differs from field order. It runs root, first avatar, second avatar, title,
     * footnote, gap, start guideline, end guideline, then content layout, and callers passing
     * views by position must follow it.
     */
    public MessageListItemBinding3(@NonNull ConstraintLayout constraintLayout, @NonNull AvatarView avatarView, @NonNull AvatarView avatarView2, @NonNull TextView textView, @NonNull FootnoteView footnoteView, @NonNull GapView gapView, @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull LinearLayout linearLayout) {
        this.root = constraintLayout;
        this.avatarView = avatarView;
        this.secondAvatarView = avatarView2;
        this.titleText = textView;
        this.footnoteView = footnoteView;
        this.gapView = gapView;
        this.startGuideline = guideline;
        this.endGuideline = guideline2;
        this.contentLayout = linearLayout;
    }
}
