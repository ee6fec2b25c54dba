package com.veltatix.sdkdemo.videoTemplate

/**
 * Private to this file, so only code here depends on it.
 */
private const val NUMBER_OF_COORDINATES = 4
