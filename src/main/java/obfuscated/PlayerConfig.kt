/*
 * Groups the ExoPlayer load control, audio attributes and bandwidth meter into one
 * constructor-injected class scoped as a singleton.
 */
package obfuscated

import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.upstream.BandwidthMeter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlayerConfig @Inject constructor(
    val loadControl: LoadControl,
    val audioAttributes: AudioAttributes,
    val bandwidthMeter: BandwidthMeter
)
