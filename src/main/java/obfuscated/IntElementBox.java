/*
 * Mutable, serializable holder for one int whose toString prints the bare number, so 5 prints as
 * "5".
 */
package obfuscated;

import java.io.Serializable;

public final class IntElementBox implements Serializable {
    public int element;

    @Override
    public String toString() {
        return String.valueOf(this.element);
    }

}
