/*
 * One object serves both listener interfaces and holds the same MessageListView twice. Download
 * clicks go to the view's l0 handler, and open clicks are posted on the static Chat.eventBus. The
 * gallery case posts the view's own F0 state object after filling it in, rather than building a
 * new action.
 */
package obfuscated;

import android.content.Context;
import io.getstream.chat.android.client.models.Attachment;
import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Attachment clicks of the message list. a(Attachment) wraps a clicked attachment in an
 * AttachmentDownloadAction tied to this list view and hands it to messageListView.l0.
 * a(Message, Attachment) routes a click to one event-bus action: giphy opens a link, a message
 * whose attachments all pass isImage opens the gallery, and anything else opens a file action.
 */
public final class AttachmentClickListener implements MessageListView.b, MessageListView.a_2 {
    /**
     * The constructor puts the same view in both fields; the download path reads messageListView
     * and the open path reads listView.
     */
    public final MessageListView messageListView;
    public final MessageListView listView;

    public AttachmentClickListener(MessageListView messageListView) {
        this.messageListView = messageListView;
        this.listView = messageListView;
    }

    @Override
    public final void a(Attachment attachment) {
        MessageListView messageListView = this.messageListView;
        KProperty<Object>[] properties = MessageListView.W0;
        Intrinsics.checkNotNullParameter(messageListView, "this$0");
        // Nothing is downloaded here: the attachment and its owning view go into an
        // AttachmentDownloadAction, which is passed to l0.b.
        messageListView.l0.b(new AttachmentDownloadAction(messageListView, attachment));
    }

    @Override // io.getstream.chat.android.ui.message.list.MessageListView.a_2
    public final void a(final Message message, Attachment attachment) {
        final AttachmentAction openLinkAction;
        MessageListView messageListView = this.listView;
        KProperty<Object>[] property = MessageListView.W0;
        Intrinsics.checkNotNullParameter(messageListView, "this$0");
        Intrinsics.checkNotNullParameter(message, "message");
        List<Attachment> attachments = message.getAttachments();
        boolean anyUploading = false;
        // A List is always a Collection, so the scan is skipped only when the list is empty, and
        // an empty list leaves anyUploading false.
        if (!(attachments instanceof Collection) || !attachments.isEmpty()) {
            Iterator<Attachment> it = attachments.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (it.next().getUploadState() != null) {
                    anyUploading = true;
                    break;
                }
            }
        }
        // Clicks are ignored while any attachment of the message is still uploading
        if (!anyUploading) {
            // Giphy is tested before the gallery check, so a giphy attachment never reaches the
            // image or file actions, even if it would pass isImage.
            if (Intrinsics.areEqual(attachment.getType(), "giphy")) {
                String thumbnailOrImageUrl = AttachmentUtils.getThumbnailOrImageUrl(attachment);
                // The link falls back from the thumbnail or image URL to the title link and then
                // to the OG URL; when all three are null nothing is posted and the click is
                // dropped.
                if (thumbnailOrImageUrl == null && (thumbnailOrImageUrl = attachment.getTitleLink()) == null) {
                    thumbnailOrImageUrl = attachment.getOgUrl();
                }
                if (thumbnailOrImageUrl != null) {
                    Objects.requireNonNull(Chat.Companion);
                    EventBus eventBus = Chat.eventBus;
                    Context context = messageListView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    eventBus.post(new OpenLinkAction(context, thumbnailOrImageUrl));
                    return;
                }
                return;
            }
            List<Attachment> attachments2 = message.getAttachments();
            // allImages starts true, so a message with no attachments counts as all images and
            // takes the gallery path, with an empty item list and position -1.
            boolean allImages = true;
            if (!(attachments2 instanceof Collection) || !attachments2.isEmpty()) {
                Iterator<Attachment> it2 = attachments2.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    } else if (!RatingFeedbackHelper.isImage(it2.next())) {
                        allImages = false;
                        break;
                    }
                }
            }
            if (allImages) {
                ArrayList images = new ArrayList();
                for (Object element : message.getAttachments()) {
                    Attachment imageAttachment = (Attachment) element;
                    if (Intrinsics.areEqual(imageAttachment.getType(), "image")) {
                        String imageUrl = AttachmentUtils.getThumbnailOrImageUrl(imageAttachment);
                        // Both a null URL and an empty URL exclude the attachment from the
                        // gallery.
                        if (!(imageUrl == null || imageUrl.length() == 0)) {
                            images.add(element);
                        }
                    }
                }
                // The second argument only sizes the list's initial capacity; items ends up with
                // exactly one AttachmentItem per gallery image.
                ArrayList items = new ArrayList(CollectionUtils.sizeOrDefault(images, 10));
                Iterator iterator = images.iterator();
                while (iterator.hasNext()) {
                    // Each item carries the sender, the effective creation time, the message id,
                    // the channel cid and whether the sender is the current user.
                    items.add(new AttachmentItem((Attachment) iterator.next(), message.getUser(), ChatMessageUtils.getEffectiveCreatedAt(message), message.getId(), message.getCid(), UserUtils.isCurrentUser(message.getUser())));
                }
                // Uses equals against the filtered list and gives -1 when the clicked attachment
                // was filtered out. For example, if both attachments pass isImage and are [A
                // without a URL, B], then images is [B] and clicking A gives -1.
                int indexOf = images.indexOf(attachment);
                MessageListState messageListState = this.listView.F0;
                Objects.requireNonNull(messageListState);
                // The view's F0 object is changed in place and then posted as the action itself,
                // so each gallery click replaces the items and position left by the one before.
                messageListState.items = items;
                messageListState.position = indexOf;
                openLinkAction = this.listView.F0;
            } else {
                Context context2 = messageListView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                openLinkAction = new FileAttachmentAction(message, attachment, context2);
            }
            Objects.requireNonNull(Chat.Companion);
            EventBus bus = Chat.eventBus;
            // An accepted non-giphy click posts exactly one action: either the gallery state or a
            // file action.
            bus.post(openLinkAction);
        }
    }
}
