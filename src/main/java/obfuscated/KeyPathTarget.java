/*
 * Declares two operations for a Lottie content element: resolving a KeyPath at a given depth into
 * the resolved list, starting from a partial path, and attaching a LottieValueCallback for a value
 * of type T.
 */
package obfuscated;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface KeyPathTarget {
    void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> resolved, KeyPath partialKeyPath);

    <T> void addValueCallback(T t, @Nullable LottieValueCallback<T> sharedValueHolder);
}
