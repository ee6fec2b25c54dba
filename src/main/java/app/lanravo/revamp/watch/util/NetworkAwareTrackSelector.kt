/*
 * Narrows ExoPlayer's default video choice to the tracks the current network can carry. The
 * default selector picks first. When that pick holds more than one track, each track's bitrate is
 * compared with the maximum of the last known speed range, and only tracks at or below it are
 * kept. A single-track pick, a pick where no track fits, or any exception leaves the default
 * choice unchanged.
 */
package app.lanravo.revamp.watch.util

import android.util.Log
import app.selravo.network.NetworkMgrUtils
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.ExoTrackSelection

/**
 * Track selector that keeps only the tracks whose bitrate fits the last known network speed.
 */

class NetworkAwareTrackSelector : DefaultTrackSelector() {
    val tag = "NwAwareTrackSelector"



    override fun selectVideoTrack(
        trackGroups: TrackGroupArray,
        formatSupport: Array<IntArray>,
        mixedMimeTypeAdaptationSupport: Int,
        params: Parameters,
        enableAdaptiveTrackSelection: Boolean
    ): ExoTrackSelection.Definition? {

        // This is the starting point; when it is null there is nothing to narrow, and null is
        // returned as is.
        var result = super.selectVideoTrack(
            trackGroups,
            formatSupport, mixedMimeTypeAdaptationSupport, params, enableAdaptiveTrackSelection
        )


        if(result != null) {

            try {

                if(result.tracks.isNotEmpty()) {

                    if(result.tracks.size > 1) {


                        val speed = NetworkMgrUtils.networkSpeed

                        val bandwidth = speed.getMaxSpeedRange()




                        val filteredTracks = ArrayList<Int>()

                        var counter = -1;
                        // Filter tracks based on bandwidth
                        for (trackIndex in result.tracks) {
                            counter++;

                            var videoTrackFormat =  result.group?.getFormat(trackIndex)

                            val trackBandwidth: Int = videoTrackFormat?.bitrate ?: 0

                            // Example: bitrates of 800000, 1600000 and 3200000 against a limit of
                            // 2000000 keep the first two tracks; a Format with an unset bitrate
                            // (-1) also passes for any limit of zero or more.
                            if (trackBandwidth <= bandwidth) {
                                // Select track
                                filteredTracks.add(trackIndex);
                            }
                        }

                        // Create a new Definition with filtered tracks if any match the bandwidth requirement
                        if (filteredTracks.isNotEmpty()) {
                            val newResult = ExoTrackSelection.Definition(result.group,
                                *filteredTracks.toIntArray().copyOf(filteredTracks.size))

                            return newResult
                        }
                    }
                }
            }
            catch (e : Exception) {
                // The error is logged and swallowed, so playback still gets the default selection.
                Log.w(tag, "Error processing track", e);
            }
        }

        return result;




    }

}
