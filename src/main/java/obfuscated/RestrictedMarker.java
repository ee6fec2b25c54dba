/*
 * Empty marker interface restricted to the library group.
 */
package obfuscated;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface RestrictedMarker {
}
