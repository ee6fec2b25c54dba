package com.veltatix.sdkdemo.thumbnail

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.meicam.sdk.NvsColor
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.databinding.FragmentAddTextBinding
import com.veltatix.sdkdemo.edit.caption.SelravoCaptionActivity
import com.veltatix.sdkdemo.utils.ColorUtil
import com.veltatix.sdkdemo.utils.Logger

/**
 * Written from its callers (the caption and compound-caption editors), on the model of the template editor's
 * AddTextFragmentTemplate: edits one caption's text over the editor and hands it back through the host's
 * CaptionInterface. It opens with a title, the text, its colours, alignment, font file and background state;
 * done reports the text (soft-wrapped lines as line breaks) with those values, back leaves without reporting.
 * Its colour and font trays (ColorAdapter, FontAdapter) tell the host each pick; a picked colour is the one done reports.
 * In the caption editor, which has its own style sheet, the style buttons are off (AddTextVM.isCaptionActivity).
 */
class AddTextFragment : Fragment(), ColorSelectedInterface, FontSelectedInterface {
    private val addTextVM: AddTextVM by viewModels()
    private lateinit var addTextBinding: FragmentAddTextBinding
    private var captionInterface: CaptionInterface? = null
    private var onDetachCallBackListener: OnDetachCallBackListener? = null
    /** The text's colour: the one it opened with until a colour is picked in the tray. */
    private var selectedColor: String? = null

    /** Told when the fragment goes (the compound-caption editor redraws its outline then). */
    interface OnDetachCallBackListener {
        fun onDetachCallBack()
    }

