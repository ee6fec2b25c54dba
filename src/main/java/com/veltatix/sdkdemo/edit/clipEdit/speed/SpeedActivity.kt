package com.veltatix.sdkdemo.edit.clipEdit.speed

/**
 * Top-level, so every file in this package shares this one tag.
 */
const val TAG = "SpeedActivity"
