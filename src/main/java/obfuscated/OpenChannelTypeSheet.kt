/*
 * A click callback bound to a ChannelsFragment that shows the channel-type bottom sheet. Picking a
 * type dismisses the sheet and starts EnterChannelPropertyActivity, passing the type's key under
 * CHANNEL_TYPE. Each call also notifies the fragment through onCreateChannelClicked and logs a
 * manual ITEM_CLICK analytics event with the button and page names.
 */
package obfuscated

import android.content.Intent
import android.os.Bundle
import app.lanravo.scene.chat.channels.ChannelsFragment
import app.lanravo.scene.chat.createchannel.channelproperty.EnterChannelPropertyActivity
import app.lanravo.scene.chat.createchannel.channeltype.ChannelTypeBottomSheetFragment
import kotlin.jvm.internal.Lambda

class OpenChannelTypeSheet(val fragment: ChannelsFragment) :
    Lambda<Unit>(1), Function1<Boolean, Unit> {
    /**
     * The Boolean argument is never read, and every call builds and shows a new sheet.
     */
    override fun invoke(p1: Boolean) {
        val sheet = ChannelTypeBottomSheetFragment()
        // The listener is set before show, so a choice made in the sheet always reaches this
        // handler.
        sheet.listener = object : ResultHandler2 {
            override fun handle(channelType: ChannelVisibility) {
                sheet.dismiss()
                // requireContext throws IllegalStateException if the fragment is detached by the
                // time a type is chosen.
                val context = fragment.requireContext()
                context.startActivity(
                    Intent(context, EnterChannelPropertyActivity::class.java).apply {
                        putExtra(
                            "CHANNEL_TYPE",
                            channelType.key
                        )
                    }
                )
            }
        }
        sheet.show(fragment.childFragmentManager, "ChannelTypeBottomSheetFragment")
        fragment.onCreateChannelClicked()

        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, GroupEventTracker.GroupAction.btn_create.name)
        bundle.putString(AnalyticsKey.current_page_name.name, "exampleapp_chat")
        AnalyticsLogger.logEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

}
