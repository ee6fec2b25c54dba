package obfuscated;

import androidx.annotation.Nullable;

/**
 * What a chat message row (message_list_item_they) shows: the message text, the optional
 * subtitle, info, note, detail and footer lines, the header and content visibility, the status
 * icon and the comment count. Written from MessageItemBinding4, the one class that reads it.
 */
public final class MessageItemModel {
    @Nullable
    public final String messageText;
    @Nullable
    public final String subtitleText;
    @Nullable
    public final String infoText;
    @Nullable
    public final String noteText;
    @Nullable
    public final String detailText;
    @Nullable
    public final String footerText;
    public final boolean headerVisible;
    public final boolean contentVisible;
    public final boolean iconHidden;
    public final int iconRes;
    public final int commentCount;

    public MessageItemModel(@Nullable String messageText, @Nullable String subtitleText, @Nullable String infoText,
            @Nullable String noteText, @Nullable String detailText, @Nullable String footerText,
            boolean headerVisible, boolean contentVisible, boolean iconHidden, int iconRes, int commentCount) {
        this.messageText = messageText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.noteText = noteText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.headerVisible = headerVisible;
        this.contentVisible = contentVisible;
        this.iconHidden = iconHidden;
        this.iconRes = iconRes;
        this.commentCount = commentCount;
    }
}
