/*
 * Forwards a trail item click to the fragment's player helper.
 */
package obfuscated

import app.lanravo.revamp.watch.ui.WatchFragment

class TrailItemClickAction(
    f: WatchFragment,
) : () -> Unit {

    private val watchFragment = f

    override fun invoke() {
        watchFragment.playerHelper.onTrailItemClicked()
    }
}
