/*
 * A fragment for editing one caption's text. newInstance packs the text, colors, alignment and
 * font into arguments, and onViewCreated unpacks them into fields. Each onResume repaints the
 * input field from those fields and opens the keyboard; onPause saves the typed text and hides the
 * keyboard. Done and back taps arrive as ClickActions through the view model's LiveData, and both
 * paths hand text to the host through TemplateCaptionInterface and then trigger the activity's
 * back handling, so the host activity must implement that interface.
 */
package com.veltatix.sdkdemo.videoTemplate

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.lanravo.util.KeyboardUtils
import com.meicam.sdk.NvsColor
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.databinding.FragmentAddTextTemplateBinding
import com.veltatix.sdkdemo.edit.CreationUtils
import com.veltatix.sdkdemo.edit.compoundcaption.SelravoCompoundCaptionActivity
import com.veltatix.sdkdemo.thumbnail.ALIGNMENT
import com.veltatix.sdkdemo.utils.ColorUtil
import com.veltatix.sdkdemo.utils.Logger

class AddTextFragmentTemplate : Fragment(){
    /**
     * Fragment-scoped view model, given to the layout binding in onCreateView; its clickActions
     * drive the done and back paths in initObservers.
     */
    val addTextVM: AddTextTemplateVM by viewModels()
    /**
     * Set in onCreateView, so any access before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addTextBinding: FragmentAddTextTemplateBinding

    //Interface for template captions
    private var templateCaptionInterface: TemplateCaptionInterface? = null
    /**
     * The CENTRE default is overwritten in onViewCreated, so a null alignment argument leaves this
     * null and setTextAlignmentInEditMode then leaves the field's gravity as it is.
     */
    var captionAlignment : ALIGNMENT? = ALIGNMENT.CENTRE
    var captionText: String?= null
    /**
     * Parsed from the argument hex strings in onViewCreated and turned back into hex strings on
     * every resume.
     */
    var captionColor: NvsColor? = null
    var backgroundColor: NvsColor? = null
    /**
     * Both strings are recomputed from captionColor and backgroundColor in onResume, so these
     * defaults only hold until the first resume.
     */
    var selectedColorString = DEFAULT_SELECTED_COLOR_STRING
    var backgroundColorString = DEFAULT_BACKGROUND_COLOR_STRING
    var captionFontName: String?= null
    var fontSelected= DEFAULT_SELECTED_FONT
    /**
     * Text as received in the arguments, kept apart from captionText so the back path can return
     * it even after edits.
     */
    var initialCaptionText: String ?=null

    companion object {
        private const val TAG = "AddTextFragmentTemplate"
        private val CAPTION_TEXT_KEY = "CAPTION_TEXT_KEY"
        private val CAPTION_COLOR_KEY = "CAPTION_COLOR_KEY"
        private val CAPTION_BG_KEY = "CAPTION_BG_KEY"
        private val CAPTION_ALIGNMENT_KEY = "CAPTION_ALIGNMENT_KEY"
        const val DEFAULT_SELECTED_COLOR_STRING = "#ffffffff"
        private const val DEFAULT_BACKGROUND_COLOR_STRING = "#00000000"
        private val CAPTION_FONT_KEY = "CAPTION_FONT_KEY"
        const val DEFAULT_SELECTED_FONT = "hkgrotesk_semibold"
        /**
         * Colors go into the Bundle as hex strings and alignment as a Serializable, so all values
         * survive fragment recreation and are read back in onViewCreated.
         */
        fun newInstance(
            captionText: String?,
            captionColor: NvsColor?,
            backgroundColor: NvsColor?,
            captionAlignment : ALIGNMENT?,
            captionFontName : String?
        ): AddTextFragmentTemplate {
            val addTextFragment = AddTextFragmentTemplate()
            val bundle = Bundle()
            bundle.putString(CAPTION_TEXT_KEY, captionText)
            bundle.putString(CAPTION_COLOR_KEY, ColorUtil.nvsColorToHexString(captionColor))
            // A null background becomes the default string, so CAPTION_BG_KEY always holds a
            // string; the caption color gets no such fallback.
            if(backgroundColor == null) {
                bundle.putString(CAPTION_BG_KEY, DEFAULT_BACKGROUND_COLOR_STRING)
            } else {
                bundle.putString(CAPTION_BG_KEY, ColorUtil.nvsColorToHexString(backgroundColor))
            }
            bundle.putSerializable(CAPTION_ALIGNMENT_KEY, captionAlignment)
            bundle.putString(CAPTION_FONT_KEY, captionFontName)
            addTextFragment.arguments = bundle
            return addTextFragment
        }
    }

