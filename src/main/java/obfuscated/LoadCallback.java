/*
 * Callback that receives either a failure or a loaded value of type T.
 */
package obfuscated;

import androidx.annotation.RestrictTo;

@RestrictTo
public interface LoadCallback<T> {
	void onLoadFailed(cl4 failure);

	void onDataReady(T data);

	void onResourceReady(T resource);
}
