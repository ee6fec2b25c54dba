/*
 * Lets callers add an EventListener3 run on a given Executor, and remove it.
 */
package obfuscated;

import java.util.concurrent.Executor;

public interface CompletionNotifier {
    void addListener(Executor executor, EventListener3 eventListener3);

    void removeListener(EventListener3 eventListener3);
}
