/*
 * An Android IInterface for binder calls that adds no methods of its own.
 */
package obfuscated;

import android.os.IInterface;

public interface IconServiceInterface extends IInterface {
}
