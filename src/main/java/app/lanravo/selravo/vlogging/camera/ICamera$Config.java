package app.lanravo.selravo.vlogging.camera;

public class ICamera$Config {
    public int width;
    public int height;
    /**
     * Matches the ratio CameraController sets. Width and height stay 0 until they are assigned.
     */
    public float aspectRatio = 1.778F;
}
