/*
 * Shows a bottom sheet with one tappable item per active category, taken from a serialized
 * UserMetaData argument, and highlights the selected category. onCreateView creates the binding
 * and onDestroyView clears it, so the non-null assertions in onViewCreated depend on that
 * lifecycle order. onViewCreated reads the "user_metadata" and "selected_category" arguments, adds
 * each item to the flow layout and attaches a CategorySelectListener to it. The confirm image
 * saves the selected category's name and id for the live head profile, then dismisses the sheet.
 * resolveColor maps a tag name to the hex color used for the highlight.
 */
package app.lanravo.revamp.tags

import android.app.Dialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.lanravo.R
import app.selravo.login.features.profile.model.UserMetaData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import obfuscated.CategorySelectListener
import obfuscated.FlowLayoutBinding

class CategoryBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    private var binding: FlowLayoutBinding? = null
    /**
     * Starts from the "selected_category" argument and is read when the sheet is confirmed; it
     * stays null if that argument is absent.
     */
    private var selectedCategory: UserMetaData.MetaData.Category? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super builds the dialog, so the rounded theme applies to it.
        setStyle(STYLE_NORMAL, R.style.SelectCategoryRoundedBottomSheet)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FlowLayoutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Retrieve data from arguments
        val userMetadata =
            arguments?.getSerializable("user_metadata") as? UserMetaData

        // If the argument is missing or not a UserMetaData, the safe cast gives null, no items are
        // added and only the confirm listener is set.
        val categories = userMetadata?.metaData?.activeCategoriesList
        arguments?.getSerializable("selected_category")?.let {
            // A hard cast, so an argument of another Serializable type throws ClassCastException
            // here.
            selectedCategory = it as UserMetaData.MetaData.Category
        }

        categories?.let { categoryList ->
            for (i in categoryList.indices) {

                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // The flow layout is passed as parent only to resolve layout params; attachToRoot
                // is false because the view is added explicitly below.
                val viewItem = LayoutInflater.from(activity)
                    .inflate(R.layout.category_item, binding!!.flowLayout, false)
                viewItem.layoutParams = layoutParams

                val rootLayout: LinearLayout = viewItem.findViewById(R.id.ll_cat)
                val nameTextView: TextView = viewItem.findViewById(R.id.tv_cat)

                nameTextView.text = categoryList[i].tagName

                selectedCategory?.let {
                    // Matching uses Category's equals, not identity, so a deserialized copy of the
                    // selected category still gets highlighted.
                    if (categoryList[i] == it) {
                        // Change layout background color
                        rootLayout.background.setColorFilter(
                            Color.parseColor(resolveColor(categoryList[i].tagName)),
                            PorterDuff.Mode.SRC_IN
                        )

                        // Change text color
                        nameTextView.setTextColor(Color.parseColor("#ffffff"))
                    }
                }

                binding!!.flowLayout.addView(viewItem)
                // Set click listener for each flow item
                viewItem.setOnClickListener(
                    CategorySelectListener(
                        categoryList[i],
                        this@CategoryBottomSheetDialog
                    )
                )
            }
        }

        // Set confirm button click listener
        binding!!.imageView.setOnClickListener {
            // The head category is saved only when the parent fragment manager holds no fragments
            // other than this sheet and a live head profile exists; the sheet is dismissed either way.
            if (parentFragmentManager.fragments.none { it !== this@CategoryBottomSheetDialog }) {
                val sharedPref: SettingsSharedPref? = SettingsSharedPref.getInstance(requireContext())
                val mProfile = sharedPref?.liveHeadActiveProfile
                if (mProfile != null) {
                    UserDataStorage.getInstance(requireContext())
                        .setHeadCategoryNameAndId(
                            mProfile,
                            selectedCategory?.tagName.toString(),
                            selectedCategory?.tagId.toString()
                        )
                }
            }

            dismiss()
        }
    }

    companion object {
        /**
         * Returns the background hex color string based on the tag name.
         */
        fun resolveColor(tagName: String): String {
            // The match is exact and case-sensitive; any unlisted name, including "travel", falls
            // back to #5369c7, the same color as "Travel".
            return when (tagName) {
                "Recipes" -> "#509e58"
                "Fashion" -> "#4eb5a8"
                "Beauty" -> "#c94ac5"
                "Travel" -> "#5369c7"
                "Food" -> "#b1b237"
                "Personal Care" -> "#9364bb"
                "Men Grooming" -> "#b06e4f"
                "Sexual Wellness" -> "#5382c0"
                "Movies & TV" -> "#c75252"
                else -> "#5369c7"
            }
        }
    }
}
