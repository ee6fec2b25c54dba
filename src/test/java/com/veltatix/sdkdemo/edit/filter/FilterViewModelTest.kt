/*
 * Runs FilterViewModel's database fetch twice. The first run is against an empty filter table,
 * where filtersData must stay null. The second follows a one-row insert, and the posted list must
 * hold that row's name.
 */
package com.veltatix.sdkdemo.edit.filter

import app.lanravo.testing.Device
import androidx.test.core.app.ApplicationProvider
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.db.data.AppDatabase
import app.lanravo.revamp.db.entities.FilterInfo
import app.selravo.standin.Backend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Filters: the editor's filter screen lists the filters the capture screen cached in the Room
 * database (filter_info); with none cached it posts nothing.
 */
@RunWith(RobolectricTestRunner::class)
class FilterViewModelTest {
    @Test
    fun filtersComeFromTheDatabaseAndAnEmptyTablePostsNothing() {
        Backend.start()
        val app = ApplicationProvider.getApplicationContext<Selravo>()
        val empty = FilterViewModel()
        empty.fetchFiltersDataFromDB(app)
        // The condition never holds, so this simply lets a full second pass, which gives the first
        // fetch time to post if it were going to.
        Device.waitUntil({ false }, 1000)
        assertNull(empty.filtersData.value)

        runBlocking {
            AppDatabase.provider.getDatabase(app).channelDao()
                .insertAll(listOf(FilterInfo("f-1", "Warm", "", "videofx", 100)))
        }
        // A fresh view model, so the check below cannot pick up a value left over from the empty
        // run.
        val vm = FilterViewModel()
        vm.fetchFiltersDataFromDB(app)
        Device.waitUntil({ vm.filtersData.value != null }, 1000)
        assertEquals(listOf("Warm"), vm.filtersData.value?.map { it.name })
    }
}
