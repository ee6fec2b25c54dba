/*
 * Source with a length that updates an array of MessageDigests.
 */
package obfuscated;

import java.io.IOException;
import java.security.MessageDigest;

public interface StreamDigest {
    long length();

    void updateDigests(MessageDigest[] messageDigestArr, long j, int i) throws IOException;
}
