/*
 * Enumerates NONE plus six horizontal or vertical center and edge positions.
 */
package com.veltatix.sdkdemo.edit.caption

enum class CaptionTranslationResistance{
    NONE, CENTER_HORIZONTAL, CENTER_VERTICLE, LEFT_VERTICLE,
    RIGHT_VERTICLE, TOP_HORIZONTAL, BOTTOM_HORIZONTAL;

}
