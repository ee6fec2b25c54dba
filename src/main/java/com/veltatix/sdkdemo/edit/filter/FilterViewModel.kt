/*
 * Loads filter entries from the local database on the IO dispatcher and exposes them as LiveData.
 * A null or empty result posts nothing, so observers keep their last value. The coroutine uses its
 * own new scope, so it is not tied to the view model's lifecycle.
 */
package com.veltatix.sdkdemo.edit.filter

import android.content.Context
import androidx.lifecycle.LiveData
import app.lanravo.revamp.db.data.AppDatabase
import app.lanravo.revamp.db.entities.FilterInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
class FilterViewModel : ViewModel() {
    private val _filtersData = MutableLiveData<List<FilterInfo>>()
    val filtersData: LiveData<List<FilterInfo>> = _filtersData

    fun fetchFiltersDataFromDB(context: Context){
        CoroutineScope(Dispatchers.IO).launch {
            val filterList = AppDatabase.provider.getDatabase(context).channelDao().getAll()
            if(!filterList.isNullOrEmpty()){
                // runs on a background thread, so the value is posted
                _filtersData.postValue(filterList)
            }
        }
    }
}
