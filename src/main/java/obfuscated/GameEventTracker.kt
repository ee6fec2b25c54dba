/*
 * Turns game-screen user actions and loading milestones into analytics events. Each method builds
 * a fresh Bundle of string keys, nearly always a current page name and, where a GameEntity is
 * given, its id, code and name. It then passes the Bundle to AnalyticsLogger3.instance.launchEvent
 * with an event type and a trigger: manual for clicks and landings, auto for the Gamezop and
 * loading events. Optional values are added only when not blank. getPlayerMode and
 * getMulitplayerType turn flags and mode names into the reported strings. The object holds no
 * state, so calls need no order.
 */
package obfuscated

import android.os.Bundle
import app.lanravo.scene.games.list.GameEntity
import app.lanravo.scene.games.play.GamePlayActivity
import app.lanravo.scene.games.sharegamelink.ShareGameLinkBottomSheetFragment

/**
 * The game screens' analytics events, injected into them as gameAnalytics. (The image loading hooks,
 * descriptor helpers and referral model mappers that shared this singleton stand in
 * TrackerMergedHelpers.)
 */
object GameEventTracker {
  /**
   * Logs a click on the score screen. The empty-string defaults for score and bestScore mean
   * "omit": with score "120" and bestScore "", only player_score is added.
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
    // game_type comes from the entity's flag, so true gives "multiplayer" and false gives
    // "single_player".
    bundle.putString("game_type",getPlayerMode(gameEntity.isMultiplayer))
    // session_id is put even when it is the empty default, unlike the scores below.
    bundle.putString("session_id",sessionId)
    if(!bestScore.isNullOrBlank()){
      bundle.putString("best_score",bestScore)
    }
    if(!score.isNullOrBlank()){
      bundle.putString("player_score",score)
    }
    // multiplayer_type needs both a multiplayer game and a non-blank mode. A mode matching neither
    // MultiplayerMode name is still put, as an empty string.
    if(gameEntity.isMultiplayer && !multiplayMode.isNullOrBlank()){
      bundle.putString("multiplayer_type",getMulitplayerType(multiplayMode))
    }
    AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
  }

  /**
   * Builds the same game and score fields as logGameItemClick, but has no item_name, fixes the
   * previous page as "game_screen", and sends PAGE_LANDING.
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
    AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.manual)
  }

  /**
   * Every value is put as given: game_type and multiplayer_type are not passed through
   * getPlayerMode or getMulitplayerType, and a null sessionId has no blank check.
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
    AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
  }

  /**
   * The item name is the chosen share channel's btnName, so renaming a channel button changes what
   * is reported.
   */
  fun logShareOptionClick(
    gameEntity:GameEntity,
    shareOption: ShareGameLinkBottomSheetFragment.ShareChannel
  ) {
    val bundle: Bundle = Bundle()
    bundle.putString(AnalyticsKey.current_page_name.name,"invite_multiplayer_game_popup")
    bundle.putString("game_id",gameEntity.id)
    bundle.putString("game_code",gameEntity.code)
    bundle.putString("game_name",gameEntity.name)
    bundle.putString(AnalyticsKey.item_name.name,shareOption.btnName)
    AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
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
    AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
  }

  /**
   * Reports a play-with-friends click along with the game's single or multiplayer mode.
   */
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
    AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
  }

  /**
   * item_name is fixed as "invite_friends_cta", and the caller's inviteFriendCta is reported under
   * invite_type instead.
   */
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

    AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
  }

  /**
   * The suggested-friend flag is stored with putBoolean. It is the only non-string value this
   * object puts in a Bundle.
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

    AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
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
    AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
  }

  /**
   * Takes raw strings rather than a GameEntity, so this PAGE_LEAVING event has no game_type.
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
    AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.PAGE_LEAVING, bundle, ClickTrigger.manual)
  }

  /**
   * Uses the auto trigger, unlike the click events. The multiplayer_type rule matches
   * logGameItemClick.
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
    AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.GAMEZOP_EVENT, bundle, ClickTrigger.auto)
  }

  /**
   * logLoadingFailure and logLoadingEnd send the same payload and differ only in event type.
   */
  fun logLoadingFailure(pageLandingSource: String) {
    val bundle = Bundle()
    bundle.putString(AnalyticsKey.current_page_name.name,"selravo_games")
    bundle.putString("page_landing_source",pageLandingSource)
    AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.LOADING_FAILURE, bundle, ClickTrigger.auto)
  }

  fun logLoadingEnd(pageLandingSource: String) {
    val bundle = Bundle()
    bundle.putString(AnalyticsKey.current_page_name.name,"selravo_games")
    bundle.putString("page_landing_source",pageLandingSource)
    AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.LOADING_END, bundle, ClickTrigger.auto)
  }

  /**
   * variant is a non-null String, so the isNullOrBlank check only leaves out empty or whitespace
   * variants.
   */
  fun logSelravoGamesLanding(pageLandingSource: String, variant: String) {
    val bundle = Bundle()
    bundle.putString(AnalyticsKey.current_page_name.name,"selravo_games")
    bundle.putString("page_landing_source",pageLandingSource)
    // testing_variant is added only for a non-blank variant.
    if (!variant.isNullOrBlank()) {
      bundle.putString(AnalyticsKey.testing_variant.name, variant)
    }
    AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.manual)
  }

  /**
   * item_name is fixed as "play_with_friends", and the caller supplies the previous page.
   */
  fun logGameDetailPlayWithFriends(gameEntity:GameEntity, previousPage: String) {
    val bundle: Bundle = Bundle()
    bundle.putString(AnalyticsKey.current_page_name.name,"game_detail_screen")
    bundle.putString(AnalyticsKey.item_name.name,"play_with_friends")
    bundle.putString("game_id",gameEntity.id)
    bundle.putString("game_code",gameEntity.code)
    bundle.putString("game_name",gameEntity.name)
    bundle.putString("game_type",getPlayerMode(gameEntity.isMultiplayer))
    bundle.putString(AnalyticsKey.previous_page_name.name,previousPage)
    AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
  }

  /**
   * The inviteFriends argument becomes item_name.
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
    // Unlike the other multiplayer checks, this one does not look at gameEntity.isMultiplayer, so
    // a single-player game can still get multiplayer_type.
    if(!multiplayerType.isNullOrBlank()){
      bundle.putString("multiplayer_type",this.getMulitplayerType(multiplayerType))
    }
    AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
  }

  /**
   * Compares the input to the MultiplayerMode constant names: "InviteFriends" gives
   * "invite_friends" and "PlayWithSelravoUsers" gives "selravo_user". null or any other string
   * gives "".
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
