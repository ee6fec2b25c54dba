/*
 * Shows a bottom sheet made only from the fragment_health_recovery layout, with no state or logic
 * of its own. Callers open it through the companion's show, passing a fragment manager and a tag.
 */
package app.lanravo.scene.healthMilestone.viewAlarm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.lanravo.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The health-recovery support sheet the ringing-alarm screen opens from its support link. */
class HealthRecoveryFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Each call builds a new instance; the tag is how the fragment manager later finds the
         * sheet.
         */
        fun show(fragmentManager: FragmentManager, tag: String) {
            HealthRecoveryFragment().show(fragmentManager, tag)
        }
    }

    /**
     * Replaces the default dialog theme, so the sheet uses the transparent bottom-sheet style.
     */
    override fun getTheme(): Int = R.style.TransparentBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_health_recovery, container, false)
}
