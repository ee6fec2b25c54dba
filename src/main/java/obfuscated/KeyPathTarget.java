package obfuscated;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.List;

/**
 * Restricted API: lint flags uses outside the allowed scope.
 */
@RestrictTo
public interface KeyPathTarget {
    void resolveKeyPath(ContentKeyPath keyPath, int depth, List<ContentKeyPath> resolved, ContentKeyPath partialKeyPath);

    <T> void addValueCallback(T t, @Nullable SharedValueHolder<T> sharedValueHolder);
}
