package obfuscated;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

/**
 * A video's colour information as a Bundleable: colour space, colour range, colour transfer and the
 * HDR static info, each stored under its field number's key (BundleKeyCodes restores it).
 */
public final class BundleRecord implements Bundleable {
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final byte[] hdrStaticInfo;

    public BundleRecord(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
    }

    /** The bundle key of field 0 to 3: the field number in base 36. */
    public static String fieldKey(int field) {
        return Integer.toString(field, 36);
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(fieldKey(0), colorSpace);
        bundle.putInt(fieldKey(1), colorRange);
        bundle.putInt(fieldKey(2), colorTransfer);
        bundle.putByteArray(fieldKey(3), hdrStaticInfo);
        return bundle;
    }
}
