/*
 * Queues encrypted MediaCodec input onto a handler. queueSecureInput copies a sample's encryption
 * data into a pooled holder and posts it as message 1. flush closes the condition variable, posts
 * message 2 and blocks on that variable. An error stored in pendingError is rethrown on the next
 * queued input. The handler must be set before flush or queueSecureInput is called, and holders
 * come from one static pool shared by every instance.
 */
package obfuscated;

import android.media.MediaCodec;
import android.os.HandlerThread;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

@RequiresApi
public final class CryptoMessageQueue {
    public final ConditionVariable2 conditionVariable;
    public final MediaCodec codec;

    @GuardedBy("cryptoInfoPool")
    public static final ArrayDeque<CryptoInfoHolder> cryptoInfoPool = new ArrayDeque<>();
    public EnqueueHandler handler;
    public final HandlerThread handlerThread;
    public static final Object poolLock = new Object();
    public final AtomicReference<RuntimeException> pendingError;
    public boolean started;

    /**
     * Reuses dst when it is at least as long as src; otherwise returns a fresh copy sized to src.
     * A null src returns dst unchanged, possibly null. For example, a 16-byte src with an 8-byte
     * dst yields a new 16-byte array, while a 32-byte dst keeps its old bytes past index 15.
     */
    @Nullable
    public static byte[] copyBytes(@Nullable byte[] src, @Nullable byte[] dst) {
        if (src == null) {
            return dst;
        }
        if (dst == null || dst.length < src.length) {
            return Arrays.copyOf(src, src.length);
        }
        System.arraycopy(src, 0, dst, 0, src.length);
        return dst;
    }

    /**
     * Same reuse rule as copyBytes, for int arrays.
     */
    @Nullable
    public static int[] copyInts(@Nullable int[] src, @Nullable int[] dst) {
        if (src == null) {
            return dst;
        }
        if (dst == null || dst.length < src.length) {
            return Arrays.copyOf(src, src.length);
        }
        System.arraycopy(src, 0, dst, 0, src.length);
        return dst;
    }

    /**
     * Takes the first pooled holder, or makes a new one when the pool is empty. A reused holder
     * may still carry earlier values, so callers overwrite every field.
     */
    public static CryptoInfoHolder obtainCryptoInfo() {
        synchronized (cryptoInfoPool) {
            // Reuse a pooled holder when one is available.
            if (cryptoInfoPool.isEmpty()) {

                return new CryptoInfoHolder();
            }

            return cryptoInfoPool.removeFirst();
        }
    }

    public CryptoMessageQueue(MediaCodec codec, HandlerThread handlerThread) {
        ConditionVariable2 conditionVariable = new ConditionVariable2();
        this.codec = codec;
        this.handlerThread = handlerThread;
        this.conditionVariable = conditionVariable;
        this.pendingError = new AtomicReference<>();
    }

    public final void flush() throws InterruptedException {
        // The variable is closed before message 2 is posted so that block() waits for that message
        // rather than for an earlier state.
        conditionVariable.close();

        Objects.requireNonNull(handler);
        handler.obtainMessage(2).sendToTarget();

        conditionVariable.block();
    }

    /**
     * Does nothing unless started. Otherwise it drops every queued message, holders already posted
     * included, and then flushes. An interrupt during the flush restores the thread's interrupt
     * flag and is rethrown as IllegalStateException.
     */
    public final void cancelPending() {
        if (started) {
            try {
                Objects.requireNonNull(handler);
                handler.removeCallbacksAndMessages(null);
                flush();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Mutable holder for one queued input. The CryptoInfo's arrays are overwritten in place when
     * they are large enough.
     */
    public static final class CryptoInfoHolder {
        public int index;
        public int offset;
        public int size;
        public long presentationTimeUs;
        public int flags;
        public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    }

    public final void queueSecureInput(int index, SampleCryptoInfo cryptoInfo, long presentationTimeUs) {
        // getAndSet clears the stored error as it reads it, so each error is thrown at most once,
        // on the caller's thread.
        RuntimeException andSet = this.pendingError.getAndSet(null);
        if (andSet != null) {
            throw andSet;
        }

        CryptoInfoHolder cryptoInfoHolderQueueItem = CryptoMessageQueue.obtainCryptoInfo();
        cryptoInfoHolderQueueItem.index = index;
        // Offset, size and flags are always zero for secure input queued here.
        cryptoInfoHolderQueueItem.offset = 0;
        cryptoInfoHolderQueueItem.size = 0;
        cryptoInfoHolderQueueItem.presentationTimeUs = presentationTimeUs;
        cryptoInfoHolderQueueItem.flags = 0;

        cryptoInfoHolderQueueItem.cryptoInfo.numSubSamples = cryptoInfo.subsampleCount;
        cryptoInfoHolderQueueItem.cryptoInfo.numBytesOfClearData = copyInts(cryptoInfo.clearBlockSizes, cryptoInfoHolderQueueItem.cryptoInfo.numBytesOfClearData);
        cryptoInfoHolderQueueItem.cryptoInfo.numBytesOfEncryptedData = copyInts(cryptoInfo.encryptedBlockSizes, cryptoInfoHolderQueueItem.cryptoInfo.numBytesOfEncryptedData);
        byte[] key = copyBytes(cryptoInfo.key, cryptoInfoHolderQueueItem.cryptoInfo.key);
        // If both the sample and the holder lack a key, this fails fast with NullPointerException;
        // the iv check below works the same way.
        Objects.requireNonNull(key);
        cryptoInfoHolderQueueItem.cryptoInfo.key = key;
        byte[] iv = copyBytes(cryptoInfo.iv, cryptoInfoHolderQueueItem.cryptoInfo.iv);
        Objects.requireNonNull(iv);
        cryptoInfoHolderQueueItem.cryptoInfo.iv = iv;
        cryptoInfoHolderQueueItem.cryptoInfo.mode = cryptoInfo.mode;

        // Encryption patterns need API 24, so on older versions only the mode and the sizes apply.
        if (VideoDefaults.sdkVersion >= 24) {
            cryptoInfoHolderQueueItem.cryptoInfo.setPattern(new MediaCodec.CryptoInfo.Pattern(cryptoInfo.blockOffset, cryptoInfo.blockSkipCount));
        }

        handler.obtainMessage(1, cryptoInfoHolderQueueItem).sendToTarget();
    }
}
