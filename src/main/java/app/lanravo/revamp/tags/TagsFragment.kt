/*
 * Shows a tag-selection screen whose state lives in a TagsViewModel bound to an inflated layout.
 * Its data comes either from user metadata passed in the arguments or from a metadata request made
 * when none is passed. onCreateView creates the binding, and onActivityCreated then registers the
 * fragment on RxBus, binds the view model, settles the language id and loads data. Bus subscribers
 * for language, category, video quality and custom tags write into view model fields, and argument
 * bundles are fed through the same methods. onDestroyView drops the binding and the category
 * callback, and onDestroy unregisters from the bus.
 */
package app.lanravo.revamp.tags

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.lanravo.R
import app.lanravo.revamp.model.rest.ApiClient
import app.selravo.handshake.onboarding.OnboardHandshakeHelper
import app.selravo.login.features.profile.model.UserMetaData

import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

import java.util.ArrayList
import java.util.HashMap
import java.util.Objects

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3 as Analytics2
import obfuscated.BindingUtil
import obfuscated.ClickTrigger
import obfuscated.ContentBindingBase
import obfuscated.GifLoaderDialog
import com.google.gson.GsonBuilder as JsonBuilder
import app.lanravo.revamp.utils.NetUtil as NetworkUtils2
import obfuscated.TrimPathTypeHelper
import obfuscated.SelectedCategoryCallback
import obfuscated.TagsAndChatClickListener
import obfuscated.TagsLoadCallback
import obfuscated.TagsViewModel
import obfuscated.DeviceInfo4
import obfuscated.ToastUtils
import obfuscated.DeviceDetails

/**
 * A simple [Fragment] subclass.
 */
class TagsFragment : Fragment() {

    lateinit var viewModel: TagsViewModel
    /**
     * Set in onCreateView and cleared in onDestroyView, so every `!!` access must happen while the
     * view exists.
     */
    private var binding: ContentBindingBase? = null
    /**
     * Created in onActivityCreated, shown before the metadata request and hidden through
     * dismissProgress.
     */
    var progressDialog: GifLoaderDialog? = null
    private var categoryCallback: SelectedCategoryCallback? = null
    var selectedIndex: Int = 0
    /**
     * Holds the stored language id, or "58" when none was stored, and is replaced whenever a
     * SELECT_LANG bundle carries a non-null LANG_ID.
     */
    var selectedLanguageId: String = ""

