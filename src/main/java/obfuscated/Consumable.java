/*
 * Interface with three members: adding ConsentEvent values, an availability check and removal by a
 * String key.
 */
package obfuscated;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo
public interface Consumable {
    void addEvents(@NonNull ConsentEvent... events);

    boolean isAvailable();

    void remove(@NonNull String key);
}
