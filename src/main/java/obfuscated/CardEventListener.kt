package obfuscated

import android.widget.ImageView

/**
 * Callbacks for actions on [MediaItem] entries.
 */
interface CardEventListener {
    fun onOpen(item: MediaItem)

    fun onPlay(item: MediaItem)

    fun onRemove(item: MediaItem)

    fun onDownload(item: MediaItem)

    fun onLike(item: MediaItem)

    fun onShare(item: MediaItem)

    /** Loads the thumbnail of [item] into [target]. */
    fun bindThumbnail(item: MediaItem, target: ImageView)

    fun onPause2(item: MediaItem)

    fun onSelect(item: MediaItem)

    /**
     * The only callback that is not tied to a single item.
     */
    fun onRefresh()

}
