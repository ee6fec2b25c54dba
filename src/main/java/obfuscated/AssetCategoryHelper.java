package obfuscated;

/**
 * Analytics names of the creation assets that the editor module downloads (asset_category).
 */
public final class AssetCategoryHelper {
  public static final AssetCategoryHelper INSTANCE = new AssetCategoryHelper();

  /**
   * Maps an asset category id to its analytics name: 1 campaign (audio and watermarks), 3 music, 4 templates, 5 filters, 6 compound captions,
   * 7 stickers, 9 caption animations, 10 fonts. Any other id throws IllegalArgumentException.
   */
  public static String trackingName(int value) {
    switch (value) {
      case 1:
        return "campaign";
      case 3:
        return "music";
      case 4:
        return "template";
      case 5:
        return "filter";
      case 6:
        return "compound_caption";
      case 7:
        return "sticker";
      case 9:
        return "caption_animation";
      case 10:
        return "font";
      default:
        throw new IllegalArgumentException("Unknown asset category " + value);
    }
  }
}
