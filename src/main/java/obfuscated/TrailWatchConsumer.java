/*
 * Takes a pair of a trail model and a list and opens the watch screen, choosing the route by the
 * context behind the shop fragment. In a HomeGenericActivity it builds the intent, switches the
 * activity's theme and hands the intent's extras to the activity as a fragment result under a
 * fixed tag. In a WatchActivity it starts a new activity from the intent instead. Any other
 * context does nothing.
 */
package obfuscated;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.watch.model.TrailModel;
import app.lanravo.revamp.watch.ui.WatchActivity;

import java.util.ArrayList;

public final class TrailWatchConsumer implements Consumer {
    public final ShopFragment fragment;

    public TrailWatchConsumer(ShopFragment shopFragment) {
        this.fragment = shopFragment;
    }

    @Override
    public final void accept(Object obj) {
        ShopFragment shopFragment = this.fragment;
        Pair2 pair2 = (Pair2) obj;
        TrailModel trailModel = (TrailModel) pair2.getFirst();
        ArrayList arrayList = (ArrayList) pair2.getSecond();
        Context context = ContextUtils.getContext(shopFragment.contextSource);
        if (context instanceof HomeGenericActivity) {
            HomeGenericActivity homeGenericActivity = (HomeGenericActivity) context;
            Intent intent = shopFragment.buildWatchIntent(false, trailModel, arrayList);
            homeGenericActivity.setBlackTheme2();
            intent.putExtra("WATCH_FRAGMENT_TAG", "ADDITIONAL_WATCH_FRAGMENT");
            Bundle extras = intent.getExtras();
            // The same tag string is used in three places, as the intent extra, the container tag
            // and the fragment-result key, so all three must stay equal.
            homeGenericActivity.watchContainerTag = "ADDITIONAL_WATCH_FRAGMENT";
            homeGenericActivity.onFragmentResult("ADDITIONAL_WATCH_FRAGMENT", extras);
        } else if (context instanceof WatchActivity) {
            context.startActivity(shopFragment.buildWatchIntent(true, trailModel, arrayList));
        }
    }
}
