/*
 * Codec selector, shared as one instance, that forwards decoder lookups directly to
 * MediaCodecUtil. It also carries two static string helpers.
 */
package obfuscated;

import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.List;

public final class MediaCodecInfoProvider implements MediaCodecSelector {
    public static final MediaCodecInfoProvider INSTANCE = new MediaCodecInfoProvider();

    public static String appendAndBuild(StringBuilder sb2, long j, char c) {
        // Appends the number and then the character, and returns the builder's whole content. For
        // example, 12 and 's' on an empty builder give "12s".
        sb2.append(j);
        sb2.append(c);
        return sb2.toString();
    }

    public static String backoffPolicyName(int i) {
        // Maps 1 to EXPONENTIAL, 2 to LINEAR and any other value to the text "null".
        return i != 1 ? i != 2 ? "null" : "LINEAR" : "EXPONENTIAL";
    }

    @Override
    public List getDecoderInfos(String str, boolean z, boolean z2) throws MediaCodecUtil.DecoderQueryException {
        return MediaCodecUtil.getDecoderInfos(str, z, z2);
    }
}
