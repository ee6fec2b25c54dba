/*
 * Lets an object expose a non-null vs7 delegate through one accessor.
 */
package obfuscated;

import androidx.annotation.NonNull;

public interface DelegateProvider {
  @NonNull
  vs7 getDelegate();
}
