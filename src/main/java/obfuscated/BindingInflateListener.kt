package obfuscated

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBinderMapperImpl
import androidx.databinding.ViewDataBinding

class BindingInflateListener(
    val bindingConfig: TrailViewHolder3,
) : ViewStub.OnInflateListener {

    /**
     * If the inflated view has no data binding, nothing is set up and rootLayout is not touched.
     */
    override fun onInflate(stub: ViewStub, view: View) {
        val mapper: DataBinderMapperImpl = BindingUtil.mapper

        val binding: ViewDataBinding? = ViewDataBinding.getBinding(view)
        if (binding != null) {
            // This assumes the stub's layout produces TrailContentBinding. Any other binding
            // throws ClassCastException.
            val contentBinding = binding as TrailContentBinding
            val holder: TrailViewHolder3 = bindingConfig

            val z: TrailViewModel? = holder.binding.trailViewModel
            // With no trailViewModel, playback setup is skipped, but both view models are still
            // set and the root is still shown.
            if (z != null) {
                z.setupTrailPlayback(
                    contentBinding,
                    holder.settings,
                    holder.onPrimaryAction,
                    holder.onSecondaryAction,
                    holder.onTertiaryAction,
                    holder.enabled
                )
            }

            contentBinding.setStateViewModel(bindingConfig.binding.trailRepository)
            contentBinding.setPageViewModel(bindingConfig.binding.trailViewModel)
            // 0 is View.VISIBLE.
            contentBinding.rootLayout.setVisibility(0)
        }
    }
}
