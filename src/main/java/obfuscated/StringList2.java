/*
 * Marker type: a List of String that adds no members.
 */
package obfuscated;

import java.util.List;

public interface StringList2 extends List<String> {
}
