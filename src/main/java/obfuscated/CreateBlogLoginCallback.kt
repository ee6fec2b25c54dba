package obfuscated

import app.lanravo.revamp.watch.ui.WatchFragment

/**
 * The watch screen's create button on devices without the capture flow: once the login check
 * passes (or the user is no guest), the vlog camera opens for a new trail.
 */
class CreateBlogLoginCallback(val fragment: WatchFragment) : (Boolean) -> kotlin.Unit {
    override fun invoke(loggedIn: Boolean) {
        AppUtils2.openCreateActivity(fragment.requireActivity(), "", "create_vlog_deeplink")
    }
}
