/*
 * Handles a tap on the try-out icon of a nearby feed post by switching the post's wish-list state.
 * Adding plays a burst animation on the icon and sends the server update when the animation
 * starts. When it ends, the code updates the in-memory post, stores it in the local try_out table,
 * counts that table's rows and rebinds the count text and icon. Removing updates the server, the
 * model and the view at once. Nothing happens while no network is reported.
 */
package app.lanravo.ui.adapters;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.smallbang.SmallBangListener;

public class FeedAdapter$17 implements View.OnClickListener {

    public final FeedAdapter adapter;
    public final int position;
    public final FeedAdapter.NearbyFeedViewHolder holder;
    /**
     * The post model is changed in place, so any later bind that reads the same object shows the
     * new count and flag.
     */
    public final LanraVo chat;

    public FeedAdapter$17(FeedAdapter adapter, LanraVo chat, FeedAdapter.NearbyFeedViewHolder holder, int position) {
        this.adapter = adapter;
        this.chat = chat;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (NetworkManager.isNetworkAvailable(adapter.activity)) {
            FirebaseAnalyticsEvent.logEvent("HOME_NEARBY","HOME_NEARBY_POST_TRYOUT_CLICK");
            // The count is kept on the model as a string and parsed once before branching, so both
            // paths start from the same value: "4" becomes "5" on add or "3" on remove. A
            // non-numeric string throws NumberFormatException here.
            final  int wishCount = Integer.parseInt(chat.getWishListCount());
            // The flag is also a string: only "false" (any case) counts as not added, and every
            // other value takes the removal branch.
            if (chat.isWishListAdded().equalsIgnoreCase("false")) {
                adapter.smallBang.startBang(holder.tryoutImage, (float) 20, new SmallBangListener() {
                    @Override
                    public void onStart() {
                        // "1" adds the post on the server, and it is sent as the animation begins,
                        // before any local state changes.
                        adapter.managers.updateWishList(chat.getLanraVoId() ,"1");

                    }

                    @Override
                    public void onEnd() {
                        // Local changes wait for the end of the animation, so the icon is rebound
                        // only after the burst has played.
                        chat.setWishListCount(wishCount + 1 + "");
                        chat.setIsWishListAdded("true");
                        adapter.dbHelper.insertTryOutChat(chat);

                        // Counts every row of try_out after the insert above. Any exception from
                        // the query is swallowed and leaves the count at 0.
                        int mFriendCount = 0;
                        SQLiteDatabase db = adapter.dbHelper.getReadableDatabase();
                        Cursor cursor = null;
                        try {
                            String query = "SELECT  * FROM try_out";
                            cursor = db.rawQuery(query, null);
                            if (cursor != null)
                                mFriendCount = cursor.getCount();

                        } catch (Exception e) {
                        } finally {
                            // The cursor and the database are both closed whether or not the query
                            // succeeded.
                            if (cursor != null)
                                cursor.close();
                            if (db != null) db.close();
                        }

                        // Fewer than 5 stored try-outs, including the 0 left by a failed query,
                        // triggers the listener's limit callback with an empty string.
                        if (mFriendCount < 5) {
                            adapter.postListener.onWishListLimit("");
                        }
                        FeedAdapter.bindWishList(adapter, chat, holder.wishListCountText, holder.tryoutImage);
                    }
                });
            } else {
                // "0" removes the post on the server. Here the model and view change immediately,
                // with no animation.
                adapter.managers.updateWishList(chat.getLanraVoId() ,"0");
                chat.setWishListCount(wishCount - 1 + "");
                chat.setIsWishListAdded("false");
                FeedAdapter.bindWishList(adapter, chat, holder.wishListCountText, holder.tryoutImage);
            }
        }
    }
}