    //apply caption background color to the input field
    private fun applyCaptionBGColor(colorString: String?) {
        try {
            // The cast throws if the background is not a GradientDrawable, and parseColor throws
            // on a malformed string; both are caught and logged below. mutate() keeps the color
            // change from reaching other views that share the drawable's state.
            val shape = (addTextBinding.textInputET.background as GradientDrawable).mutate() as GradientDrawable
            if (colorString != null) {
                shape.setColor(Color.parseColor(colorString))
            } else {
                shape.setColor(Color.TRANSPARENT)
            }
        } catch (e: Exception) {
            Logger.e(TAG, e.message)
        }
    }

    //Listening to back or done
    private fun initObservers() {
        //Handling back pressed from keyboard
        addTextBinding.textInputET.setOnEditorActionListener { v, actionId, event ->
            if (event == null || event.keyCode == KeyEvent.KEYCODE_BACK) {
                // When the editor action comes with no KeyEvent, or with the back key code, the
                // host activity's back handling runs.
                activity?.onBackPressed()
            }
            // Returning false leaves the action unconsumed, so the field's default editor-action
            // handling still runs.
            return@setOnEditorActionListener false
        }
        // Observed with viewLifecycleOwner, so updates stop when the fragment's view is destroyed.
        addTextVM.clickActions.observe(viewLifecycleOwner) { action ->
            when (action) {
                ClickActions.DONE_PRESSED -> {
                    goBackToActivity()
                }
                ClickActions.BACK_PRESSED -> {
                    goBackToActivityWithTextUnchanged()
                }
                else -> {

                }
            }
        }
    }
    //close keyboard
    private fun closeKeyboard()
    {
        // This hides the keyboard. openKeyboard shows it again on every resume.
        KeyboardUtils.hideKeyboardFromView(requireContext(), addTextBinding.textInputET)

    }

    //open keyboard
    private fun openKeyboard() {
        // Shows the soft keyboard through InputMethodManager and focuses the field so typed keys
        // reach it.
        val imm: InputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        addTextBinding.textInputET.requestFocus()
    }

    //Return the edited text, line by line, to the activity
    private fun goBackToActivity(){

            // Soft-wrapped lines are turned into hard breaks: if "hello world" wraps as "hello "
            // and "world", the result is "hello \nworld".
            var text = ""
            val lineCount: Int = addTextBinding.textInputET.lineCount
            for (i in 0 until lineCount) {
                val start: Int = addTextBinding.textInputET.layout.getLineStart(i)
                val end: Int = addTextBinding.textInputET.layout.getLineEnd(i)
                val lineText: String =
                    addTextBinding.textInputET.text.toString().substring(start, end)
                    var lineTextNew = lineText
                // A line the user ended with Enter already includes its newline, so only wrapped
                // lines get one, and the last line never does.
                if (!lineText.contains("\n") && i != lineCount - 1) {
                    lineTextNew+="\n"
                }
                text += lineTextNew
            }
            // The host receives the text before the back press closes this fragment.
            templateCaptionInterface?.onDonePressed(text)
            activity?.onBackPressed()
    }

    private fun goBackToActivityWithTextUnchanged(){
        var text = ""
        val lineCount: Int = addTextBinding.textInputET.lineCount
        for (i in 0 until lineCount) {
            val start: Int = addTextBinding.textInputET.layout.getLineStart(i)
            val end: Int = addTextBinding.textInputET.layout.getLineEnd(i)
            val lineText: String =
                addTextBinding.textInputET.text.toString().substring(start, end)
            var lineTextNew = lineText
            if (!lineText.contains("\n") && i != lineCount - 1) {
                lineTextNew+="\n"
            }
            text += lineTextNew
        }
        // Back returns the text from the arguments and discards the edits; when no text was
        // passed, the host is not called.
        initialCaptionText?.let { templateCaptionInterface?.onDonePressed(it) }
        activity?.onBackPressed()
    }

