package obfuscated

/**
 * Declares no members; it serves as a type marker.
 */
public interface Tag3 {

}
