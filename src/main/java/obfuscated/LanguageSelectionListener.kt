/*
 * On a language tap, marks that row selected, redraws it and disables the list. It then starts the
 * tick animation once the fragment is resumed, with an AnimationEndListener for the same row.
 */
package obfuscated

import androidx.lifecycle.lifecycleScope
import app.selravo.onboarding.language.LanguageSelectionFragment

class LanguageSelectionListener(val fragment: LanguageSelectionFragment) :
    LanguageAdapter.LanguageSelectionListener {
    override fun onLanguageSelected(position: Int) {
        // binding must be non-null here, and the adapter must be a LanguageAdapter.
        val adapter = fragment.binding!!.languageList.adapter as LanguageAdapter
        // A position outside languages throws here.
        adapter.languages[position].isSelected = true
        adapter.notifyItemChanged(position)
        fragment.binding!!.languageList.isEnabled = false

        val listener = AnimationEndListener(
            fragment = fragment,
            mAdapter = adapter,
            position = position
        )

        fragment.lifecycleScope.launchWhenResumed {
            TickAnimationStarter(fragment, position, listener)()
        }
    }
}
