/*
 * Suspends 200 ms, then scrolls the home fragment to position 0.
 */
package obfuscated

import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeFragment

import kotlinx.coroutines.delay

internal suspend fun SelravoTvPageHomeFragment.delayedScroll() {
    delay(200L)
    scrollToPosition(0)
}
