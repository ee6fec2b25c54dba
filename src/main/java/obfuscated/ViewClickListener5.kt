/*
 * Dispatches a click on an integer code. With 0, guard is a WatchFragment and the click starts a
 * hashtag creation flow or a login. With 1, guard is a (View?) -> Unit that receives the view. Any
 * other code asks a snooze fragment's listener to go back. The guard must match the code, or its
 * cast throws ClassCastException. In the creation flow, a supported capture SDK is loaded by class
 * name; otherwise the in-app camera screen is used.
 */
package obfuscated

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.lanravo.CameraStartActivity
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.model.WatchableModel
import app.lanravo.revamp.watch.ui.WatchFragment
import app.lanravo.scene.healthMilestone.snooze.HealthAlarmSnoozeFragment

/** Click listener shared by several screens; [discriminator] selects how [guard] handles the click. */
class ViewClickListener5 constructor(
    val guard: Any?,
    val discriminator: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (discriminator) {
            0 -> {
                val thiz = guard as WatchFragment
                // If neither this flag nor isBelowApi24 holds, the click does nothing.
                if (HandshakeConfig.settings.isAboveApi23) {
                    // Missing arguments fall back to empty strings, so the hashtag extras are
                    // always put, even if empty.
                    val hashTagName = thiz.arguments?.getString("HASHTAG_NAME") ?: ""
                    val hashTagImageUrl = thiz.getArguments()?.getString("HASHTAG_IMAGE_URL") ?: ""
                    val list = arrayListOf<String>(hashTagName)
                    val intent: Intent
                    val veltatixSupported = VeltatixUtils.isVeltatixSupported()
                    val selravo = Selravo
                    if (veltatixSupported) {
                        AppUtils2.startCreationSession()
                        // The Veltatix SDK is loaded reflectively so it stays optional.
                        val loaderInstance =
                            Class.forName("com.veltatix.sdkdemo.MSAppLoaderImpl")
                                .newInstance() as AppLoader
                        // The loader is created and initialised with the application instance
                        // before the capture activity intent is built. Class.forName throws if
                        // either class cannot be found.
                        loaderInstance.initMSApplication(selravo.getInstance())
                        intent = Intent(
                            thiz.hostActivity,
                            Class.forName("com.veltatix.sdkdemo.douvideo.capture.SelravoVideoCaptureActivity")
                        )

                    } else {
                        intent = Intent(
                            thiz.hostActivity,
                            CameraStartActivity::class.java
                        )
                        // Only the in-app camera path asks for the home activity to be restarted.
                        intent.putExtra("restartHomeActivity", true)
                    }

                    intent.putExtra("TRENDS_HASHTAG", true)
                    intent.putExtra("HASHTAG_LIST", list)
                    intent.putExtra("HASHTAG_IMAGE_URL", hashTagImageUrl)

                    // The click event is logged only when the feed has items and the current item
                    // is a TrailModel. The get call throws if currentPosition is outside the items
                    // list.
                    if (thiz.feedEngine.items.size > 0) {
                        val model: WatchableModel = thiz.feedEngine.items
                            .get(thiz.currentPosition.get())

                        model.let {
                            if (it is TrailModel) {
                                val trailId = it.id.toString()
                                val bundle = Bundle()
                                bundle.putString(
                                    AnalyticsKey.item_name.name,
                                    "btn_create"
                                )
                                bundle.putString(
                                    AnalyticsKey.current_page_name.name,
                                    "L2_discover_trends"
                                )
                                bundle.putString(AnalyticsKey.trail_id.name, trailId);
                                bundle.putInt(
                                    AnalyticsKey.selected_hashtag_id.name,
                                    thiz.categoryId
                                )
                                bundle.putString(
                                    AnalyticsKey.selected_hashtag_name.name,
                                    hashTagName
                                )
                                AnalyticsLogger3
                                    .launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
                            }
                        }
                    }
                    // The creation source is set just before startActivity, whichever intent was
                    // built.
                    AppUtils2.setCreationSource(IntentUtils.getSourceName(7))
                    thiz.startActivity(intent)
                } else if (HandshakeConfig.settings.isBelowApi24) {
                    // Login is requested under the "create_blog" key, and the fragment is handed
                    // to CreateBlogLoginCallback.
                    thiz.guestChecker.loginWithCallbacks(
                        "create_blog",
                        CreateBlogLoginCallback(thiz)
                    )
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val lambda = guard as (View?) -> Unit
                lambda(view)
            }
            else -> {
                val thiz = guard as HealthAlarmSnoozeFragment
                // Nothing happens when the fragment has no listener.
                thiz.listener?.onBackPressed2()
            }
        }
    }
}
