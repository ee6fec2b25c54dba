/*
 * Notifies the onboarding category fragment each time its list scrolls downward.
 */
package obfuscated

import androidx.recyclerview.widget.RecyclerView
import app.selravo.onboarding.category.OnboardingCategoryFragment

public class OnboardingCategoryScrollListener(private final val fragment: OnboardingCategoryFragment) : RecyclerView.OnScrollListener() {
    public override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only a positive dy counts; a dy of 0 or less, as in upward or purely horizontal scrolls,
        // is ignored.
        if (dy > 0) {
            this.fragment.onScrolledDown()
        }
    }
}
