/*
 * A ConstraintLayout that inflates its snackbar binding into itself and starts with the root and
 * its three text views hidden. It exposes the binding and a nullable details field for outside
 * code to fill and show.
 */
package app.lanravo.scene.rewards.icon

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import obfuscated.SnackbarBindingBase

class RewardsSnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    @JvmField
    val binding: SnackbarBindingBase =
        SnackbarBindingBase.inflate(LayoutInflater.from(context), this, true)

    init {
        // Runs after the binding initializer, so the binding's views already exist when they are
        // hidden.
        hideContent()
    }

    fun hideContent() {
        binding.apply {
            root.visibility = View.GONE
            tvSnackbarMessage.visibility = View.GONE
            tvSnackbarMsgSecondary.visibility = View.GONE
            tvAmount.visibility = View.GONE
        }
    }

    @JvmField
    var details: RewardsIconDetails? = null
}
