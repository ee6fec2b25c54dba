/*
 * After a 50 ms pause, plays the tick Lottie animation on the language row at the given adapter
 * position. The listener is attached before play starts.
 */
package obfuscated

import android.animation.Animator
import app.selravo.onboarding.language.LanguageSelectionFragment
import kotlinx.coroutines.delay

class TickAnimationStarter(
  private val fragment: LanguageSelectionFragment,
  private val position: Int,
  private val tickAnimatorListener: Animator.AnimatorListener
) {

  suspend operator fun invoke() {

    delay(50)

    // A position with no bound view holder yields null, and the cast then throws.
    val languageViewHolder =
      fragment.binding!!.languageList.findViewHolderForAdapterPosition(position) as LanguageAdapter.LanguageViewHolder
    languageViewHolder.binding.lottieView.addAnimatorListener(tickAnimatorListener)
    languageViewHolder.binding.lottieView.playAnimation()
  }
}
