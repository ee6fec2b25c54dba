/*
 * Factory that lets ViewModelProvider build AnalyticsViewModel with the two use cases Hilt injects
 * into it.
 */
package app.lanravo.revamp.domain.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.lanravo.revamp.domain.AddAnalyticsUseCase
import app.lanravo.revamp.domain.GetAnalyticsUseCase

import javax.inject.Inject

class AnalyticsViewModelFactory @Inject constructor(
    private val getAnalyticsUseCase: GetAnalyticsUseCase,
    private val addAnalyticsUseCase: AddAnalyticsUseCase
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true for AnalyticsViewModel or any supertype, such as ViewModel, so
        // the cast to T holds. Any other requested class throws.
        return if (modelClass.isAssignableFrom(AnalyticsViewModel::class.java)) {
            AnalyticsViewModel(getAnalyticsUseCase, addAnalyticsUseCase) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
