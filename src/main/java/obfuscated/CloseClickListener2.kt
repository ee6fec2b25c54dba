package obfuscated

import android.view.View
import app.lanravo.creationRevamp.Fragments.VlogCoverChooserFragment

/**
 * The cover chooser's close button: the preview player is released and the chooser is popped off
 * the publish screen's back stack, leaving the cover as it was.
 */
class CloseClickListener2(private val fragment: VlogCoverChooserFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.player.release()
        fragment.requireActivity().supportFragmentManager.popBackStack()
    }
}
