/*
 * Immutable set of five optional share strings (title, subtitle, caption, image URL and link URL)
 * with value equality. equals compares each field with null-aware checks. hashCode folds the
 * fields in that order with multiplier 31, counting a null field as 0, so equal objects hash
 * alike.
 */
package obfuscated;

import com.google.android.exoplayer2.util.Util;

import androidx.annotation.Nullable;

public final class ShareMetadata {
    @Nullable
    public final String title;
    @Nullable
    public final String subtitle;
    @Nullable
    public final String caption;
    @Nullable
    public final String imageUrl;
    @Nullable
    public final String linkUrl;

    public ShareMetadata(@Nullable final String title, @Nullable final String subtitle, @Nullable final String caption, @Nullable final String imageUrl, @Nullable final String linkUrl) {
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
    }

    @Override
    public final boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShareMetadata)) {
            return false;
        }
        final ShareMetadata shareMetadata = (ShareMetadata)o;
        // Util.areEqual treats two nulls as equal and otherwise uses equals.
        return Util.areEqual(this.title, shareMetadata.title) && Util.areEqual(this.subtitle, shareMetadata.subtitle) && Util.areEqual(this.caption, shareMetadata.caption) && Util.areEqual(this.imageUrl, shareMetadata.imageUrl) && Util.areEqual(this.linkUrl, shareMetadata.linkUrl);
    }

    @Override
    public final int hashCode() {
        final String title = this.title;
        final int n = 0;
        int hashCode;
        if (title == null) {
            hashCode = 0;
        }
        else {
            hashCode = title.hashCode();
        }
        // The seed 17 * 31 = 527 is added to the title hash before each multiply; with every field
        // null the result is 527 * 31, then times 31 three more times, which gives 486695567. With
        // non-null strings the sum may overflow and wraps as normal int arithmetic.
        final int n2 = (hashCode + 17 * 31) * 31;
        final String subtitle = this.subtitle;
        int hashCode2;
        if (subtitle == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = subtitle.hashCode();
        }
        final int n3 = (n2 + hashCode2) * 31;
        final String caption = this.caption;
        int hashCode3;
        if (caption == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = caption.hashCode();
        }
        final int n4 = (n3 + hashCode3) * 31;
        final String imageUrl = this.imageUrl;
        int hashCode4;
        if (imageUrl == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = imageUrl.hashCode();
        }
        final int n5 = (n4 + hashCode4) * 31;
        final String linkUrl = this.linkUrl;
        int hashCode5;
        if (linkUrl == null) {
            // n is 0, so a null link URL adds nothing to the final sum.
            hashCode5 = n;
        }
        else {
            hashCode5 = linkUrl.hashCode();
        }
        return n5 + hashCode5;
    }
}