    //Set the mode of text alignment in edit mode for captions
    private fun setTextAlignmentInEditMode() {
        // Maps the caption's alignment to the field's gravity so editing looks like the caption.
        when(captionAlignment){
            ALIGNMENT.CENTRE -> {addTextBinding.textInputET.gravity = Gravity.CENTER}
            ALIGNMENT.RIGHT -> {addTextBinding.textInputET.gravity = Gravity.RIGHT}
            ALIGNMENT.LEFT -> {addTextBinding.textInputET.gravity = Gravity.LEFT}
            null -> {}
        }

    }

    //onAttach for interface
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity does not implement
        // TemplateCaptionInterface.
        templateCaptionInterface = context as TemplateCaptionInterface?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With ADJUST_NOTHING, the activity window is neither resized nor panned when the keyboard
        // appears.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        addTextBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_text_template, container, false)
        // Lets LiveData expressions in the layout update while the view is alive.
        addTextBinding.lifecycleOwner = viewLifecycleOwner
        addTextBinding.vm = addTextVM
        return addTextBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so no callback reaches an activity this fragment has left.
        templateCaptionInterface = null
    }

    override fun onPause() {
        super.onPause()
        // Saved so the next onResume restores what was typed instead of the argument text.
        captionText = addTextBinding.textInputET.text.toString()
        closeKeyboard()
    }

    /**
     * This runs on every resume, so text, colors, font and alignment are reset from the fields
     * read in onViewCreated; the text field is kept up to date at pause.
     */
    override fun onResume() {
        super.onResume()
        //show previous text and color set
        addTextBinding.textInputET.setText(captionText)
        // Recomputed from the NvsColor fields each time, so changes to these strings between
        // resumes are not kept.
        selectedColorString = ColorUtil.nvsColorToHexString(captionColor)
        backgroundColorString = ColorUtil.nvsColorToHexString(backgroundColor)
        //set the edit text color accordingly
        try {
            addTextBinding.textInputET.setTextColor(Color.parseColor(selectedColorString))
        } catch (e: Exception) {
            Logger.e(TAG, e.message)
        }
        // No background color is applied when the host is SelravoCompoundCaptionActivity.
        if (activity !is SelravoCompoundCaptionActivity) {
            applyCaptionBGColor(backgroundColorString)
        }
        // Falls back to DEFAULT_SELECTED_FONT when no font name was passed.
        fontSelected = captionFontName ?: DEFAULT_SELECTED_FONT
        try {
            // If the fragment has no context, the typeface is set to null.
            addTextBinding.textInputET.typeface =
                context?.let { fontSelected?.let { it1 -> CreationUtils().applyFontOnCaption(it1, it) } }
        } catch (e: java.lang.Exception) {
            Logger.e(TAG, e.message)
        }
        setTextAlignmentInEditMode()
        // The keyboard opens last, after the field's content and style are in place.
        openKeyboard()

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        // Runs before the first onResume, so the fields are ready to paint; a recreated view reads
        // the arguments again and resets captionText to the original text.
        captionText = requireArguments().getString(CAPTION_TEXT_KEY)
        // initialCaptionText is only set when text was passed, so it stays null otherwise.
        if (captionText !=null)
        initialCaptionText = captionText
        captionColor = ColorUtil.colorStringtoNvsColor(requireArguments().getString(CAPTION_COLOR_KEY))
        backgroundColor = ColorUtil.colorStringtoNvsColor(requireArguments().getString(CAPTION_BG_KEY))
        // A missing or null alignment argument gives null here.
        captionAlignment= requireArguments().getSerializable(CAPTION_ALIGNMENT_KEY) as ALIGNMENT?
        captionFontName = requireArguments().getString(CAPTION_FONT_KEY)
    }
}