    fun setOnDetachCallBackListener(listener: OnDetachCallBackListener?) {
        onDetachCallBackListener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        captionInterface = context as? CaptionInterface
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        addTextBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_text, container, false)
        addTextBinding.lifecycleOwner = viewLifecycleOwner
        addTextBinding.vm = addTextVM
        return addTextBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        addTextVM.isCaptionActivity = activity is SelravoCaptionActivity
        addTextVM.title.set(args.getString(TITLE_KEY) ?: "")
        addTextVM.setTextAlignment(args.getSerializable(ALIGNMENT_KEY) as ALIGNMENT?)
        addTextVM.setCurrentState(args.getInt(STATE_KEY, 0))
        addTextBinding.titleTv.text = args.getString(TITLE_KEY)
        addTextBinding.textInputET.setText(args.getString(TEXT_KEY))
        try {
            addTextBinding.textInputET.setTextColor(Color.parseColor(args.getString(FG_COLOR_KEY)))
        } catch (e: Exception) {
            Logger.e(TAG, e.message)
        }
        addTextBinding.textInputET.gravity = when (addTextVM.alignmentObserver.get()) {
            ALIGNMENT.LEFT -> Gravity.LEFT
            ALIGNMENT.RIGHT -> Gravity.RIGHT
            else -> Gravity.CENTER
        }
        selectedColor = args.getString(FG_COLOR_KEY)
        // The colour and font trays the colour/font buttons show: CreationUtils' font colours and the host's fonts.
        val colors = CreationUtilsProvider().fontColors
        val fonts = captionInterface?.font.orEmpty()
        addTextBinding.colorRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        addTextBinding.colorRecycler.adapter = ColorAdapter(requireContext(), colors, this, colors.indexOf(selectedColor))
        addTextBinding.fontRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        addTextBinding.fontRecycler.adapter = FontAdapter(requireContext(), fonts.toMutableList(), this,
            fonts.indexOfFirst { it.fontFile == args.getString(FONT_KEY) })
        addTextVM.fragmentClickActions.observe(viewLifecycleOwner) { action ->
            when (action) {
                ThumbnailTextClickAction.DONE_PRESSED -> done()
                ThumbnailTextClickAction.BACK_PRESSED -> activity?.onBackPressed()
                else -> {}
            }
        }
    }

    /** The text as laid out, each soft-wrapped line ending in a line break (the last one without). */
    private fun laidOutText(): String {
        val input = addTextBinding.textInputET
        val layout = input.layout ?: return input.text.toString()
        val whole = input.text.toString()
        val text = StringBuilder()
        for (i in 0 until input.lineCount) {
            var line = whole.substring(layout.getLineStart(i), layout.getLineEnd(i))
            if (!line.contains("\n") && i != input.lineCount - 1) {
                line += "\n"
            }
            text.append(line)
        }
        return text.toString()
    }

    private fun done() {
        val args = requireArguments()
        captionInterface?.onCaptionPressedDone(
            laidOutText(),
            selectedColor,
            args.getString(BG_COLOR_KEY),
            args.getString(FONT_KEY) ?: "",
            addTextVM.alignmentObserver.get(),
            args.getBoolean(FROM_EXISTING_KEY),
            addTextVM.bgToggle.value ?: 0
        )
        activity?.onBackPressed()
    }

    /** A tap in the colour tray (ColorAdapter, CreationUtils' font colours): the text takes it, done reports it, and the host is told. */
    override fun onColorSelected(position: Int) {
        val color = CreationUtilsProvider().fontColors[position]
        selectedColor = color
        addTextBinding.textInputET.setTextColor(Color.parseColor(color))
        captionInterface?.onColorSelected(color)
    }

    /** A tap in the font tray (FontAdapter, the host's fonts): the host is told the font's name and entry, as the caption style sheet tells it. */
    override fun onFontSelected(position: Int) {
        val fontInfo = captionInterface?.font?.getOrNull(position) ?: return
        captionInterface?.onFontSelected(fontInfo.fontName, fontInfo)
    }

    override fun onDetach() {
        super.onDetach()
        onDetachCallBackListener?.onDetachCallBack()
        captionInterface = null
    }

    companion object {
        private const val TAG = "AddTextFragment"
        private const val TITLE_KEY = "TITLE_KEY"
        private const val TEXT_KEY = "CAPTION_TEXT_KEY"
        private const val FG_COLOR_KEY = "CAPTION_COLOR_KEY"
        private const val BG_COLOR_KEY = "CAPTION_BG_KEY"
        private const val ALIGNMENT_KEY = "CAPTION_ALIGNMENT_KEY"
        private const val FONT_KEY = "CAPTION_FONT_KEY"
        private const val FROM_EXISTING_KEY = "FROM_EXISTING_KEY"
        private const val STATE_KEY = "STATE_KEY"
        private const val DEFAULT_COLOR = "#ffffffff"
        private const val DEFAULT_BACKGROUND = "#00000000"

        /**
         * Colours go into the arguments as colour strings (white text and a transparent background when none
         * is given); fromExisting marks the edit of a caption already on the timeline, state its background state.
         */
        @JvmStatic
        fun newInstance(
            title: String?, captionText: String?, foregroundColor: NvsColor?, backgroundColor: NvsColor?,
            alignment: ALIGNMENT?, fontFilePath: String?, fromExisting: Boolean, state: Int
        ): AddTextFragment {
            val fragment = AddTextFragment()
            fragment.arguments = Bundle().apply {
                putString(TITLE_KEY, title)
                putString(TEXT_KEY, captionText)
                putString(FG_COLOR_KEY, if (foregroundColor == null) DEFAULT_COLOR else ColorUtil.nvsColorToHexString(foregroundColor))
                putString(BG_COLOR_KEY, if (backgroundColor == null) DEFAULT_BACKGROUND else ColorUtil.nvsColorToHexString(backgroundColor))
                putSerializable(ALIGNMENT_KEY, alignment)
                putString(FONT_KEY, fontFilePath)
                putBoolean(FROM_EXISTING_KEY, fromExisting)
                putInt(STATE_KEY, state)
            }
            return fragment
        }
    }
}
