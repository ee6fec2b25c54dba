/*
 * Small static utilities for building chat views: a null-checked inflater, string concatenation
 * with a char, and a one-entry map.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless helpers. (The message list's default end-region handler that shared this class stands
 * in MessageListEndRegionDefaults.)
 */
public final class ChatViewHelper {

    public static LayoutInflater createInflater(ViewGroup viewGroup, String paramName) {
        // Throws with paramName as the reported parameter name when viewGroup is null, before the
        // context is read.
        Intrinsics.checkNotNullParameter(viewGroup, paramName);
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        return layoutInflater;
    }

    public static String appendChar(String base, char c) {
        return base + c;
    }

    public static Map singletonMap(String key, Map value) {
        // The returned map is immutable; put or remove on it throws UnsupportedOperationException.
        return Collections.singletonMap(key, value);
    }
}
