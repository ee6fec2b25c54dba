/*
 * Shows the seek bar layout while showControls is false and sets it to GONE while it is true,
 * rechecked on every property change.
 */
package obfuscated

import android.view.View
import androidx.databinding.Observable

class SeekBarVisibilityListener(val binding: AdAttributes) :
    Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        binding.seekBarLayoutBinding.root.visibility = if (!binding.showControls.get()) View.VISIBLE else View.GONE
    }

}
