/*
 * Translates one color string into another through a fixed lookup table and returns the input
 * itself when the table has no entry for it.
 */
package com.veltatix.sdkdemo.videoTemplate

class TemplateUtils {
        /**
         * Keys are compared as exact strings, so lookups depend on the "#FF" prefix and the
         * uppercase hex digits used here.
         */
        private val map= mapOf(
            "#FFFFFFFF" to "#FFFFFFFF",
            "#FFCCCCCC" to "#FFEDEDF2",
            "#FF999999" to "#FFC2C2CC",
            "#FF666666" to "#FF575766",
            "#FF010101" to "#FF010101",
            "#FFF7CDD2" to "#FFFFDBD9",
            "#FFEF8F84" to "#FFFFDBD9",
            "#FFEA5F59" to "#FFFF7666",
            "#FFD52E42" to "#FFFF7666",
            "#FF8A2134" to "#FFFF534A",
            "#FFF8DAC7" to "#FFFFDBD9",
            "#FFF2B491" to "#FFFFDBD9",
            "#FFF09151" to "#FFFF7666",
            "#FFE5722C" to "#FFFF7666",
            "#FF9F3F3C" to "#FFFF534A",
            "#FFFDF8C7" to "#FFFDF4DD",
            "#FFFFFD9C" to "#FFFDF4DD",
            "#FFF5D87C" to "#FFF7D685",
            "#FFF5BA41" to "#FFF7D685",
            "#FFA4743F" to "#FFFFC533",
            "#FFF0CADF" to "#FFFFE5F0",
            "#FFE79CBD" to "#FFFFE5F0",
            "#FFDB6994" to "#FFFFBFDA",
            "#FFBD3677" to "#FFFFBFDA",
            "#FF84294C" to "#FFFFA4C9",
            "#FFE5E2FA" to "#FFD7D3FA",
            "#FFC4C4FA" to "#FFD7D3FA",
            "#FF7F7FD3" to "#FF8F84C8",
            "#FF5F51C5" to "#FF8F84C8",
            "#FF413A69" to "#FF4A3EB2",
            "#FFBDDAF2" to "#FFD7D3FA",
            "#FF97C0F5" to "#FFD7D3FA",
            "#FF599DED" to "#FF8F84C8",
            "#FF3984CD" to "#FF8F84C8",
            "#FF364C7A" to "#FF4A3EB2",
            "#FFC7F5FB" to "#FFD3FAF7",
            "#FF85E0ED" to "#FFD3FAF7",
            "#FF5CC4D8" to "#FF85DAD5",
            "#FF499FB4" to "#FF85DAD5"
        )
    /**
     * A miss returns src unchanged: "#ffffffff" is not found because its case differs from
     * "#FFFFFFFF", so it comes back as is. An entry that maps to itself, such as "#FFFFFFFF",
     * gives the same result as a miss.
     */
    fun getMappedColor(src:String):String = map[src] ?: src
}
