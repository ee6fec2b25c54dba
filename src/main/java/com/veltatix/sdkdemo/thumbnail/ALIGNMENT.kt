/*
 * Three horizontal text alignments, cycled through by the caption editor.
 */
package com.veltatix.sdkdemo.thumbnail

enum class ALIGNMENT {
    CENTRE,
    RIGHT,
    LEFT
}
