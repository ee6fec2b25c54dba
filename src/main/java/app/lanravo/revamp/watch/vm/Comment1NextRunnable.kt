/*
 * After the pause, restarts the first slot's animation only while its index is below the
 * listener's position. Otherwise nothing more is posted, so the cycle stops here.
 */
package app.lanravo.revamp.watch.vm

class Comment1NextRunnable(val listener: Comment1FadeOutListener): Runnable{

    override fun run() {
        val currentIndex = listener.runnable.animationListener.vm.comment1Index.get()
        if (currentIndex < listener.runnable.animationListener.position) {
            listener.runnable.animationListener.vm.animateComment1(listener.runnable.animationListener.vm.comment1Layout, listener.runnable.animationListener.position)
            }
        }
}
