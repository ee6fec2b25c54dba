package obfuscated

import app.selravo.onboarding.language.LanguageSelectionFragment

class LanguageSelectionListener(val fragment: LanguageSelectionFragment) :
    LanguageGridAdapter.OnLanguageSelectedListener {
    override fun onLanguageSelected(position: Int) {
        // binding must be non-null here, and the adapter must be a LanguageGridAdapter.
        val adapter = fragment.binding!!.languageList.adapter as LanguageGridAdapter
        adapter.languages[position].selected = true
        adapter.notifyItemChanged(position)
        // The list is disabled before the tick animation starts, and the animation is given the
        // listener built below.
        fragment.binding!!.languageList.isEnabled = false

        val listener = AnimationEndListener(
            fragment = fragment,
            adapter = adapter,
            position = position
        )

        nq9.b(fragment).h {
            fragment.startTickAnimation(position, listener)
        }
    }
}
