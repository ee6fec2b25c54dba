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

    // friends onboarding (social step): the screen's own launcher opens it from the unsynced Friends page; its
    // share button shares the invite message with the user's link, and skip closes the step
    @Test
    fun theShareButtonSharesTheInviteLinkAndSkipClosesTheStep() {
        Device.start("mira-invites")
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
            assertEquals("Let us chat and play on Selravo: https://links.example/ygmDiOVRRlb?TARGETID=mira-invites",
                send.getStringExtra(Intent.EXTRA_TEXT))

            screen.findViewById<View>(app.selravo.R.id.skip_button).performClick()
            assertTrue(screen.isFinishing)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    // The close button closes the step without sharing
    @Test
    fun closeClosesTheStepWithoutSharing() {
        Device.start("mira-closes")
        val controller = Robolectric.buildActivity(FriendsSocialInviteActivity::class.java).setup()
        try {
            val screen = controller.get()
            screen.findViewById<View>(app.selravo.R.id.close_button).performClick()
            assertTrue(screen.isFinishing)
            assertEquals(null, shadowOf(screen).peekNextStartedActivity())
        } finally {
            controller.pause().stop().destroy()
        }
    }

    // A guest's share asks for login first; the share goes out once the login answers OK
    @Test
    fun aGuestSignsInBeforeTheInviteIsShared() {
        Device.start("guest-invites")
        obfuscated.PrefsUtil.putValue(androidx.test.core.app.ApplicationProvider.getApplicationContext(), "KEY_LOGIN_MODE", "guest", true)
        val controller = Robolectric.buildActivity(FriendsSocialInviteActivity::class.java).setup()
        try {
            val screen = controller.get()
            screen.findViewById<View>(app.selravo.R.id.share_invite_button).performClick()
            val login = shadowOf(screen).nextStartedActivityForResult
            assertEquals(app.selravo.login.features.login.LoginActivity::class.java.name, login.intent.component!!.className)
            assertEquals("social_invite", login.intent.getStringExtra("source"))
            // Only the login started (the started-activities list holds it once more); no share yet.
            assertEquals(login.intent.component, shadowOf(screen).nextStartedActivity.component)
            assertEquals(null, shadowOf(screen).peekNextStartedActivity())

            shadowOf(screen).receiveResult(login.intent, Activity.RESULT_OK, null)
            val chooser = shadowOf(screen).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
                .endsWith("TARGETID=guest-invites"))
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
