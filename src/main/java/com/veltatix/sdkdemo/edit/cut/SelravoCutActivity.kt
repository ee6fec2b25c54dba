package com.veltatix.sdkdemo.edit.cut

/**
 * Top-level constant, visible package-wide under this name.
 */
const val TAG = "SelravoCutActivity"
