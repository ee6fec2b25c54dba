/*
 * After the pause, restarts the second slot's animation only while its index is below the
 * listener's position. Otherwise nothing more is posted, so the cycle stops here.
 */
package app.lanravo.revamp.watch.vm

class Comment2NextRunnable(val listener: Comment2FadeOutListener): Runnable{
    
    override fun run() {
        val currentIndex = listener.runnable.animationListener.vm.comment2Index.get()
        if (currentIndex < listener.runnable.animationListener.position) {
            listener.runnable.animationListener.vm.animateComment2(listener.runnable.animationListener.vm.comment2Layout, listener.runnable.animationListener.position)
        }
    }
}
