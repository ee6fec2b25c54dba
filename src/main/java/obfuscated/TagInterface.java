package obfuscated;

/**
 * Empty marker interface; types implement it only to be tagged.
 */
public interface TagInterface {
}
