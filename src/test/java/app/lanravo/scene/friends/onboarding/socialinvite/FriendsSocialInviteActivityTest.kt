package app.lanravo.scene.friends.onboarding.socialinvite

import android.app.Activity
import android.content.Intent
import android.view.View
import app.lanravo.testing.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FriendsSocialInviteActivityTest {

    // J63: friends onboarding (social step): the screen's own launcher opens it from the unsynced Friends page; its
    // share button shares the invite message with the user's link, and skip closes the step
    @Test
    fun theShareButtonSharesTheInviteLinkAndSkipClosesTheStep() {
        Device.start("mira-j63s")
        // Nothing in the tree calls the launcher; an activity (its callers' kind of context) calls it here.
        val caller = Robolectric.buildActivity(Activity::class.java).setup()
        FriendsSocialInviteActivity.start(caller.get())
        val intent = shadowOf(caller.get()).nextStartedActivity
        caller.pause().stop().destroy()
        assertEquals(FriendsSocialInviteActivity::class.java.name, intent.component!!.className)
        assertEquals("no_sync_friends_chat", intent.getStringExtra("SOURCE"))

        val controller = Robolectric.buildActivity(FriendsSocialInviteActivity::class.java, intent).setup()
        try {
            val screen = controller.get()
            screen.findViewById<View>(app.selravo.R.id.share_invite_button).performClick()
            val chooser = shadowOf(screen).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            assertEquals("Let us chat and play on Selravo: https://links.example/ygmDiOVRRlb?TARGETID=mira-j63s",
                send.getStringExtra(Intent.EXTRA_TEXT))

            screen.findViewById<View>(app.selravo.R.id.skip_button).performClick()
            assertTrue(screen.isFinishing)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
