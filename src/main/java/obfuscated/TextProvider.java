/*
 * Exposes one getter for text, and its result may be null.
 */
package obfuscated;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface TextProvider
{
    @Nullable
    public abstract CharSequence getText();
}
