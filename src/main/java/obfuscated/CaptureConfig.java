package obfuscated;

/**
 * Where the image picker stores a photo taken from its grid (its spec's capture settings; used only when
 * capture is on): in public storage or not, and the FileProvider authority that shares the file.
 */
public final class CaptureConfig {
    public boolean isPublic;
    public String authority;
}
