/*
 * Three no-argument hooks for the bottom sheet's use, delete and pause actions.
 */
package com.veltatix.sdkdemo.edit.music.ui

interface SelectMusicBottomSheetCallbacks {
    fun onUseBtnClicked()
    fun onDeleteClicked()
    fun onPauseBtnClicked()
}
