/*
 * Empty marker interface whose only content is its KeepForSdk annotation.
 */
package obfuscated;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface KeepMarker {
}
