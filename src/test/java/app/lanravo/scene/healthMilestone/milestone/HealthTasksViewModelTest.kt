/*
 * Drives HealthTasksViewModel against a GameRepository built on a Retrofit HealthMilestoneApi,
 * whose HTTP client comes from NetworkClientHolder. setUp starts Backend and stores a per-run user
 * id in the "share_date" preferences under KEY_USER_ID before the repository is built. The tests
 * write through the repository on the main thread with onMain. They then read the ViewModel's
 * LiveData through the await helper, which polls until a value arrives.
 */
package app.lanravo.scene.healthMilestone.milestone

import app.lanravo.testing.Device
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import app.lanravo.scene.healthMilestone.HealthMilestoneModels.NetworkModels.EditAlarmApiRequest
import app.lanravo.scene.healthMilestone.HealthMilestoneModels.NetworkModels.HealthTaskRequest
import app.selravo.standin.Backend
import app.lanravo.testing.onMain
import obfuscated.ApiResult
import obfuscated.ConverterFactoryAdapter
import obfuscated.GameRepository
import obfuscated.HealthMilestoneApi
import obfuscated.NetworkClientHolder
import obfuscated.NetworkPriority
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** Health milestone: the alarm and daily tasks go to rewards.example, and the tasks page shows the user's health data. */
@RunWith(RobolectricTestRunner::class)
class HealthTasksViewModelTest {
    private lateinit var repository: GameRepository
    // The stand-in lives for the whole run: one user per test.
    private val USER = "health-" + System.nanoTime()

    @Before
    fun setUp() {
        Backend.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // NetworkClientHolder needs its context before createClient is called below.
        NetworkClientHolder.context = context
        // commit writes synchronously, so the id is stored before the repository or the ViewModel
        // can read it.
        context.getSharedPreferences("share_date", Context.MODE_PRIVATE).edit().putString("KEY_USER_ID", USER).commit()
        repository = GameRepository(
            Retrofit.Builder().baseUrl("https://rewards.example/")
                .client(NetworkClientHolder.createClient(NetworkPriority.PRIORITY_NORMAL))
                .addConverterFactory(ConverterFactoryAdapter.create(com.google.gson.Gson())).build()
                .create(HealthMilestoneApi::class.java)
        )
    }

    /**
     * Waits up to 5000 ms for a value; if it is still null afterwards the !! throws and the test
     * fails there.
     */
    private fun <T> LiveData<T>.await(): T {
        Device.waitUntil({ value != null }, 5000)
        return value!!
    }

    @Test
    fun anAlarmSetAndBothTasksDoneShowAsTodaysStreakDay() {
        onMain {
            // The alarm is created first: a user without one has no health milestone, and the
            // second test shows a task is then refused.
            assertTrue(repository.editAlarm(EditAlarmApiRequest(USER, "07:30", false, true)) is ApiResult.Success)
            repository.submitHealthTask(HealthTaskRequest(USER, drink = true))
            repository.submitHealthTask(HealthTaskRequest(USER, breath = true))
        }
        val vm = HealthTasksViewModel(repository)
        vm.fetchAlarmDetails()

        val details = vm.alarmDetails.await()
        // Compared as one list so a mismatch shows every field at once: active, time, today done,
        // day 1 of 21.
        assertEquals(listOf(true, "07:30", true, 1, 21), listOf(details.active, details.time, details.todayDone, details.currentDay, details.totalDays))
        assertEquals(true, details.tasks!!.drink)
    }

    @Test
    fun withoutAnAlarmTheServersMessageIsShownAndATaskIsRefused() {
        val vm = HealthTasksViewModel(repository)
        vm.fetchAlarmDetails()
        assertEquals("no health milestone for this user", vm.errorMessage.await())
        // "someone-else" never set an alarm, so the call is refused; onMain hands back the call's
        // result.
        val refused = onMain { repository.submitHealthTask(HealthTaskRequest("someone-else", drink = true)) }
        assertEquals("no health milestone for this user", (refused as ApiResult.Failure).message)
    }
}
