/*
 * Turns an HLS playlist into an ordered list of PlaylistLoader.Segment entries. For a playlist of
 * type b, it keeps one variant URI and the first audio URI and fetches each one as a media
 * playlist through loadPlaylist. It then emits entries for that playlist, for changes in
 * segment.o, for new segment.t URIs and for segments whose start time is zero. loadPlaylist parses
 * from the URI the source last opened and always closes the stream.
 */
package obfuscated

import android.net.Uri
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser
import com.google.android.exoplayer2.source.hls.playlist.b
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.a_2
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import java.io.IOException
import java.util.Objects

class CachedHlsPlaylistLoader(
    uri: Uri,
    cacheDataSourceFactory: CacheDataSource.Factory
) : PlaylistLoader<HlsPlaylist>(
    com.google.android.exoplayer2.p.b(uri),
    HlsPlaylistParser(),
    cacheDataSourceFactory
) {
    companion object PlaylistFetcher {
        @Throws(IOException::class)
        fun loadPlaylist(dataSource: a_2, dataSpec: DataSpec): HlsPlaylist {
            val hlsPlaylistParser: HlsPlaylistParser = HlsPlaylistParser()
            val countingDataSource = CountingDataSource(dataSource)
            LoadEventIds.nextId()
            countingDataSource.bytesRead = 0L
            val inputStream = DataSourceInputStream(countingDataSource, dataSpec)
            val playlist = try {
                // Opens the source once, before lastOpenedUri is read, and marks the stream as
                // opened.
                if (!inputStream.opened) {
                    inputStream.dataSource.a(inputStream.dataSpec)
                    inputStream.opened = true
                }

                val uri = countingDataSource.lastOpenedUri
                // If no URI was recorded, this throws NullPointerException before parsing starts.
                Objects.requireNonNull(uri)
                hlsPlaylistParser.parse(uri, inputStream)
            } finally {
                // Runs whether or not parsing throws; any exception still propagates.
                ResourceIds.closeQuietly(inputStream)
            }

            return playlist as HlsPlaylist
        }
    }

    override fun resolveSegments(dataSource: a_2, playlist: HlsPlaylist): List<PlaylistLoader.Segment> {

        // Any playlist not of type b yields an empty list. An IOException from a media playlist
        // propagates and discards the entries gathered so far.
        return when (playlist) {
            is b -> {
                val variants = playlist.variants

                val filteredVariants = mutableListOf<b.b_2>()
                for (variant in variants) {
                    val bandwidthProvider = variant as b.b_2
                    // Drops a variant only when b.v starts with "hvc" and d is null; a null b.v
                    // keeps the variant.
                    val isNotHvcFamilyCodec =
                        !(variant.b.v?.startsWith("hvc") == true && variant.d == null)
                    if (isNotHvcFamilyCodec) {
                        filteredVariants.add(bandwidthProvider)
                    }
                }

                val selectedVariant = mutableListOf<Uri>()
                selectedVariant += filteredVariants.map { it.a }
                // If every variant was dropped, nothing is returned, not even audio; otherwise
                // only the first kept variant is used.
                if (selectedVariant.isEmpty()) {
                    return emptyList()
                }

                val playlistUris: MutableList<Uri> = ArrayList()
                val selectedUri = selectedVariant.first()
                playlistUris.add(selectedUri)

                val audioGroup = playlist.audios

                // Only the first audio entry is considered, and only when its URI is non-null.
                if (!audioGroup.isEmpty()) {
                    val audioUri = playlist.audios.first().a
                    if (audioUri != null) {
                        playlistUris.add(audioUri)
                    }
                }

                val dataSpecs = playlistUris.map { PlaylistLoader.createDataSpec(it) }
                val segments = mutableListOf<PlaylistLoader.Segment>()
                for (dataSpec in dataSpecs) {
                    // Each playlist's own entry comes first, with start time 0.
                    segments.add(PlaylistLoader.Segment(0L, dataSpec))

                    val hlsPlaylist = try {
                        // The cast throws ClassCastException if the fetched URI is not an
                        // HlsMediaPlaylist.
                        PlaylistFetcher.loadPlaylist(dataSource = dataSource, dataSpec = dataSpec) as HlsMediaPlaylist
                    } catch (e: IOException) {
                        CachedHlsPlaylistLoader::class.simpleName
                        e.message
                        throw e
                    }
                    var previousDrm: HlsMediaPlaylist.c? = null
                    val seenInitSegment: MutableSet<Uri> =
                        LinkedHashSet()
                    for (segment in hlsPlaylist.segments) {
                        val drm = segment.o
                        // Runs of equal o values are emitted once each: the sequence A, A, B, A
                        // gives entries A, B, A.
                        if (drm != null && previousDrm != drm) {
                            previousDrm = drm
                            segments.add(createSegment(drm, hlsPlaylist))
                        }
                        val startTimeUs = hlsPlaylist.h_2 + segment.r
                        // Only segments where h_2 + r is zero pass this check. With h_2 = 0, a
                        // segment with r = 0 is kept, while r = 6000000 is skipped along with its
                        // t.
                        if (startTimeUs == 0L) {
                            segment.t?.let {
                                val initSegmentUri = UriResolver.resolveToUri(hlsPlaylist.baseUri, it)
                                // Each resolved t URI is emitted once, placed before the segment
                                // that first uses it.
                                if (seenInitSegment.add(initSegmentUri)) {
                                    val initSegmentDataSpec =
                                        PlaylistLoader.createDataSpec(initSegmentUri)
                                    segments.add(PlaylistLoader.Segment(startTimeUs, initSegmentDataSpec))
                                }
                            }
                            segments.add(createSegment(segment, hlsPlaylist))
                        }
                    }
                }
                segments
            }

            else -> emptyList()
        }
    }

    fun createSegment(segment: HlsMediaPlaylist.c, mediaPlaylist: HlsMediaPlaylist): PlaylistLoader.Segment {
        // Start time is the playlist's h_2 plus the segment's r, the same rule resolveSegments
        // checks.
        val startTimeUs = (mediaPlaylist.h_2 + segment.r)
        val uri = UriResolver.resolveToUri(mediaPlaylist.baseUri, segment.a)
        // Uses a zero URI offset, HTTP method 1 (GET), empty headers and zero flags; segment.v and
        // segment.w fill the sixth and seventh arguments.
        val dataSpec =
            DataSpec(
                uri, 0L, 1, null, emptyMap(),
                segment.v, segment.w, null, 0, null
            )
        return PlaylistLoader.Segment(startTimeUs, dataSpec)
    }

}
