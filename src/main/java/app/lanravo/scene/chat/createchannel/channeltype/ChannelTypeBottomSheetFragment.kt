/*
 * Shows a bottom sheet where the user picks whether a new channel is public or private, then
 * passes that choice back to the host. If the attaching context implements ResultHandler2 it
 * becomes the listener. All seven clickable views go through one onClick: the row branches keep
 * the two radio buttons exclusive by hand, and the create button reads the public button to decide
 * visibility. Analytics are logged once when the view is created and again on each click. The
 * binding exists only between onCreateView and onDestroyView, so clicks are handled only within
 * that window.
 */
package app.lanravo.scene.chat.createchannel.channeltype

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.lanravo.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.ChannelVisibility
import obfuscated.ClickTrigger
import obfuscated.FragmentSelectGroupTypeBinding
import obfuscated.GroupEventTracker
import obfuscated.ResultHandler2

@AndroidEntryPoint
class ChannelTypeBottomSheetFragment : Hilt_ChannelTypeBottomSheetFragment(), View.OnClickListener {

    @Inject
    lateinit var chatAnalytics: GroupEventTracker
    /**
     * Non-null only while the view exists; every binding!! in onClick and onViewCreated depends on
     * that.
     */
    private var binding: obfuscated.FragmentSelectGroupTypeBinding? = null
    /**
     * Receives the chosen visibility. It is set only when the attaching context implements
     * ResultHandler2; otherwise the create button still logs analytics but reports the choice to
     * no one.
     */
    var listener: ResultHandler2? = null

    companion object {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ResultHandler2)
            listener = context
    }

    override fun onClick(type: View?) {
        when (type?.id) {
            R.id.button_create_group -> {

                // Anything other than the public button being checked yields PRIVATE, including
                // the case where neither button is checked.
                val visibility =
                    if (binding!!.rbPublicGroup.isChecked) ChannelVisibility.PUBLIC else ChannelVisibility.PRIVATE
                listener?.handle(visibility)
                val bundle = Bundle()
                bundle.putString(AnalyticsKey.item_name.name, "btn_create_continue")
                bundle.putString(GroupEventTracker.GroupAction.group_type.name, visibility.key)
                bundle.putString(AnalyticsKey.current_page_name.name, "vantaro_chat")
                AnalyticsLogger3.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
            }
            R.id.rb_public_group, R.id.tv_public_group_title, R.id.tv_public_group_description -> {
                // Title and description clicks do not go through the radio button, so each branch
                // sets both buttons explicitly and only one stays checked.
                binding!!.rbPublicGroup.isChecked = true
                binding!!.rbPrivateGroup.isChecked = false
                chatAnalytics.trackChannelTypeClick(ChannelVisibility.PUBLIC)
            }
            R.id.rb_private_group, R.id.tv_private_group_title, R.id.tv_private_group_description -> {
                binding!!.rbPublicGroup.isChecked = false
                binding!!.rbPrivateGroup.isChecked = true
                chatAnalytics.trackChannelTypeClick(ChannelVisibility.PRIVATE)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style has to be set before super.onCreateDialog builds the dialog, or the
        // transparent theme would not be applied.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Open the sheet fully expanded once it is shown
        dialog.setOnShowListener { shownDialog ->
            val sheet = (shownDialog as BottomSheetDialog)
                .findViewById<View>(app.lanravo.R.id.design_bottom_sheet)
            // If the sheet container cannot be found, expansion is skipped and the dialog opens
            // without being forced to the expanded state.
            if (sheet != null) {
                BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectGroupTypeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so they are not held past the view's lifetime; the listener is
        // cleared along with them.
        binding = null
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val bundle = Bundle()
        bundle.putString(AnalyticsKey.popup_type.name, "group_dialog")
        bundle.putInt(AnalyticsKey.is_dismissable.name, 1)
        bundle.putString(AnalyticsKey.popup_src.name, GroupEventTracker.GroupAction.btn_create.name)
        AnalyticsLogger3.launchEvent(AnalyticsEvent.POPUP_VIEW, bundle, ClickTrigger.manual)


        // All seven views share this fragment as their click listener; onClick tells them apart by
        // view id.
        binding!!.buttonCreateGroup.setOnClickListener(this)
        binding!!.rbPublicGroup.setOnClickListener(this)
        binding!!.tvPublicGroupTitle.setOnClickListener(this)
        binding!!.tvPublicGroupDescription.setOnClickListener(this)
        binding!!.rbPrivateGroup.setOnClickListener(this)
        binding!!.tvPrivateGroupTitle.setOnClickListener(this)
        binding!!.tvPrivateGroupDescription.setOnClickListener(this)


    }

}
