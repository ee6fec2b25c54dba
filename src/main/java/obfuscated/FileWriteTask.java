/*
 * Callable that writes the text form of a StorageData as UTF-8 into the app-private file of its
 * TaskLoader's StorageFile, replacing the old contents.
 */
package obfuscated;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class FileWriteTask implements Callable {
    public final TaskLoader source;
    public final StorageData content;

    public FileWriteTask(TaskLoader taskLoader, StorageData storageData) {
        this.source = taskLoader;
        this.content = storageData;
    }

    @Override
    public final Object call() throws IOException {
        TaskLoader taskLoader = this.source;
        StorageData storageData = this.content;
        StorageFile storageFile = taskLoader.source;
        // Locking on the StorageFile keeps writes through the same StorageFile object from
        // interleaving.
        synchronized (storageFile) {
            FileOutputStream fileOutputStream = storageFile.context.openFileOutput(storageFile.fileName, 0);
            try {
                fileOutputStream.write(storageData.toString().getBytes("UTF-8"));
            } finally {
                // The stream is closed even if the write fails; the IOException still reaches the
                // caller of call().
                fileOutputStream.close();
            }
        }
        return null;
    }
}
