/*
 * Names the in-app broadcast kinds; NotificationCenter uses each constant's name as the Intent
 * action, so renaming one changes what receivers match.
 */
package app.lanravo.util.broadcast;

public enum NotificationType {
  UserFollowResponse,
  TrailLikeResponse,
  TryoutResponse,
  CommentResponse,
  TrailThumbnailUpdateResponse,
  TrailDeleteResponse,
  TrailNameUpdateResponse,
  ProfileUpdateResponse,
  RefreshCreateAdapter,
  MediaSelect,
  PlayBackgroundVideo,
  STOPSERVICES,
  VerifyEmailPhoneResponse,
  ChangeAppLanguage,
  BranchDeeplink,
  AppFeedbackDialog
}
