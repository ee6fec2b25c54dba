/*
 * Empty abstract base class restricted to the library group, with no members of its own.
 */
package obfuscated;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class BaseTextHelper {

}
