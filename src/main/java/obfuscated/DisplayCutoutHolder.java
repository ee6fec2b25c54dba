/*
 * Holds one arbitrary value and gives it value semantics: equality, hash code and string form all
 * come from that value, so two holders match exactly when their values are equal.
 */
package obfuscated;

import java.util.Objects;

public final class DisplayCutoutHolder {

    public final Object value;

    public DisplayCutoutHolder(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && DisplayCutoutHolder.class == obj.getClass()) {
            DisplayCutoutHolder displayCutoutCompat = (DisplayCutoutHolder) obj;
            return Objects.equals(this.value, displayCutoutCompat.value);
        }
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DisplayCutoutCompat{");
        sb.append(this.value);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0, which agrees with equals, since two null values compare equal.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }
}
