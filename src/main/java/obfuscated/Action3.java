package obfuscated;

/**
 * Functional-interface marker with an empty body; implementers gain no methods.
 */
@FunctionalInterface
public interface Action3 {

}
