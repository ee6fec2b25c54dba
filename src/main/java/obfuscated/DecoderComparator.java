/*
 * Orders objects by the score the given MediaCodecUtil.ScoreProvider assigns, highest score first.
 */
package obfuscated;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.Comparator;

public final class DecoderComparator implements Comparator {
    public final MediaCodecUtil.ScoreProvider scoreProvider;

    public DecoderComparator(MediaCodecUtil.ScoreProvider scoreProvider) {
        this.scoreProvider = scoreProvider;
    }

    // Sorts by descending score
    @Override
    public final int compare(Object obj, Object obj2) {
        MediaCodecUtil.ScoreProvider provider = this.scoreProvider;
        // Scores 3 and 7 give 7 - 3 = 4, so the first argument sorts after the second.
        return provider.getScore(obj2) - provider.getScore(obj);
    }
}
