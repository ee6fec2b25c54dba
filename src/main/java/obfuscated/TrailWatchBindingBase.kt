/*
 * Declares the overlay's views as constructor properties marked @JvmField, so Java code reads them
 * as plain public fields with no getters. The guide, llGuidedSwipe, llTenSecSkip and product parts
 * are ViewStubProxy values, whose views exist only once the stub is inflated. The 14 passed to
 * ViewDataBinding is its count of locally observed fields. The four nullable variables are held as
 * mutable fields beside abstract setters the implementation supplies, and topBar and centerControl
 * are looked up on demand.
 */
package obfuscated

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.selravo.R
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import app.lanravo.revamp.trellcash.UserStreakInfo
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.progressindicator.CircularProgressIndicator
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Binding base of trail_layout (the trail page's overlay: author, follow, like/comment/share,
 * streak, guide stubs, product widget stub). TrailWatchBinding is its implementation; the views
 * come in the order of its super call, and its four variables are kept here.
 */
abstract class TrailWatchBindingBase(
    bindingComponent: Any?,
    root: View,
    @JvmField val streakContainer: ConstraintLayout,
    @JvmField val guidedUiOverlay: ViewStubProxy,
    @JvmField val reactionAnimation: LottieAnimationView,
    @JvmField val reactionLayout: ConstraintLayout,
    @JvmField val reactionLabel: TextView,
    @JvmField val commentIcon: ImageView,
    @JvmField val followEnabledIcon: ImageView,
    @JvmField val ivCounterCompleteAnimation: LottieAnimationView,
    @JvmField val avatarImage: CircleImageView,
    @JvmField val extraActionIcon: ImageView,
    @JvmField val shareIcon: ImageView,
    @JvmField val favIcon: ImageView,
    @JvmField val verifiedIcon: ImageView,
    @JvmField val followLayout: LinearLayout,
    @JvmField val llGuidedSwipe: ViewStubProxy,
    @JvmField val llTenSecSkip: ViewStubProxy,
    @JvmField val likeIcon: ImageView,
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val streakProgress: CircularProgressIndicator,
    @JvmField val productLayout: ViewStubProxy,
    @JvmField val productRelatedViews: Group,
    @JvmField val castCountLabel: TextView,
    @JvmField val likeCountText: TextView,
    @JvmField val streakCounterText: TextView,
    @JvmField val userNameText: TextView,
    @JvmField val titleText: TextView,
    @JvmField val userAnimationLabel: TextView,
    @JvmField val followStatusLabel: TextView,
    @JvmField val tvGuideComment: ViewStubProxy,
    @JvmField val followGuideText: TextView,
    @JvmField val tvGuideLike: ViewStubProxy,
    @JvmField val tvGuideShare: ViewStubProxy,
    @JvmField val viewCountText: TextView
) : ViewDataBinding(bindingComponent, root, 14) {

    // Null until assigned; @JvmField keeps it a plain public field with no accessor.
    @JvmField var mTrailState: TrailNudgeViewModel? = null
    @JvmField var mClickHandler: CommentActionHandler? = null
    @JvmField var mGuidedFlag: ObservableBoolean? = null
    @JvmField var mStreakInfo: UserStreakInfo? = null

    /** The overlay's top bar and centre control: the page's tap regions (PlayerGestureListener). */
    val topBar: View get() = root.findViewById(R.id.topBar)
    // A getter-only property, so every read runs findViewById again and nothing is cached.
    val centerControl: View get() = root.findViewById(R.id.centerControl)

    // Parameter names are capitalized as declared, and each setter's type matches one of the four
    // fields above.
    abstract fun setTrailViewModel(TrailViewModel: TrailNudgeViewModel?)

    abstract fun setListener(Listener: CommentActionHandler?)

    abstract fun setFollowEnabled(FollowEnabled: ObservableBoolean?)

    abstract fun setStreakInfo(StreakInfo: UserStreakInfo?)
}
