/*
 * Lock tied to a lock file in the given directory, whose name is built from the given name and
 * ".lck". Within the process, instances share one ReentrantLock per absolute lock-file path
 * through a static map, so two instances for the same file contend on the same lock. unlock closes
 * the file channel, if one was opened, and then releases the thread lock; ReentrantLock throws
 * IllegalMonitorStateException if the calling thread does not hold that lock.
 */
package obfuscated;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class ProcessFileLock {
    public static final HashMap LOCKS_BY_PATH = new HashMap();
    public FileChannel channel;
    public final File lockFile;
    public final Lock threadLock;
    public final boolean shared;

    public ProcessFileLock(@NonNull String name, @NonNull File file, boolean shared) {
        this.lockFile = new File(file, PathUtils.join(name, ".lck"));
        String absolutePath = this.lockFile.getAbsolutePath();
        HashMap locks = LOCKS_BY_PATH;
        Lock reentrantLock;
        // The map is guarded by its own monitor, so concurrent constructors for the same path end
        // up sharing a single lock.
        synchronized (locks) {
            reentrantLock = (Lock) locks.get(absolutePath);
            if (reentrantLock == null) {
                reentrantLock = new ReentrantLock();
                locks.put(absolutePath, reentrantLock);
            }
        }
        this.threadLock = reentrantLock;
        this.shared = shared;
    }

    public final void unlock() {
        AbstractInterruptibleChannel channel = this.channel;
        if (channel != null) {
            try {
                // A close failure is ignored so that the thread lock below is still released.
                channel.close();
            } catch (IOException e) {
            }
        }
        this.threadLock.unlock();
    }
}
