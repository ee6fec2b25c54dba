/*
 * Turns each shared media item into a Bundle while collecting the attachment it creates. apply
 * adds one attachment per call to the shared list, so mapping N items grows that list by N entries
 * in call order.
 */
package obfuscated;

import android.os.Bundle;

import com.facebook.share.model.ShareMedia;

import java.util.List;
import java.util.UUID;

public final class ShareMediaBundleMapper implements BundleUtils.Mapper {
    public final List attachments;
    public final UUID callId;

    public ShareMediaBundleMapper(UUID uuid, List list) {
        this.callId = uuid;
        this.attachments = list;
    }

    @Override
    public final Object apply(Object obj) {
        ShareMedia shareMedia = (ShareMedia) obj;
        AttachmentStore.Attachment imageAttachment = PhotoAttachments.createAttachment(this.callId, shareMedia);
        this.attachments.add(imageAttachment);
        Bundle bundle = new Bundle();
        // The type name comes from the media type, while the uri is the created attachment's
        // rather than the media's own.
        bundle.putString("type", GameTypes.getMediaTypeName(shareMedia.getMediaType()));
        bundle.putString("uri", imageAttachment.uri);
        String extension = PhotoAttachments.getExtension(imageAttachment.source);
        // The extension key is left out when none can be derived from the attachment source.
        if (extension != null) {
            BundleUtils.putString(bundle, "extension", extension);
        }
        return bundle;
    }
}
