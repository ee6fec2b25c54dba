// Stand-in for com.daasuu.gpuv.composer.Rotation (GPUVideo-android, not served): how far the output is turned.
package com.daasuu.gpuv.composer;

public enum Rotation {
    NORMAL,
    ROTATION_90,
    ROTATION_180,
    ROTATION_270
}
