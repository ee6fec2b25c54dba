/*
 * Turns an incoming link into navigation inside the home activity. handleUri picks the link, with
 * a link saved in SPUtils winning over its argument, and parses it. It then either hands the whole
 * URL to TrailApi.fetchDeepLink or, for the app's own scheme with a listed host, calls routeScreen
 * with the upper-cased host as screen type and the path as target id. The saved link is cleared on
 * every path. routeScreen logs an analytics event, then dispatches on the screen type: mostly it
 * casts the listener to HomeGenericActivity and calls its open methods, or it passes a screen code
 * and bundle to the injected ScreenNavigator. The mutable fields groupId and pendingAutoFollow
 * carry values set from outside into later routeScreen calls.
 */
package obfuscated

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import app.lanravo.CameraStartActivity
import app.lanravo.revamp.activity.GenericFullPageActivity
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.db.vlogdrafts.VlogDraftDb
import app.lanravo.revamp.model.DeepLink
import app.lanravo.scene.rewards.RewardsWebViewActivity
import app.selravo.core.base.BaseFragment
import app.selravo.handshake.onboarding.OnboardHandshakeHelper
import app.selravo.onboarding.OnBoardingBaseActivity
import com.hwangjr.rxbus.RxBus
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.UUID
import javax.inject.Inject

/**
 * Injected with the application context, used for toasts, and the ScreenNavigator, which supplies
 * the shared preferences, screen-code navigation and chat opening used below.
 */
