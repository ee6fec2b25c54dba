package obfuscated;

/**
 * This interface declares no members; implementing it only tags a type.
 */
public interface MarkerInterface {
}
