package obfuscated;

import java.util.List;

/**
 * The host of the web app's JS bridge (WebAppBridge): every call the page makes on window.Android
 * (or window.AndroidSelravo) that needs the screen is handed to these methods, under the names the
 * bridge calls them.
 */
public interface ChatEventListener {
    void onBackPressed();

    void logoutAndStartLogin();

    void refreshLinkOnLogin(String url);

    void inviteFriends();

    void onCopyInviteLink();

    void openContactSyncScreen();

    void copyToClipboard(String link, String toastMessage);

    void verifyDetails(String phoneNumber);

    void onDetailsVerified();

    void readOtp();

    void handleRefresh(boolean isEnabled);

    void openShopFromRewards(String link);

    void onSignupAndFollow(List<String> userIds);

    void openReferAndEarn();

    void openGameMilestoneScreen();

    void openChatMilestoneScreen();

    void openHealthMilestone(boolean enabled, String data);

    void openMilestonePage(String selectedGoal, String budget);

    void openCreationPage();

    void watchVideos();

    void openPlayStoreFromRewards();

    void onAccountMergeInitiated();

    void onAccountMergeCompletion();

    void onContactPermissionClick();

    void showLogin();

    void showLoginWithSource(String source);

    void openLinkInWebView(String link);

    void openDeeplink(String link);

    void enableAllowAllUrls();

    void disableAllowAllUrls();

    void onLoginUser(UserProfileResponse userProfileResponse);
}
