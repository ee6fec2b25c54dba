/*
 * Shows a bottom sheet with one of three caption-styling panels: a font grid, a color grid or an
 * animation view, chosen by an argument. newInstance packs the color as a hex string, the font
 * name, the animation flag and the panel type into the arguments. onViewCreated reads them back,
 * using the first palette color and "Roboto" when they are missing, then shows the matching panel
 * and builds its grid. The host context must implement CaptionInterface, which supplies the font
 * list and receives the color, font and dismiss callbacks; it is set in onAttach and cleared in
 * onDetach.
 */
package com.veltatix.sdkdemo.edit.caption

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.recyclerview.widget.GridLayoutManager

import app.selravo.R

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meicam.sdk.NvsColor
import com.veltatix.sdkdemo.databinding.CaptionStyleBottomSheetBinding
import com.veltatix.sdkdemo.edit.CreationUtils
import com.veltatix.sdkdemo.thumbnail.CaptionInterface
import com.veltatix.sdkdemo.utils.ColorUtil

class CaptionStyleBottomSheetDialog : BottomSheetDialogFragment() {

    private val creationUtils by lazy { CreationUtils() }
    lateinit var captionStyleBottomSheetBinding: CaptionStyleBottomSheetBinding
    private var captionInterface: CaptionInterface? = null

    var captionColorAdapter: CaptionColorAdapter? = null
        set(value) {
            field = value
        }
    var fontAdapter: CaptionFontAdapter? = null
        set(value) {
            field = value
        }

    private var captionColor = creationUtils.fontColors[0]
    private var isAnimation: Boolean = false
    private var captionFontName = "Roboto"
    private var captionBottomSheetType: String =
        CaptionBottomSheetType.TYPE_FONT.name


    /**
     * Scans the host's whole font list without breaking, so it returns the index of the last font
     * whose name equals captionFontName. For example, names [A, Roboto, Roboto] give 2. It returns
     * -1 when nothing matches or when the host or its list is null.
     */
    private fun getCurrentPositionForFontAdapter(): Int {
        var position = -1
        captionInterface?.font?.let {
            for ((index, fontInfo) in it.withIndex()) {
                if (fontInfo.fontName == captionFontName) {
                    position = index
                }
            }
        }
        return position
    }

    private fun initColorRecycler() {
        val captionColors = creationUtils.fontColors
        // A color string that is not in the palette gives -1, and the adapter receives that as its
        // selected index.
        val position = captionColors.indexOf(captionColor)
        captionColorAdapter = CaptionColorAdapter(captionColors,position)
        captionStyleBottomSheetBinding.colorRecycler.adapter = captionColorAdapter
        captionStyleBottomSheetBinding.colorRecycler.layoutManager =
            GridLayoutManager(requireContext(), 8)
        captionColorAdapter?.onItemClickListener = (object : CaptionColorAdapter.OnItemClickListener {
            override fun onColorSelected(position: Int) {
                // Keeps captionColor equal to the latest pick made in this sheet as well as
                // reporting it to the host.
                captionColor = captionColors[position]
                captionInterface?.onColorSelected(captionColors[position])
            }
        })
    }

