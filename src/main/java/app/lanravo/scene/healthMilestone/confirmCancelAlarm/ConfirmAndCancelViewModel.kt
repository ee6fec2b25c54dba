/*
 * Hilt view model that only holds an injected GameRepository, so that the fragment can reach it,
 * such as to pause alarms.
 */
package app.lanravo.scene.healthMilestone.confirmCancelAlarm

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import obfuscated.GameRepository
import androidx.lifecycle.ViewModel
@HiltViewModel
class ConfirmAndCancelViewModel @Inject constructor(
    val repository: GameRepository,
) : ViewModel()
