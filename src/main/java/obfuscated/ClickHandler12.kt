package obfuscated

import android.Manifest
import android.view.View
import androidx.fragment.app.Fragment

/**
 * The find-friends button of the refer-and-earn tabs (kind 1 pending, 2 successful, 3 not
 * invited): asks for the contacts permission with request code 1, which each tab's
 * onRequestPermissionsResult handles. Written from its callers and FragmentClickListener5's
 * pending-tab branch.
 */
class ClickHandler12(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 1)
    }
}