    private fun initFontRecyclerView() {
        val font = captionInterface?.font
        // With no host or no font list the adapter is null, so the recycler stays empty and the
        // safe call below attaches no listener.
        fontAdapter = if (captionInterface != null && font != null) {  CaptionFontAdapter(requireContext(), font,getCurrentPositionForFontAdapter()) } else { null }
        captionStyleBottomSheetBinding.fontRecycler.adapter = fontAdapter
        captionStyleBottomSheetBinding.fontRecycler.layoutManager =
            GridLayoutManager(requireContext(), 7)
        fontAdapter?.onItemClickListener = (object : CaptionFontAdapter.OnItemClickListener {
            override fun onFontSelected(position: Int) {
                // Reads the font from the host's list at click time, passing both its name and the
                // entry itself.
                if (captionInterface != null) captionInterface?.onFontSelected(
                    captionInterface?.font?.get(position)?.fontName!!,
                    captionInterface?.font?.get(position)!!
                )
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException when the host context does not implement
        // CaptionInterface.
        captionInterface = context as CaptionInterface
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        captionStyleBottomSheetBinding =
            CaptionStyleBottomSheetBinding.inflate(LayoutInflater.from(context))
        return captionStyleBottomSheetBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // After this, onDismiss and the click listeners find a null interface and notify no one.
        captionInterface = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The host hears about every dismissal, whether or not anything was selected.
        captionInterface?.onDismissed()
    }

    override fun onStart() {
        super.onStart()
        // Keep the content behind the sheet undimmed
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // newInstance always stores the result of nvsColorToHexString here, so this falls back
        // only when that result is null or the key is absent.
        captionColor =
            if (requireArguments().getString(CAPTION_COLOR_KEY) == null)  creationUtils.fontColors[0]  else requireArguments().getString(
                    CAPTION_COLOR_KEY
                )!!

        captionFontName =
            if (requireArguments().getString(CAPTION_FONT_KEY) == null) "Roboto"
            else requireArguments().getString(
                CAPTION_FONT_KEY
            )!!

        // A missing key counts as false instead of relying on getBoolean's default.
        isAnimation =
            if (!requireArguments().containsKey(IS_ANIMATION_BOOLEAN)) {
                false
            } else {
                requireArguments().getBoolean(
                    IS_ANIMATION_BOOLEAN
                )
            }

        // A type string matching none of the three names below shows no panel and builds no grid.
        captionBottomSheetType = requireArguments().getString(
            CAPTION_BOTTOMSHEET_TYPE,
            CaptionBottomSheetType.TYPE_FONT.name
        )

        // Only the chosen panel is shown and initialised; for TYPE_COLOR, for example, fontAdapter
        // stays null.
        if(captionBottomSheetType == CaptionBottomSheetType.TYPE_FONT.name) {
            captionStyleBottomSheetBinding.fontView.visibility = View.VISIBLE
            initFontRecyclerView()
        }else if (captionBottomSheetType == CaptionBottomSheetType.TYPE_COLOR.name) {
            captionStyleBottomSheetBinding.colorView.visibility = View.VISIBLE
            initColorRecycler()
        }
        else if(captionBottomSheetType == CaptionBottomSheetType.TYPE_ANIMATION.name) {
            captionStyleBottomSheetBinding.animationView.visibility = View.VISIBLE
        }

    }

    companion object {
        private const val IS_ANIMATION_BOOLEAN: String = "IS_ANIMATION_BOOLEAN"
        private const val CAPTION_COLOR_KEY: String = "CAPTION_COLOR_KEY"
        private const val CAPTION_FONT_KEY: String = "CAPTION_FONT_KEY"
        private const val CAPTION_BOTTOMSHEET_TYPE: String = "CAPTION_BOTTOMSHEET_TYPE"
        fun newInstance(
            captionColor: NvsColor?,
            captionFontName: String?,
            isAnimationBoolean: Boolean,
            captionBottomSheetType: CaptionBottomSheetType
        ): CaptionStyleBottomSheetDialog {
            val captionStyleBottomSheetDialog = CaptionStyleBottomSheetDialog()
            val args = Bundle()
            // The color travels as a hex string, and onViewCreated compares that string against
            // the palette.
            args.putString(CAPTION_COLOR_KEY, ColorUtil.nvsColorToHexString(captionColor))
            args.putString(CAPTION_FONT_KEY, captionFontName)
            args.putBoolean(IS_ANIMATION_BOOLEAN, isAnimationBoolean)
            args.putString(CAPTION_BOTTOMSHEET_TYPE, captionBottomSheetType.name)
            captionStyleBottomSheetDialog.setArguments(args)
            return captionStyleBottomSheetDialog
        }
    }


}
