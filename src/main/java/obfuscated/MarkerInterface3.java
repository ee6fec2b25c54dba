package obfuscated;

/**
 * Empty marker interface; implementers gain no behaviour from it.
 */
public interface MarkerInterface3 {
}
