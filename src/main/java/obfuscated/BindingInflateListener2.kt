/*
 * When the stub inflates, this links the new view's binding to the owning TrailViewHolder's view
 * models and to its animation and trail-layout callbacks.
 */
package obfuscated

import android.view.View
import android.view.ViewStub
import androidx.databinding.ViewDataBinding

class BindingInflateListener2(
    val owner: TrailViewHolder
) : ViewStub.OnInflateListener {

    override fun onInflate(stub: ViewStub, view: View) {
        val mapper = BindingUtil.mapper
        val binding = ViewDataBinding.getBinding<ViewDataBinding>(view)
        // A view inflated without data binding has no binding, so nothing is wired.
        if (binding != null) {
            val friendsBinding = binding as SuggestedFriendsBinding3
            val holder = owner
            val shareModel = holder.binding.proFilterViewModel
            // The callbacks need a filter view model, yet the page view model below is set even
            // when it is null.
            if (shareModel != null) {
                shareModel.bindWithCallbacks(
                    friendsBinding,
                    holder.fadeInAnimators,
                    holder.hideTrailLayout,
                    holder.fadeOutAnimators,
                    holder.setTrailLayoutVisibility,
                    holder.setTrailLayoutAlpha
                )
            }
            friendsBinding.setPageViewModel(owner.binding.proFilterViewModel)
            friendsBinding.setStateViewModel(owner.binding.txtRecentSearchViews)
        }
    }
}
