/*
 * Configures an ImageDecoder once an image header is read. It picks a hardware or software
 * allocator, lowers memory use for RGB_565, makes partial images fail, scales the output through
 * the downsample strategy, and sets sRGB or Display P3 as the target colour space. The constructor
 * reads these choices once from the decode options, and onHeaderDecoded applies them to each
 * decode.
 */
package obfuscated;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi
public final class ResizingHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final HardwareConfigPolicy decodePolicy = HardwareConfigPolicy.getInstance();
    public final int requestedWidth;
    public final int requestedHeight;
    public final DecodeFormat preferredConfig;
    public final DownsampleStrategy sizeStrategy;
    public final boolean allowHardware;
    public final ColorSpaceType colorSpace;

    public ResizingHeaderListener(int width, int height, @NonNull DecodeOptions decodeOptions) {
        this.requestedWidth = width;
        this.requestedHeight = height;
        this.preferredConfig = (DecodeFormat) decodeOptions.get(DownsamplerSettings.DECODE_FORMAT);
        this.sizeStrategy = (DownsampleStrategy) decodeOptions.get(DownsampleStrategy.option);
        // A missing hardware option counts as false.
        this.allowHardware = decodeOptions.get(DownsamplerSettings.ALLOW_HARDWARE_CONFIG) != null && ((Boolean) decodeOptions.get(DownsamplerSettings.ALLOW_HARDWARE_CONFIG)).booleanValue();
        this.colorSpace = (ColorSpaceType) decodeOptions.get(DownsamplerSettings.PREFERRED_COLOR_SPACE);
    }

    @Override
    public final void onHeaderDecoded(@NonNull ImageDecoder imageDecoder, @NonNull ImageDecoder.ImageInfo imageInfo, @NonNull ImageDecoder.Source source) {
        int targetWidth;
        float scale;
        int targetHeight;

        // Allocator 3 is ImageDecoder's hardware allocator and 1 its software allocator; hardware
        // is used only when the policy allows it for the requested size.
        if (decodePolicy.isHardwareAllowed(requestedWidth, requestedHeight, allowHardware, false)) {
            imageDecoder.setAllocator(3);
        } else {
            imageDecoder.setAllocator(1);
        }
        if (preferredConfig == DecodeFormat.PREFER_RGB_565) {
            // 0 selects ImageDecoder's low-RAM memory policy.
            imageDecoder.setMemorySizePolicy(0);
        }
        imageDecoder.setOnPartialImageListener(new IgnorePartialImageListener());
        Size size = imageInfo.getSize();
        // Integer.MIN_VALUE means the original dimension is requested.
        int requestedW = requestedWidth;
        if (requestedW == Integer.MIN_VALUE) {
            targetWidth = size.getWidth();
        } else {
            targetWidth = requestedW;
        }
        int requestedH = requestedHeight;
        if (requestedH == Integer.MIN_VALUE) {
            targetHeight = size.getHeight();
        } else {
            targetHeight = requestedH;
        }
        // Example: for a 4000 by 3000 source and a 1000 by 1000 target, a strategy result of 0.25
        // rounds the decode size to 1000 by 750.
        scale = sizeStrategy.getScaleFactor(size.getWidth(), size.getHeight(), targetWidth, targetHeight);
        int round = Math.round(((float) size.getWidth()) * scale);
        int round2 = Math.round(scale * ((float) size.getHeight()));
        if (Log.isLoggable("ImageDecoder", 2)) {
            size.getWidth();
            size.getHeight();
        }
        imageDecoder.setTargetSize(round, round2);
        ColorSpaceType colorSpaceType = colorSpace;
        // With no colour preference, the decoder's own default is left in place.
        if (colorSpaceType != null) {
            if (Build.VERSION.SDK_INT >= 28) {
                boolean useDisplayP3;
                // Display P3 is used only when it was requested and the source's colour space is
                // wide-gamut; every other case, including a null source colour space, gets sRGB.
                if (colorSpaceType == ColorSpaceType.DISPLAY_P3 && imageInfo.getColorSpace() != null && imageInfo.getColorSpace().isWideGamut()) {
                    useDisplayP3 = true;
                } else {
                    useDisplayP3 = false;
                }
                ColorSpace.Named named;
                if (useDisplayP3) {
                    named = ColorSpace.Named.DISPLAY_P3;
                } else {
                    named = ColorSpace.Named.SRGB;
                }
                imageDecoder.setTargetColorSpace(ColorSpace.get(named));
            } else if (Build.VERSION.SDK_INT >= 26) {
                imageDecoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
            }
        }
    }
}
