/*
 * Wraps another ExoPlayer DataSource and decrypts what it reads with AES in CBC mode, using the
 * key and IV given at construction. Each call to open builds a new cipher and a CipherInputStream
 * over the upstream for that DataSpec. read pulls decrypted bytes from that stream, and close
 * drops the stream and closes the upstream. The URI, the headers and transfer listeners pass
 * straight through to the upstream.
 */
package obfuscated;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptedDataSource implements DataSource {
    public final DataSource upstream;
    public final byte[] key;
    public final byte[] iv;
    /**
     * Null before open and after close; read requires it to be set.
     */
    @Nullable public CipherInputStream cipherStream;

    public EncryptedDataSource(DataSource upstream, byte[] key, byte[] iv) {
        this.upstream = upstream;
        this.key = key;
        this.iv = iv;
    }


    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        final Cipher cipher;
        try {
            // A fresh cipher per open starts the decryption state from the IV again.
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            // Missing algorithm support becomes an unchecked exception rather than an IOException.
            throw new RuntimeException(e);
        }
        final SecretKeySpec key = new SecretKeySpec(this.key, "AES");
        final IvParameterSpec iv = new IvParameterSpec(this.iv);
        try {
            // AES needs a 16, 24 or 32 byte key and CBC needs a 16 byte IV. Other lengths fail
            // here and are rethrown unchecked.
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
            throw new RuntimeException(e);
        }
        final DataSourceInputStream dataSourceInputStream = new DataSourceInputStream(upstream, dataSpec);
        this.cipherStream = new CipherInputStream(dataSourceInputStream, cipher);
        dataSourceInputStream.open();

        // Length of the decrypted data is unknown
        return -1L;
    }

    @Override
    public final void addTransferListener(final TransferListener transferListener) {
        // A null listener throws before anything reaches the upstream.
        Objects.requireNonNull(transferListener);
        upstream.addTransferListener(transferListener);
    }

    @Override
    public final Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    @Nullable
    public final Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public final void close() throws IOException {
        // Only an opened source closes its upstream, so a second close does nothing.
        if (cipherStream != null) {
            cipherStream = null;
            upstream.close();
        }
    }

    @Override
    public final int read(final byte[] buffer, int offset, int readLength) throws IOException {
        // Throws NullPointerException if read is called before open or after close.
        Objects.requireNonNull(cipherStream);
        final int bytesRead = cipherStream.read(buffer, offset, readLength);
        // Any negative count from the cipher stream is reported as -1, the end-of-input value.
        return bytesRead < 0 ? -1 : bytesRead;
    }
}
