/*
 * Contract for handling a batch of intents, with results reported through a callback.
 */
package obfuscated;

import android.content.Intent;

import java.util.List;

public interface IntentResolver {
    void handleIntents(List<Intent> list, IntentCallback callback);
}
