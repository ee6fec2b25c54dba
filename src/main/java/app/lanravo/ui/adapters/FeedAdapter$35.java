/*
 * Builds the horizontal strip of thumbnails for a trail in a mini trail card, inflating one row
 * per slot into holder.postLayout. Whether the viewer owns the tale decides the layout: owners get
 * trailing "add post" tiles, while other viewers see only posts, with a "+N" overlay on the last
 * one. Image loads and view attachment are posted through runOnUiThread, so run can be called off
 * the main thread. Tapping a thumbnail opens the trail story list at a computed index, and tapping
 * an add tile opens CreateTaleActivity for this trail.
 */
package app.lanravo.ui.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.lanravo.R;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.model.beans.Tale;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.ui.activities.CreateTaleActivity;
import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import obsfuctaed.UiHelper;

public class FeedAdapter$35 implements Runnable {

    public final FeedAdapter adapter;
    public final Tale tale;
    public final FeedAdapter.MiniTrailViewHolder holder;

    public FeedAdapter$35(FeedAdapter adapter, Tale tale, FeedAdapter.MiniTrailViewHolder holder) {
        this.adapter = adapter;
        this.tale = tale;
        this.holder = holder;
    }

    @Override
    public void run() {
        // Ownership is a case-insensitive match of the logged-in user id with the tale author's
        // id. The result is stored on the adapter, so each run overwrites it for the next tale.
        adapter.isFeedVisible = SPUtils.getUserId().equalsIgnoreCase(tale.user.getUserId());

        // One params object, wrap-content wide and match-parent tall, is shared by every row of
        // this strip.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);

        int count = tale.lanraVoArrayList.size();

        // Owners get at least 3 slots, or one extra slot once there are 3 or more posts. For
        // example, 1 post gives 3 slots (2 add tiles), 0 posts gives 3 add tiles and 4 posts gives
        // 5 slots (1 add tile). For other viewers the slot count equals the post count.
        if (adapter.isFeedVisible) {
            if (count < 3) {
                // id is the shortfall below 3, so adding it brings count to exactly 3.
                int id = 3 - count;
                count = count + id;
            } else {
                count = count + 1;
            }
        }

        for (int i = 0; i < count; i++) {
            final int position = i;
            final View row = LayoutInflater.from(adapter.activity).inflate(R.layout.layout_image_row, holder.postLayout, false);
            RelativeLayout mediaLayout = row.findViewById(R.id.mediaLayout);
            final ImageView thumbImage = row.findViewById(R.id.thumbImageView);
            ImageView lanraVoVideoIcon = row.findViewById(R.id.lanraVoVideoIcon);
            TextView locationTextView = row.findViewById(R.id.locationTextView);
            LinearLayout locationLayout = row.findViewById(R.id.locationLayout);
            TextView streamCountTextView = row.findViewById(R.id.morePostCountTextview);
            RelativeLayout addPostLayout = row.findViewById(R.id.addPostLayout);
            CardView cardView = row.findViewById(R.id.card_view);

            // The first slot gets 20dp on the left and 10dp on the right, the last slot 20dp on
            // the right and middle slots 10dp on the right. A single slot takes only the first
            // branch.
            if (i == 0) {
                row.setPadding(Utils.dpToPx(20), 0, Utils.dpToPx(10), 0);
            } else if (i == (count - 1)) {
                row.setPadding(0, 0, Utils.dpToPx(20), 0);
            } else {
                row.setPadding(0, 0, Utils.dpToPx(10), 0);
            }

            row.setLayoutParams(params);
            mediaLayout.setVisibility(View.VISIBLE);

            if (!adapter.isFeedVisible) {
                // For a viewer who does not own the tale, the last slot shows the count of later
                // posts and queues the after image as its thumbnail.
                if (tale.trail.afterCount > 0 && (i == count - 1)) {
                    if (tale.trail.afterCount == 1) {
                        // The wording follows the count: an afterCount of 1 reads "+ 1 Post" and 4
                        // reads "+ 4 Posts".
                        streamCountTextView.setText(UiHelper.createStringBuilder("+ ").append(tale.trail.afterCount).append(" Post").toString());
                    } else {
                        streamCountTextView.setText(UiHelper.createStringBuilder("+ ").append(tale.trail.afterCount).append(" Posts").toString());
                    }
                    streamCountTextView.setVisibility(View.VISIBLE);
                    locationLayout.setVisibility(View.GONE);
                    if (StringUtils.isValid(tale.trail.afterImage)) {
                        adapter.activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Utils.loadPlaceholderImage(thumbImage, tale.trail.afterImage);
                            }
                        });
                    }
                    lanraVoVideoIcon.setVisibility(View.GONE);
                } else {
                    locationLayout.setVisibility(View.VISIBLE);
                    streamCountTextView.setVisibility(View.GONE);
                }
                thumbImage.setVisibility(View.VISIBLE);
                try {
                    // Any exception while binding this post is ignored, and the row keeps whatever
                    // its layout defaults show.
                    final LanraVo lanraVo = tale.lanraVoArrayList.get(i);
                    locationTextView.setText(lanraVo.getCheckInLocation());
                    if (StringUtils.isValid(lanraVo.getLanraVoImage())) {
                        adapter.activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Utils.loadPlaceholderImage(thumbImage, lanraVo.getLanraVoImage());
                            }
                        });
                        // The video icon is changed only when the post has a valid image and a
                        // non-null isVideo, and "true" in any case shows it.
                        if (lanraVo.isVideo != null) {
                            if (lanraVo.isVideo.equalsIgnoreCase("true")) {
                                lanraVoVideoIcon.setVisibility(View.VISIBLE);
                            } else {
                                lanraVoVideoIcon.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (final Exception ignored) {
                }
                // Post tiles get rounded corners, and add tiles below use a radius of 0.
                cardView.setRadius(18);
                addPostLayout.setVisibility(View.GONE);
            } else {
                // Slots beyond the existing posts become add tiles: the thumbnail, location, count
                // and video icon are hidden and only the add layout shows.
                if (i >= tale.lanraVoArrayList.size()) {
                    locationLayout.setVisibility(View.GONE);
                    streamCountTextView.setVisibility(View.GONE);
                    thumbImage.setVisibility(View.GONE);
                    addPostLayout.setVisibility(View.VISIBLE);
                    lanraVoVideoIcon.setVisibility(View.GONE);
                    cardView.setRadius(0);
                } else {
                    // For owners the overlay sits one slot before the end. With 4 posts (5 slots)
                    // that is index 3, the last real post. With 1 post, index 1 is an add tile, so
                    // no overlay appears.
                    if (tale.trail.afterCount > 0 && (i == count - 2)) {
                        if (tale.trail.afterCount == 1) {
                            streamCountTextView.setText(UiHelper.createStringBuilder("+ ").append(tale.trail.afterCount).append(" Post").toString());
                        } else {
                            streamCountTextView.setText(UiHelper.createStringBuilder("+ ").append(tale.trail.afterCount).append(" Posts").toString());
                        }
                        streamCountTextView.setVisibility(View.VISIBLE);
                        locationLayout.setVisibility(View.GONE);
                        if (StringUtils.isValid(tale.trail.afterImage)) {
                            adapter.activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Utils.loadPlaceholderImage(thumbImage, tale.trail.afterImage);
                                }
                            });
                        }
                        lanraVoVideoIcon.setVisibility(View.GONE);
                    } else {
                        locationLayout.setVisibility(View.VISIBLE);
                        streamCountTextView.setVisibility(View.GONE);
                    }
                    thumbImage.setVisibility(View.VISIBLE);
                    try {
                        final LanraVo lanraVo = tale.lanraVoArrayList.get(i);
                        locationTextView.setText(lanraVo.getCheckInLocation());
                        if (StringUtils.isValid(lanraVo.getLanraVoImage())) {
                            adapter.activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Utils.loadPlaceholderImage(thumbImage, lanraVo.getLanraVoImage());
                                }
                            });
                            if (lanraVo.isVideo != null) {
                                if (lanraVo.isVideo.equalsIgnoreCase("true")) {
                                    lanraVoVideoIcon.setVisibility(View.VISIBLE);
                                } else {
                                    lanraVoVideoIcon.setVisibility(View.GONE);
                                }
                            }
                        }
                    } catch (final Exception ignored) {
                    }
                    cardView.setRadius(18);
                    addPostLayout.setVisibility(View.GONE);
                }
            }

            thumbImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_VIEW");
                    // The story index is beforeCount + position when earlier posts exist, or
                    // position + 1 otherwise. For example, beforeCount 2 and slot 1 give 3, while
                    // beforeCount 0 and slot 1 give 2.
                    Utils.openTrailStoryList(adapter.activity, tale.trail.getTrailId(), tale.trail.beforeCount > 0 ? tale.trail.beforeCount + position : tale.trail.beforeCount + position + 1);
                }
            });

            // Every row gets this listener, but the add layout is visible only on owners' extra
            // slots.
            addPostLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FirebaseAnalyticsEvent.logEvent("Trails", "CREATE_POST");
                    Intent intent = new Intent(adapter.activity, CreateTaleActivity.class);
                    intent.putExtra("trailId", tale.trail.getTrailId());
                    adapter.activity.startActivity(intent);
                }
            });
            row.setTag(holder.postLayout);

            // A new row is attached only when postLayout has no child at its index yet, so running
            // again over an already filled strip adds no second row at that index.
            adapter.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (holder.postLayout.getChildAt(position) == null) {
                        holder.postLayout.addView(row);
                    } else {
                        holder.postLayout.removeView(row);
                    }
                }
            });
        }
    }
}
