/*
 * Collects unrelated top-level helpers: reading the auto-launch trail setting, logging two
 * item-click analytics events, rethrowing fatal JVM errors, mapping an Int marker to null, closing
 * a Closeable without hiding an earlier exception, and showing a remove-trail confirmation dialog.
 * The helpers share no state of their own and only read their arguments or global objects such as
 * the handshake config and the analytics logger.
 */
package obfuscated

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import app.selravo.R
import java.io.Closeable

/**
 * Re-reads and parses the flag on each call rather than caching the result.
 */
internal fun getAutoLaunchTrailState(): AutoLaunchType {
    return AutoLaunchType.parse(
        HandshakeConfig.handshake.data.featureConfig.autoLaunchTrailView
    )
}

internal fun trackOptionClick(option: String) {
    // The bundle gets the item name and the option as click action, then the current page is added
    // before the event is sent with a manual trigger.
    ButtonIds.checkedBundle(option, "option_name").apply {
        putString(AnalyticsKey.item_name.name, TrimPathTypeHelper.trackingName(115))
        putString(AnalyticsKey.click_action.name, option)
    }.also {
        it.putString(AnalyticsKey.current_page.name, TrimPathTypeHelper.trackingName(114))
        AnalyticsLogger3
            .launchEvent(AnalyticsEvent.ITEM_CLICK, it, ClickTrigger.manual)
    }
}

// Errors the JVM cannot recover from are always propagated.
fun rethrowIfFatal(e: Throwable) {
    // Any other throwable returns normally, so the caller decides what to do with it.
    when (e) {
        is VirtualMachineError -> throw e
        is ThreadDeath -> throw e
        is LinkageError -> throw e
    }
}

/**
 * Unlike trackOptionClick, this sends through launchCreationEvent and uses fixed literal names.
 */
internal fun trackApplyThumbnailClick() {
    Bundle().apply {
        putString(
            AnalyticsKey.item_name.name,
            "icon_apply_thumbnail",
        )
        putString(AnalyticsKey.current_page_name.name, "publish_post")
        AnalyticsLogger3.launchCreationEvent(
            AnalyticsEvent.ITEM_CLICK,
            this,
            ClickTrigger.manual
        )
    }
}

// Int.MIN_VALUE is used as the "no value" marker.
fun Int.toNullableInt(): Int? {
    // For example 5 stays 5, while Int.MIN_VALUE becomes null, so that value itself cannot be
    // carried.
    return if (this == Int.MIN_VALUE) null else this
}

// Closes the receiver; a failure while closing is attached to the original exception if there is one.
@PublishedApi
@SinceKotlin("1.0")
internal fun Closeable?.closeFinally(e: Throwable?): kotlin.Unit =
    when {
        // A null receiver does nothing.
        this == null -> {}
        // With no earlier exception, a failure in close propagates to the caller.
        e == null -> close()
        else ->
            try {
                close()
            } catch (closeException: Throwable) {
                // The close failure is attached to e, and e itself is not thrown here.
                e.addSuppressed(closeException)
            }
    }

internal fun showRemoveTrailDialog(activity: Activity, trailId: String) {
    val dialog = Dialog(activity)
    dialog.setContentView(R.layout.dialog_confirm_cancel)
    // The !! throws if the dialog has no window.
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.show()
    val header = dialog.findViewById<TextView>(R.id.header)
    val textView = dialog.findViewById<TextView>(R.id.tv_desc)
    val buttonYes = dialog.findViewById<Button>(R.id.delete)
    val buttonCancel = dialog.findViewById<TextView>(R.id.cancel)
    header.text = activity.getString(R.string.remove_trail_title)
    textView.text = activity.getString(R.string.remove_trail_desc)
    buttonYes.text = activity.getString(R.string.yes)
    buttonCancel.text = activity.getString(R.string.cancel)
    // Yes passes trailId, dialog and activity to its listener, while Cancel gets only the dialog.
    buttonYes.setOnClickListener(TrailDialogClickListener3(trailId, dialog, activity))
    buttonCancel.setOnClickListener(DismissClickListener9(dialog))
}
