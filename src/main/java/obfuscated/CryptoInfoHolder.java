/*
 * Wraps a platform MediaCodec.CryptoInfo used to describe encrypted media samples. It keeps plain
 * fields for the sub-sample counts, key, IV, mode and pattern block counts. A PatternHolder is
 * created only on API 24 and above, and it updates the wrapped info's encryption pattern.
 */
package obfuscated;

import com.google.android.exoplayer2.util.Util;
import android.media.MediaCodec;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class CryptoInfoHolder {
    public final MediaCodec.CryptoInfo cryptoInfo;

    /**
     * Null below API 24, so callers must check it before setting a pattern.
     */
    @Nullable
    public final PatternHolder patternHolder;
    public int numSubSamples;

    @Nullable
    public int[] numBytesOfClearData;

    @Nullable
    public int[] numBytesOfEncryptedData;

    @Nullable
    public byte[] key;

    @Nullable
    public byte[] iv;
    public int mode;
    public int blocksToEncrypt;
    public int blocksToSkip;

    public CryptoInfoHolder() {
        MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
        this.cryptoInfo = cryptoInfo;
        // encryption patterns need API 24
        this.patternHolder = Util.SDK_INT >= 24 ? new PatternHolder(cryptoInfo) : null;
    }

    @RequiresApi
    public static final class PatternHolder {
        public final MediaCodec.CryptoInfo.Pattern pattern;
        public final MediaCodec.CryptoInfo cryptoInfo;

        public PatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
            this.cryptoInfo = cryptoInfo;
            this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        }

        /**
         * Reuses the one Pattern allocated in the constructor, then hands it to the shared
         * CryptoInfo. For example, i=1 and i2=9 give one encrypted block followed by nine skipped
         * blocks.
         */
        public static void setPattern(PatternHolder patternHolder, int i, int i2) {
            patternHolder.pattern.set(i, i2);
            patternHolder.cryptoInfo.setPattern(patternHolder.pattern);
        }
    }
}
