/*
 * Declares an abstract base class that has no members, state or behaviour of its own.
 */
package obfuscated;

public abstract class AbstractMarker
{

}
