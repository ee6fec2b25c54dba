package app.lanravo.scene.trelltvpage.utils

import android.content.Context
import android.net.Uri
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.e
import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageSpotlightModel
import com.google.android.exoplayer2.i
import com.google.android.exoplayer2.p
import com.google.android.exoplayer2.source.d
import com.google.android.exoplayer2.upstream.b
import com.google.android.exoplayer2.x
import obfuscated.Assertions
import obfuscated.ChatHost
import androidx.lifecycle.LifecycleOwner
import obfuscated.MediaSourceFactoryHolder
import obfuscated.SpotlightPlayerListener

class SpotlightExoplayerHelper(
    val lifecycleOwner: LifecycleOwner, context: Context,
    val mediaSourceFactory: MediaSourceFactoryHolder,
    val onPlaybackEnded: () -> Unit,
    val onPlayingChanged: (Boolean) -> Unit,
) : ChatHost {

    var currentModel: SelravoTvPageSpotlightModel? = null

    var isActive: Boolean = true

    val player: x

    init {
        lifecycleOwner.lifecycle.a(this)
        val renderersFactory = mediaSourceFactory.renderersFactory
        val extractorsFactory = mediaSourceFactory.extractorsFactory
        val dataSourceFactory = b.a_2(context)
        val defaultMediaSourceFactory = d(dataSourceFactory, extractorsFactory)
        val builder = i.b(context, { renderersFactory }, { defaultMediaSourceFactory })
        // The flag must be false and is then set, so this builder passes this step only once.
        Assertions.f(!builder.u)
        builder.u = true
        val exoPlayer = x(builder)
        exoPlayer.d.f0(SpotlightPlayerListener(this))
        player = exoPlayer
    }

    var isResumable: Boolean = true

    /**
     * Only the top of the URL stack is read, with peek and not pop. The HLS factory is used only
     * when that URL equals model.hls. Any other URL goes to the default factory as a parsed Uri.
     */
    fun buildMediaSource(model: SelravoTvPageSpotlightModel): com.google.android.exoplayer2.source.i =
        if (model.getVideoUrlStack.invoke().peek() == model.hls) {
            mediaSourceFactory
                .hlsFactory
                .setAllowChunklessPreparation(true)
                .c(p.c(model.getVideoUrlStack.invoke().peek()))
        } else {
            mediaSourceFactory
                .defaultMediaFactory
                .c(p.b(Uri.parse(model.getVideoUrlStack.invoke().peek())))
        }

    @OnLifecycleEvent(e.b.ON_PAUSE)
    fun onPause() {
        // isActive is cleared on every pause, whatever isResumable is.
        isActive = false
        player.w(false)
    }

    @OnLifecycleEvent(e.b.ON_RESUME)
    fun onResume() {
        // When isResumable is false, resume leaves the player paused and isActive false.
        when (isResumable) {
            true -> {
                isActive = true
                player.w(true)
            }

            else -> {

            }
        }

    }

    @OnLifecycleEvent(e.b.ON_DESTROY)
    fun onDestroy() {
        // The player is released on destroy and must not be used afterwards.
        player.r0(false)
        player.release()
    }
}
