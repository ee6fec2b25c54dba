// Stand-in for com.daasuu.gpuv.composer.FillMode (GPUVideo-android, not served): how the source fills the output size.
package com.daasuu.gpuv.composer;

public enum FillMode {
    PRESERVE_ASPECT_FIT,
    PRESERVE_ASPECT_CROP,
    CUSTOM
}
