package obfuscated;

import androidx.annotation.RestrictTo;

/**
 * This class has no state or methods. RestrictTo limits where it may be referenced.
 */
@RestrictTo
public abstract class BaseTextHelper {

}
