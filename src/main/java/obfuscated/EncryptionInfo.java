package obfuscated;

import com.google.android.exoplayer2.util.Assertions;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.extractor.TrackOutput;

/**
 * Track encryption parameters, turned into the CryptoData that the ExoPlayer TrackOutput takes.
 */
public final class EncryptionInfo {
    public final boolean encrypted;
    @Nullable
    public final String schemeType;
    public final int perSampleIvSize;
    @Nullable
    public final byte[] kid;
    public final TrackOutput.CryptoData outputInfo;

    public EncryptionInfo(boolean encrypted, @Nullable String schemeType, int perSampleIvSize, byte[] key, int clearBlocks, int encryptedBlocks, @Nullable byte[] kid) {
        // A zero IV size requires a kid, and a non-zero size requires kid to be null; any other
        // pairing fails the check.
        Assertions.checkArgument((perSampleIvSize == 0) ^ (kid == null));
        this.encrypted = encrypted;
        this.schemeType = schemeType;
        this.perSampleIvSize = perSampleIvSize;
        this.kid = kid;
        // Mode 1 (AES-CTR) covers cenc, cens, null and unknown schemes. Only cbc1 and cbcs switch
        // to mode 2 (AES-CBC).
        int cryptoMode = 1;
        if (schemeType != null) {
            byte schemeIndex = -1;
            // The hash picks a candidate, and equals confirms it, so a colliding string is not
            // matched.
            switch (schemeType.hashCode()) {
                case 3046605:
                    if (schemeType.equals("cbc1")) {
                        schemeIndex = 0;
                        break;
                    }
                    break;
                case 3046671:
                    if (schemeType.equals("cbcs")) {
                        schemeIndex = 1;
                        break;
                    }
                    break;
                case 3049879:
                    if (schemeType.equals("cenc")) {
                        schemeIndex = 2;
                        break;
                    }
                    break;
                case 3049895:
                    if (schemeType.equals("cens")) {
                        schemeIndex = 3;
                        break;
                    }
                    break;
            }
            switch (schemeIndex) {
                case 0:
                case 1:
                    cryptoMode = 2;
                    break;
                case 2:
                case 3:
                    break;
                default:
                    new StringBuilder(schemeType.length() + 68);
                    break;
            }
        }
        this.outputInfo = new TrackOutput.CryptoData(cryptoMode, key, encryptedBlocks, clearBlocks);
    }
}
