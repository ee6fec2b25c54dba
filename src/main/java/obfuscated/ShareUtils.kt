/*
 * Builds share text for a post and opens a system chooser with one send intent per app.
 * fillShareTemplate fills the four placeholders. sharePostLink picks a bundled or remotely
 * configured template, depending on whether the signed-in user made the post, and derives separate
 * WhatsApp and Instagram texts. It then queries every activity that accepts a plain-text SEND,
 * gives each an explicit intent with text suited to its package, and orders them so Instagram and
 * Twitter lead the chooser's initial list.
 */
@file:JvmName("ShareUtils")

package obfuscated

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.text.Html

import app.selravo.R

/**
 * Replacements run in sequence, so a placeholder inside an earlier substituted value is replaced
 * too; for example, "{{title}} {{webURL}}" with title "Hi" and webUrl "W" gives "Hi W".
 */
public fun fillShareTemplate(template: String, title: String, webUrl: String, appUrl: String, creatorHandle: String): String {
    return template.replace("{{title}}", title).replace("{{webURL}}", webUrl).replace("{{appURL}}", appUrl).replace("{{creator_handle}}", creatorHandle)
}

public fun sharePostLink(context: Context, title: String, appUrl: String, webUrl: String, creatorId: String, creatorHandle: String, downloadedFilePath: String) {
    // The self templates are used when the current user id equals creatorId, otherwise the others
    // templates.
    val isOwn = DeviceInfo4.getUserId() == creatorId
    val share = HandshakeConfig.handshake.data.prefetch.share
    // The bundled string is filled first, so text has a value whenever no remote default template
    // applies.
    var text: String? = fillShareTemplate(context.getString(R.string.default_share_string), title, webUrl, appUrl, creatorHandle)
    val whatsappText: String?
    val instagramText: String?
    if (share == null) {
        // With no share config at all, every target receives the same bundled text.
        whatsappText = text
        instagramText = whatsappText
    } else {
        // Configured templates: "self" for the creator's own posts, "others" otherwise
        // When a config exists but has no default template for this case, text keeps the bundled
        // string. WhatsApp and Instagram get null if their template is missing.
        if (isOwn) {
            val shareInfo = share.self
            val whatsapp = shareInfo?.whatsapp
            whatsappText = if (whatsapp != null) {
                whatsapp.replace("{{title}}", title).replace("{{webURL}}", webUrl).replace("{{appURL}}", appUrl).replace("{{creator_handle}}", creatorHandle)
            } else {
                null
            }
            val shareInfo2 = share.self
            val instag = shareInfo2?.instagram
            instagramText = if (instag != null) {
                instag.replace("{{title}}", title).replace("{{webURL}}", webUrl).replace("{{appURL}}", appUrl).replace("{{creator_handle}}", creatorHandle)
            } else {
                null
            }
            val shareInfo3 = share.self
            if (shareInfo3 != null) {
                val defaultTemplate = shareInfo3.default
                if (defaultTemplate != null) {
                    text = defaultTemplate.replace("{{title}}", title).replace("{{webURL}}", webUrl).replace("{{appURL}}", appUrl).replace("{{creator_handle}}", creatorHandle)
                }
            }
        } else {
            val shareInfo4 = share.others
            val whatsapp2 = shareInfo4?.whatsapp
            whatsappText = if (whatsapp2 != null) {
                whatsapp2.replace("{{title}}", title).replace("{{webURL}}", webUrl).replace("{{appURL}}", appUrl).replace("{{creator_handle}}", creatorHandle)
            } else {
                null
            }
            val shareInfo5 = share.others
            val instag2 = shareInfo5?.instagram
            instagramText = if (instag2 != null) {
                instag2.replace("{{title}}", title).replace("{{webURL}}", webUrl).replace("{{appURL}}", appUrl).replace("{{creator_handle}}", creatorHandle)
            } else {
                null
            }
            val shareInfo6 = share.others
            if (shareInfo6 != null) {
                val defaultTemplate2 = shareInfo6.default
                if (defaultTemplate2 != null) {
                    text = defaultTemplate2.replace("{{title}}", title).replace("{{webURL}}", webUrl).replace("{{appURL}}", appUrl).replace("{{creator_handle}}", creatorHandle)
                }
            }
        }
    }
    val share2 = Intent()
    share2.action = "android.intent.action.SEND"
    share2.putExtra("android.intent.extra.SUBJECT", title)
    // Html.fromHtml strips markup for the generic intent only; the per-app intents below get the
    // unstripped template text.
    share2.putExtra("android.intent.extra.TEXT", Html.fromHtml(text).toString())
    share2.type = "text/plain"
    val pm = context.packageManager
    val sendIntent = Intent("android.intent.action.SEND")
    sendIntent.type = "text/plain"
    val chooser = Intent.createChooser(share2, "Share Post Link")
    // Flags of 0 return every activity that handles a plain-text SEND, and each becomes a
    // candidate in the loop below.
    val resolveInfos = pm.queryIntentActivities(sendIntent, 0)
    val intentList = mutableListOf<LabeledIntent>()
    val priorityMap = hashMapOf<String, LabeledIntent>()
    for (n in 0 until resolveInfos.size) {
        val resolveInfo = resolveInfos[n]
        val packageName = resolveInfo.activityInfo.packageName
        // Email apps get no entry of their own; instead share2, the chooser's target intent, is
        // pinned to that package.
        if (packageName.contains("android.email", false)) {
            share2.setPackage(packageName)
        } else {
            val sendIntent2 = Intent()
            sendIntent2.component = ComponentName(packageName, resolveInfo.activityInfo.name)
            sendIntent2.action = "android.intent.action.SEND"
            sendIntent2.type = "text/plain"
            sendIntent2.putExtra("android.intent.extra.SUBJECT", title)
            // Packages are matched by substring in this branch order, so a package name matching
            // several keys takes the first branch that matches.
            if (packageName.contains("whatsapp", false)) {
                sendIntent2.putExtra("android.intent.extra.TEXT", whatsappText)
                sendIntent2.type = "text/plain"
                // Entries are keyed by app name, so when several packages match the same
                // substring, only the last one queried is kept.
                priorityMap["whatsapp"] = LabeledIntent(sendIntent2, packageName, resolveInfo.loadLabel(pm), resolveInfo.icon)
            } else if (packageName.contains("instagram", false)) {
                sendIntent2.putExtra("android.intent.extra.TEXT", instagramText)
                sendIntent2.type = "text/plain"
                priorityMap["instagram"] = LabeledIntent(sendIntent2, packageName, resolveInfo.loadLabel(pm), resolveInfo.icon)
            } else if (packageName.contains("messenger", false)) {
                sendIntent2.putExtra("android.intent.extra.TEXT", text)
                sendIntent2.type = "text/plain"
                priorityMap["messenger"] = LabeledIntent(sendIntent2, packageName, resolveInfo.loadLabel(pm), resolveInfo.icon)
            } else if (packageName.contains("twitter", false)) {
                sendIntent2.putExtra("android.intent.extra.TEXT", text)
                sendIntent2.type = "text/plain"
                priorityMap["twitter"] = LabeledIntent(sendIntent2, packageName, resolveInfo.loadLabel(pm), resolveInfo.icon)
            } else if (packageName.contains("facebook", false)) {
                // Facebook receives only the app URL, so the caption goes to the clipboard with a
                // toast. This happens while the list is built, before the user picks anything,
                // once per matching package.
                AppUtils2.copyToClipboard(context, text, "Share Post")
                AppUtils5.showToast(context, "Caption is copied to clipboard", false, false)
                sendIntent2.putExtra("android.intent.extra.TEXT", appUrl)
                sendIntent2.type = "text/plain"
                // Added straight to intentList, so this lands after the prioritized entries and
                // before the remaining priorityMap values.
                intentList.add(LabeledIntent(sendIntent2, packageName, resolveInfo.loadLabel(pm), resolveInfo.icon))
            } else if (packageName.contains("mms", false)) {
                sendIntent2.putExtra("android.intent.extra.TEXT", text)
                sendIntent2.type = "text/plain"
                priorityMap["mms"] = LabeledIntent(sendIntent2, packageName, resolveInfo.loadLabel(pm), resolveInfo.icon)
            } else if (packageName.contains("com.google.android.apps.docs", false)) {
                sendIntent2.putExtra("android.intent.extra.TEXT", text)
                sendIntent2.type = "text/plain"
                intentList.add(LabeledIntent(sendIntent2, packageName, resolveInfo.loadLabel(pm), resolveInfo.icon))
            } else {
                sendIntent2.putExtra("android.intent.extra.TEXT", text)
                sendIntent2.type = "text/plain"
                // Any other app is keyed by its full package name, so each one stays a separate
                // entry.
                priorityMap[packageName] = LabeledIntent(sendIntent2, packageName, resolveInfo.loadLabel(pm), resolveInfo.icon)
            }
        }
    }
    // Each prioritized entry is inserted at index 0, so later inserts go in front: the list starts
    // with Instagram, then Twitter, then the Facebook and Drive entries added in the loop.
    if (priorityMap.containsKey("twitter")) {
        intentList.add(0, priorityMap["twitter"]!!)
        priorityMap.remove("twitter")
    }
    if (priorityMap.containsKey("facebook")) {
        intentList.add(0, priorityMap["facebook"]!!)
        priorityMap.remove("facebook")
    }
    if (priorityMap.containsKey("instagram")) {
        intentList.add(0, priorityMap["instagram"]!!)
        priorityMap.remove("instagram")
    }
    // The remaining entries, including WhatsApp, Messenger and MMS, follow in HashMap iteration
    // order, which is not defined.
    intentList.addAll(priorityMap.values)
    val initialIntents = intentList.toTypedArray()
    chooser.putExtra("android.intent.extra.INITIAL_INTENTS", initialIntents)
    // NEW_TASK lets the chooser start from a context that is not an Activity.
    chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(chooser)
}
