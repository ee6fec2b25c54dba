/*
 * Handles a result for one key. Under RequestRegistry.lock it takes that key's callback list out
 * of the shared map, then calls each callback after the lock is released.
 */
package obfuscated;

import java.util.ArrayList;

// Delivers a result to all callbacks held under a key and drops them
public final class KeyedCallbackNotifier implements ValueConsumer<RequestRegistry.Result> {
    public final String key;

    public KeyedCallbackNotifier(String key) {
        this.key = key;
    }

    @Override
    public final void accept(RequestRegistry.Result result) {
        final ArrayList<ValueConsumer<RequestRegistry.Result>> callbackList;
        synchronized (RequestRegistry.lock) {
            callbackList = RequestRegistry.callbacks.getOrDefault(key, null);
            // No list for the key means the result is dropped. A second result for the same key
            // lands here because the first one removed the entry.
            if (null == callbackList) {
                return;
            }
            RequestRegistry.callbacks.remove(key);
        }

        for (int i = 0; i < callbackList.size(); i++) {
            callbackList.get(i).accept(result);
        }
    }
}
