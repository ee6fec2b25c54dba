/*
 * On each Rx tick, fires trackers for every ad cue point (in ms) the player has reached, then
 * removes it from the shared map so it fires once. The tick value itself is unused.
 */
package app.lanravo.revamp.watch.adapter

import app.lanravo.revamp.ads.AdsHelper

import io.reactivex.functions.Function

class AdVideoPositionMapper(val adapter: TrailAdapter,
                            val adsByPosition:MutableMap<Long, String>?)
    : Function<Long, Unit>{
    override fun apply(elapsedTime: Long) {
        val currentVideoTotalDuration = adapter.playerHelper.player.currentPosition // 当前播放位置
        // Reached keys are collected first and removed afterwards, because removing while
        // iterating the keys would break that iteration.
        val positionsToRemove: MutableList<Long> = ArrayList()
        // At position 5000, keys 3000, 8000 and -1 yield only 3000. A null map does nothing.
        adsByPosition?.keys?.forEach { positionInMs ->
            if (0 <= positionInMs && currentVideoTotalDuration >= positionInMs) {
                positionsToRemove.add(positionInMs)
            }
        }

        // 已到达的位置: 发送追踪后移除
        positionsToRemove.forEach { positionInLong ->
            val adUrl = adsByPosition?.get(positionInLong)
            AdsHelper.sendTrackers(adUrl)
            adsByPosition?.remove(positionInLong)
        }
    }
}
