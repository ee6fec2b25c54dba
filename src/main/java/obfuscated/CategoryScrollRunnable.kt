/*
 * Runnable that reads the category list's adapter and, 300 ms later, posts a CategorySelectTask
 * built from it; any failure, such as the adapter being another type or null, is printed rather
 * than thrown.
 */
package obfuscated

import app.selravo.onboarding.category.OnboardingCategoryFragment

class CategoryScrollRunnable(private val fragment: OnboardingCategoryFragment, private val binding: CategoryStepBinding) : Runnable {
    override fun run() {
        try {
            val categoryAdapter = binding.categoryRecycler.adapter as OnboardingCategoryAdapter
            categoryAdapter.run {
                binding.categoryRecycler.postDelayed(CategorySelectTask(fragment, this), 300)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
