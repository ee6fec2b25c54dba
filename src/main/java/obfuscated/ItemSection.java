/*
 * Pairs a section title with its list of ConnectionHandler items; the list reference is stored as
 * given, not copied, so changes made through it show here.
 */
package obfuscated;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemSection {

    public static final int DEFAULT_VALUE;

    public final String title;

    public final List<ConnectionHandler> items;

    static {
        DEFAULT_VALUE = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public ItemSection(String title, List<ConnectionHandler> items) {
        this.title = title;
        this.items = items;
    }
}
