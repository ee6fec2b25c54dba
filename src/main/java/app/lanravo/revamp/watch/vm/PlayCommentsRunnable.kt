/*
 * Starts the second comment slot at index 1 and passes the comment count to animateComment2 as its
 * position argument.
 */
package app.lanravo.revamp.watch.vm

import app.lanravo.revamp.watch.model.CommentsModel

class PlayCommentsRunnable(val comments: List<CommentsModel>, val vm: TrailItemVM): Runnable{

    override fun run() {
        vm.comment2Index.set(1)
        vm.animateComment2(vm.comment2Layout, comments.size)
    }

}
