/*
 * Shows a trail's comments in a bottom sheet dialog, with a text field for new comments and a list
 * of suggested user handles for mentions. onViewCreated connects the view model's LiveData to
 * observers and attaches the scroll listener, both text watchers and the send click listener. It
 * then binds the view model and passes the fragment arguments to restoreState. Choosing a
 * suggested handle rewrites the input text. Dismissing the sheet logs a close event and reports
 * the cached comment count to commentCountListener.
 */
package app.lanravo.scene.comment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import app.lanravo.R
import app.lanravo.scene.comment.model.UserHandleModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import obfuscated.AppUtils2
import obfuscated.BottomSheetClickListener
import obfuscated.BottomSheetShowListener
import obfuscated.CommentActionListener
import obfuscated.CommentInputWatcher
import obfuscated.DividerItemDecoration
import obfuscated.CommentScrollListener
import obfuscated.CommentView
import obfuscated.CommentsBinding
import obfuscated.CommentsChangeObserver
import obfuscated.FragmentActivityLauncher
import obfuscated.MentionInputWatcher
import obfuscated.PrefsUtil
import obfuscated.UserHandlesChangeObserver

/**
 * Implements OnUserClickListener so the suggestion adapter can hand the chosen handle back through
 * onUserClicked.
 */
@AndroidEntryPoint
class CommentBottomSheetFragment :
    Hilt_CommentBottomSheetFragment(),
    UsersHandleAdapter.OnUserClickListener {
    /**
     * The viewModels delegate creates a CommentBottomSheetViewModel scoped to this fragment, used
     * here only through CommentView.
     */
    val viewModel: CommentView by viewModels<CommentBottomSheetViewModel>()
    lateinit var commentAdapter: CommentAdapter
    lateinit var mentionAdapter: UsersHandleAdapter
    var isInputFocused = false
    var isMentionPending = false
    var lastCommentCount = 0
    val activityLauncher = FragmentActivityLauncher(this)
    /**
     * Mention text read by onUserClicked; only the part before its first space is matched against
     * the input.
     */
    var mentionPrefix = ""
    /**
     * Optional; when set, it receives the cached comment count each time the sheet is dismissed.
     */
    var commentCountListener: OnCommentCountChangeListener? = null
    lateinit var binding: CommentsBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog so the transparent bottom sheet theme
        // applies to the dialog being built.
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val commentsBinding = CommentsBinding.inflate(inflater, container, false)
        binding = commentsBinding
        return commentsBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.sendImageView.isEnabled = false
        binding.commentEditText.setImeActionLabel("@", EditorInfo.IME_ACTION_DONE)
        binding.rvSuggestedUsers.addItemDecoration(
            DividerItemDecoration(context),
        )
        binding.rvSuggestedUsers.itemAnimator = DefaultItemAnimator()
        binding.rvSuggestedUsers.visibility = View.GONE
        // Runs before any adapter is assigned, so the isInitialized check fails and the empty
        // layout shows first.
        updateEmptyState()
        // Must come before restoreState below, which observes repository LiveData with this owner;
        // the view lifecycle owner removes those observers when the view is destroyed.
        viewModel.setTarget(viewLifecycleOwner)
        viewModel.getComments().observe(viewLifecycleOwner, CommentsChangeObserver(this, 0))
        viewModel.getUserHandles().observe(viewLifecycleOwner, UserHandlesChangeObserver(this, 0))
        binding.commentRecyclerView.addOnScrollListener(
            CommentScrollListener(this),
        )
        binding.commentEditText.addTextChangedListener(
            CommentInputWatcher(this),
        )
        binding.commentEditText.addTextChangedListener(
            MentionInputWatcher(this),
        )
        binding.sendImageView.setOnClickListener(BottomSheetClickListener(this, 0))
        binding.comment = viewModel
        binding.viewModel = CommentActionListener(this)
        binding.executePendingBindings()
        // requireArguments throws IllegalStateException when the fragment has no arguments;
        // newInstance supplies trailID and currentPageName, the keys restoreState reads.
        viewModel.restoreState(requireArguments())
        val url =
            PrefsUtil.getValue(
                context,
                "KEY_USER_AVATAR",
                "",
            ).toString()
        AppUtils2.loadDefaultProfileImage(
            binding.profileImageView,
            url,
        )
    }

    /**
     * Hides the suggestions and swaps the typed mention for the chosen handle plus a trailing
     * space. Only the last occurrence of the mention text in the input is changed.
     */
    override fun onUserClicked(userHandleModel: UserHandleModel) {
        isInputFocused = false
        binding.rvSuggestedUsers.visibility = View.GONE
        val inputText = binding.commentEditText.text.toString()
        // The typed mention only reaches up to the first space.
        val mentionText =
            if (mentionPrefix.contains(" ")) {
                mentionPrefix.substring(
                    0,
                    mentionPrefix.indexOf(" "),
                )
            } else {
                mentionPrefix
            }
        // Example: input "hey an x" with mentionPrefix "an x" gives mentionText "an", found at
        // index 4, so the handle "anna" turns the text into "hey anna  x". An empty mentionText
        // makes lastIndexOf return the input length, so the handle is appended at the end; a
        // mention not found leaves the text unchanged.
        val mentionIndex = inputText.lastIndexOf(mentionText)
        val newText =
            if (mentionIndex < 0) inputText else inputText.replaceRange(
                mentionIndex,
                mentionIndex + mentionText.length,
                userHandleModel.userHandle + " ",
            )
        binding.commentEditText.setText(newText)
        // Puts the caret at the end of the text, after the inserted handle and its space.
        binding.commentEditText.setSelection(newText.length)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // submit logs the close click, then the count is read from the repository cache and is 0
        // when the trail is not cached.
        viewModel.submit()
        val commentCountChangeListener = commentCountListener
        if (commentCountChangeListener != null) commentCountChangeListener.onCountChanged(viewModel.getCommentCount())
    }

    /**
     * Shows one layout and hides the other. It shows the list when the adapter holds items and the
     * empty layout otherwise.
     */
    fun updateEmptyState() {
        // isInitialized guards the first call from onViewCreated, which happens before
        // commentAdapter is assigned.
        if (::commentAdapter.isInitialized && commentAdapter.itemCount > 0) {
            binding.commentRecyclerView.visibility = View.VISIBLE
            binding.layoutNoComments.visibility = View.GONE
            return
        }
        binding.commentRecyclerView.visibility = View.GONE
        binding.layoutNoComments.visibility = View.VISIBLE
    }

    interface OnCommentCountChangeListener {
        fun onCountChanged(commentCount: Int)
    }

    companion object {
        /**
         * Stores the trail id and page name under the exact keys that
         * CommentBottomSheetViewModel.restoreState reads back.
         */
        fun newInstance(
            trailId: String,
            currentPageName: String,
        ): CommentBottomSheetFragment {
            val commentsBottomSheetFragment = CommentBottomSheetFragment()
            val args = Bundle()
            args.putString("trailID", trailId)
            args.putString("currentPageName", currentPageName)
            commentsBottomSheetFragment.arguments = args
            return commentsBottomSheetFragment
        }
    }
}
