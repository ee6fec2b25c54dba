/*
 * Runnable that asks the adapter to animate the given ad binding when run.
 */
package app.lanravo.revamp.watch.adapter

import app.lanravo.databinding.AdWatchBodyBinding

class AdVideoLoadRunnable(val adapter: TrailAdapter, val binding: AdWatchBodyBinding) : Runnable {
    override fun run() {
        this.adapter.animateAdBinding(this.binding)
    }
}
