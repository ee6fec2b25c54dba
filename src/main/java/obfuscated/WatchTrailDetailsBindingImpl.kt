/*
 * Binds a trail details layout to a TrailNudgeViewModel and handles its three click actions.
 * Setting the view model, calling invalidateAll, or a change in one of six registered observables
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits under a lock, reads only the view-model values whose bits are set, and writes only the
 * views those bits cover. Clicks on the share, menu and follow views arrive through ClickCallback
 * with source ids 1, 2 and 3 and are routed in _internalCallbackOnClick. Sharing builds a chooser
 * whose text comes from the built-in string or the share config; the menu opens showTrailOptions.
 */
package obfuscated

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.text.Html
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment

import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.selravoTV.CastModel
import app.lanravo.revamp.watch.model.TrailDetailsModel
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.model.UserModel
import app.lanravo.revamp.watch.ui.WatchContainerFragment
import app.lanravo.revamp.watch.ui.WatchFragment
import app.lanravo.scene.trelltvpage.reportandlanguagechange.ReportAndLanguageChangeDialog
import app.selravo.R
import app.selravo.handshake.app.model.Share

import com.airbnb.lottie.LottieAnimationView

import de.hdodenhof.circleimageview.CircleImageView

import java.io.File

import kotlin.jvm.internal.Ref

/**
 * Receives the 33 views found by mapBindings from the secondary constructor and hands them to the
 * superclass by fixed slot index. Slots 0 to 14 are the views written in executeBindings, and
 * slots 23, 24 and 30 come from sViewsWithIds. As a ClickCallback.Listener it receives the clicks
 * of its own three callbacks in _internalCallbackOnClick.
 */
