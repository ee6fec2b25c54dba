package obfuscated;

import androidx.annotation.RestrictTo;

/**
 * Empty marker interface with no members, flagged as restricted API.
 */
@RestrictTo
public interface RestrictedMarker {
}
