package obfuscated

/**
 * An interface that defines a function to transform a string.
 */
public interface StringTransformer {
  /**
   * The transform function takes a string as input and returns a new string
   * that has been transformed.
   *
   * @param value The string to be transformed.
   * @return A new string that has been transformed.
   */
  public fun transform(value: String): String
}