class DeepLinkHandler2 @Inject constructor(
  @ApplicationContext val appContext: Context, val router: ScreenNavigator
) {
  /**
   * Fallback chat group id for CHAT_MESSAGE when routeScreen gets no bundle; while it is empty,
   * that case shows an error toast instead of opening the chat.
   */
  var groupId = ""
  var pendingLink = ""
  /**
   * Auto-follow flag for profile and trail links routed without a DeepLink object; it is read once
   * and reset to false, so a value set before one routeScreen call does not carry into the next.
   */
  var pendingAutoFollow = false

  /**
   * Routes one raw link. presenter receives links that are not routed locally, callbacks and
   * loginLauncher are passed through to routeScreen, and vlogSessionDeeplinkId becomes the
   * creation source when a CREATE link is routed.
   */
  fun handleUri(
    link: String?, presenter: ActivityResultListener<*>, callbacks: DeepLinkListener, loginLauncher: LoginLauncher,
    vlogSessionDeeplinkId: String?
  ) {
    val normalizedTarget = link?.lowercase(Locale.getDefault())

    var linkUri: Uri? = null
    // A saved link takes precedence over the link argument; if both are empty, linkUri stays null
    // and only the final clear runs.
    if (AppUtils5.isNonEmpty(app.lanravo.revamp.utils.SPUtils.getDeepLinkingUri())) {
      app.lanravo.revamp.utils.SPUtils.getDeepLinkingUri()
      linkUri = Uri.parse(app.lanravo.revamp.utils.SPUtils.getDeepLinkingUri())
    } else if (AppUtils5.isNonEmpty(link)) {
      linkUri = Uri.parse(link)
      linkUri.toString()
    }

    if (linkUri != null) {
      val scheme = linkUri.scheme
      val host = linkUri.host
      // The target id is the path without its first character, the leading slash: path /42 gives
      // 42, /a/b gives a/b, and a missing or empty path gives an empty id.
      val targetId = if (AppUtils5.isNonEmpty(linkUri.path)) linkUri.path!!
        .substring(1) else ""
      val url = linkUri.toString()

      //Add whole deeplink in Bundle using a key :- "uri_data"
      val dealinkBundle = Bundle()
      // routeScreen's CREATE case reads this key back to get query parameters such as hashtags and
      // campaignId.
      dealinkBundle.putString("uri_data", linkUri.toString())

      // A null or blank scheme skips local routing and falls to the fetch below, so a scheme-less
      // link such as profile/42 is fetched as it is.
      if (if (scheme == null) false else StringChecks.isNonBlankString(scheme)) {
        // Scheme matching is exact and case-sensitive, unlike the host matching below.
        when (scheme) {
          "selravo.link", "selravo.co" -> {
            if (AppUtils5.isNonEmpty(url)) {
              TrailApi.fetchDeepLink(presenter, url)
            }
          }

          "selravo" -> {
            if (if (host == null) false else StringChecks.isNonBlankString(host)) {
              // Hosts are upper-cased before matching, so any casing of a listed host routes
              // locally: host profile with path /42 becomes routeScreen("PROFILE", "42", ...) with
              // no DeepLink object. Types missing from this list, such as SHOP, GENDER or the chat
              // types, are reached only by calling routeScreen directly; here they go to
              // fetchDeepLink.
              when (host.uppercase(Locale.getDefault())) {
                "NOTIFICATION", "SHARE_POST", "GAMESHOW", "SHARE_TRAIL", "TRAILVIEW", "EXPLORE", "CREATION_PUBLISHER", "PROFILE_UPDATE", "WEB", "FEED", "GPTT", "HOME", "PYMF", "USER", "TRAIL", "CREATION_EDITOR", "PROFILE", "TRENDING_HASHTAG", "MY_BUCKET_LIST", "POSTVIEW", "COMMENT", "REWARDS", "WEBVIEW", "CREATE" -> routeScreen(
                  host.uppercase(Locale.getDefault()),
                  targetId, dealinkBundle, null, appContext, callbacks, presenter, loginLauncher, vlogSessionDeeplinkId)

                else -> {
                  if (AppUtils5.isNonEmpty(url)) {
                    TrailApi.fetchDeepLink(presenter, url)
                  }
                }
              }
              // Without this clear, the next call would pick this saved link over its own argument
              // again.
              app.lanravo.revamp.utils.SPUtils.setDeepLinkingUri("")
              return
            }
            // The scheme matched but the host is null or blank: the whole URL is fetched.
            if (AppUtils5.isNonEmpty(url)) {
              TrailApi.fetchDeepLink(presenter, url)
            }

            app.lanravo.revamp.utils.SPUtils.setDeepLinkingUri("")
            return
          }

          else -> {
            // Any other scheme, web schemes included, is fetched rather than routed locally.
            if (AppUtils5.isNonEmpty(url)) {
              TrailApi.fetchDeepLink(presenter, url)
            }
            app.lanravo.revamp.utils.SPUtils.setDeepLinkingUri("")
            return
          }
        }
      } else if (AppUtils5.isNonEmpty(url)) {
        TrailApi.fetchDeepLink(presenter, url)
      }
    }
    // Reached when no link was found or the scheme was null or blank.
    app.lanravo.revamp.utils.SPUtils.setDeepLinkingUri("")
  }

  /**
   * Opens the screen for one screen type. Most cases cast callbacks to HomeGenericActivity, so
   * callers must pass that activity; otherwise the cast throws ClassCastException. When dl is
   * given, it supplies the auto-follow flag for profile and trail types. linkBundle is the link's
   * bundle; from handleUri it holds only uri_data.
   */
  @SuppressLint("NewApi")
  fun routeScreen(
    screenType: String, targetId: String?, linkBundle: Bundle?, dl: DeepLink?,
    targetContext: Context, callbacks: DeepLinkListener,
    presenter: ActivityResultListener<*>,
    loginLauncher: LoginLauncher, vlogSessionDeeplinkId: String?
  ) {
    // bundle aliases linkBundle, so keys that the SHOP and EXPLORE cases add land in the caller's
    // bundle when one was passed.
    var bundle = linkBundle
    val data = Bundle()
    data.putString("deeplink_screentype", screenType)
    data.putString("deeplink_targetid", targetId)
    data.putString(AnalyticsKey.current_page_name.name, "home")

    // The event is logged on every call, including one with an empty screen type, which then does
    // nothing else.
    AnalyticsLogger3.launchEvent(AnalyticsEvent.DEEPLINK_EVENT, data, ClickTrigger.auto)
    if (!AppUtils5.isNonEmpty(screenType)) {
    } else {
      // Matching is exact. handleUri always passes upper-case types, so mixed-case cases such as
      // ClientNotification are reached only from other callers. A type with no case opens home.
      when (screenType) {

        "USER", "PROFILE" -> {
          // A DeepLink object's own flag wins; pendingAutoFollow is used only without one, and is
          // then consumed.
          if (dl != null) {
            val autoFollow = dl.isAutoFollow
            (callbacks as HomeGenericActivity).openProfile(targetId, autoFollow)
          } else {
            (callbacks as HomeGenericActivity).openProfile(targetId, pendingAutoFollow)
            pendingAutoFollow = false
          }
        }

        "POSTVIEW", "TRAIL", "TRAILVIEW" -> {
          // Same auto-follow rule as the profile case.
          if (dl != null) {
            val autoFollow = dl.isAutoFollow
            (callbacks as HomeGenericActivity).openTrailDeepLink(targetId, autoFollow)
          } else {
            (callbacks as HomeGenericActivity).openTrailDeepLink(targetId, pendingAutoFollow)
            pendingAutoFollow = false
          }
        }

        "GENDER" -> {
          run {
            var selectedGender: Gender? = null

            var forAnalyticsGender: Gender? = null
            // An unknown targetId leaves both genders null, so nothing is logged or saved, but the
            // routing below still runs.
            when (targetId) {
              "other" -> {
                // forAnalyticsGender keeps OTHER while selectedGender may be replaced by the
                // config value: 1 gives MALE, 2 gives FEMALE, and any other value keeps OTHER.
                selectedGender = Gender.OTHER
                forAnalyticsGender = selectedGender
                //If the user select other, we convert into male or female based on remote config value
                val value = OnboardHandshakeHelper.onBoardingHandshake.LgbtqGenderValue
                when (value) {
                  1 -> {
                    selectedGender = Gender.MALE
                  }
                  2 -> {
                    selectedGender = Gender.FEMALE
                  }
                }
              }

              "male" -> {
                selectedGender = Gender.MALE
                forAnalyticsGender = selectedGender
              }

              "female" -> {
                selectedGender = Gender.FEMALE
                forAnalyticsGender = selectedGender
              }
            }

            if (forAnalyticsGender != null) {
              // selectedGender is non-null whenever forAnalyticsGender is, because each case sets
              // both. With other and config value 2, the event carries FEMALE's id but OTHER's
              // display name, and FEMALE's id is what gets saved.
              val genderId = selectedGender!!.id
              val displayName = forAnalyticsGender.displayName
              val clickBundle = Bundle()
              clickBundle.putString(AnalyticsKey.item_type.name, "button")
              clickBundle.putString(AnalyticsKey.item_name.name, "btn_gender")
              clickBundle.putString(AnalyticsKey.target_id_str.name, genderId)
              clickBundle.putString(AnalyticsKey.target_name_str.name, displayName)
              clickBundle.putString(AnalyticsKey.click_action.name, "select_gender")
              clickBundle.putString(AnalyticsKey.current_page_name.name, "gender_selection")
              clickBundle.putInt(AnalyticsKey.onboarding_version.name, OnboardHandshakeHelper.onBoardingVersion)
              AnalyticsLogger3.launchEvent(AnalyticsEvent.ITEM_CLICK, clickBundle, ClickTrigger.manual)
              //saving the gender
              router.sharedPreferenceHelper.putString("user_gender", selectedGender.id)
              router.sharedPreferenceHelper.putString("LAST_TRACKED_USER_GENDER_IN_DEVICE", selectedGender.id)
            }
            // Onboarding opens when no language is set (empty or "0"), when contacts were never
            // synced (timestamp 0) or when quick follow is on; otherwise home opens. The flags
            // start onboarding as a new task with the old task cleared.
            val languageId = router.sharedPreferenceHelper.getString("KEY_LANGUAGE_ID", "")
            val contactTime = router.sharedPreferenceHelper.preferences.getLong("KEY_LAST_CONTACTS_SYNCED_AT", 0L)
            if (languageId.isEmpty() || languageId == "0" || contactTime == 0L || OnboardHandshakeHelper.isOnBoardingQuickFollowEnabled()) {
              val intent = Intent(targetContext, OnBoardingBaseActivity::class.java)
              intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
              intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
              intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
              intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
              targetContext.startActivity(intent)
            } else {
              (callbacks as HomeGenericActivity).openHome(null, true)
            }
          }
        }

        "SHARE_POST" -> {
          // openSharedContent takes the trail id first and the post id second, so SHARE_POST fills
          // the second slot and SHARE_TRAIL the first.
          val authenticatedActivity = callbacks as HomeGenericActivity
          authenticatedActivity.openSharedContent(null, targetId)
        }

        "SHARE_TRAIL" -> {
          val authenticatedActivity = callbacks as HomeGenericActivity
          authenticatedActivity.openSharedContent(targetId, null)
        }

        "PROFILE_UPDATE" -> {
          // targetId is not passed here; screen code 4 gets only linkBundle, which from handleUri
          // holds the whole link under uri_data.
          router.navigateToScreen(4, linkBundle, callbacks, targetContext)
          return
        }

        "TRENDING_HASHTAG" -> {
          // The link's hashtag (its target id) under the names the hashtag page reads; the link names no hashtag name.
          val hashtag = Bundle()
          // A target of 17 gives id 17; a null or non-numeric target such as abc gives -1.
          hashtag.putInt("HASHTAG_ID", targetId?.toIntOrNull() ?: -1)
          hashtag.putString("HASHTAG_NAME", "")
          router.navigateToScreen(3, hashtag, callbacks, targetContext)
          return
        }

        "MY_BUCKET_LIST" -> {
          val authenticatedActivity = callbacks as HomeGenericActivity
          // Tab index 4 is opened only after the watch container is ensured.
          authenticatedActivity.ensureWatchContainer()
          authenticatedActivity.currentTab = 4
          authenticatedActivity.selectHomeTab()
          return
        }

        "SHOP" -> {
          // A non-empty target is stored under DEEP_LINKING_TARGET, and a bundle is created only
          // when none was passed; a null or empty target leaves dataBundle as it was, possibly
          // null.
          var dataBundle = bundle
          targetId?.let {
            if (it.isNotEmpty()) {
              if (dataBundle == null) {
                dataBundle = Bundle()
              }
              dataBundle!!.putString("DEEP_LINKING_TARGET", it)
            }
          }
          val authenticatedActivity = callbacks as HomeGenericActivity
          authenticatedActivity.selectShopTab()
          val shopifyFragment = authenticatedActivity.supportFragmentManager.findFragmentByTag("ShopifyFragment") as BaseFragment?
          if (shopifyFragment != null && dataBundle != null) {
            // The shop fragment already exists. If it is the current fragment (tag compared
            // ignoring case), the new filter and target URL are posted on RxBus for it; otherwise
            // its tab is opened with the bundle and only the filter event is posted.
            val currentFragment = authenticatedActivity.fragmentNavigator.getCurrentFragment()
            if (currentFragment != null && currentFragment.tag != null && currentFragment.tag!!.equals("ShopifyFragment", ignoreCase = true)) {
              RxBus.get().post("CHANGE_FILTER_NOTI", dataBundle)
              RxBus.get().post("CHANGE_SHOP_TARGET_URL_TO_LOAD", dataBundle)
            } else {
              authenticatedActivity.fragmentNavigator.openTab("ShopifyFragment", dataBundle, 1)
              RxBus.get().post("CHANGE_FILTER_NOTI", dataBundle)
            }
          } else {
            // No existing fragment or no bundle: the tab is opened with dataBundle, which may be
            // null.
            authenticatedActivity.fragmentNavigator.openTab("ShopifyFragment", dataBundle, 1)
          }
          return
        }

        "EXPLORE" -> {
          val authenticatedActivity = callbacks as HomeGenericActivity
          if (bundle == null)
            bundle = Bundle()
          // The flag goes into the caller's bundle when one was passed, otherwise into a new one.
          bundle!!.putBoolean("IS_EXPLORE_DEEPL_LINK", true)
          authenticatedActivity.openFragment("watch_container_tag", bundle)
          return
        }

        "WEB", "WEBVIEW" -> {
          // Links containing "/wa/" are not opened in the web view
          if (targetId != null && !targetId.contains("/wa/", false)) {
            // The check on /wa/ is case-sensitive, and a null target does nothing; otherwise the
            // target id itself is opened as the URL.
            val authenticatedActivity = callbacks as HomeGenericActivity
            authenticatedActivity.openBrowser(targetId, true, true)
          }
        }

        "EXTERNAL" -> {
          if (targetId == null) {
            return
          }
          // Only IllegalArgumentException from the launcher is caught, logged and shown as a toast
          // through the application context; any other exception reaches the caller.
          try {
            CustomTabsLauncher.openUrl(targetContext, targetId)
          } catch (e: IllegalArgumentException) {
            AnalyticsLogger3
              .logErrorToast("HomeGenericActivity", targetId, null, null, null, e.message)
            Toast.makeText(appContext, "Oops something went wrong", Toast.LENGTH_SHORT)
              .show()
          }
        }

        "EXTERNAL_URL" -> {
          if (targetId == null) {
            return
          }
          val authenticatedActivity = callbacks as HomeGenericActivity

          // The URL goes to screen code 6 with no listener.
          authenticatedActivity.ensureWatchContainer()
          val data1 = Bundle()
          data1.putString("url", targetId)
          router.navigateToScreen(6, data1, null, targetContext)
          return
        }

        "TRELLTV_SERIES", "TRELLTV_EPISODE" -> {
          val authenticatedActivity = callbacks as HomeGenericActivity
          authenticatedActivity.ensureWatchContainer()
          // Both series and episode types go to screen code 2; the bundle keeps the screen type
          // under screen and the id under target.
          val tvBundle = Bundle()
          tvBundle.putString("screen", screenType)
          tvBundle.putString("target", targetId)
          router.navigateToScreen(2, tvBundle, authenticatedActivity, targetContext)
          return
        }

        "INVITE_FRIENDS" -> {
          val authenticatedActivity = callbacks as HomeGenericActivity
          authenticatedActivity.ensureWatchContainer()
          // Login is requested through loginLauncher under the invite key, and the rest is left to
          // InviteLoginCallback.
          loginLauncher.loginWithCallbacks("invite", InviteLoginCallback(targetContext))
          return
        }

        "SELRAVO_CASH" -> {
          // Screen code 8 gets the bundle that BooleanFormatter.createBundle builds from key
          // target and the target id.
          router.navigateToScreen(8, BooleanFormatter.createBundle("target", targetId), callbacks, targetContext)
          return
        }

        "VERIFY_DETAILS" -> {
          // A null or blank id returns before any UI work.
          if (targetId == null || targetId.isBlank()) {
            return
          }
          val authenticatedActivity = callbacks as HomeGenericActivity
          authenticatedActivity.ensureWatchContainer()
          loginLauncher.loginWithCallbacks("verify", VerifyLoginCallback(targetContext, targetId))
          return
        }

        "CREATE" -> {
          val authenticatedActivity = callbacks as HomeGenericActivity
          // The watch container is added and the tabs refreshed before anything else opens.
          authenticatedActivity.fragmentNavigator.addFragment("watch_container_tag", null)
          authenticatedActivity.fragmentNavigator.updateTabs()
          val creationHelper = router.chatRouter
          val creationTracker = Selravo.getInstance().appComponent.vlogCreationTracker()
          // A new creation session id is needed when there are no drafts or no session yet
          if (VlogDraftDb.getInstance(creationHelper.context).vlogDraftDao.getAllDrafts().size == 0) {
            creationTracker.updateSessionId(UUID.randomUUID().toString())
          }
          if (creationTracker.currentSessionId() == "") {
            creationTracker.updateSessionId(UUID.randomUUID().toString())
          }
          // The event carries whichever session id is current after the two checks above.
          creationTracker.logEvent("create_vlog_deeplink", "", "", "click", creationTracker.currentSessionId(), "", "", "creation", "")
          // linkBundle must not be null here, or the !! throws; handleUri always passes one
          // holding uri_data.
          val uriData = linkBundle!!.getString("uri_data")
          if (StringChecks.isNonBlankString(uriData)) {
            val uri = Uri.parse(uriData)
            CreationSession.getInstance().deepLinkUri = uriData
            CreationSession.getInstance().isFromDeepLink = true
            val hashtags = uri.getQueryParameter("hashtags")
            val campaignId = uri.getQueryParameter("campaignId")
            // The campaign path needs at least one of hashtags or campaignId plus the campaign
            // feature turned on.
            if ((hashtags != null || campaignId != null) && HandshakeConfig.isCampaignEnabled()) {
              val hashtagList = ArrayList<String>()
              if (hashtags != null) {
                // hashtags=a,b gives [a, b]; split keeps empty pieces, so a,,b gives three
                // entries, the middle one empty.
                val hashtagArray = hashtags.split(",".toRegex()).toTypedArray()
                hashtagList.addAll(listOf(*hashtagArray))
              }
              // Config chooses between the in-app camera, started as a new task with the campaign
              // extras, and the creation SDK screen below.
              if (HandshakeConfig.handshake.data.featureConfig.openCameraScreen) {
                val intent = Intent(targetContext, CameraStartActivity::class.java)
                intent.putExtra("source", "deeplink")
                intent.putExtra("CAMPAIGN_ID", campaignId)
                intent.putExtra("HASHTAG_LIST", hashtagList)
                intent.putExtra("IS_CAMPAIGN", true)
                intent.putExtra("restartHomeActivity", true)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                targetContext.startActivity(intent)
              } else {
                val loadingDialog: Dialog? = AppUtils2.loadingDialog
                if (HandshakeConfig.isCreationSdkEnabled()) {
                  try {
                    // The SDK classes are loaded by name at run time. If the SDK is off, if the
                    // API check fails, or if loading throws one of the caught exceptions (which
                    // are printed), no screen opens.
                    if (HandshakeConfig.isAboveApi23()) {
                      (Class.forName("com.veltatix.sdkdemo.MSAppLoaderImpl")
                        .newInstance() as AppLoader).initMSApplication(Selravo.getInstance())
                      val intent = Intent(targetContext,
                        Class.forName("com.veltatix.sdkdemo.douvideo.capture.SelravoVideoCaptureActivity"))
                      intent.putExtra("CAMPAIGN_ID", campaignId)
                      intent.putExtra("HASHTAG_LIST", hashtagList)
                      intent.putExtra("IS_CAMPAIGN", true)
                      targetContext.startActivity(intent)
                    }
                  } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                  } catch (e: InstantiationException) {
                    e.printStackTrace()
                  } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                  }
                }
              }
            } else {
              // Every link carries uri_data (DeepLinkHandler and handleUri put the whole link there): one that is no
              // campaign opens creation as a link without it does.
              authenticatedActivity.openCreation(targetId)
            }
          } else {
            // With no uri_data at all, creation opens with the target id.
            authenticatedActivity.openCreation(targetId)
          }
          // The creation source is set on every non-throwing path through this case, whether or
          // not it is a campaign.
          AppUtils2.setCreationSource(vlogSessionDeeplinkId)
          return
        }

        "HOME" -> {
          val authenticatedActivity = callbacks as HomeGenericActivity
          // HOME and FEED behave the same: home opens with the target id.
          authenticatedActivity.openHome(targetId, true)
          return
        }

        "FEED" -> {
          val authenticatedActivity = callbacks as HomeGenericActivity
          authenticatedActivity.openHome(targetId, true)
          return
        }

        "NOTIFICATION" -> {
          // Screen code 5 with no bundle; the target id is ignored.
          router.navigateToScreen(5, null, callbacks, targetContext)
          return
        }

        "COMMENT" -> {
          val authenticatedActivity = callbacks as HomeGenericActivity
          val commentBundle = Bundle()
          // The watch container is ensured even when the target id is empty and nothing else
          // opens.
          authenticatedActivity.ensureWatchContainer()
          if (AppUtils5.isNonEmpty(targetId)) {
            commentBundle.putString("trailId", targetId)
            commentBundle.putBoolean("isTrailList", false)
            val intent = Intent(authenticatedActivity, GenericFullPageActivity::class.java)
            intent.putExtras(commentBundle)
            intent.putExtra("Fragment", "SelravoCommentsFragment")
            authenticatedActivity.startActivity(intent)
          }
          return
        }

        "ClientNotification" -> {
          // Needs a non-null linkBundle. A missing notificationId is concatenated as null, giving
          // the event name C_NOTI_null_CLICK.
          val clientNotificationId = linkBundle!!.getString("notificationId")
          AnalyticsLogger.logEvent("Notifications", "NOTI_ClientNotification_CLICK")
          AnalyticsLogger.logEvent("Notifications", "C_NOTI_" + clientNotificationId + "_CLICK")

          val authenticatedActivity = callbacks as HomeGenericActivity
          authenticatedActivity.openHome(null, true)
          return
        }

        "REWARDS" -> {
          val authenticatedActivity = callbacks as HomeGenericActivity
          // The fixed URL keeps an {{authToken}} placeholder for openBrowser; the target id is
          // ignored.
          authenticatedActivity.openBrowser("https://rewards-v2.app.example/?token={{authToken}}", true, true)
          return
        }

        "CREATOR_ACADEMY_USER" -> {
          val isLocal = false
          val userIsFromTeam = false
          // The URL is the configured base with a {{userId}} placeholder query; both browser flags
          // are false here, unlike in the other browser cases.
          val webViewUrl = HandshakeConfig.handshake.data.api.baseUrls.creatorCornerUrl + "?userid={{userId}}"
          val authenticatedActivity = callbacks as HomeGenericActivity
          authenticatedActivity.openBrowser(webViewUrl, userIsFromTeam, isLocal)
          return
        }

        "MILESTONE_LANDING" -> {
          val authenticatedActivity = callbacks as HomeGenericActivity
          var url = targetId
          authenticatedActivity.ensureWatchContainer()
          // A null or empty target falls back to the configured rewards home URL; the !! below
          // throws if that is null too.
          if (url == null || url.isEmpty()) {
            url = HandshakeConfig.handshake.data.rewardsConfig.homeUrl
          }
          val webviewIntent = RewardsWebViewActivity.createLaunchIntent(targetContext, url!!, true, ClickSourceType.Notification, 0)
          webviewIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

          targetContext.startActivity(webviewIntent)
          return
        }

        "DEEP_LINK" -> {
          // Recurses with the target id as the link; handleUri still prefers a saved link in
          // SPUtils over it and then clears that saved link.
          handleUri(targetId, presenter, callbacks, loginLauncher, vlogSessionDeeplinkId)
          return
        }

        "GPTT" -> {
          // Like REWARDS: a fixed URL with a token placeholder, and the target id is ignored.
          val webViewUrl = "https://gptt.app.example/?token={{authToken}}"
          val authenticatedActivity = callbacks as HomeGenericActivity
          authenticatedActivity.openBrowser(webViewUrl, true, true)
          return
        }

        "GAMESHOW" -> {
          // Same as GPTT with another fixed URL.
          val webViewUrl = "https://gameshow.app.example/?token={{authToken}}"
          val authenticatedActivity = callbacks as HomeGenericActivity
          authenticatedActivity.openBrowser(webViewUrl, true, true)
          return
        }

        "GAMES_LANDING" -> {
          // With games disabled nothing happens; otherwise screen code 7 opens at position 0 with
          // source deeplink and no context.
          if (!HandshakeConfig.settings.isGamesEnabled2) {
            return
          }

          val authenticatedActivity = callbacks as HomeGenericActivity
          authenticatedActivity.ensureWatchContainer()
          val gameBundle = Bundle()
          gameBundle.putInt("position", 0)
          gameBundle.putString("source", "deeplink")
          router.navigateToScreen(7, gameBundle, authenticatedActivity, null)
          return
        }

        "CHAT_MESSAGE" -> {
          // With chat disabled nothing happens.
          if (!HandshakeConfig.settings.isChatEnabled2) {
            return
          }
          val authenticatedActivity = callbacks as HomeGenericActivity
          authenticatedActivity.ensureWatchContainer()
          if (bundle != null) {
            // With a bundle, the group id comes only from its groupId key and the target id is the
            // message id; both must be non-empty, or an error toast is posted to the main thread.
            // A bundle from handleUri has no groupId key, so it yields the empty default.
            val chatRoomIdValue = bundle!!.getString("groupId", "")
            //messageid is targetid
            if (!TextUtils.isEmpty(chatRoomIdValue) && !TextUtils.isEmpty(targetId)) {
              router.openChatGroup(chatRoomIdValue, targetId, authenticatedActivity)
            } else {
              val message = "Invalid group or message id in link"
              val ctx = appContext
              if (message.isNotBlank()) {
                Handler(Looper.getMainLooper()).post(ToastRunnable2(ctx, message))
              }
            }
          } else {
            // Without a bundle the groupId field is used; targetId is not checked on this path and
            // may be null.
            if (TextUtils.isEmpty(groupId)) {
              val message = "Invalid group id in link"
              val ctx = appContext
              if (message.isNotBlank()) {
                Handler(Looper.getMainLooper()).post(ToastRunnable2(ctx, message))
              }
            } else {
              router.openChatGroup(groupId, targetId, authenticatedActivity)
            }
          }
          return
        }

        "CHAT_GROUP" -> {
          if (!HandshakeConfig.settings.isChatEnabled2) {
            return
          }

          val authenticatedActivity = callbacks as HomeGenericActivity
          authenticatedActivity.ensureWatchContainer()
          // Opens the group named by the target id with no message; a null target id is passed on
          // as it is.
          router.openChatGroup(targetId, null, authenticatedActivity)
          return
        }

        "CHAT_O2O_INVITE", "CHAT_O2O_GAME_PLAY" -> {
          val authenticatedActivity = callbacks as HomeGenericActivity
          authenticatedActivity.ensureWatchContainer()
          // A loading indicator is shown before the asynchronous login or token request starts.
          authenticatedActivity.showLoading()
          val sharedPreferenceHelper = authenticatedActivity.sharedPreferenceHelper
          val chatRepository = ChatAuth
          val onSuccess = ChatO2OSuccessAction(authenticatedActivity, screenType, targetId, linkBundle)
          val onFailure = ChatO2OFailureAction(authenticatedActivity)
          val hasChatUser = !chatRepository.chatUserId().isBlank()
          // Logged-in users with a chat account connect directly, others fetch a chat token first
          if ("guest" != sharedPreferenceHelper.getString("KEY_LOGIN_MODE", "") && hasChatUser) {
            chatRepository.connect()
            ChatAuth.login(chatRepository.chatUserId(), onSuccess, onFailure, authenticatedActivity)
            return
          }
          // Guests and users without a chat id get a token request only while the chat client is
          // not connected; when it already is, nothing more happens here.
          if (!ChatAuth.isConnected()) {
            val chatClient = io.getstream.chat.android.client.ChatClient.instance()
            ApiCall(chatClient.scope, ChatTokenRequest(chatClient, null, null)).enqueue(ChatTokenCallback(onSuccess, onFailure))
          }
          return
        }

        "Creation_publisher", "CREATION_PUBLISHER" -> return

        "Creation_editor", "CREATION_EDITOR" -> return

        "BATTERY_NOTIFICATION" -> {
          return
        }

        "CHAT_LANDING" -> {
          if (!HandshakeConfig.settings.isChatEnabled2) {
            return
          }

          val authenticatedActivity = callbacks as HomeGenericActivity
          authenticatedActivity.ensureWatchContainer()
          // Chat opens through a simulated tap on the chat layout, so it follows whatever that
          // view's click handler does.
          authenticatedActivity.binding.chatLayout.performClick()
          return
        }

        "PYMF" -> {
          val authenticatedActivity = callbacks as HomeGenericActivity
          // The whole link bundle is handed over, not the target id.
          authenticatedActivity.openPymfDeepLink(linkBundle)
          return
        }

        "PLAY_GAME" -> {
          if (!HandshakeConfig.settings.isGamesEnabled2) {
            return
          }

          val authenticatedActivity = callbacks as HomeGenericActivity
          authenticatedActivity.ensureWatchContainer()
          val gameBundle = Bundle()
          gameBundle.putInt("position", 0)
          gameBundle.putString("source", "deeplink")
          router.navigateToScreen(7, gameBundle, authenticatedActivity, null)
          // After navigation is requested, playGameLaunch runs in a coroutine on a new IO scope;
          // this method returns without waiting for it.
          CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch { playGameLaunch(this@DeepLinkHandler2, loginLauncher, targetId) }
          return
        }

        "GAME_JOYSTICK" -> {
          // GAME_JOYSTICK does exactly what PLAY_GAME does.
          if (!HandshakeConfig.settings.isGamesEnabled2) {
            return
          }

          val authenticatedActivity = callbacks as HomeGenericActivity
          authenticatedActivity.ensureWatchContainer()
          val gameBundle = Bundle()
          gameBundle.putInt("position", 0)
          gameBundle.putString("source", "deeplink")
          router.navigateToScreen(7, gameBundle, authenticatedActivity, null)
          CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch { playGameLaunch(this@DeepLinkHandler2, loginLauncher, targetId) }
          return
        }

        else -> {
          (callbacks as HomeGenericActivity).openHome(null, true)
        }
      }
    }
  }
}
