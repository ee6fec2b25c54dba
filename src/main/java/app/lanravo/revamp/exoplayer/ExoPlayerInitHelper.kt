/*
 * Singleton bundling the load control, bandwidth meter, track selector and renderers factory that
 * ExoPlayerModule provides, so a player can be assembled from one injected object.
 */
package app.lanravo.revamp.exoplayer

import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.upstream.BandwidthMeter

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExoPlayerInitHelper @Inject constructor(
    val loadControl: LoadControl,
    val bandwidthMeter: BandwidthMeter,
    val trackSelector: TrackSelector,
    val renderersFactory: RenderersFactory
)
