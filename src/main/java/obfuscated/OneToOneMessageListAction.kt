/*
 * A no-argument callback that, each time it is invoked, makes the given activity's game menu
 * visible.
 */
package obfuscated

import app.lanravo.scene.friends.messagelist.OneToOneMessageListActivity

class OneToOneMessageListAction(val activity: OneToOneMessageListActivity) :
    () -> Unit {
    override fun invoke() {

        with(activity) { binding.gameMenu.visibility = android.view.View.VISIBLE }
    }
}
