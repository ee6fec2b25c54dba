/*
 * Hosts UsersAndTrailsSearchFragment and tracks follow status per user id from broadcasts,
 * exposing that map through getMapForStatusChanged. handleIntent adds the fragment, observes its
 * searchActions and registers the broadcast receiver; onDestroy unregisters the receiver. When the
 * RxBus tag "KEY_SEARCH_USER_PROFILE" delivers a user id, the map is cleared and that user's
 * profile opens with "fromWhichPage" set to "search".
 */
package app.lanravo.revamp.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.lanravo.R
import app.lanravo.revamp.features.search.FollowStatusChangedDataCallback
import app.lanravo.revamp.fragment.UsersAndTrailsSearchFragment
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import dagger.hilt.android.AndroidEntryPoint
import obfuscated.ActivityEventObserver
import androidx.core.os.bundleOf
import app.lanravo.revamp.utils.Utils
import obfuscated.BaseHiltActivity2
import obfuscated.BroadcastUtils
import obfuscated.BundleResultListener

@AndroidEntryPoint
class SearchActivity : BaseHiltActivity2(), BundleResultListener, FollowStatusChangedDataCallback {

    companion object
    {
        const val DEFAULT_CODE=0
    }

    lateinit var searchFragment: UsersAndTrailsSearchFragment

    override fun initViews() {

    }

    /**
     * Clearing here empties the same map that getMapForStatusChanged returns.
     */
    override fun  clearUserIdAndStatusMap(){
       statusByUserId.clear()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_search2
    }

    override fun getMapForStatusChanged(): HashMap<String, Boolean> {
        return statusByUserId
    }

    /**
     * Filled only by the receiver and emptied before a profile opens. A repeated user id
     * overwrites its earlier status.
     */
    val statusByUserId: HashMap<String, Boolean> = HashMap()

    private inner class FollowStatusReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                // A broadcast missing either "userId" or "isFollowing" is dropped without changing
                // the map.
                val userId = intent.getStringExtra("userId")
                if (userId != null) {
                    val isFOllowing = intent.getStringExtra("isFollowing")
                    if (isFOllowing != null) {
                        // Boolean.valueOf(String) yields true only for "true" in any case; any
                        // other text, such as "yes" or "1", stores false.
                        statusByUserId[userId] = java.lang.Boolean.valueOf(isFOllowing)
                    }
                }
            }
        }
    }

    val followStatusReceiver: BroadcastReceiver = FollowStatusReceiver()

    /**
     * Unregisters before super.onDestroy so no broadcast reaches the receiver while the activity
     * is being torn down.
     */
    public override fun onDestroy() {
        BroadcastUtils.unregisterReceiver(followStatusReceiver)
        super.onDestroy()
    }

    override fun onFragmentResult(requestKey: String?, bundle: Bundle?) {
    }

    @Subscribe(tags = [Tag("KEY_SEARCH_USER_PROFILE")])
    fun openUserProfile(userId: String) {
        val bundle = Bundle()
        bundle.putString("USER_ID", userId)
        bundle.putString("fromWhichPage", "search")
        (this as SearchActivity).clearUserIdAndStatusMap()
        Utils.openUserProfiles(this, bundle)
    }


    override fun handleIntent(intent: Intent?) {
        val fragment = UsersAndTrailsSearchFragment()
        // Passes FINISH_ON_BACK_PRESS = true to the fragment in its arguments.
        fragment.arguments = bundleOf("FINISH_ON_BACK_PRESS" to true)
        searchFragment = fragment
        val fragmentManager: FragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.frame_layout, searchFragment, null)
        // commitAllowingStateLoss does not throw if state was already saved, but the transaction
        // can be lost if the activity is later restored.
        transaction.commitAllowingStateLoss()
        searchFragment.searchActions.observe(this, ActivityEventObserver(this, 0))
        // The receiver is registered only after the fragment is in place, and onDestroy
        // unregisters it.
        BroadcastUtils.registerReceiver(1, followStatusReceiver)
    }
}
