/*
 * Holds the mutable state of one camera session: the open camera, the chosen preview size,
 * rotation and torch flags, a surface point, and a default target configuration. The nested
 * comparator orders preview sizes by height alone.
 */
package obfuscated;

import android.graphics.Point;

import java.util.Comparator;

public final class CameraParams {
    public AspectRatioHolder cameraConfig;
    public android.hardware.Camera camera;
    public android.hardware.Camera.Size previewSize;
    public boolean rotated;
    /** Whether the torch is on (toggled by CameraView.toggleFlash, turned off when the recorder closes). */
    public boolean flashOn;
    public Point surfacePoint;
    public SizeHeightComparator sizeComparator = new SizeHeightComparator();

    public CameraParams() {
        // The default target is a 720 by 720 area with an aspect ratio of 1.778.
        AspectRatioHolder aspectRatioHolder = new AspectRatioHolder();
        this.cameraConfig = aspectRatioHolder;
        aspectRatioHolder.width = 720;
        this.cameraConfig.height = 720;
        this.cameraConfig.aspectRatio = 1.778f;
    }

    public static final class SizeHeightComparator implements Comparator<android.hardware.Camera.Size> {
        @Override // java.util.Comparator
        public final int compare(android.hardware.Camera.Size size, android.hardware.Camera.Size size2) {
            int i = size.height;
            int i2 = size2.height;
            // Width is ignored, so 640x480 and 720x480 compare as 0, and a taller size compares
            // greater than a shorter one.
            if (i == i2) {
                return 0;
            }
            return i > i2 ? 1 : -1;
        }
    }
}