    /**
     * Dismisses only a dialog that exists and is showing; any exception thrown by dismiss is
     * caught and dropped.
     */
    fun dismissProgress() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing()) {
                try {
                    if (progressDialog != null) progressDialog!!.dismiss()
                } catch (e: Exception) {
                    e.message
                }
            }
        }
    }

    /**
     * Hides the loader first, then posts the fixed error text through ToastUtils with a
     * main-looper Handler.
     */
    fun showError() {
        dismissProgress()

        if (!ToastUtils.isEmpty("Error Occurred"))
            ToastUtils.postNotification(
                "Error Occurred", 0, Handler(
                    Looper.getMainLooper()
                )
            )
    }

    /**
     * Copies LANG_ID, LANG_NAME and FIRST_CHAR onto the current userDetails entry; a missing key
     * writes null into that field. For example, a bundle without LANG_ID nulls the entry's id but
     * leaves selectedLanguageId unchanged.
     */
    @Subscribe(tags = [Tag(value = "SELECT_LANG")])
    fun chooseAudience(bundle: Bundle?) {
        if (bundle != null) {
            viewModel.userDetails.get()?.id = bundle.getString("LANG_ID")
            viewModel.userDetails.get()?.name = bundle.getString("LANG_NAME")
            viewModel.userDetails.get()?.firstCharacter = bundle.getString("FIRST_CHAR")
            // The held object was mutated in place rather than replaced, so observers are
            // signalled explicitly.
            viewModel.userDetails.notifyChange()
            val lang_id = bundle.getString("LANG_ID")
            if (lang_id != null) {
                selectedLanguageId = lang_id!!
            }
        }


    }

    /**
     * Storing the category in preferences can fire the SelectedCategoryCallback registered in
     * onActivityCreated; a null category stores null, and the safe calls then skip the copies.
     */
    @Subscribe(tags = [Tag(value = "rx_selected_category")])
    fun getCategory(category: UserMetaData.MetaData.Category?) {
        viewModel.preferences.set(category)
        viewModel.preferences.get()?.tagName = category?.tagName
        viewModel.preferences.get()?.tagImage = category?.tagImage
        viewModel.preferences.get()?.tagActiveImage = category?.tagActiveImage

    }

    /**
     * Only the exact string "HD" maps to "HD"; any other non-null value, such as "hd", becomes
     * "SD", and null leaves quality untouched.
     */
    @Subscribe(tags = [Tag(value = "rx_selected_video_quality")])
    fun getVideoQuality(quality: String?) {
        if (quality != null) {
            if (quality == "HD")
                viewModel.quality.set("HD")
            else
                viewModel.quality.set("SD")
            viewModel.quality.notifyChange()
        }

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // From here until onDestroy, the bus can call the @Subscribe methods of this fragment.
        RxBus.get().register(this)
        viewModel = ViewModelProvider(this).get(TagsViewModel::class.java)

        viewModel.fragment = this
        binding!!.setViewModel(viewModel)

        // Fall back to the default language id when none is stored yet
        if (DeviceInfo4.getLanguageId().isEmpty()!!) {
            selectedLanguageId = "58"
            // The fallback is persisted, so later reads return it instead of an empty id.
            DeviceInfo4.setLanguageId(selectedLanguageId)
        } else {
            selectedLanguageId = DeviceInfo4.getLanguageId()
        }

        binding!!.actionButton.setOnClickListener(TagsAndChatClickListener(this, 0))

        // The action button is shown when either an "edit_tags" list or a "ug_language_id" string
        // is passed; otherwise it keeps its layout visibility.
        if (arguments?.getStringArrayList("edit_tags") != null) {
            binding!!.actionButton.visibility = View.VISIBLE
        }
        arguments?.let {
            // A missing "isVlog" key reads as false, which shows the non-vlog container.
            val isVlog = arguments!!.getBoolean("isVlog")
            binding!!.nonVlogContainer.visibility = if (isVlog) View.GONE else View.VISIBLE
        }
        progressDialog = GifLoaderDialog(context)
        // The user cannot cancel the loader, so it stays up until dismissProgress runs.
        progressDialog!!.setCancelable(false)

        if (arguments?.getString("ug_language_id") != null) {
            binding!!.actionButton.visibility = View.VISIBLE
        }

        // With no metadata argument, the data is fetched over the network. Otherwise userDetails
        // is taken from the first selected language, which requires selectedLanguageList to be
        // non-empty.
        if (arguments?.getSerializable("user_metadata") == null) {
            if (NetworkUtils2.isConnected(context)) {
                // The start event uses api_type "user" and the same page name that trackLoaderEnd
                // logs with the end event.
                progressDialog?.show()
                val loaderBundle = Bundle()
                loaderBundle.putString(AnalyticsKey.api_type.name, "user")
                loaderBundle.putString(AnalyticsKey.current_page_name.name, TrimPathTypeHelper.trackingName(19))
                Analytics2.instance.launchCreationEvent(
                    AnalyticsEvent.PUBLISH_LOADER_START,
                    loaderBundle,
                    ClickTrigger.auto
                )
                // The request sends userId and apiType, plus gender and ageGroup as empty strings.
                val reqParams: HashMap<String, String> =
                    hashMapOf("userId" to DeviceInfo4.getUserId(), "apiType" to "getUserMetaData")
                reqParams.put("gender", "")
                reqParams.put("ageGroup", "")
                // The call runs on the io scheduler, and its result is delivered on the main
                // thread to TagsLoadCallback, which gets this fragment.
                ApiClient.userApiService()
                    .getUserMetaData(
                        DeviceDetails.instance.token(),
                        DeviceInfo4.getAndroidSecureId(),
                        DeviceInfo4.getGsfId(),
                        OnboardHandshakeHelper.isContactScreenEnabled(),
                        reqParams
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(TagsLoadCallback(this))
            } else {
                // When offline, no request is made and the loader is never shown before the error.
                showError()
            }
        } else {
            viewModel.userMetaData.set(arguments?.getSerializable("user_metadata") as UserMetaData)
            viewModel.userDetails.set(viewModel.userMetaData.get()?.metaData!!.selectedLanguageList.get(0))
        }

        // Kept in a field so onDestroyView can remove the same instance.
        categoryCallback = SelectedCategoryCallback(this)
        viewModel.preferences.addOnPropertyChangedCallback(categoryCallback!!)

        // Argument bundles for language, tags and selected category are handled in that order by
        // the same methods that bus events reach.
        if (arguments?.getBundle("language") != null) {
            val gson = JsonBuilder().serializeNulls().create()
            gson.toJson(arguments?.getBundle("language"))
            chooseAudience(arguments?.getBundle("language"))
        }

        if (arguments?.getBundle("tags") != null) {
            val gson = JsonBuilder().serializeNulls().create()
            gson.toJson(arguments?.getBundle("tags"))
            showTags(arguments?.getBundle("tags"))
        }

        if (arguments?.getSerializable("selected_category") != null) {
            val gson = JsonBuilder().serializeNulls().create()
            gson.toJson(arguments?.getBundle("selected_category"))
            getCategory(arguments?.getSerializable("selected_category") as UserMetaData.MetaData.Category)
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BindingUtil.inflate(
            inflater,
            R.layout.fragment_tags,
            container,
            false, null
        )
        // The returned root belongs to the binding that onActivityCreated later fills.
        return binding!!.getRoot()
    }


    override fun onDestroy() {
        // Pairs with the register call in onActivityCreated, so no bus event reaches the fragment
        // after destruction.
        RxBus.get().unregister(this)
        super.onDestroy()
    }

    companion object {
        private val DEFAULT_VALUE = 0

        /**
         * Logs PUBLISH_LOADER_END with the same api_type and page name as the start event logged
         * in onActivityCreated.
         */
        fun trackLoaderEnd(fragment: TagsFragment) {
            Objects.requireNonNull(fragment)
            val bundle = Bundle()
            bundle.putString(AnalyticsKey.api_type.name, "user")
            bundle.putString(
                AnalyticsKey.current_page_name.name,
                TrimPathTypeHelper.trackingName(19)
            )
            Analytics2.instance.launchCreationEvent(
                AnalyticsEvent.PUBLISH_LOADER_END,
                bundle,
                ClickTrigger.auto
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model can outlive the view, so the callback is detached before the binding is
        // dropped.
        categoryCallback?.let { viewModel.preferences.removeOnPropertyChangedCallback(it) }
        categoryCallback = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume; it needs the binding, so the view must still exist.
        binding!!.tagImageView.setColorFilter(Color.parseColor("#ffffff"))
    }


    @Subscribe(tags = [Tag(value = "rx_custom_tags")])
    fun showTags(bundle: Bundle?) {
        if (bundle != null) {
            if (bundle.containsKey("custom_tags")) {
                viewModel.tags.set(bundle.getStringArrayList("custom_tags"))

                Handler().postDelayed({
                    binding?.setViewModel(viewModel)
                }, 500)
            } else {
                if (binding!!.tagsContainer != null) {
                    // Without the key, the displayed tags are removed and the held list is cleared
                    // in place, which does not itself notify observers.
                    binding!!.tagsContainer.removeAllViews()
                    val listTags: ArrayList<String>? = viewModel.tags.get()
                    listTags?.clear()
                }
            }
        }
    }

}
