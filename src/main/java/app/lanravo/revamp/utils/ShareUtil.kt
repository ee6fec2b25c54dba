/*
 * Opens the system share chooser for a post. It fills the post's title, web and app links and
 * creator handle into caption templates, then builds one labeled intent for each app that can
 * receive a text or video share. Templates come from a string resource or, when the handshake data
 * carries share info, from its self or others variant. Known apps are keyed and moved to the front
 * of the chooser in an order picked by the global Constants.IS_DM flag, which the call then
 * clears.
 */
package app.lanravo.revamp.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.text.Html
import androidx.core.content.FileProvider
import app.lanravo.R
import app.lanravo.revamp.blog.Constants
import app.lanravo.revamp.pojo.ShareInfo
import app.lanravo.util.handshake.HandshakeHelper
import java.io.File

object ShareUtil {
    fun sharePost(context: Context, trailTitle: String, appUrl: String, webUrl: String, userId: String, creatorHandle: String, isVideo: Boolean, downloadedFilePath: String) {
        // Posts by the signed-in user pick the self templates and all others pick the others
        // templates; the check is plain string equality of the two ids.
        val isSameUser = SPUtils.getUserId() == userId
        // Read from global handshake state on each call; a null share leaves all three texts at
        // the filled resource default.
        val share = HandshakeHelper.handshake.data.prefetch.share

        /**
         * generate message that will be sent to apps(instagram, whatsapp) or will be copied to clipboard(facebook).
         */
        var whatsappText: String? = context.getString(R.string.default_share_string)
            .replace("{{title}}", trailTitle)
            .replace("{{webURL}}", webUrl)
            .replace("{{appURL}}", appUrl)
            .replace("{{creator_handle}}", creatorHandle)
        // All three texts start from the same filled default, so without handshake share info
        // every app that gets a caption receives the same one.
        var instagramText: String? = whatsappText
        var messengerText: String? = whatsappText

        // When share exists, each text is taken only from its template, so a missing template
        // leaves that text null instead of the default; the chooser's own text keeps the default.
        if (share != null){
            // if share object is present, populate corresponding share info json
            val shareInfo: ShareInfo? = if (isSameUser) {
                share.self
            } else {
                share.others
            }

            /**
             *  replace template variables with corresponding value.
             */
            whatsappText = shareInfo?.whatsapp?.replace("{{title}}", trailTitle)
                ?.replace("{{webURL}}", webUrl)
                ?.replace("{{appURL}}", appUrl)
                ?.replace("{{creator_handle}}", creatorHandle)
            instagramText = shareInfo?.instagram?.replace("{{title}}", trailTitle)
                ?.replace("{{webURL}}", webUrl)
                ?.replace("{{appURL}}", appUrl)
                ?.replace("{{creator_handle}}", creatorHandle)
            // Only this template falls back to the resource text through the elvis, so
            // messengerText is never null after this block.
            messengerText = shareInfo?.default?.replace("{{title}}", trailTitle)
                ?.replace("{{webURL}}", webUrl)
                ?.replace("{{appURL}}", appUrl)
                ?.replace("{{creator_handle}}", creatorHandle) ?: messengerText
        }

        /**
         * Prepare the default share intent shown by the chooser.
         */
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, trailTitle)
        // Html.fromHtml turns template markup into styled text and toString keeps only its
        // characters, so tags never reach this target; the per-app entries below receive the raw
        // template text instead.
        sendIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(messengerText).toString())
        // Only the per-app intents below attach the video stream; this intent carries just the
        // subject and text.
        if (isVideo) {
            sendIntent.type = "video/*"
        } else {
            sendIntent.type = "text/plain"
        }

        /**
         * Create the intent to show the chooser
         */
        val pm = context.packageManager
        // Other apps read the video through the app's FileProvider: a file: address given to
        // them is refused from Android 7 on.
        val videoUri = if (isVideo) FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", File(downloadedFilePath)) else null
        // Serves only as the query for queryIntentActivities, so it carries just the type an app
        // must accept.
        val mainIntent = Intent(Intent.ACTION_SEND)
        mainIntent.type = if (isVideo) "video/*" else "text/plain"
        // The chooser's own target is sendIntent; the labeled intents built below are added as
        // extra initial entries.
        val chooserIntent = Intent.createChooser(sendIntent, "Share Post Link")

        // Build a labeled intent for every app that can handle the share.
        val default = pm.queryIntentActivities(mainIntent, 0)
        // intentList holds entries in display order; intentIndex holds the rest, keyed by a fixed
        // app name or by package name, until they are ordered below.
        val intentList = ArrayList<LabeledIntent>()
        // A key reused by a later activity overwrites the earlier entry, so two activities whose
        // packages both contain "whatsapp" leave only the one queried last.
        val intentIndex = HashMap<String, LabeledIntent>()
        for (resInfo in default) {
            // A fresh intent for each activity, addressed by explicit component so that entry
            // opens exactly that activity.
            val intent = Intent()

            /**
             * Email apps are targeted by the default share intent.
             */
            if(resInfo.activityInfo.packageName.contains("android.email")){
                // Email apps get no labeled entry; the package is set on sendIntent, the chooser's
                // own target, and with several email apps the one queried last is kept.
                sendIntent.setPackage(resInfo.activityInfo.packageName)
            }else{
                intent.component = ComponentName(resInfo.activityInfo.packageName, resInfo.activityInfo.name)
                intent.action = Intent.ACTION_SEND
                // Lets the receiving app read the content URI in EXTRA_STREAM; the flag is added
                // for text shares too, where no stream is attached.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                if (isVideo) {
                    intent.putExtra(Intent.EXTRA_STREAM, videoUri)
                }
                intent.type = if (isVideo) "video/*" else "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, trailTitle)

                // Matching is by substring and the first matching branch wins, so a package name
                // containing both "messenger" and "facebook" takes the messenger branch.
                if (resInfo.activityInfo.packageName.contains("whatsapp")) {
                    intent.putExtra(Intent.EXTRA_TEXT, whatsappText)
                    if (isVideo) {
                        intent.putExtra(Intent.EXTRA_STREAM, videoUri)
                    }
                    intent.type = if (isVideo) "video/*" else "text/plain"
                    val entry = LabeledIntent(intent, resInfo.activityInfo.packageName, resInfo.loadLabel(pm), resInfo.icon)
                    intentIndex["whatsapp"] = entry
                } else if (resInfo.activityInfo.packageName.contains("instagram")) {
                    intent.putExtra(Intent.EXTRA_TEXT, instagramText)
                    if (isVideo) {
                        intent.putExtra(Intent.EXTRA_STREAM, videoUri)
                    }
                    intent.type = if (isVideo) "video/*" else "text/plain"
                    val entry = LabeledIntent(intent, resInfo.activityInfo.packageName, resInfo.loadLabel(pm), resInfo.icon)
                    intentIndex["instagram"] = entry
                } else if (resInfo.activityInfo.packageName.contains("messenger")) {
                    intent.putExtra(Intent.EXTRA_TEXT, messengerText)
                    if (isVideo) {
                        intent.putExtra(Intent.EXTRA_STREAM, videoUri)
                    }
                    intent.type = if (isVideo) "video/*" else "text/plain"
                    val entry = LabeledIntent(intent, resInfo.activityInfo.packageName, resInfo.loadLabel(pm), resInfo.icon)
                    intentIndex["messenger"] = entry
                } else if (resInfo.activityInfo.packageName.contains("twitter")) {
                    intent.putExtra(Intent.EXTRA_TEXT, messengerText)
                    if (isVideo) {
                        intent.putExtra(Intent.EXTRA_STREAM, videoUri)
                    }
                    intent.type = if (isVideo) "video/*" else "text/plain"
                    val entry = LabeledIntent(intent, resInfo.activityInfo.packageName, resInfo.loadLabel(pm), resInfo.icon)
                    intentIndex["twitter"] = entry
                } else if (resInfo.activityInfo.packageName.contains("facebook")) {
                    // Runs while the list is being built, before the user picks anything: for each
                    // matching activity the caption is copied and a toast shown, even if another
                    // app is then chosen.
                    Utils.copyToClipboard(context, messengerText, "Share Post")
                    Utils.showToast(context, "Caption is copied to clipboard", false, false)
                    // This app gets only the app link as text; the caption reaches it through the
                    // clipboard.
                    intent.putExtra(Intent.EXTRA_TEXT, appUrl)
                    if (isVideo) {
                        intent.putExtra(Intent.EXTRA_STREAM, videoUri)
                    }
                    intent.type = if (isVideo) "video/*" else "text/plain"
                    val entry = LabeledIntent(intent, resInfo.activityInfo.packageName, resInfo.loadLabel(pm), resInfo.icon)
                    // Entries added here go straight into intentList in query order, so the keyed
                    // apps inserted at the front below end up ahead of them.
                    intentList.add(entry)
                }else if (resInfo.activityInfo.packageName.contains("mms")){
                    intent.putExtra(Intent.EXTRA_TEXT, messengerText)
                    if (isVideo) {
                        intent.putExtra(Intent.EXTRA_STREAM, videoUri)
                    }
                    intent.type = if (isVideo) "video/*" else "text/plain"
                    val entry = LabeledIntent(intent, resInfo.activityInfo.packageName, resInfo.loadLabel(pm), resInfo.icon)
                    intentIndex["mms"] = entry
                }else if (resInfo.activityInfo.packageName.contains("com.google.android.apps.docs")){
                    intent.putExtra(Intent.EXTRA_TEXT, messengerText)
                    if (isVideo) {
                        intent.putExtra(Intent.EXTRA_STREAM, videoUri)
                    }
                    intent.type = if (isVideo) "video/*" else "text/plain"
                    val entry = LabeledIntent(intent, resInfo.activityInfo.packageName, resInfo.loadLabel(pm), resInfo.icon)
                    intentList.add(entry)
                } else {
                    /**
                     * If package name does not match with any of our filters then set default case.
                     */

                    intent.putExtra(Intent.EXTRA_TEXT, messengerText)
                    if (isVideo) {
                        intent.putExtra(Intent.EXTRA_STREAM, videoUri)
                    }
                    intent.type = if (isVideo) "video/*" else "text/plain"
                    val entry = LabeledIntent(intent, resInfo.activityInfo.packageName, resInfo.loadLabel(pm), resInfo.icon)
                    // Unmatched apps are keyed by package name, so several activities from one
                    // package keep only the last one queried.
                    intentIndex[resInfo.activityInfo.packageName] = entry
                }

            }

        }
        // Each add(0, …) pushes to the front, so the last one inserted shows first: with every key
        // present, DM order starts whatsapp, instagram, messenger, twitter, mms.
        if (Constants.IS_DM) {
            if (intentIndex.containsKey("facebook")) {
                intentList.add(0, intentIndex["facebook"]!!)
                intentIndex.remove("facebook")
            }
            if (intentIndex.containsKey("mms")){
                intentList.add(0, intentIndex["mms"]!!)
                intentIndex.remove("mms")
            }
            if (intentIndex.containsKey("twitter")){
                intentList.add(0, intentIndex["twitter"]!!)
                intentIndex.remove("twitter")
            }
            if (intentIndex.containsKey("messenger")) {
                intentList.add(0, intentIndex["messenger"]!!)
                intentIndex.remove("messenger")
            }
            if (intentIndex.containsKey("instagram")) {
                intentList.add(0, intentIndex["instagram"]!!)
                intentIndex.remove("instagram")
            }
            if (intentIndex.containsKey("whatsapp")) {
                intentList.add(0, intentIndex["whatsapp"]!!)
                intentIndex.remove("whatsapp")
            }
        } else {
            // Outside DM mode only twitter and instagram are promoted, giving instagram then
            // twitter ahead of everything else; whatsapp, messenger and mms stay in the index.
            if (intentIndex.containsKey("twitter")) {
                intentList.add(0, intentIndex["twitter"]!!)
                intentIndex.remove("twitter")
            }
            if (intentIndex.containsKey("facebook")) {
                intentList.add(0, intentIndex["facebook"]!!)
                intentIndex.remove("facebook")
            }
            if (intentIndex.containsKey("instagram")) {
                intentList.add(0, intentIndex["instagram"]!!)
                intentIndex.remove("instagram")
            }
        }
        // Remaining index entries follow in HashMap iteration order, which is not fixed, so their
        // order may differ between calls.
        intentList.addAll(intentIndex.values)
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())
        // NEW_TASK lets startActivity work when context is not an Activity, such as an application
        // context.
        chooserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(chooserIntent)
        // The flag is cleared after every share, so a caller wanting the DM order must set it
        // again before each call.
        Constants.IS_DM = false

    }
}