class WatchTrailDetailsBindingImpl private constructor(
    bf: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : WatchTrailDetailsBinding(
    bf, view, bindings[9] as LottieAnimationView, bindings[8] as ConstraintLayout, bindings[10] as TextView,
    bindings[1] as CircleImageView, bindings[7] as ImageView, bindings[6] as ImageView, bindings[4] as ImageView,
    bindings[5] as ImageView, bindings[0] as ConstraintLayout, bindings[30] as Group, bindings[14] as TextView,
    bindings[13] as TextView, bindings[11] as TextView, bindings[2] as TextView, bindings[12] as TextView,
    bindings[23] as TextView, bindings[3] as TextView, bindings[24] as TextView
), ClickCallback.Listener {
    /**
     * Holds one bit per kind of pending work. Bits 0x1 to 0x20 are the observables registered as
     * local fields 0 to 5 (isLoading, userLoveCount, categoryName, exoPlayerTaggedUsers,
     * adSession.isVisible, trailModel). Bit 0x40 marks a new view model and 0x80 a full
     * invalidate. Every read and write goes through synchronized(this). The starting -1 has every
     * bit set, and init replaces it with 0x80.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * The three callbacks are built in init with source ids 1, 2 and 3. That id is what
     * _internalCallbackOnClick switches on, so each id must stay paired with its branch there.
     */
    @JvmField
    val mShareCallback: ClickCallback?

    @JvmField
    val mMenuCallback: ClickCallback?

    @JvmField
    val mToggleCallback: ClickCallback?

    constructor(bf: DataBindingComponent?, view: View) : this(
        bf, view, ViewDataBinding.mapBindings(bf, view, 33, null, sViewsWithIds)
    )

    /**
     * Runs after mapBindings has located the views. Each bound view's tag is reset and the root is
     * tagged with this binding. The callbacks are created before invalidateAll so that the first
     * executeBindings can attach them.
     */
    init {
        this.followingLabel.setTag(null)
        this.followingContainer.setTag(null)
        this.followingText.setTag(null)
        this.avatarImage.setTag(null)
        this.menuButton.setTag(null)
        this.shareButton.setTag(null)
        this.verifiedIcon.setTag(null)
        this.likeIcon.setTag(null)
        this.chipsContainer.setTag(null)
        this.dateText.setTag(null)
        this.timeText.setTag(null)
        this.castCountText.setTag(null)
        this.nameText.setTag(null)
        this.followButton.setTag(null)
        this.followersCountText.setTag(null)
        setRootTag(view)
        this.mShareCallback = ClickCallback(this, 1)
        this.mMenuCallback = ClickCallback(this, 2)
        this.mToggleCallback = ClickCallback(this, 3)
        // Sets only bit 0x80, which every mask in executeBindings includes, so the first pass
        // writes every bound view.
        invalidateAll()
    }

    /**
     * Stores the model and sets bit 0x40. Every mask in executeBindings except the bare 0x80
     * includes 0x40, so all value-bound views refresh on the next pass. The click listeners read
     * viewModel at click time, so they stay in place. Id 98 is the same variable id that
     * setVariable accepts.
     */
    override fun setViewModel(viewModel: TrailNudgeViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(98)
        super.requestRebind()
    }

    /**
     * Works in two phases. First each value is computed only if its bit group is dirty, and
     * otherwise falls back to null, 0 or false. Then each group of views is written under the same
     * mask. Because a view's write uses the mask that computed its value, the fallback values
     * never reach a view.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        // Copying and zeroing the flags under the lock means a change that lands during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        val avatar: String?
        val name: String?
        val verifiedVisibility: Int
        val likeCount: Int
        val category: String?
        val playerVisible: Boolean
        val castCountString: String?
        var castVisibility: Int
        val categoryVisibility: Int
        val titleExpanded: Boolean
        val time: String?
        val date: String?
        val creatorFollowers: Long
        val title: String?
        if ((dirtyFlags and 0xffL) != 0L) {
            // The cast count starts out hidden (GONE) and is shown only when the list is not
            // empty. A null list counts as not empty, so its text uses size 0.
            castVisibility = View.GONE
            // Mask 0xe1 covers isLoading, trailModel, a new view model and invalidate. Both
            // observables are read together because followButton needs the title from the model
            // and the isLoading flag at once.
            if ((dirtyFlags and 0xe1L) != 0L) {
                val isTitleExpanded: ObservableBoolean?
                val trailModel: NonNullObservableField<TrailModel>?
                if (viewModel != null) {
                    isTitleExpanded = viewModel.isLoading
                    trailModel = viewModel.trailModel
                } else {
                    isTitleExpanded = null
                    trailModel = null
                }
                // Attaches this binding as a listener on each observable under its local field id,
                // or drops the listener when the observable is null. Later changes then come back
                // through onFieldChange with the same id. Registering again on each pass follows a
                // swapped view model.
                updateRegistration(0, isTitleExpanded)
                updateRegistration(5, trailModel)
                // A null view model reads as false here.
                titleExpanded = if (isTitleExpanded != null) isTitleExpanded.get() else false
                val model: TrailModel?
                if (trailModel != null) {
                    model = trailModel.get()
                } else {
                    model = null
                }
                // Creator fields depend only on the model, so a change of isLoading alone (bit
                // 0x1) skips them.
                val trailFlags = dirtyFlags and 0xe0L
                if (trailFlags != 0L) {
                    val userDetails: UserModel?
                    if (model != null) {
                        userDetails = model.userDetails
                    } else {
                        userDetails = null
                    }
                    val verified: Boolean
                    // A missing user gives 0 followers, a hidden verified badge, and a null name
                    // and avatar.
                    if (userDetails != null) {
                        creatorFollowers = userDetails.creatorFollowers
                        avatar = userDetails.avatar
                        verified = userDetails.isVerified
                        name = userDetails.name
                    } else {
                        creatorFollowers = 0L
                        verified = false
                        name = null
                        avatar = null
                    }
                    if (trailFlags != 0L) {
                        dirtyFlags = dirtyFlags or (if (verified) 2048L else 1024L)
                    }
                    verifiedVisibility = if (verified) View.VISIBLE else View.GONE
                } else {
                    creatorFollowers = 0L
                    // This 0 equals View.VISIBLE, but it is never written, because 0xe0 is clear
                    // on this path.
                    verifiedVisibility = 0
                    name = null
                    avatar = null
                }
                val trailDetails: TrailDetailsModel?
                if (model != null) {
                    trailDetails = model.trailDetails
                } else {
                    trailDetails = null
                }
                // The title is null when either the model or its trailDetails is absent.
                title = if (trailDetails != null) trailDetails.title else null
            } else {
                creatorFollowers = 0L
                titleExpanded = false
                title = null
                verifiedVisibility = 0
                name = null
                avatar = null
            }
            // Mask 0xc2 covers userLoveCount, a new view model and invalidate. A null field reads
            // as 0 likes.
            if ((dirtyFlags and 0xc2L) != 0L) {
                val likeCountField: ObservableInt?
                if (viewModel != null) {
                    likeCountField = viewModel.userLoveCount
                } else {
                    likeCountField = null
                }
                updateRegistration(1, likeCountField)
                if (likeCountField != null) {
                    likeCount = likeCountField.get()
                } else {
                    likeCount = 0
                }
            } else {
                likeCount = 0
            }
            // Mask 0xd0 covers adSession.isVisible. Only the nested ObservableBoolean is
            // registered, and a null adSession or flag reads as false.
            if ((dirtyFlags and 0xd0L) != 0L) {
                val playerState: WatchPlayerState?
                if (viewModel != null) {
                    playerState = viewModel.adSession
                } else {
                    playerState = null
                }
                val isVisible: ObservableBoolean?
                if (playerState != null) {
                    isVisible = playerState.isVisible
                } else {
                    isVisible = null
                }
                updateRegistration(4, isVisible)
                if (isVisible != null) {
                    playerVisible = isVisible.get()
                } else {
                    playerVisible = false
                }
            } else {
                playerVisible = false
            }
            // time and date are plain properties, not observables, so they are refreshed only by a
            // new view model or an invalidate (0xc0).
            if ((dirtyFlags and 0xc0L) != 0L && viewModel != null) {
                time = viewModel.time
                date = viewModel.date
            } else {
                date = null
                time = null
            }
            // Mask 0xc4 covers categoryName, a new view model and invalidate.
            val categoryFlags = dirtyFlags and 0xc4L
            if (categoryFlags != 0L) {
                val categoryField: ObservableField<String>?
                if (viewModel != null) {
                    categoryField = viewModel.categoryName
                } else {
                    categoryField = null
                }
                updateRegistration(2, categoryField)
                if (categoryField != null) {
                    category = categoryField.get()
                } else {
                    category = null
                }
                // Only an empty string hides the category label and text. A null category counts
                // as not empty, so both stay VISIBLE with null text. Example: "" gives GONE, while
                // "Drama" gives VISIBLE.
                val isEmptyCategory: Boolean
                if (category != null) {
                    isEmptyCategory = category == ""
                } else {
                    isEmptyCategory = false
                }
                if (categoryFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (isEmptyCategory) 8192L else 4096L)
                }
                if (isEmptyCategory) {
                    categoryVisibility = View.GONE
                } else {
                    categoryVisibility = View.VISIBLE
                }
            } else {
                category = null
                categoryVisibility = 0
            }
            // Mask 0xc8 covers exoPlayerTaggedUsers, a new view model and invalidate.
            val castFlags = dirtyFlags and 0xc8L
            if (castFlags != 0L) {
                val castList: ObservableField<List<CastModel>>?
                if (viewModel != null) {
                    castList = viewModel.exoPlayerTaggedUsers
                } else {
                    castList = null
                }
                updateRegistration(3, castList)
                val list: List<CastModel>?
                if (castList != null) {
                    list = castList.get()
                } else {
                    list = null
                }
                val size: Int
                val empty: Boolean
                if (list != null) {
                    size = list.size
                    empty = list.isEmpty()
                } else {
                    empty = false
                    size = 0
                }
                if (castFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (empty) 512L else 256L)
                }
                // The count string is formatted in every list state; for example, three cast
                // entries give R.string.x_people with 3. Only castVisibility decides whether the
                // text shows.
                castCountString = this.castCountText.resources.getString(R.string.x_people, size)
                if (!empty) {
                    castVisibility = View.VISIBLE
                }
            } else {
                castCountString = null
                castVisibility = 0
            }
        } else {
            // No bit is set at all. Every value takes its fallback, and none of the writes below
            // runs.
            playerVisible = false
            castVisibility = 0
            date = null
            creatorFollowers = 0L
            verifiedVisibility = 0
            likeCount = 0
            name = null
            avatar = null
            category = null
            castCountString = null
            categoryVisibility = 0
            title = null
            titleExpanded = false
            time = null
        }
        // The label and text follow categoryVisibility, and setFillerBottomMargin receives the raw
        // category, which may be null.
        if ((dirtyFlags and 0xc4L) != 0L) {
            this.followingLabel.visibility = categoryVisibility
            TrailNudgeViewModel.setFillerBottomMargin(this.followingContainer, category)
            TextViewBindingAdapter.setText(this.followingText, category)
            this.followingText.visibility = categoryVisibility
        }
        if ((dirtyFlags and 0xe0L) != 0L) {
            // The avatar URL may be null when the user details are missing, and it is passed to
            // load as is.
            ImageLoader2.load(this.avatarImage, avatar, null, null)
            this.verifiedIcon.visibility = verifiedVisibility
            TextViewBindingAdapter.setText(this.nameText, name)
            TrailNudgeViewModel.setFormattedCount(this.followersCountText, creatorFollowers)
        }
        // Listeners are attached only on a pass that carries 0x80, such as the one started from
        // init. They look up viewModel on each click, so a later setViewModel needs no re-attach.
        if ((dirtyFlags and 0x80L) != 0L) {
            this.menuButton.setOnClickListener(mMenuCallback)
            this.shareButton.setOnClickListener(mShareCallback)
            this.followButton.setOnClickListener(mToggleCallback)
        }
        if ((dirtyFlags and 0xc2L) != 0L) {
            // The Int like count is widened to Long to match setLikeIcon.
            TrailNudgeViewModel.setLikeIcon(this.likeIcon, likeCount.toLong())
        }
        if ((dirtyFlags and 0xd0L) != 0L) {
            // Receives the false fallback when adSession or its flag is null.
            BindingAdapters.setVisible(this.chipsContainer, playerVisible)
        }
        if ((dirtyFlags and 0xc0L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, date)
            TextViewBindingAdapter.setText(this.timeText, time)
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            TextViewBindingAdapter.setText(this.castCountText, castCountString)
            this.castCountText.visibility = castVisibility
        }
        // Re-renders followButton when either the title or isLoading changes. The toggle click
        // flips isLoading, so it comes back here through bit 0x1.
        if ((dirtyFlags and 0xe1L) != 0L) {
            TrailNudgeViewModel.setAutoScaleText(this.followButton, title, titleExpanded)
        }
    }

    /**
     * Dispatches by the source id given to each ClickCallback in init. Id 1 shares the trail, 2
     * opens the options menu, and 3 flips isLoading. Each branch reads viewModel at click time and
     * does nothing when it is null.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View?) {
        when (sourceId) {
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val model = viewModel.trailModel.get()
                    val trailDetails: TrailDetailsModel? = model.trailDetails
                    val idEvent = ShareEvent("Share")
                    idEvent.addKey("Trail_shared_id")
                    idEvent.addValue("Trail_shared_id", trailDetails?.id)
                    val titleEvent = ShareEvent("Share")
                    titleEvent.addKey("Trail_shared_id")
                    titleEvent.addValue("Trail_shared_id", trailDetails?.title)
                    val coverEvent = ShareEvent("Share")
                    coverEvent.addKey("Trail_shared_id")
                    coverEvent.addValue("Trail_shared_id", trailDetails?.coverImage)
                    val builder = StringBuilder()
                    val externalFilesDir: File? = viewModel.binding.root.context.getExternalFilesDir(null)
                    val pathBuilder = builder.append(externalFilesDir?.path).append("/trelldownloads/")
                    val fileTitle: Any = model.trailDetails?.title ?: System.currentTimeMillis()
                    val downloadedFilePath = pathBuilder.append(fileTitle).append(".mp4").toString()
                    val context: Context = viewModel.binding.root.context
                    // Missing values fall back before they fill placeholders. A null title becomes
                    // "trail", null links and handle become empty strings, and a missing creator
                    // id becomes "-1".
                    val shareTitle: String = trailDetails?.title ?: "trail"
                    var creatorHandle = ""
                    val appUrl: String = trailDetails?.shareInfo?.appUrl ?: ""
                    val webUrl: String = trailDetails?.shareInfo?.webUrl ?: ""
                    val userDetails: UserModel? = model.userDetails
                    val creatorId: String = userDetails?.id ?: "-1"
                    val handle = model.userDetails?.handle
                    if (handle != null) {
                        creatorHandle = handle
                    }
                    // Compares the current user id with the creator id. With no user details the
                    // creator id is "-1", so the post counts as the user's own only if
                    // getCurrentUserId also returns "-1".
                    val isOwnPost = DeviceInfo4.getCurrentUserId() == creatorId
                    val share: Share? = HandshakeConfig.handshake.data.prefetch.share
                    val defaultString = context.getString(R.string.default_share_string)
                    // Fills four placeholders in the built-in string. For example, a template
                    // "{{title}} by {{creator_handle}}" with title "Hike" and handle "h1" gives
                    // "Hike by h1".
                    var defaultText: String? = defaultString.replace("{{title}}", shareTitle)
                        .replace("{{webURL}}", webUrl).replace("{{appURL}}", appUrl)
                        .replace("{{creator_handle}}", creatorHandle)
                    val instagramText: String?
                    val whatsappText: String?
                    if (share == null) {
                        instagramText = defaultText
                        whatsappText = instagramText
                    } else {
                        var configuredText: String? = null
                        // For the user's own post, the single scheduled template fills all three
                        // texts. When that template is absent, whatsappText and instagramText are
                        // null and defaultText keeps the built-in string.
                        if (isOwnPost) {
                            whatsappText = share.self?.scheduled?.let {
                                it.replace("{{title}}", shareTitle).replace("{{webURL}}", webUrl)
                                    .replace("{{appURL}}", appUrl).replace("{{creator_handle}}", creatorHandle)
                            }
                            instagramText = share.self?.scheduled?.let {
                                it.replace("{{title}}", shareTitle).replace("{{webURL}}", webUrl)
                                    .replace("{{appURL}}", appUrl).replace("{{creator_handle}}", creatorHandle)
                            }
                            val scheduled = share.self?.scheduled
                            if (scheduled != null) {
                                configuredText = scheduled.replace("{{title}}", shareTitle).replace("{{webURL}}", webUrl)
                                    .replace("{{appURL}}", appUrl).replace("{{creator_handle}}", creatorHandle)
                            }
                        } else {
                            // For someone else's post, each app text has its own template and
                            // configuredText comes from others.default. Any absent template leaves
                            // that app's text null.
                            whatsappText = share.others?.whatsapp?.let {
                                it.replace("{{title}}", shareTitle).replace("{{webURL}}", webUrl)
                                    .replace("{{appURL}}", appUrl).replace("{{creator_handle}}", creatorHandle)
                            }
                            instagramText = share.others?.instagram?.let {
                                it.replace("{{title}}", shareTitle).replace("{{webURL}}", webUrl)
                                    .replace("{{appURL}}", appUrl).replace("{{creator_handle}}", creatorHandle)
                            }
                            val othersDefault = share.others?.default
                            if (othersDefault != null) {
                                configuredText = othersDefault.replace("{{title}}", shareTitle).replace("{{webURL}}", webUrl)
                                    .replace("{{appURL}}", appUrl).replace("{{creator_handle}}", creatorHandle)
                            }
                        }
                        // When a share config exists, the text comes from it. The built-in
                        // string stays when the matching template is absent.
                        defaultText = configuredText ?: defaultText
                    }
                    // This base intent carries the text converted from HTML to plain text and
                    // becomes the chooser's main target. The per-app LabeledIntents built below
                    // get the unconverted text instead.
                    val intent = Intent()
                    intent.action = "android.intent.action.SEND"
                    intent.putExtra("android.intent.extra.SUBJECT", shareTitle)
                    intent.putExtra("android.intent.extra.TEXT", Html.fromHtml(defaultText).toString())
                    intent.type = "text/plain"
                    val packageManager: PackageManager = context.packageManager
                    // sendIntent is used only to list every activity that accepts a plain-text
                    // SEND; each match gets its own explicit intent below.
                    val sendIntent = Intent("android.intent.action.SEND")
                    sendIntent.type = "text/plain"
                    val chooserIntent = Intent.createChooser(intent, "Share Post Link")
                    val resolveInfos: List<ResolveInfo> = packageManager.queryIntentActivities(sendIntent, 0)
                    val initialIntents = ArrayList<LabeledIntent?>()
                    // Keys are fixed names for the recognised apps and the package name for all
                    // others. Two packages matching the same substring therefore keep only the
                    // last one found, while other packages never collide.
                    val priorityMap = HashMap<String, LabeledIntent>()
                    val size = resolveInfos.size
                    for (i in 0 until size) {
                        val info = resolveInfos[i]
                        val packageName = info.activityInfo.packageName
                        // A package matching android.email gets no entry of its own. Instead, the
                        // base intent is bound to that package with setPackage.
                        if (packageName.contains("android.email")) {
                            intent.setPackage(packageName)
                        } else {
                            val targetIntent = Intent()
                            // Naming the exact component makes each chooser entry open that
                            // activity with the text chosen for it.
                            targetIntent.component = ComponentName(packageName, info.activityInfo.name)
                            targetIntent.action = "android.intent.action.SEND"
                            targetIntent.type = "text/plain"
                            targetIntent.putExtra("android.intent.extra.SUBJECT", shareTitle)
                            // The branches test package-name substrings in order, and the first
                            // hit decides the text. It is whatsappText or instagramText for two
                            // branches, appUrl for one, and defaultText for the rest.
                            if (packageName.contains("whatsapp")) {
                                targetIntent.putExtra("android.intent.extra.TEXT", whatsappText)
                                targetIntent.type = "text/plain"
                                priorityMap["whatsapp"] =
                                    LabeledIntent(targetIntent, packageName, info.loadLabel(packageManager), info.icon)
                            } else if (packageName.contains("instagram")) {
                                targetIntent.putExtra("android.intent.extra.TEXT", instagramText)
                                targetIntent.type = "text/plain"
                                priorityMap["instagram"] =
                                    LabeledIntent(targetIntent, packageName, info.loadLabel(packageManager), info.icon)
                            } else if (packageName.contains("messenger")) {
                                targetIntent.putExtra("android.intent.extra.TEXT", defaultText)
                                targetIntent.type = "text/plain"
                                priorityMap["messenger"] =
                                    LabeledIntent(targetIntent, packageName, info.loadLabel(packageManager), info.icon)
                            } else if (packageName.contains("twitter")) {
                                targetIntent.putExtra("android.intent.extra.TEXT", defaultText)
                                targetIntent.type = "text/plain"
                                priorityMap["twitter"] =
                                    LabeledIntent(targetIntent, packageName, info.loadLabel(packageManager), info.icon)
                            } else if (packageName.contains("facebook")) {
                                // Only the app link is shared here, so the caption goes to the clipboard
                                AppUtils2.copyToClipboard(context, defaultText, "Share Post")
                                ToastUtils.showToast(context, "Caption is copied to clipboard", false, false)
                                targetIntent.putExtra("android.intent.extra.TEXT", appUrl)
                                targetIntent.type = "text/plain"
                                // This entry and the docs entry go straight into initialIntents in
                                // the order found, ahead of the remaining map values.
                                initialIntents.add(
                                    LabeledIntent(targetIntent, packageName, info.loadLabel(packageManager), info.icon)
                                )
                            } else if (packageName.contains("mms")) {
                                targetIntent.putExtra("android.intent.extra.TEXT", defaultText)
                                targetIntent.type = "text/plain"
                                priorityMap["mms"] =
                                    LabeledIntent(targetIntent, packageName, info.loadLabel(packageManager), info.icon)
                            } else if (packageName.contains("com.google.android.apps.docs")) {
                                targetIntent.putExtra("android.intent.extra.TEXT", defaultText)
                                targetIntent.type = "text/plain"
                                initialIntents.add(
                                    LabeledIntent(targetIntent, packageName, info.loadLabel(packageManager), info.icon)
                                )
                            } else {
                                targetIntent.putExtra("android.intent.extra.TEXT", defaultText)
                                targetIntent.type = "text/plain"
                                priorityMap[packageName] =
                                    LabeledIntent(targetIntent, packageName, info.loadLabel(packageManager), info.icon)
                            }
                        }
                    }
                    // Move preferred apps to the front of the chooser's initial intents
                    if (priorityMap.containsKey("twitter")) {
                        // Each insert goes to index 0, so the key checked last ends up first. With
                        // both present, the list starts with the instagram entry, then the twitter
                        // entry, then the entries added during the loop.
                        initialIntents.add(0, priorityMap["twitter"])
                        // Removing the key keeps addAll below from adding the same entry a second
                        // time.
                        priorityMap.remove("twitter")
                    }
                    if (priorityMap.containsKey("facebook")) {
                        initialIntents.add(0, priorityMap["facebook"])
                        priorityMap.remove("facebook")
                    }
                    if (priorityMap.containsKey("instagram")) {
                        initialIntents.add(0, priorityMap["instagram"])
                        priorityMap.remove("instagram")
                    }
                    // The leftover entries follow in HashMap iteration order, which is not
                    // defined, so their order in the chooser can vary.
                    initialIntents.addAll(priorityMap.values)
                    // EXTRA_INITIAL_INTENTS shows these LabeledIntents in the chooser beside the
                    // targets of the base intent. Each uses the label and icon read from its
                    // ResolveInfo.
                    chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", initialIntents.toTypedArray())
                    // NEW_TASK is needed when the start comes from a context that is not an
                    // Activity.
                    chooserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(chooserIntent)
                }
            }
            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    // The menu view and the watch feed share this dialog logic through the static
                    // showTrailOptions.
                    showTrailOptions(viewModel)
                }
            }
            3 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    // Flipping isLoading fires onFieldChange for local field 0, which sets bit
                    // 0x1, so the next pass re-runs setAutoScaleText on followButton.
                    val isTitleExpanded = viewModel.isLoading
                    isTitleExpanded.set(!isTitleExpanded.get())
                }
            }
        }
    }

    /**
     * Returns true while any bit is set, including the starting -1 and the 0x80 from init, until
     * executeBindings clears the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Overwrites the flags rather than adding to them, setting exactly 0x80. That is enough,
     * because every write mask in executeBindings contains that bit.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 128L
        }
        requestRebind()
    }

    /**
     * Maps each registered local field id 0 to 5 to bits 0x1 to 0x20. Only fieldId 0, which the
     * data binding library sends for a change of the whole observable, marks the field dirty. Any
     * other property id, or an unknown local field id, returns false and leaves the flags alone. A
     * true result is what lets the library schedule the rebind.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        var changed = false
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1L
                        changed = true
                    }
                }
                return changed
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2L
                        changed = true
                    }
                }
                return changed
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 4L
                        changed = true
                    }
                }
                return changed
            }
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 8L
                        changed = true
                    }
                }
                return changed
            }
            4 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                        changed = true
                    }
                }
                return changed
            }
            5 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x20L
                        changed = true
                    }
                }
                return changed
            }
            else -> return false
        }
    }

    /**
     * Accepts only variable id 98, the id that setViewModel also announces. The cast throws
     * ClassCastException for a value of another type. A false result tells the caller that this
     * binding does not use the id.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (98 == variableId) {
            setViewModel(variable as TrailNudgeViewModel?)
            return true
        }
        return false
    }

    companion object {
        // Binding slots of views that have ids but no bound expressions
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Slots 15 to 32 follow the 15 bound views, which fills the 33 slots passed to
         * mapBindings. Three of them, 23, 24 and 30, are also handed to the superclass.
         */
        init {
            sViewsWithIds.put(R.id.guideline_vertical_start, 15)
            sViewsWithIds.put(R.id.guideline_vertical_one_third, 16)
            sViewsWithIds.put(R.id.guideline_vertical_end_one_third, 17)
            sViewsWithIds.put(R.id.guideline_horizontal_one_third, 18)
            sViewsWithIds.put(R.id.guideline_horizontal_end_one_third, 19)
            sViewsWithIds.put(R.id.tv_followers, 20)
            sViewsWithIds.put(R.id.barrier1, 21)
            sViewsWithIds.put(R.id.ll_follow, 22)
            sViewsWithIds.put(R.id.tv_follow, 23)
            sViewsWithIds.put(R.id.tv_following, 24)
            sViewsWithIds.put(R.id.tv_love_count, 25)
            sViewsWithIds.put(R.id.tv_comment_count, 26)
            sViewsWithIds.put(R.id.iv_comment, 27)
            sViewsWithIds.put(R.id.extra_chips_cl, 28)
            sViewsWithIds.put(R.id.guideline, 29)
            sViewsWithIds.put(R.id.productRelatedViews, 30)
            sViewsWithIds.put(R.id.ic_cal, 31)
            sViewsWithIds.put(R.id.sched_tv, 32)
        }

        /**
         * The trail's options (this page's options button, the watch feed's card "more"): inside WatchContainerFragment
         * the combined report and language dialog, elsewhere the own-trail or report list.
         */
        @JvmStatic
        fun showTrailOptions(viewModel: TrailNudgeViewModel) {
            // The fragment comes from the view model's provider on each call, so the parent check
            // below reflects where that fragment sits at the moment of the click.
            val fragment: Fragment = viewModel.fragmentProvider.invoke()
            if (fragment.parentFragment is WatchContainerFragment) {
                val callbacks = ReportAndLanguageChangeClickHolder(
                    LanguageSwitchClickAction(fragment),
                    ReportDialogViewModelCallback(viewModel, fragment, viewModel)
                )
                var stateHolder: LoginLauncher? = null
                if (fragment is WatchFragment) {
                    stateHolder = fragment.guestChecker
                }
                // With no guestChecker, which is the case for any fragment other than
                // WatchFragment, guest mode is taken as true and inactive is false. A
                // WatchFragment that is not in guest mode gives true.
                val inactive = !(if (stateHolder != null) stateHolder.isGuestMode() else true)
                ReportAndLanguageChangeDialog.newInstance(inactive, callbacks)
                    .show(fragment.childFragmentManager, "ReportAndLanguageChangeDialog")
            } else {
                // requireActivity and requireContext throw IllegalStateException when the fragment
                // is not attached.
                val activity = fragment.requireActivity()
                val context: Context = fragment.requireContext()
                val model = viewModel.trailModel.get()
                // One flag, starting true, is handed to both the dismiss listener and the item
                // listener, so each sees what the other sets.
                val dismissFlag = Ref.BooleanRef()
                dismissFlag.element = true
                val userDetails: UserModel? = model.userDetails
                val isOwnPost = DeviceInfo4.isCurrentUser(userDetails?.id)
                val items: Array<String>
                // The item listener receives the clicked position, so the order of these four
                // strings is what it works from.
                if (isOwnPost) {
                    items = arrayOf(
                        context.getString(R.string.edit_post),
                        context.getString(R.string.delete_vlog),
                        context.getString(R.string.share_vlog),
                        context.getString(R.string.upload_thumbnail)
                    )
                } else {
                    // The single report entry reads its string from Selravo.context instead of the
                    // fragment context.
                    items = arrayOf(Selravo.context.getString(R.string.report_word))
                }
                val builder = AlertDialog.Builder(context, R.style.CustomShapeDialogBox)
                val dismissListener = MenuDismissListener(dismissFlag, viewModel)
                builder.setOnDismissListener(dismissListener)
                if (isOwnPost) {
                    // The listener is chosen to match the item array built above, so the own-post
                    // check must stay the same for both.
                    builder.setItems(items, TrailDialogClickListener2(model, dismissFlag, viewModel, activity, context))
                } else {
                    builder.setItems(items, OtherPostMenuClickListener(dismissFlag, viewModel, context, activity, model))
                }
                builder.create().show()
            }
        }
    }
}
