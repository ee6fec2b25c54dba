/*
 * Listener that is notified with a float position after a seek.
 */
package com.veltatix.sdkdemo

interface SeekListener {
    fun onVideoSeeked(position:Float)
}
