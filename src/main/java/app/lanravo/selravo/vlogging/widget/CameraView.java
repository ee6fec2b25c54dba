/*
 * Shows a live camera preview through OpenGL ES 2.0 and routes each camera frame to a
 * WatermarkRecordingRenderer, which draws it and holds the recording path, beauty level and
 * watermark. The view is its own GLSurfaceView renderer and forwards the surface callbacks to that
 * renderer. Frames are drawn only on request, and each frame the camera delivers to the renderer's
 * SurfaceTexture triggers one request. The camera is opened on the GL thread when the surface is
 * first created and again on resume, and it is released on pause. The CameraParams holder carries
 * the open camera, the chosen sizes, the flash state and the size comparator shared by openCamera,
 * toggleFlash and focusAt.
 */
package app.lanravo.selravo.vlogging.widget;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import java.io.IOException;
import java.nio.Buffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import obfuscated.AspectRatioHolder;
import obfuscated.CameraParams;
import obfuscated.ChatExtensionsKt;
import obfuscated.GlRenderer;
import obfuscated.PageFlipRenderer;
import obfuscated.WatermarkRecordingRenderer;

public class CameraView extends GLSurfaceView
        implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {

    public WatermarkRecordingRenderer renderer;
    /**
     * Camera index passed to Camera.open. It is never assigned in this class, so it stays 0 unless
     * set from outside; the value 1 selects mirrored texture coordinates in openCamera.
     */
    public int cameraId;
    /**
     * Preview dimensions in portrait order, copied from the chosen preview size with width and
     * height swapped. Both stay 0 until openCamera sets them.
     */
    public int previewWidth = 0;
    public int previewHeight = 0;
    /**
     * Set in onSurfaceCreated once a camera open yields positive dimensions. It gates drawing in
     * onDrawFrame and decides whether onResume reopens the camera.
     */
    public boolean previewing = false;
    public CameraParams cameraHolder;


    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(2);
        setRenderer(this);
        // Together with onFrameAvailable, this draws only when the camera has produced a new frame
        // instead of redrawing continuously.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
        // Keeps the GL context, and so the renderer's textures, across a pause where the device
        // allows it.
        setPreserveEGLContextOnPause(true);
        setCameraDistance(100);
        renderer = new WatermarkRecordingRenderer(getResources());
        cameraHolder = new CameraParams();
    }

    public int getCameraId() {
        return cameraId;
    }

    public void setOnFilterChangeListener(PageFlipRenderer.PageChangeListener listener) {
        Objects.requireNonNull(renderer);
    }

    /**
     * 设置本地视频路径, 用于录制存储
     */
    public void setSavePath(String path) {
        renderer.outputPath = path;
    }

    /**
     * 调整美颜级别
     */
    public final void setBeautyLevel(final int beautyLevel) {
        // Runs on the GL thread, where the renderer's objects are used, rather than on the thread
        // that calls this setter.
        queueEvent(new Runnable() {
            @Override
            public final void run() {
                renderer.stickerGroup.setBeautyLevel(beautyLevel);
            }
        });
    }

    /**
     * 获取美颜级别
     */
    public int getBeautyLevel() {
        return renderer.stickerGroup.beautyLevel;
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Reopens only after a first successful open; before that, onSurfaceCreated does the
        // opening.
        if (previewing) {
            queueEvent(new Runnable() {
                @Override
                public final void run() {
                    openCamera(cameraId);
                }
            });
        }
    }

    @Override
    public final void onPause() {
        // The camera is released on the GL thread so other apps can open it while paused.
        queueEvent(new Runnable() {
            @Override
            public final void run() {
                releaseCamera();
            }
        });
        super.onPause();
    }

    private void releaseCamera() {
        // Preview is stopped, then the camera is released, then the field is nulled. After that,
        // repeated calls do nothing and the other methods see no camera.
        if (cameraHolder.camera != null) {
            cameraHolder.camera.stopPreview();
            cameraHolder.camera.release();
            cameraHolder.camera = null;
        }
    }

    // 打开相机
    public final void openCamera(int cameraId) {
        // Releasing first lets the same camera be opened again, since Camera.open fails while the
        // camera is still held.
        releaseCamera();
        Camera camera = Camera.open(cameraId);
        cameraHolder.camera = camera;
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();

            // pick the preview size closest to the wanted height with a matching aspect ratio
            List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
            AspectRatioHolder previewAspect = cameraHolder.cameraConfig;
            float previewRatio = previewAspect.aspectRatio;
            int previewBase = previewAspect.width;
            Collections.sort(previewSizes, cameraHolder.sizeComparator);
            // The target height is 5/4 of the configured width, and the target ratio is about
            // 1.25. For example, width 720 gives a target of 900: 1200x900 passes (ratio 1.33,
            // within 0.2, height diff 0), while 1280x720 (ratio 1.78) is rejected. Because the
            // comparison is strict, the earliest size in comparator order wins a tie. If no size
            // passes, the result stays null and the camera keeps its default.
            int previewTarget = previewBase * 5 / 4;
            double previewTargetRatio = (double) previewTarget / previewBase;
            Camera.Size bestPreviewSize = null;
            double previewMinDiff = Double.MAX_VALUE;
            for (Camera.Size size : previewSizes) {
                if (Math.abs((double) size.width / size.height - previewTargetRatio) <= 0.2
                        && Math.abs(previewTarget - size.height) < previewMinDiff) {
                    previewMinDiff = Math.abs(previewTarget - size.height);
                    bestPreviewSize = size;
                }
            }
            cameraHolder.previewSize = bestPreviewSize;

            // same selection for the picture size
            List<Camera.Size> pictureSizes = parameters.getSupportedPictureSizes();
            AspectRatioHolder pictureAspect = cameraHolder.cameraConfig;
            float pictureRatio = pictureAspect.aspectRatio;
            int pictureBase = pictureAspect.height;
            Collections.sort(pictureSizes, cameraHolder.sizeComparator);
            // Same rule as the preview size, but based on the config's height.
            int pictureTarget = pictureBase * 5 / 4;
            double pictureTargetRatio = (double) pictureTarget / pictureBase;
            Camera.Size bestPictureSize = null;
            double pictureMinDiff = Double.MAX_VALUE;
            for (Camera.Size size : pictureSizes) {
                if (Math.abs((double) size.width / size.height - pictureTargetRatio) <= 0.2
                        && Math.abs(pictureTarget - size.height) < pictureMinDiff) {
                    pictureMinDiff = Math.abs(pictureTarget - size.height);
                    bestPictureSize = size;
                }
            }
            pictureSizes.size();
            // A null best size leaves the camera's current picture size in the parameters.
            if (bestPictureSize != null) {
                parameters.setPictureSize(bestPictureSize.width, bestPictureSize.height);
            }
            Camera.Size selectedPreviewSize = cameraHolder.previewSize;
            if (selectedPreviewSize != null) {
                parameters.setPreviewSize(selectedPreviewSize.width, selectedPreviewSize.height);
            }
            // All sizes are applied in one call. The sizes are then read back from the same
            // parameters object, so later steps use what was set, or the defaults.
            cameraHolder.camera.setParameters(parameters);
            Camera.Size previewSize = parameters.getPreviewSize();
            Camera.Size pictureSize = parameters.getPictureSize();
            new Point(pictureSize.height, pictureSize.width);
            // Width and height are swapped for portrait, so a 1280x720 preview gives previewWidth
            // 720 and previewHeight 1280.
            cameraHolder.surfacePoint = new Point(previewSize.height, previewSize.width);
        }
        // the front camera (id 1) gets horizontally mirrored texture coordinates
        GlRenderer cameraFilter = renderer.cameraFilter;
        float[] textureCoords = cameraId == 1
                ? new float[]{1.0F, 1.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F}
                : new float[]{0.0F, 1.0F, 1.0F, 1.0F, 0.0F, 0.0F, 1.0F, 0.0F};
        ((Buffer) cameraFilter.texCoordBuffer).clear();
        cameraFilter.texCoordBuffer.put(textureCoords);
        ((Buffer) cameraFilter.texCoordBuffer).position(0);
        Point point = cameraHolder.surfacePoint;
        previewWidth = point.x;
        previewHeight = point.y;
        SurfaceTexture surfaceTexture = renderer.surfaceTexture;
        // Each new camera frame then calls onFrameAvailable, which asks for a redraw.
        surfaceTexture.setOnFrameAvailableListener(this);
        if (cameraHolder.camera != null) {
            try {
                // The preview target must be set before startPreview. A failure here is only
                // logged, and preview is still attempted.
                cameraHolder.camera.setPreviewTexture(surfaceTexture);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (cameraHolder.camera != null) {
            try {
                cameraHolder.camera.startPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        requestRender();
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // The renderer is set up first; openCamera then reads its surfaceTexture and cameraFilter.
        renderer.onSurfaceCreated(gl, config);
        try {
            if (!previewing) {
                openCamera(cameraId);
                // Drawing is enabled only when the camera yielded a non-zero preview size.
                // Otherwise each later surface creation tries again.
                if (!previewing && previewWidth > 0 && previewHeight > 0) {
                    previewing = true;
                }
            }
            // Runs on every surface creation with the current preview dimensions, even when the
            // camera was not reopened.
            renderer.addWatermark(previewWidth, previewHeight);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec sizes whatever their mode, so the view fills whatever size the parent
        // offers.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }


    @Override
    public final void onDrawFrame(GL10 gl10) {
        // Frames are skipped until a camera has opened with a valid preview size.
        if (previewing) {
            renderer.onDrawFrame(gl10);
        }
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        renderer.onSurfaceChanged(gl, width, height);
    }

    /**
     * "torch" keeps the light on continuously. Returns the new state, or false when there is no
     * camera or setParameters throws. flashOn is flipped only after setParameters succeeds.
     */
    public final boolean toggleFlash() {
        Camera camera = cameraHolder.camera;
        boolean isFlashOn = false;
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            // flashOn is the holder's own record, not a value read from the camera, so it reflects
            // only toggles made here.
            if (cameraHolder.flashOn) {
                parameters.setFlashMode("off");
            } else {
                parameters.setFlashMode("torch");
            }
            try {
                cameraHolder.camera.setParameters(parameters);
            } catch (Exception e) {
                return isFlashOn;
            }
            cameraHolder.flashOn = !cameraHolder.flashOn;
            isFlashOn = cameraHolder.flashOn;
        }
        return isFlashOn;
    }

    public final void focusAt(Point point, Camera.AutoFocusCallback callback) {
        Camera camera = cameraHolder.camera;
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            boolean supportsFocusAreas = parameters.getMaxNumFocusAreas() > 0;
            boolean supportsMeteringAreas = parameters.getMaxNumMeteringAreas() > 0;
            ArrayList<Camera.Area> focusAreas = new ArrayList<>();
            ArrayList<Camera.Area> meteringAreas = new ArrayList<>();
            // map screen coordinates into the camera's -1000..1000 area space
            int x = (int) ((float) point.x / ChatExtensionsKt.previousCount * 2000.0F - 1000.0F);
            point.x = x;
            int y = (int) ((float) point.y / ChatExtensionsKt.currentCount * 2000.0F - 1000.0F);
            point.y = y;
            // Builds a 600x600 square around the touch, clamped to the valid range. Near an edge
            // the square shrinks: x 900 gives left 600 and right 1000.
            int left = x - 300;
            int top = y - 300;
            int right = x + 300;
            int bottom = y + 300;
            if (left < -1000) {
                left = -1000;
            }
            if (top < -1000) {
                top = -1000;
            }
            if (right > 1000) {
                right = 1000;
            }
            if (bottom > 1000) {
                bottom = 1000;
            }
            // The single area has weight 100, and the same rectangle drives both focus and
            // metering.
            focusAreas.add(new Camera.Area(new Rect(left, top, right, bottom), 100));
            meteringAreas.add(new Camera.Area(new Rect(left, top, right, bottom), 100));
            // Areas are set only where the camera reports support for them, but autoFocus is
            // requested either way.
            if (supportsFocusAreas) {
                parameters.setFocusAreas(focusAreas);
            }
            if (supportsMeteringAreas) {
                parameters.setMeteringAreas(meteringAreas);
            }
            try {
                cameraHolder.camera.setParameters(parameters);
                // If setParameters throws, autoFocus is skipped and the callback is never called;
                // the error is only logged.
                cameraHolder.camera.autoFocus(callback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
