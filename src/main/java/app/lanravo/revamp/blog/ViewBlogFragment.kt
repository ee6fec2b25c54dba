/*
 * Shows one blog post. The title, cover image and HTML body come from the fragment arguments, and
 * the body is drawn in a WebView that can be collapsed or expanded. onCreateView inflates the
 * binding. onActivityCreated then creates the view model, links it to the binding, embeds a tags
 * child fragment and loads the post, so the binding must exist before that step. The fragment is
 * registered on RxBus from onActivityCreated until onDestroyView.
 */
package app.lanravo.revamp.blog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.lanravo.R
import app.lanravo.databinding.FragmentViewBlogBinding
import app.lanravo.revamp.dialog.LoadingDialog
import app.lanravo.revamp.tags.TagsFragment
import app.lanravo.revamp.utils.UiUtils
import com.hwangjr.rxbus.RxBus
import obsfuctaed.UiHelper

class ViewBlogFragment : Fragment() {
    private lateinit var binding: FragmentViewBlogBinding
    var pd: LoadingDialog? = null
    private lateinit var viewModel: ViewBlogVM

    private fun addTagsFragment() {
        val tagsFragment = TagsFragment()
        // Language, tags, user metadata and selected category are copied from this fragment's own
        // arguments into the child's bundle, and any entry that is missing is stored as null.
        val bundle: Bundle = UiHelper.createBundle("src", "create_blog")
        bundle.putBundle("language", arguments?.getBundle("language"))
        bundle.putBundle("tags", arguments?.getBundle("tags"))
        bundle.putSerializable("user_metadata", arguments?.getSerializable("user_metadata"))
        bundle.putSerializable("selected_category", arguments?.getSerializable("selected_category"))
        tagsFragment.arguments = bundle
        val manager = childFragmentManager
        val fragmentTransaction = manager.beginTransaction()
        // replace puts the child into the tags_fragment container under the tag "tag_view", so a
        // second call swaps the child instead of stacking another one.
        fragmentTransaction.replace(R.id.tags_fragment, tagsFragment, "tag_view")
        fragmentTransaction.commit()
    }

    private fun updateBlogDetails() {
        // toString() on a missing argument gives the text "null" and not an empty string, so these
        // view model fields never hold a Kotlin null.
        viewModel.title = arguments?.getString("title").toString()
        viewModel.coverImage = arguments?.getString("coverImage").toString()
        viewModel.html = arguments?.getString("html").toString().trim()
        val webView = requireView().findViewById<WebView>(R.id.web_view)
        // This style block goes before the post so that embedded images keep their aspect ratio
        // and never grow wider than the WebView.
        val webSettings = "<style>img{display: inline;height: auto;max-width: 100%;}</style>"
        val headerContent = UiHelper.newStringBuilder(webSettings)
        // The style and the body are joined into one HTML string, which is loaded as UTF-8
        // text/html.
        webView.loadDataWithBaseURL(null,headerContent.append(viewModel.html).toString(), "text/html", "UTF-8", null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        RxBus.get().register(this)
        viewModel = ViewModelProvider(this).get(ViewBlogVM::class.java)
        // The view model gets a reference to this fragment, and binding.vm makes the view model
        // available to the layout expressions.
        viewModel.fragment = this
        binding.vm = viewModel
        addTagsFragment()
        updateBlogDetails()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_blog, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        RxBus.get().unregister(this)
        super.onDestroyView()
    }

    /**
     * Switches the body between collapsed and expanded, and the label text is the only record of
     * which state it is in. While the label reads see_more, the WebView grows to WRAP_CONTENT, the
     * label changes to see_less, the arrow turns 180 degrees and the gradient overlay is hidden.
     * Otherwise the height goes back to 60 dp and the label, arrow and overlay return to their
     * collapsed state.
     */
    fun setWebViewHeight() {
        if(requireView().findViewById<TextView>(R.id.see_more_text).text == getText(R.string.see_more)) {
            var layoutParams = requireView().findViewById<WebView>(R.id.web_view).layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            requireView().findViewById<WebView>(R.id.web_view).layoutParams = layoutParams
            requireView().findViewById<TextView>(R.id.see_more_text).
                                            setText(getText(R.string.see_less))
            requireView().findViewById<ImageView>(R.id.see_more_arrow).rotation = 180f
            requireView().findViewById<LinearLayout>(R.id.gradient_ll).visibility = View.GONE
        } else {
            var layoutParams = requireView().findViewById<WebView>(R.id.web_view).layoutParams
            layoutParams.height = UiUtils.dpToPx(60f)
            requireView().findViewById<WebView>(R.id.web_view).layoutParams = layoutParams
            requireView().findViewById<TextView>(R.id.see_more_text).
                                            setText(getText(R.string.see_more))
            requireView().findViewById<ImageView>(R.id.see_more_arrow).rotation = 0f
            requireView().findViewById<LinearLayout>(R.id.gradient_ll).visibility = View.VISIBLE
        }
    }
}
