/*
 * Pairs a View with a map of captured values and a list of transitions. Equality and hashing
 * depend only on the view's identity and on the map, never on the transitions list. toString
 * prints the view, then one indented line per key.
 */
package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final ArrayList<Transition> transitions = new ArrayList<>();

    public View view;
    public final HashMap values = new HashMap();

    public TransitionValues(@NonNull View view) {
        this.view = view;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof TransitionValues)) {
            return false;
        }
        TransitionValues transitionValues = (TransitionValues) obj;
        // The view is compared by reference, so records for two distinct view objects are never
        // equal, even with identical values.
        return this.view == transitionValues.view && this.values.equals(transitionValues.values);
    }

    public final int hashCode() {
        // This matches equals: it combines the view's hash with the map's content hash.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    public final String toString() {
        String result = StringConcat.concat(StringBuilderConcat.concat(StringBuilderFactory.create("TransitionValues@").append(Integer.toHexString(hashCode())).append(":\n").toString(), "    view = ").append(this.view).append("\n").toString(), "    values:");
        // Each key rebuilds the whole string with one more "key: value" line, in the map's
        // iteration order.
        for (String str : (Set<String>) this.values.keySet()) {
            StringBuilder builder = StringBuilderFactory.create(result);
            StringBuilder line = StringBuilderFactory.create("    ");
            line.append(str);
            line.append(": ");
            line.append(this.values.get(str));
            line.append("\n");
            builder.append(line.toString());
            result = builder.toString();
        }
        return result;
    }

    /**
     * This constructor leaves view null, so view must be assigned before hashCode or toString is
     * called.
     */
    @Deprecated
    public TransitionValues() {
    }
}
