package app.lanravo.selravo.vlogging.camera;

public interface ICamera {
    /**
     * Targets for CameraController's size search. 1.778 is about 16:9.
     */
    class Config {
        public int previewSize;
        public int pictureSize;
        // Width and height stay 0 until they are assigned.
        public int width;
        public int height;
        public float aspectRatio = 1.778F;
    }
}
