package app.lanravo.scene.rewards.icon

import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rewards icon and snackbar that the watch and profile screens hold: both start hidden, the icon's shimmer follows the loading state. */
@RunWith(RobolectricTestRunner::class)
class RewardsViewsTest {
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), androidx.appcompat.R.style.Theme_AppCompat)

    @Test
    fun theViewsStartHiddenAndTheIconShimmersWhileLoading() {
        val snackbar = RewardsSnackbarView(context)
        assertEquals(View.GONE, snackbar.getChildAt(0).visibility)

        val icon = RewardsIconView(context, null)
        assertEquals(View.GONE, icon.binding.root.visibility)
        icon.setShimmerVisible(true)
        assertEquals(View.VISIBLE, icon.binding.shimmerLayout.visibility)
        icon.setShimmerVisible(false)
        assertEquals(View.GONE, icon.binding.shimmerLayout.visibility)
    }
}
