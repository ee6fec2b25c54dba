/*
 * Keeps camera state and picks camera sizes close to a 5:4 shape. The constructor fills a default
 * config. Both finders sort the caller's list in place by ascending height with sizeComparator.
 * They keep only sizes whose width/height ratio is within 0.2 of fit/height. Among those they
 * return the size whose height is nearest fit, or null if none qualifies.
 */
package app.lanravo.selravo.vlogging.camera;

import android.graphics.Point;
import android.hardware.Camera;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraController {
    public Camera camera;

    public Point screenSize;
    public boolean focusLocked;
    public Camera.Size previewSize;
    public Camera.Size pictureSize;


    public ICamera.Config config = new ICamera.Config();
    /**
     * Default config: 720 by 720 with an aspect ratio of 1.778.
     */
    public CameraController(){
        config.width = 720;
        config.height = 720;
        config.aspectRatio = 1.778F;
    }
    /**
     * Orders by height only, ascending; sizes with equal height compare equal whatever their
     * width.
     */
    public Comparator<Camera.Size> sizeComparator = new Comparator<Camera.Size>() {
        @Override
        public int compare(Camera.Size a, Camera.Size b) {
            if(a.height == b.height){
                return 0;
            }
            return a.height > b.height ? 1 : -1;
        }
    };
    // picks the size whose height is closest to 5/4 of the requested height,
    // among sizes with a width/height ratio within 0.2 of that target ratio
    public final Camera.Size findPreviewSize(List<Camera.Size> sizes, int height) {
        Collections.sort(sizes,sizeComparator);
        // Integer arithmetic: height 720 gives fit 900 and ratio 1.25, so accepted ratios run from
        // 1.05 to 1.45, which admits 4:3 (1.333) and rejects 16:9 (1.778).
        int fit = height * 5 / 4;
        double ratio = (double) fit / height;
        double minFit = Double.MAX_VALUE;
        Camera.Size optimal = null;
        for (int i = 0; i < sizes.size(); i++) {
            Camera.Size size = sizes.get(i);
            double r = ((double) size.width) / size.height;
            double f1 = Math.abs(r - ratio);
            // With height 720, 1280x960 (distance 60) beats 1024x768 (distance 132), and 1920x1080
            // is never considered.
            if (f1 <= 0.2) {
                double dis = Math.abs(fit - size.height);
                // Strict less-than plus the ascending sort means a tie in distance keeps the
                // smaller height.
                if (dis < minFit) {
                    optimal = size;
                    minFit = dis;
                }
            }
        }
        return optimal;
    }
    /**
     * Same selection as findPreviewSize. Height 0 makes ratio NaN, so no size passes the ratio
     * test and null is returned.
     */
    public final Camera.Size findSupportedSize(List<Camera.Size> supportSizes, int height) {
        Collections.sort(supportSizes,sizeComparator);
        int fit = height * 5 / 4;
        double ratio = (double) fit / height;
        double minFit = Double.MAX_VALUE;
        Camera.Size optimal = null;
        for (Camera.Size size : supportSizes) {
            double r = ((double) size.width) / size.height;
            double f = Math.abs(r - ratio);
            if (f <= 0.2) {
                double dis = Math.abs(fit - size.height);
                if (dis < minFit) {
                    optimal = size;
                    minFit = dis;
                }
            }
        }
        return optimal;
    }
}
