package obfuscated

import android.content.Context
import com.google.android.exoplayer2.SimpleExoPlayer
import app.lanravo.util.toro.media.VolumeInfo
import java.util.ArrayDeque
import java.util.Queue

/**
 * Process-wide pools of idle video players, one queue per player configuration. Created on first use;
 * Selravo drains and releases every pool when the home screen goes away.
 */
class ActivityRegistry private constructor(val context: Context) {

    val playerPools: MutableMap<Any, Queue<Any>> = LinkedHashMap()

    /** The pool for [key], created empty on first use. */
    fun getPool(key: Any): Queue<Any> = playerPools.getOrPut(key) { ArrayDeque() }

    /** The host that makes the app's video players and media sources, made on first use. */
    val mediaCreator: PlayerHost by lazy { DefaultPlayerCreator(context) }

    fun getString(id: Int, vararg args: Any?): String = context.getString(id, *args)

    companion object {
        @Volatile
        @JvmStatic
        var instance: ActivityRegistry? = null

        @JvmStatic
        fun getInstance(context: Context): ActivityRegistry =
            instance ?: synchronized(ActivityRegistry::class.java) {
                instance ?: ActivityRegistry(context.applicationContext).also { instance = it }
            }

        /** Sets the player's volume: 0 when muted, else the level. */
        @JvmStatic
        fun applyVolume(player: SimpleExoPlayer, volumeInfo: VolumeInfo) {
            if (player is ToroVolumePlayer) player.applyVolume(volumeInfo)
            else player.volume = if (volumeInfo.mute) 0f else volumeInfo.volume
        }
    }
}
