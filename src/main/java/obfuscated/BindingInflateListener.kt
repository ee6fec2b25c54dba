package obfuscated

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBinderMapperImpl
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class BindingInflateListener(
    val bindingConfig: TrailViewHolder3,
) : ViewStub.OnInflateListener {

    /**
     * If the inflated view has no data binding, nothing is set up and rootLayout is not touched.
     */
    override fun onInflate(stub: ViewStub, view: View) {
        val mapper: DataBinderMapperImpl = BindingUtil.mapper

        val binding: ViewDataBinding? = DataBindingUtil.getBinding(view)
        if (binding != null) {
            // This assumes the stub's layout produces SuggestedFriendsBinding3. Any other binding
            // throws ClassCastException.
            val contentBinding = binding as SuggestedFriendsBinding3
            val holder: TrailViewHolder3 = bindingConfig

            val z: StreakEpisodeViewModel? = holder.binding.watchState
            // With no episode view model, the widget is not bound, but both view models are still
            // set and the root is still shown.
            if (z != null) {
                z.bindProductWidget(
                    contentBinding,
                    holder.showAnimator,
                    holder.hideAction,
                    holder.hideAnimator,
                    holder.visibilityAction,
                    holder.alphaAction
                )
            }

            contentBinding.setStateViewModel(bindingConfig.binding.castListener)
            contentBinding.setPageViewModel(bindingConfig.binding.watchState)
            contentBinding.rootLayout.setVisibility(View.VISIBLE)
        }
    }
}
