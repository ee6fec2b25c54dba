/*
 * Builds a message composer from its own inflated layout and exposes two callbacks for the host
 * screen to set. A text watcher enables or disables send based on the field's content. Send hands
 * the current text to onSendClickListener, and the attachment button calls
 * onAttachmentClickListener.
 */
package app.lanravo.scene.chat.messagelist.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.lanravo.R
import kotlin.jvm.JvmOverloads
import obfuscated.ContextClickListener
import obfuscated.CustomMessageInputLayoutBinding

/**
 * JvmOverloads generates the two-argument constructor that layout inflation calls, and defStyle
 * then falls back to DEFAULT_STYLE.
 */
class CustomMessageInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = DEFAULT_STYLE
) : ConstraintLayout(context, attrs, defStyle) {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    val binding: CustomMessageInputLayoutBinding

    /**
     * Both default to no-ops, so clicks made before a listener is assigned do nothing.
     */
    var onAttachmentClickListener: () -> Unit = {}
    var onSendClickListener: (String) -> Unit = {}

    init {
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot true adds the layout's views directly into this ConstraintLayout.
        binding = CustomMessageInputLayoutBinding.inflate(layoutInflater, this, true)
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Blank text counts as empty, so three spaces disable send. The watcher runs only
                // on text changes, so the button's initial state comes from the layout.
                val isDisabled = s.isNullOrBlank()
                binding.btnSend.isEnabled = !isDisabled
                if (isDisabled) {
                    binding.btnSend.setImageResource(R.drawable.ic_message_send_disabled)
                } else {
                    binding.btnSend.setImageResource(R.drawable.ic_message_send)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.btnOptions.setOnClickListener(
            ContextClickListener(
                this,
                context
            )
        )
        binding.btnSend.setOnClickListener {
            // The text is passed untrimmed, and this view leaves it in the field.
            onSendClickListener(binding.etMessage.text.toString())
        }
        binding.btnAttachment.setOnClickListener {
            onAttachmentClickListener()
        }
    }
}
