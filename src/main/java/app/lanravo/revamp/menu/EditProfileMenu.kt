/*
 * Dialog whose log-out button dismisses itself, opens the login screen in a fresh task and
 * finishes every activity sharing this one's affinity, so Back cannot return to the signed-in
 * screens.
 */
package app.lanravo.revamp.menu

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.selravo.login.features.login.LoginActivity
import obfuscated.EditProfileMenuBinding

class EditProfileMenu : DialogFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding : EditProfileMenuBinding

    companion object {

        const val initialValue = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EditProfileMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.logOut.setOnClickListener { dismiss()
            val intent = Intent(requireActivity(), LoginActivity::class.java)

            // Clearing the task leaves the login screen as its only activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            // Start the activity
            requireActivity().startActivity(intent)

            // Also closes this activity and those below it with the same affinity.
            requireActivity().finishAffinity()

        }
    }
}
