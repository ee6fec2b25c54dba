/*
 * Hosts the notification screen: onCreate inflates the layout, clears the system UI flags, records
 * a screen view, adds NotificationFragment only on first creation, wires two click listeners and
 * logs a page-landing event whose previous page comes from the launching intent.
 */
package app.lanravo.revamp.activity.notification

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import app.lanravo.R
import app.lanravo.scene.notification.NotificationFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import obfuscated.ActivityCloseListener
import obfuscated.ActivityLauncher
import obfuscated.AnalyticsLogger3 as Analytics2
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.ClickTrigger
import obfuscated.AppUtils2
import obfuscated.ClickHandler5
import obfuscated.ComponentAppCompatActivity
import obfuscated.CoordinatorBinding
import obfuscated.NotificationAnalytics

@AndroidEntryPoint
class NotificationActivity : ComponentAppCompatActivity() {
    lateinit var binding: CoordinatorBinding
    val clickHandler = ActivityLauncher(this)

    /**
     * Holds the Analytics2 object itself rather than a new instance, so every activity shares the
     * same one.
     */
    private val analytics: Analytics2 = Analytics2

    /**
     * Hilt fills this field during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var notificationAnalytics: NotificationAnalytics

    companion object {
        val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification)
        window.decorView.systemUiVisibility = 0
        AppUtils2.trackScreenView(this, "FRAGMENT_NOTIFICATION")
        // Only on a fresh start; after recreation the fragment manager restores the fragment, and
        // adding it again would stack a duplicate.
        if (savedInstanceState == null) supportFragmentManager.commit {
            setReorderingAllowed(true)
            add(R.id.my_notification_container, NotificationFragment::class.java, null)
        }
        // DEFAULT_INDEX is 0, so this listener is always built with index 0.
        binding.linearLayout.setOnClickListener(ClickHandler5(this, DEFAULT_INDEX))
        binding.imageView.setOnClickListener(ActivityCloseListener(this))
        // If the launching intent carries no previous_page_name, the event reports "chat" as the
        // previous page.
        val extraData = intent.getStringExtra("previous_page_name") ?: "chat"
        val bundleDeatils = Bundle().apply {
            putString(AnalyticsKey.current_page_name.name, "in_app_noti")
            putString(AnalyticsKey.previous_page_name.name, extraData)
        }
        analytics.launchEvent(AnalyticsEvent.PAGE_LANDING, bundleDeatils, ClickTrigger.manual)

    }
}
