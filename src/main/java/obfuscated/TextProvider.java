package obfuscated;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Supplies text on demand; getText may return null.
 */
@RestrictTo
public interface TextProvider
{
    @Nullable
    public abstract CharSequence getText();
}
