/*
 * Mapper that turns each SharePhoto into an attachment through PhotoAttachments, tagging every
 * result with the one UUID given at construction. Input that is not a SharePhoto throws
 * ClassCastException.
 */
package obfuscated;

import com.facebook.share.model.SharePhoto;

import java.util.UUID;

public final class SharePhotoMapper implements MappingUtil.Mapper {
    public final UUID uuid;

    public SharePhotoMapper(final UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public final Object apply(final Object o) {
        return PhotoAttachments.toAttachment(this.uuid, (SharePhoto)o);
    }
}
