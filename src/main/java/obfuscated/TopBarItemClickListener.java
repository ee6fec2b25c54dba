package obfuscated;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.lanravo.revamp.activity.browser.BrowserActivity;
import app.selravo.handshake.app.model.ClickAction;
import app.selravo.handshake.app.model.TopBarItem;

/**
 * One item of the handshake's top bar on the profile tab: INTERNAL_WEB opens its url in the in-app browser,
 * INTERNAL_DEEPLINK opens it as one of the app's own links, EXTERNAL with whichever app handles it. The user id
 * placeholder in the url is filled in first. The profile tab and the home tab (HomeFragment) build one per item.
 */
public final class TopBarItemClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final TopBarItem item;

    public TopBarItemClickListener(Fragment fragment, TopBarItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.fragment.requireContext();
        if (this.item.getEvent() != null) {
            AnalyticsLogger.logEvent("User Profile", this.item.getEvent());
        }
        if (this.item.getClickAction() == ClickAction.INTERNAL_WEB) {
            Bundle bundle = new Bundle();
            bundle.putString("DEEP_LINKING_TARGET", app.lanravo.util.Utils.replaceUserId(this.item.getUrl()));
            Navigator.startActivityIfOnline(context, BrowserActivity.class, bundle);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, app.lanravo.util.Utils.buildUserUri(this.item.getUrl()));
        if (this.item.getClickAction() == ClickAction.INTERNAL_DEEPLINK) {
            intent.setPackage(context.getPackageName());
        }
        context.startActivity(intent);
    }
}
