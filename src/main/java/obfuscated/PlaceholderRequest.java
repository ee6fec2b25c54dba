/*
 * Subclass of RequestBase that adds no members, so it behaves exactly like its parent.
 */
package obfuscated;

public class PlaceholderRequest extends RequestBase {

}
