/*
 * Hosts a ThumbnailPickerFragment in R.id.rootView and hands it the timeline held in
 * TimeLineHelper.nvsTimeline. On a fresh start onCreate adds and then shows a new fragment. After
 * recreation the fragment manager already holds the restored fragment, so only the timeline is
 * handed over again.
 */
package com.veltatix.sdkdemo.thumbnail

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.veltatix.sdkdemo.R

class ThumbnailPickerActivity : AppCompatActivity() {

    private fun setFragment() {
        val thumbnailFragment = ThumbnailPickerFragment()
        val nvsTimeLine = TimeLineHelper.nvsTimeline
        // When TimeLineHelper holds no timeline, the fragment is still added, just without one.
        if (nvsTimeLine != null) thumbnailFragment.setTimeLine(nvsTimeLine)
        addFragment(this, thumbnailFragment, R.id.rootView)
        showFragment(this, thumbnailFragment)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview)
        // Checking for a restored fragment first keeps a recreated activity from stacking a second
        // picker on top of it.
        val restored = supportFragmentManager.findFragmentById(R.id.rootView) as? ThumbnailPickerFragment
        if (restored == null) {
            setFragment()
        } else {
            val nvsTimeLine = TimeLineHelper.nvsTimeline
            if (nvsTimeLine != null) restored.setTimeLine(nvsTimeLine)
        }
    }

    private fun addFragment(
        activity: AppCompatActivity,
        fragment: Fragment,
        frameId: Int
    ) {
        val fragmentManager = activity.supportFragmentManager
        fragmentManager.inTransaction { add(frameId, fragment) }
    }


    /**
     * Each call opens and commits its own transaction, so add and show end up as two separate
     * asynchronous commits.
     */
    private inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) {
        val transaction = beginTransaction()
        transaction.func()
        transaction.commit()
    }

    private fun showFragment(activity: AppCompatActivity, fragment: Fragment) {
        activity.supportFragmentManager.inTransaction { show(fragment) }
    }
}
