/*
 * Reads values from two config TaskLoaders and holds case-insensitive patterns for parsing boolean
 * strings. loadConfig returns a loader's StorageData, using its cached task when that task
 * succeeded and otherwise waiting on the loader's task. getKeys gathers the key names of that data
 * into a set, which is empty when nothing loads.
 */
package obfuscated;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;

import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

public final class RemoteConfigHelper {
    public static final Pattern TRUE_PATTERN;
    public static final Pattern FALSE_PATTERN;
    public final Executor executor;
    public final TaskLoader primaryConfig;
    public final TaskLoader defaultConfig;
    public final HashSet<String> pendingKeys = new HashSet<>();

    static {
        Charset.forName("UTF-8");
        // Accepted true spellings are 1, true, t, yes, y and on, in any letter case.
        TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
        FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    }

    public RemoteConfigHelper(Executor executor, TaskLoader primaryConfig, TaskLoader defaultConfig) {
        this.executor = executor;
        this.primaryConfig = primaryConfig;
        this.defaultConfig = defaultConfig;
    }

    public static Set<String> getKeys(TaskLoader loader) {
        HashSet<String> keys = new HashSet<>();
        StorageData data = loadConfig(loader);
        // No data gives an empty set, not null.
        if (data == null) {
            return keys;
        } else {
            Iterator<String> iterator = data.values.keys();

            while (iterator.hasNext()) {
                keys.add(iterator.next());
            }

            return keys;
        }
    }

    @Nullable
    public static StorageData loadConfig(TaskLoader loader) {
        StorageData data;
        // Locks on the loader so the success check and getResult see the same cached task.
        synchronized (loader) {
            Task cachedTask = loader.cachedTask;
            if (cachedTask != null && cachedTask.isSuccessful()) {
                return (StorageData) loader.cachedTask.getResult();
            }
            data = null;
        }

        // Interruption, task failure and timeout all leave data null, so callers see null.
        try {
            Task task = loader.getTask();
            TimeUnit unit = TimeUnit.SECONDS;
            data = (StorageData) TaskLoader.awaitTask(task);
        } catch (InterruptedException e) {
        } catch (ExecutionException e) {
        } catch (TimeoutException e) {
        }

        return data;
    }
}
