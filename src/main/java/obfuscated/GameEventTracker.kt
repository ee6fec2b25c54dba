package obfuscated

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import app.lanravo.scene.games.list.GameEntity
import app.lanravo.scene.games.play.GamePlayActivity
import app.lanravo.scene.games.sharegamelink.ShareGameLinkBottomSheetFragment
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
 * Holds the image loading hooks, descriptor helpers, referral model mappers and game analytics
 * events in one singleton.
 */
object GameEventTracker : BaseChannel,
   MutationObserver {
  /**
   * Both descriptor callbacks are no-ops.
   */
  override fun c(classDescriptor: mt0) {

  }

  override fun e(descriptor: mt0) {

  }

  /**
   * Same request as b() except for the extra r() step in the chain.
   */
  override fun a(context: Context, width: Int, height: Int, imageView: ImageView, uri: Uri) {
    com.bumptech.glide.a_2.d(context).f(context).i(uri).A(width, height).D(s86.HIGH).r().a0(imageView)
  }

  override fun b(context: Context, width: Int, height: Int, imageView: ImageView, uri: Uri) {
    com.bumptech.glide.a_2.d(context).f(context).i(uri).A(width, height).D(s86.HIGH).a0(imageView)
  }

  /**
   * d() and f() build identical requests, and both apply the same size to width and height.
   */
  override fun d(context: Context, size: Int, placeholder: Drawable?, imageView: ImageView, uri: Uri) {
    com.bumptech.glide.a_2.d(context).f(context).i(uri).C(placeholder).A(size, size).f().a0(imageView)
  }

  override fun f(context: Context, size: Int, placeholder: Drawable?, imageView: ImageView, uri: Uri) {
    com.bumptech.glide.a_2.d(context).f(context).i(uri).C(placeholder).A(size, size).f().a0(imageView)
  }

  /**
   * The when has no else branch, so identity() can only yield these two types. An si2 gives its
   * `p`. Anything else is returned unchanged.
   */
  @JvmStatic
  fun ValueKey.expandedDescriptor(): AbstractAnnotatedType {
    val descriptor = identity()
    return when (descriptor) {
      is si2 -> descriptor.p
      is AbstractAnnotatedType -> descriptor
    }
  }

  /**
   * Same dispatch as expandedDescriptor, but an si2 gives its `o`.
   */
  @JvmStatic
  fun ValueKey.originalDescriptor(): AbstractAnnotatedType {
    val descriptor = identity()
    return when (descriptor) {
      is si2 -> descriptor.o
      is AbstractAnnotatedType -> descriptor
    }
  }

  /**
   * Never returns. Any call throws an AssertionError that lists the given types.
   */
  fun createIntersectionType(types: Collection<ValueKey>): ValueKey =
      throw AssertionError("There should be no intersection type in existing descriptors, but found: " + types.joinToString())

  @JvmStatic
  fun InviteTaskEntity.toInviteTaskModel(): InviteTaskModel {
    // Arguments are positional and must follow the InviteTaskModel constructor order.
    return InviteTaskModel(completed, completedAt, name, reward)
  }

  /**
   * Only task1 and task2 are copied, and each is rebuilt from its reward and stepName.
   */
  @JvmStatic
  fun MilestoneConfigEntity.toMilestoneConfigResponse(): MilestoneConfigResponse {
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
    // Maps each invitedDetails entry one to one, so an empty list stays empty. Both tasks of each
    // invited user go through toInviteTaskModel.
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
   * Throws ClassCastException unless isAbbreviated() is true for this key.
   */
  @JvmStatic
  fun ValueKey.asAbbreviatedType(): si2 = identity() as si2

  /**
   * The "" defaults mean best_score and player_score are left out unless the caller passes a
   * non-blank value. session_id is always put, even when it is empty. multiplayer_type is added
   * only for multiplayer games with a non-blank mode.
   */
  fun logGameItemClick(
    itemName: String,
    gameEntity:GameEntity,
    score: String = "",
    bestScore: String = "",
    multiplayMode: String? = null,
    sessionId : String = ""
  ) {
    val bundle :Bundle = Bundle()
    bundle.putString(AnalyticsKey.item_name.name,itemName)
    bundle.putString(AnalyticsKey.current_page_name.name,"score_screen")
    bundle.putString("game_id",gameEntity.id)
    bundle.putString("game_code",gameEntity.code)
    bundle.putString("game_name",gameEntity.name)
    bundle.putString("game_type",getPlayerMode(gameEntity.isMultiplayer))
    bundle.putString("session_id",sessionId)
    if(!bestScore.isNullOrBlank()){
      bundle.putString("best_score",bestScore)
    }
    if(!score.isNullOrBlank()){
      bundle.putString("player_score",score)
    }
    if(gameEntity.isMultiplayer && !multiplayMode.isNullOrBlank()){
      bundle.putString("multiplayer_type",getMulitplayerType(multiplayMode))
    }
    AnalyticsLogger.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
  }

  /**
   * Same keys and rules as logGameItemClick, but logged as PAGE_LANDING with game_screen as the
   * previous page.
   */
  fun logPageLanding(
    gameEntity:GameEntity,
    score: String = "",
    bestScore: String = "",
    multiplayMode: String? = null,
    sessionId : String =""
  ) {
    val bundle: Bundle = Bundle()
    bundle.putString(AnalyticsKey.previous_page_name.name,"game_screen")
    bundle.putString(AnalyticsKey.current_page_name.name,"score_screen")
    bundle.putString("game_id",gameEntity.id)
    bundle.putString("game_code",gameEntity.code)
    bundle.putString("game_name",gameEntity.name)
    bundle.putString("game_type",getPlayerMode(gameEntity.isMultiplayer))
    bundle.putString("session_id",sessionId)
    if(!bestScore.isNullOrBlank()) {
      bundle.putString("best_score", bestScore)
    }
    if(!score.isNullOrBlank()){
      bundle.putString("player_score",score)
    }
    if(gameEntity.isMultiplayer && !multiplayMode.isNullOrBlank()){
      bundle.putString("multiplayer_type",getMulitplayerType(multiplayMode))
    }
    AnalyticsLogger.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.manual)
  }

  /**
   * Every value is put as given, with no blank checks. A null sessionId is stored as a null string
   * value.
   */
  fun logQuitGamePopupClick(
    itemName: String,
    gameEntity:GameEntity,
    gameState : String,
    gameType: String,
    multiplayerType :String,
    sessionId : String ?
  ) {
    val bundle: Bundle = Bundle()
    bundle.putString(AnalyticsKey.item_name.name,itemName)
    bundle.putString(AnalyticsKey.current_page_name.name,"quit_game_popup")
    bundle.putString("game_id",gameEntity.id)
    bundle.putString("game_code",gameEntity.code)
    bundle.putString("game_name",gameEntity.name)
    bundle.putString("game_state",gameState)
    bundle.putString("game_type",gameType)
    bundle.putString("multiplayer_type",multiplayerType)
    bundle.putString("session_id",sessionId)
    AnalyticsLogger.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
  }

  fun logShareOptionClick(
    gameEntity:GameEntity,
    shareOption: ShareGameLinkBottomSheetFragment.ShareChannel
  ) {
    val bundle: Bundle = Bundle()
    bundle.putString(AnalyticsKey.current_page_name.name,"invite_multiplayer_game_popup")
    bundle.putString("game_id",gameEntity.id)
    bundle.putString("game_code",gameEntity.code)
    bundle.putString("game_name",gameEntity.name)
    // The item name is the button name of the chosen share channel.
    bundle.putString(AnalyticsKey.item_name.name,shareOption.btnName)
    AnalyticsLogger.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
  }

  fun logStartGameClick(
    gameEntity:GameEntity,
    itemName: String
  ) {
    val bundle: Bundle = Bundle()
    bundle.putString(AnalyticsKey.item_name.name,itemName)
    bundle.putString(AnalyticsKey.current_page_name.name,"start_game")
    bundle.putString("game_id",gameEntity.id)
    bundle.putString("game_code",gameEntity.code)
    bundle.putString("game_name",gameEntity.name)
    AnalyticsLogger.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
  }

  fun logPlayWithFriendsClick(
    gameEntity: GameEntity,
    itemName: String
  ) {
    val bundle: Bundle = Bundle()
    bundle.putString(AnalyticsKey.current_page_name.name,"play_with_friends")
    bundle.putString(AnalyticsKey.item_name.name,itemName)
    bundle.putString("game_id",gameEntity.id)
    bundle.putString("game_code",gameEntity.code)
    bundle.putString("game_name",gameEntity.name)
    bundle.putString("game_type",getPlayerMode(gameEntity.isMultiplayer))
    AnalyticsLogger.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
  }

  fun logInviteFriendsClick(
    gameEntity:GameEntity,
    previousPage: String,
    inviteFriendCta: String
  ) {
    val bundle: Bundle = Bundle()
    bundle.putString(AnalyticsKey.current_page_name.name,"your_contact_screen")
    bundle.putString(AnalyticsKey.previous_page_name.name,previousPage)
    bundle.putString("game_id",gameEntity.id)
    bundle.putString("game_code",gameEntity.code)
    bundle.putString("game_name",gameEntity.name)
    bundle.putString("game_type",getPlayerMode(gameEntity.isMultiplayer))
    bundle.putString(AnalyticsKey.item_name.name,"invite_friends_cta")
    bundle.putString("invite_type",inviteFriendCta)

    AnalyticsLogger.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
  }

  /**
   * is_suggested_friend is stored as a boolean, unlike the string values in the other events.
   */
  fun logSelravoContactInvite(
    gameEntity:GameEntity,
    previousPage: String,
    type : Boolean
  ) {
    val bundle: Bundle = Bundle()
    bundle.putString(AnalyticsKey.current_page_name.name,"selravo_contact_screen")
    bundle.putString(AnalyticsKey.previous_page_name.name,previousPage)
    bundle.putString("game_id",gameEntity.id)
    bundle.putString("game_code",gameEntity.code)
    bundle.putString("game_name",gameEntity.name)
    bundle.putString("game_type",getPlayerMode(gameEntity.isMultiplayer))
    bundle.putString(AnalyticsKey.item_name.name,"invite_selravo_friends_cta")
    bundle.putBoolean("is_suggested_friend",type)

    AnalyticsLogger.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
  }

  fun logGameInviteFriends(
    gameEntity:GameEntity,
    itemName: String
  ) {
    val bundle: Bundle = Bundle()
    bundle.putString(AnalyticsKey.current_page_name.name,"game_invite_friends")
    bundle.putString(AnalyticsKey.item_name.name,itemName)
    bundle.putString("game_id",gameEntity.id)
    bundle.putString("game_code",gameEntity.code)
    bundle.putString("game_name",gameEntity.name)
    bundle.putString("game_type",getPlayerMode(gameEntity.isMultiplayer))
    AnalyticsLogger.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
  }

  /**
   * Takes raw ids rather than a GameEntity, so game_type is not sent here.
   */
  fun logGameLeaving(
    gameId: String,
    gameCode: String,
    gameName: String,
    sessionId: String?
  ) {
    val bundle: Bundle = Bundle()
    bundle.putString(AnalyticsKey.current_page_name.name, "game_screen")
    bundle.putString("game_id", gameId)
    bundle.putString("game_code", gameCode)
    bundle.putString("game_name",gameName)
    bundle.putString("session_id", sessionId)
    AnalyticsLogger.launchEvent(AnalyticsEvent.PAGE_LEAVING, bundle, ClickTrigger.manual)
  }

  /**
   * Sent with ClickTrigger.auto, like the two loading events, while the click and landing events
   * use manual.
   */
  fun logGamezopEvent(gameEntity:GameEntity, previousPage: String, gameState: String,multiplayerType:String?) {
    val bundle = Bundle()
    bundle.putString(AnalyticsKey.current_page_name.name,"game_screen")
    bundle.putString(AnalyticsKey.previous_page_name.name,previousPage)
    bundle.putString("game_id",gameEntity.id)
    bundle.putString("game_code",gameEntity.code)
    bundle.putString("game_name",gameEntity.name)
    bundle.putString("game_type",getPlayerMode(gameEntity.isMultiplayer))
    bundle.putString("game_state",gameState)
    if(gameEntity.isMultiplayer && !multiplayerType.isNullOrBlank()){
      bundle.putString("multiplayer_type",getMulitplayerType(multiplayerType))
    }
    AnalyticsLogger.launchEvent(AnalyticsEvent.GAMEZOP_EVENT, bundle, ClickTrigger.auto)
  }

  fun logLoadingFailure(pageLandingSource: String) {
    val bundle = Bundle()
    bundle.putString(AnalyticsKey.current_page_name.name,"selravo_games")
    bundle.putString("page_landing_source",pageLandingSource)
    AnalyticsLogger.launchEvent(AnalyticsEvent.LOADING_FAILURE, bundle, ClickTrigger.auto)
  }

  fun logLoadingEnd(pageLandingSource: String) {
    val bundle = Bundle()
    bundle.putString(AnalyticsKey.current_page_name.name,"selravo_games")
    bundle.putString("page_landing_source",pageLandingSource)
    AnalyticsLogger.launchEvent(AnalyticsEvent.LOADING_END, bundle, ClickTrigger.auto)
  }

  /**
   * testing_variant is added only when the variant is non-blank.
   */
  fun logSelravoGamesLanding(pageLandingSource: String, variant: String) {
    val bundle = Bundle()
    bundle.putString(AnalyticsKey.current_page_name.name,"selravo_games")
    bundle.putString("page_landing_source",pageLandingSource)
    if (!variant.isNullOrBlank()) {
      bundle.putString(AnalyticsKey.testing_variant.name, variant)
    }
    AnalyticsLogger.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.manual)
  }

  fun logGameDetailPlayWithFriends(gameEntity:GameEntity, previousPage: String) {
    val bundle: Bundle = Bundle()
    bundle.putString(AnalyticsKey.current_page_name.name,"game_detail_screen")
    bundle.putString(AnalyticsKey.item_name.name,"play_with_friends")
    bundle.putString("game_id",gameEntity.id)
    bundle.putString("game_code",gameEntity.code)
    bundle.putString("game_name",gameEntity.name)
    bundle.putString("game_type",getPlayerMode(gameEntity.isMultiplayer))
    bundle.putString(AnalyticsKey.previous_page_name.name,previousPage)
    AnalyticsLogger.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
  }

  /**
   * Unlike the other events, multiplayer_type here is not gated on gameEntity.isMultiplayer.
   */
  fun logNoMatchFound(
    gameEntity:GameEntity,
    multiplayerType: String?,
    inviteFriends: String
  ) {
    val bundle: Bundle = Bundle()
    bundle.putString(AnalyticsKey.current_page_name.name,"no_match_found")
    bundle.putString(AnalyticsKey.item_name.name,inviteFriends)
    bundle.putString("game_id",gameEntity.id)
    bundle.putString("game_code",gameEntity.code)
    bundle.putString("game_name",gameEntity.name)
    bundle.putString("game_type",getPlayerMode(gameEntity.isMultiplayer))
    if(!multiplayerType.isNullOrBlank()){
      bundle.putString("multiplayer_type",this.getMulitplayerType(multiplayerType))
    }
    AnalyticsLogger.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
  }

  /**
   * Matches the MultiplayerMode enum names exactly. A null or unknown value gives "", so
   * multiplayer_type can still be put as an empty string.
   */
  fun getMulitplayerType(type: String?):String{
    var multiplayerTypeString = ""
    if(type == GamePlayActivity.MultiplayerMode.InviteFriends.name){
      multiplayerTypeString = "invite_friends"

    } else  if(type == GamePlayActivity.MultiplayerMode.PlayWithSelravoUsers.name){
      multiplayerTypeString = "selravo_user"
    }
    return multiplayerTypeString
  }

  fun getPlayerMode(isMultiplayer: Boolean): String {
    return if (isMultiplayer) "multiplayer" else "single_player"
  }
}
