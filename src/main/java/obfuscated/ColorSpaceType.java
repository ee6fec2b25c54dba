package obfuscated;

/**
 * Specifies the color space type
 */
public enum ColorSpaceType {

  /**
   * Declaration order fixes each ordinal; reordering changes ordinal() results.
   */
  SRGB,

  DISPLAY_P3
}
