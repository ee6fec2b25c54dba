/*
 * A final class with no fields, methods or behaviour.
 */
package obfuscated;

public final class Placeholder2 {

}
