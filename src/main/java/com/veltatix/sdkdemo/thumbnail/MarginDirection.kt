/*
 * Enumerates exactly three margin choices: NONE, TOP and BOTTOM.
 */
package com.veltatix.sdkdemo.thumbnail

enum class MarginDirection {
    NONE, TOP, BOTTOM
}
