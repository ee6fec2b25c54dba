package com.veltatix.sdkdemo.douvideo.capture

/**
 * Declared top-level, so this tag is visible across the whole package.
 */
const val TAG = "DouVideoCaptureRepo"
