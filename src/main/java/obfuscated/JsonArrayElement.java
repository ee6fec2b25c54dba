/*
 * Ordered array node of a JSON tree whose children are kept in a list; it iterates, compares and
 * hashes by that list.
 */
package obfuscated;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsonArrayElement extends JsonNode implements Iterable<JsonNode> {

    public final ArrayList elements= new ArrayList();

    @Override
    public final String asString() {
        String result;
        // Only a one-element array converts to a string, by delegating to that element; empty or
        // longer arrays throw IllegalStateException.
        if (this.elements.size() != 1) {
            throw new IllegalStateException();
        } else {
            result = ((JsonNode) this.elements.get(0)).asString();

            return result;
        }
    }

    public final void add(JsonNode property) {
        Object p = property;
        if (property == null) {
            // A null argument is stored as d54.a instead.
            p = d54.a;
        }

        this.elements.add(p);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this
                || obj instanceof JsonArrayElement && ((JsonArrayElement) obj).elements.equals(this.elements);
    }

    @Override
    public final int hashCode() {
        return this.elements.hashCode();
    }

    @Override
    public final Iterator<JsonNode> iterator() {
        return this.elements.iterator();
    }
}
