/*
 * Hands the repository and WorkManager to SelectMusicViewModel; create ignores modelClass and
 * returns that view model cast to T.
 */
package com.veltatix.sdkdemo.edit.music

import androidx.lifecycle.ViewModelProvider

import androidx.lifecycle.ViewModel

import androidx.work.WorkManager

class SelectMusicViewModelFactory(private val repository: SelectMusicRepository
,private val workManager: WorkManager) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SelectMusicViewModel(repository,workManager) as T
    }
}
