/*
 * Observer that drives the onboarding category step from a load result. Loading shows the
 * fragment's loader dialog. Success and failure both call onResultLoaded first; success then binds
 * the step and refills the fragment's category list, while failure posts its message to the main
 * thread. In full-view mode, a successful bind is followed by a delayed scroll task.
 */
package obfuscated;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.selravo.onboarding.category.OnboardingCategoryFragment;
import app.selravo.onboarding.category.OnboardingCategoryModels;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingCategoryObserver implements Observer2 {
    public final CategoryStepBinding binding;
    public final OnboardingCategoryFragment fragment;

    public OnboardingCategoryObserver(OnboardingCategoryFragment onboardingCategoryFragment, CategoryStepBinding categoryStepBinding) {
        this.binding = categoryStepBinding;
        this.fragment = onboardingCategoryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        OnboardingCategoryFragment onboardingCategoryFragment = this.fragment;
        CategoryStepBinding categoryStepBinding = this.binding;
        Resource2 resource2 = (Resource2) obj;
        int defaultPosition = OnboardingCategoryFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(onboardingCategoryFragment, "this$0");
        Intrinsics.checkNotNullParameter(categoryStepBinding, "$binding");
        if (resource2 instanceof Resource2.Loading) {
            ((GifLoaderDialog) onboardingCategoryFragment.loader.getValue()).show();
            return;
        }
        // Values that are not Loading, Success or Failure reach the final return and do nothing.
        if (!(resource2 instanceof Resource2.Success)) {
            if (resource2 instanceof Resource2.Failure) {
                String str = ((Resource2.Failure) resource2).message;
                onboardingCategoryFragment.onResultLoaded(categoryStepBinding);
                Context requireContext = onboardingCategoryFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                Intrinsics.checkNotNullParameter(str, "message");
                // A blank message is dropped after onResultLoaded has already run.
                if (StringUtils2.isBlank(str)) {
                    return;
                }
                // Posting to a Handler on the main looper dispatches the message on the main
                // thread even when this runs elsewhere.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(requireContext, str, 0));
                return;
            }
            return;
        }
        OnboardingCategoryModels.ViewModels.CategoryStep categoryStep = (OnboardingCategoryModels.ViewModels.CategoryStep) ((Resource2.Success) resource2).data;
        // This runs before the null check, so a Success with null data still calls onResultLoaded
        // but changes nothing else.
        onboardingCategoryFragment.onResultLoaded(categoryStepBinding);
        if (categoryStep == null) {
            return;
        }
        categoryStepBinding.setCategoryStep(categoryStep);
        List<OnboardingCategoryModels.ViewModels.Category> categories = categoryStep.getCategories();
        // The list is cleared and refilled in place rather than replaced, so anything holding a
        // reference to it sees the new categories.
        onboardingCategoryFragment.categoryList.clear();
        onboardingCategoryFragment.categoryList.addAll(categories);
        // If the adapter is absent, only the list changes and no refresh is requested.
        RecyclerView.h adapter = categoryStepBinding.categoryRecycler.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The delayed scroll runs only in FULL_VIEW mode and only when the fragment has a handler;
        // postDelay sets the wait.
        if (onboardingCategoryFragment.viewMode != OnboardingCategoryFragment.ViewMode.FULL_VIEW) {
            return;
        }
        Handler handler = onboardingCategoryFragment.handler;
        if (handler == null) {
            return;
        }
        handler.postDelayed(new CategoryScrollRunnable(onboardingCategoryFragment, categoryStepBinding), onboardingCategoryFragment.postDelay);
    }
}
