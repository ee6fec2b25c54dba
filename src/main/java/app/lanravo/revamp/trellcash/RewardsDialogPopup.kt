/*
 * Shows a reward amount with a milestone message, built from the fragment arguments
 * "AMOUNT_EARNED", "POPUP_TYPE" and "DAYS_COMPLETED". onCreateView inflates the binding and hands
 * it the parsed popup type. onViewCreated then fills the texts, picks the title and the signupFlow
 * flag, makes every tap dismiss the dialog, and starts Glide loads for two GIFs and two blurred
 * coin shadows. Every dismissal reports amountEarned and signupFlow to listener, so both fields
 * carry real values only once onViewCreated has run.
 */
package app.lanravo.revamp.trellcash

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.lanravo.R
import obfuscated.BlurTransformation
import obfuscated.DialogCashRewardsBinding
import obfuscated.PopupType

class RewardsDialogPopup : DialogFragment() {

    /**
     * Assigned in onCreateView; onViewCreated and loadDrawableInto rely on that having happened
     * first.
     */
    private lateinit var binding: DialogCashRewardsBinding

    /**
     * True only when POPUP_TYPE equals SIGNUP_MILESTONE's name; passed to listener on dismiss.
     */
    private var signupFlow = false

    /**
     * Set by the caller rather than kept in arguments, so a fragment recreated by the system
     * starts with no listener.
     */
    var listener: DismissListener? = null

    /**
     * Replaced from arguments in onViewCreated, with "0" when the key is absent.
     */
    var amountEarned : String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background replaces the default dialog frame, so only the inflated
        // layout is visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCashRewardsBinding.inflate(inflater)
        binding.loading = false
        val popupTypePassed = arguments?.getString("POPUP_TYPE") ?: ""
        // valueOf throws for any name outside the enum, including the empty default, and that case
        // becomes a null popup type.
        val popupTypeValue  = try {
            PopupType.valueOf(popupTypePassed)
        } catch (e: Exception) {
            e.message
            null
        }
        binding.popupType = popupTypeValue
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismissed(amountEarned,signupFlow)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        amountEarned = arguments?.getString("AMOUNT_EARNED") ?: "0"
        // Prefixes the amount with a currency symbol, so "50" is shown as that symbol followed by
        // 50.
        binding.amountText.text = "\u20b9$amountEarned"

        val popupTypePassed = arguments?.getString("POPUP_TYPE") ?: ""
        // Matches the raw argument against enum names. SIGNUP_MILESTONE gives the signup text.
        // WATCH_VIDEOS_MILESTONE_COMPLETED formats DAYS_COMPLETED into the text, or "" when that
        // key is absent. Any other value leaves the title empty and signupFlow false.
        val title = if (popupTypePassed== PopupType.SIGNUP_MILESTONE.name){
            signupFlow = true
            requireContext().getString(R.string.you_have_successfully_signed_up)
        }else if(popupTypePassed== PopupType.WATCH_VIDEOS_MILESTONE_COMPLETED.name){
            signupFlow = false
            requireContext().getString(R.string.completed_7_days_streak_for_watch_videos,arguments?.getString("DAYS_COMPLETED") ?:"")
        } else{
            ""
        }
        binding.messageText.text = title

        // Close, claim and a tap on the root all just dismiss, so the listener cannot tell them
        // apart.
        binding.closeButton.setOnClickListener { dismiss() }
        binding.root.setOnClickListener { dismiss() }
        binding.claimButton.setOnClickListener { dismiss() }

        // Returning false from both callbacks lets Glide go on with its default handling of the
        // result or the failure.
        Glide.with(this).asGif().load(R.raw.rewards_confetti).listener(object :
            RequestListener<GifDrawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<GifDrawable>,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: GifDrawable,
                model: Any,
                target: Target<GifDrawable>,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }
        }).centerCrop().into(binding.confettiView)
        Glide.with(this).asGif().load(R.raw.green_shine_anim).into(binding.shineView)
        loadDrawableInto(binding.ivRightCoinShadow, R.drawable.ic_right_coin_shadow)
        loadDrawableInto(binding.ivLeftCoinShadow,R.drawable.ic_left_coin_shadow)
    }

    /**
     * Blurs the drawable through BlurTransformation; requireContext needs the fragment to be
     * attached.
     */
    private fun loadDrawableInto(imageView: ImageView, @DrawableRes drawable:Int){
        Glide.with(this)
            .load(drawable)
            .transform(BlurTransformation(requireContext()))
            .into(imageView)
    }

    interface DismissListener{
        fun onDismissed(value: String,isSigupFlow: Boolean)
    }

    companion object {
        const val UNSET = 0
    }
}
