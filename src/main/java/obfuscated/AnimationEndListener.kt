/*
 * Runs AnimationEndAction for the held fragment, adapter and position once an Animator finishes;
 * the other three callbacks do nothing.
 */
package obfuscated

import android.animation.Animator
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.selravo.onboarding.language.LanguageSelectionFragment

class AnimationEndListener(val fragment : LanguageSelectionFragment, val mAdapter : LanguageAdapter, val position: Int ) : Animator.AnimatorListener{

    override fun onAnimationEnd(animation: Animator?) {
        // Launched in the fragment's lifecycleScope, so the action is cancelled along with that
        // scope. Animator also calls onAnimationEnd after a cancel, so cancelled animations run it
        // too.
        fragment.lifecycleScope.launch { AnimationEndAction(fragment, mAdapter, position)() }
    }

    override fun onAnimationCancel(animation: Animator?) {
        //Animation Cannel
    }

    override fun onAnimationStart(animation: Animator?) {
        //Animation Started
    }

    override fun onAnimationRepeat(animation: Animator?) {
        //Animation Repeat
    }
}
