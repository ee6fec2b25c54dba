package obfuscated

import android.view.View
import app.lanravo.revamp.watch.ui.WatchContainerFragment

/**
 * type 0: the owner is the WatchContainerFragment (its nudge overlay). The rewriting had merged two other
 * click lambdas into this class (a chat message holder's and another version's health-milestone screen);
 * they stand in MessageHolderClickListener and MilestoneContinueClickListener, left out of the build.
 */
class GroupedClickListener(val owner: Any?, val type : Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val fragment = owner as WatchContainerFragment
                fragment.onNudgeOverlayClicked()
            }
        }
    }

}
