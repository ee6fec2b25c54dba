/*
 * Plays video through the GPUPlayerView base, adding no behaviour of its own.
 */
package co.selravo.video.player

import android.content.Context
import android.util.AttributeSet
import com.daasuu.gpuv.player.GPUPlayerView

class SelravoPlayerView(context: Context, attrs: AttributeSet?) :
    GPUPlayerView(context, attrs)
