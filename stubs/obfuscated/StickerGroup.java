package obfuscated;

/**
 * Stand-in for the vlog recorder's beauty/sticker filter group (stands nowhere; a GL renderer, not rebuilt): it
 * keeps the beauty level it is given (0 none, 1-5) and holds no filters, so the renderer skips its pass.
 */
public final class StickerGroup {
    public int beautyLevel = 0;
    public int filterCount = 0;
    public int width;
    public int height;

    public void setBeautyLevel(int level) {
        beautyLevel = level;
    }

    public void create() {
    }

    public void onSizeChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void draw(int textureId) {
    }
}
