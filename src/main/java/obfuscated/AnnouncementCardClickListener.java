/*
 * Handles a tap on one announcement card. It looks up the card at the stored position and logs an
 * ITEM_CLICK analytics bundle describing the banner and the current page. It then picks a
 * destination from the card's screen type and passes the card's target id to it. Destinations
 * include a deep-link URL, the home activity's shop, trail, create, watch and profile screens, and
 * an external browser. A screen type that no branch matches is still logged but opens nothing. The
 * owner's cards, screen and activity are all read at click time.
 */
package obfuscated;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.features.discover.DiscoverFragment;
import app.lanravo.revamp.model.AnnouncementCards;
import app.lanravo.revamp.watch.ui.WatchActivity;
import app.selravo.R;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementCardClickListener implements View.OnClickListener {
    /**
     * Adapter whose cards list, screen and activity supply everything the click needs.
     */
    public final AnnouncementCardsAdapter owner;
    /**
     * Index into owner.cards fixed when the listener is built; the click uses whatever card sits
     * at that index when it fires, and an index past the list's end throws.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        AnnouncementCardsAdapter owner = this.owner;
        int position = this.position;
        // Throws NullPointerException when no adapter was given, before anything is logged or
        // opened.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        AnnouncementCards cards = (AnnouncementCards) owner.cards.get(position);
        AppScreen page = owner.screen;
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsKey.item_name.name(), TrimPathTypeHelper.trackingName(101));
        bundle.putString(AnalyticsKey.current_page_name.name(), page.getDisplayName());
        bundle.putString("banner_target_id", cards.getTargetId());
        bundle.putString("banner_screen_type", cards.getScreenType());
        AnalyticsLogger3 analytics = AnalyticsLogger3.instance;
        String viewContentUrl = cards.getViewContentUrl();
        // A null content URL here, or a null image below, makes these checks throw
        // NullPointerException, so the click ends before the event is sent or any screen opens.
        Intrinsics.checkNotNullExpressionValue(viewContentUrl, "announcementCard.viewContentUrl");
        analytics.putChunkedString(bundle, "banner_content_url", viewContentUrl);
        String image = cards.getImage();
        Intrinsics.checkNotNullExpressionValue(image, "announcementCard.image");
        analytics.putChunkedString(bundle, "banner_url", image);
        bundle.putString("banner_id", cards.getBannerId());
        bundle.putString("banner_name", cards.getBannerName());
        bundle.putString("banner_description", cards.getBannerDescription());
        // The event is sent before dispatch, so it is recorded for every screen type, including
        // ones no branch handles.
        analytics.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);
        // Pages are compared by display name, and only a click on the Discover page sets the
        // click-source flag.
        if (Intrinsics.areEqual(owner.screen.getDisplayName(), AppScreen.DISCOVER.getDisplayName())) {
            DiscoverFragment.Companion.setClickSource(true);
        }
        AnnouncementCards cards1 = (AnnouncementCards) owner.cards.get(position);
        String screenType = cards1.getScreenType();
        // The first six screen types are matched with StringUtils2.equals and a true flag;
        // TRAIL_CATEGORY_ID, FEED_CONFIG and PROFILE below use exact Intrinsics.areEqual matches.
        if (StringUtils2.equals(screenType, "WEB", true)) {
            AppUtils2.openDeepLinkUrl(owner.activity, cards1.getTargetId());
        } else if (StringUtils2.equals(screenType, "SHOP", true)) {
            Context context = owner.activity;
            String targetId = cards1.getTargetId();
            Dialog loadingDialog = AppUtils2.loadingDialog;
            Intent intent = new Intent(context, HomeGenericActivity.class);
            // CLEAR_TASK together with NEW_TASK finishes the activities in the current task and
            // starts the home activity as the new root; it gets the shop type and the target
            // through the two deep-linking extras.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("DEEP_LINKING_TYPE", "SHOP");
            intent.putExtra("DEEP_LINKING_TARGET", targetId);
            context.startActivity(intent);
        } else if (StringUtils2.equals(screenType, "TRAIL", true)) {
            AppUtils2.openTrail(owner.activity, cards1.getTargetId(), 0);
        } else if (StringUtils2.equals(screenType, "CREATE", true)) {
            Activity activity = owner.activity;
            String targetId = cards1.getTargetId();
            Dialog loadingDialog = AppUtils2.loadingDialog;
            Throwable e;
            try {
                // When isAboveApi23() is true the capture screen is reached by reflection;
                // otherwise the create screen is opened directly with the target id.
                if (HandshakeConfig.isAboveApi23()) {
                    // Online, a loader class found by name is instantiated and started with the
                    // application instance, then the capture activity, also found by name, is
                    // launched with the target as trailId; offline nothing opens and the return
                    // still skips the fallback.
                    if (NetworkUtils.isConnected()) {
                        ((AppLoader) Class.forName("com.veltatix.sdkdemo.MSAppLoaderImpl").newInstance())
                                .initMSApplication(Selravo.getInstance2());
                        Intent intent = new Intent(activity,
                                Class.forName("com.veltatix.sdkdemo.douvideo.capture.SelravoVideoCaptureActivity"));
                        intent.putExtra("trailId", targetId);
                        activity.startActivity(intent);
                    }
                    return;
                }
                // A blank target id is replaced with an empty string before the create screen
                // opens.
                AppUtils2.openCreateActivity(activity, !ChatExtensionsKt.isNonBlankString(targetId) ? "" : targetId, "");
                return;
            } catch (ClassNotFoundException ex) {
                e = ex;
            } catch (IllegalAccessException ex) {
                e = ex;
            } catch (InstantiationException ex) {
                e = ex;
            }
            // A failed class lookup, access or instantiation is only printed; no screen opens and
            // the click ends normally, while other exceptions propagate.
            e.printStackTrace();
        } else if (StringUtils2.equals(screenType, "PYMF", true)) {
            Activity activity = owner.activity;
            // Only a HomeGenericActivity host can open this screen; any other activity ignores the
            // click, as in the FEED_CONFIG and PROFILE branches.
            if (activity instanceof HomeGenericActivity) {
                ((HomeGenericActivity) activity).openPymfWatch(null);
            }
        } else if (StringUtils2.equals(screenType, "EXTERNAL", true)) {
            try {
                // Custom tabs are tried first; if that throws, a plain ACTION_VIEW intent for the
                // same target is tried instead.
                CustomTabsLauncher.openUrl(owner.activity, cards1.getTargetId());
            } catch (Exception e) {
                e.getMessage();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(cards1.getTargetId()));
                // Checking for a handler first avoids ActivityNotFoundException; when no app can
                // view the URL, a browser-not-found toast is shown.
                if (intent.resolveActivity(owner.activity.getPackageManager()) != null) {
                    owner.activity.startActivity(intent);
                } else {
                    Context context = owner.activity;
                    AppUtils5.showToast(context, context.getString(R.string.browser_not_found), false, true);
                }
            }
        } else if (Intrinsics.areEqual(screenType, "TRAIL_CATEGORY_ID")) {
            Intent intent = new Intent(owner.activity, WatchActivity.class);
            String targetId = cards1.getTargetId();
            Intrinsics.checkNotNullExpressionValue(targetId, "anCard.targetId");
            // A target id that does not parse is passed as null, and the extra key contains a
            // space, so any reader has to use that exact spelling.
            intent.putExtra("category id", StringUtils2.toNumberOrNull(targetId));
            // The source is always Discovery, even when the adapter sits on another page.
            intent.putExtra("FROM_WHICH_SCREEN", FeedSource.DISCOVERY);
            owner.activity.startActivity(intent);
        } else if (Intrinsics.areEqual(screenType, "FEED_CONFIG")) {
            Activity activity = owner.activity;
            if (activity instanceof HomeGenericActivity) {
                HomeGenericActivity homeActivity = (HomeGenericActivity) activity;
                String targetId = cards1.getTargetId();
                Objects.requireNonNull(homeActivity);
                // The target is stored globally in Selravo.feedConfigId before the watch fragment is
                // shown.
                Selravo.feedConfigId = targetId;
                // This intent is never started; it only collects extras, which go to the home
                // activity as a fragment result for the watch fragment.
                Intent intent = new Intent();
                intent.putExtra("source", 0);
                intent.putExtra("notification_config_id", targetId);
                intent.putExtra("IS_DEEP_LINK_TRAIL", false);
                intent.putExtra("activeBottomNavigation", true);
                intent.putExtra("animateView", (String) null);
                intent.putExtra("load_more_trails", true);
                intent.putExtra("app behaviour", AutoLaunchType.ALWAYS.getValue());
                // The theme is switched and watchContainerTag is set before onFragmentResult
                // receives the collected extras.
                homeActivity.setBlackTheme2();
                intent.putExtra("WATCH_FRAGMENT_TAG", "WatchFragment");
                Bundle extras = intent.getExtras();
                homeActivity.watchContainerTag = "WatchFragment";
                homeActivity.onFragmentResult("WatchFragment", extras);
            }
        } else if (Intrinsics.areEqual(screenType, "PROFILE")) {
            Activity activity = owner.activity;
            if (activity instanceof HomeGenericActivity) {
                ((HomeGenericActivity) activity).openUserProfile2(cards1.getTargetId(), false);
            }
        }
    }

    /**
     * Stores both values unchecked, so a null owner fails only when the card is clicked.
     */
    public AnnouncementCardClickListener(AnnouncementCardsAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
