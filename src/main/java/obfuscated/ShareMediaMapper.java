/*
 * Maps one ShareMedia to a Bundle that holds its type name and its attachment URL. Each call also
 * creates an attachment under the call id and appends it to the shared results list.
 */
package obfuscated;

import android.os.BaseBundle;
import android.os.Bundle;

import com.facebook.share.model.ShareMedia;

import java.util.List;
import java.util.UUID;

public final class ShareMediaMapper
implements CollectionUtils.Mapper {
    public final UUID callId;
    public final List results;

    public ShareMediaMapper(UUID uuid, List list) {
        this.callId = uuid;
        this.results = list;
    }

    @Override
    public final Object apply(Object object) {
        ShareMedia media = (ShareMedia) object;
        AttachmentStore.Attachment attachment = PhotoAttachments.createAttachment(this.callId, media);
        this.results.add(attachment);
        BaseBundle bundle = new Bundle();
        bundle.putString("type", GameTypes.typeName(media.a()));
        bundle.putString("uri", attachment.attachmentUrl);
        return bundle;
    }
}
