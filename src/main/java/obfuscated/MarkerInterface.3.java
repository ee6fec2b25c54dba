package obfuscated;

/**
 * Has no members, so implementing it adds no behavior.
 */
public interface MarkerInterface {
}
