/*
 * Implements the BaseChannel and MutationObserver members and adds extension functions on ValueKey
 * and on the referral entities. Each image member builds one chain from the Context to the given
 * ImageView, passing the uri, the size and, in d and f, the placeholder. The ValueKey helpers
 * branch on identity(): an si2 is unwrapped or cast, and any other result is used as an
 * AbstractAnnotatedType. The referral mappers copy entity fields into response models, nesting
 * toInviteTaskModel for each task, and no state is kept between calls.
 */
package obfuscated

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import app.lanravo.scene.referral.data.model.InviteTaskEntity
import app.lanravo.scene.referral.data.model.InviteTaskModel
import app.lanravo.scene.referral.data.model.InvitedDetails
import app.lanravo.scene.referral.data.model.InvitedUserState
import app.lanravo.scene.referral.data.model.MilestoneConfigEntity
import app.lanravo.scene.referral.data.model.MilestoneConfigResponse
import app.lanravo.scene.referral.data.model.MilestoneSteps
import app.lanravo.scene.referral.data.model.MilestoneTask
import app.lanravo.scene.referral.data.model.ReferralStatusEntity
import app.lanravo.scene.referral.data.model.ReferralStatusResponse

/**
 * Holds the image loading hooks, descriptor helpers and referral model mappers that shared one
 * singleton with the game analytics events (GameEventTracker).
 */
object TrackerMergedHelpers : BaseChannel,
   MutationObserver {
  override fun c(classDescriptor: mt0) {

  }

  override fun e(descriptor: mt0) {

  }

  /**
   * Same chain as b with one extra r() step before the target view; width and height go to A in
   * that order.
   */
  override fun a(context: Context, width: Int, height: Int, imageView: ImageView, uri: Uri) {
    com.bumptech.glide.a_2.d(context).f(context).i(uri).A(width, height).D(s86.HIGH).r().a0(imageView)
  }

  override fun b(context: Context, width: Int, height: Int, imageView: ImageView, uri: Uri) {
    com.bumptech.glide.a_2.d(context).f(context).i(uri).A(width, height).D(s86.HIGH).a0(imageView)
  }

  /**
   * d and f build the same chain, and the single size goes to A twice, so size 96 becomes A(96,
   * 96).
   */
  override fun d(context: Context, size: Int, placeholder: Drawable?, imageView: ImageView, uri: Uri) {
    com.bumptech.glide.a_2.d(context).f(context).i(uri).C(placeholder).A(size, size).f().a0(imageView)
  }

  override fun f(context: Context, size: Int, placeholder: Drawable?, imageView: ImageView, uri: Uri) {
    com.bumptech.glide.a_2.d(context).f(context).i(uri).C(placeholder).A(size, size).f().a0(imageView)
  }

  @JvmStatic
  fun ValueKey.expandedDescriptor(): AbstractAnnotatedType {
    val descriptor = identity()
    // A when used as a value must be exhaustive, so these two cases cover every result of
    // identity(); an si2 gives p here and o in originalDescriptor.
    return when (descriptor) {
      is si2 -> descriptor.p
      is AbstractAnnotatedType -> descriptor
    }
  }

  @JvmStatic
  fun ValueKey.originalDescriptor(): AbstractAnnotatedType {
    val descriptor = identity()
    return when (descriptor) {
      is si2 -> descriptor.o
      is AbstractAnnotatedType -> descriptor
    }
  }

  /**
   * Never returns: every call throws AssertionError naming the given types, joined with ", ".
   */
  fun createIntersectionType(types: Collection<ValueKey>): ValueKey =
      throw AssertionError("There should be no intersection type in existing descriptors, but found: " + types.joinToString())

  @JvmStatic
  fun InviteTaskEntity.toInviteTaskModel(): InviteTaskModel {
    // Arguments are positional, so their order must match InviteTaskModel's constructor:
    // completed, completedAt, name, reward.
    return InviteTaskModel(completed, completedAt, name, reward)
  }

  @JvmStatic
  fun MilestoneConfigEntity.toMilestoneConfigResponse(): MilestoneConfigResponse {
    // Both steps are rebuilt field by field from steps.task1 and steps.task2, so the response
    // holds newly built MilestoneTask objects.
    return MilestoneConfigResponse(
        message,
        milestoneId,
        status,
        MilestoneSteps(
            MilestoneTask(
                steps.task1.reward,
                steps.task1.stepName
            ),
            MilestoneTask(
                steps.task2.reward,
                steps.task2.stepName
            )
        ),
        totalAmount,
        userId
    )
  }

  @JvmStatic
  fun ReferralStatusEntity.toReferralStatusResponse(): ReferralStatusResponse {
    // Gives one InvitedDetails per entry in the same order, and an empty list maps to an empty
    // list; each user's two tasks go through toInviteTaskModel.
    return ReferralStatusResponse(
        invitedDetails.map { details ->
          InvitedDetails(
              details.invitedId,
              details.invitedUserCreatedAt,
              details.invitedUserId,
              details.invitedUserImage,
              details.invitedUserName,
              details.invitedUserPhone,
              details.invitedUserEmail,
              InvitedUserState(
                  details.invitedUserState.task1.toInviteTaskModel(),
                  details.invitedUserState.task2.toInviteTaskModel(),
                  details.invitedUserState.userId
              ),
              details.invitedUserStatus
          )
        },
        message,
        status,
        userId
    )
  }

  @JvmStatic
  fun ValueKey.isAbbreviated(): Boolean = identity() is si2

  /**
   * Casts without a check and throws ClassCastException when identity() is not an si2, so test
   * isAbbreviated first.
   */
  @JvmStatic
  fun ValueKey.asAbbreviatedType(): si2 = identity() as si2
}
