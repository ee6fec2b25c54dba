/*
 * RecyclerView adapter that shows a tale's trail as a strip of media items. Each position maps to
 * one of three view types. Position 0 becomes a "previous" tile when the trail has earlier items,
 * the last position becomes a "more" tile when it has later items, and every other position is a
 * body item with an image, an optional video icon, a location and a distance. Taps on body media
 * and on both tiles open the trail list at a computed index, but only when the network is
 * available. Image sizes come from a connection check taken once in the constructor.
 */
package app.lanravo.ui.adapters;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.dump.managers.LanraVoManagers;
import app.lanravo.revamp.db.DBHelper;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.model.beans.Tale;
import app.lanravo.ui.interfaces.PostListener;
import app.lanravo.util.JSONUtils;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.PostUtils;
import app.lanravo.util.StringUtils;
import app.lanravo.util.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.smallbang.SmallBang;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

import obsfuctaed.UiHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class LanraVoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for Glide requests, network checks and opening the trail list; every Glide call is
     * skipped when it is null.
     */
    public Activity activity;
    /**
     * Read by index for every view type, so the header and footer positions must also have entries
     * here.
     */
    public ArrayList<LanraVo> chats;
    /**
     * The three view-type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public int bodyType =1;
    public int previousType =2;
    public int moreType =3;
    /**
     * Its trail's beforeCount, afterCount, images and id drive the view types, the tile labels and
     * the click indices.
     */
    public Tale tale;
    public PostListener postListener;

    /**
     * Passed as the category of a second analytics event on each trail click, next to the fixed
     * CATEGORY_FEED one.
     */
    public String screenName;
    public DBHelper dbHelper;
    /**
     * True selects the "mega" image size; false selects "mini" or "medium", depending on the image
     * format.
     */
    public final boolean isMega;

    public LanraVoListAdapter(Activity act, ArrayList<LanraVo> chats, Tale tale,
      int tabPos, PostUtils.PostUtilListener listener,
      PostListener postListener, String screenName, int adapterPosition) {
        this.chats = chats;
        this.activity = act;
        SmallBang.attach(activity);

        new LanraVoManagers(activity);
        SharedPreferences.instance();
        this.tale = tale;

        this.postListener=postListener;
        this.screenName=screenName;
        dbHelper = DBHelper.getInstance(activity);

        // Sampled once, so a later change in connection quality does not change the image sizes
        // this adapter requests.
        isMega = Utils.isConnectionGood();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than the three codes.
        RecyclerView.ViewHolder holder=null;
        View view;
        if(viewType==bodyType){
            view = UiHelper.inflate(parent, R.layout.layout_feedbody, parent, false);
            holder = new CustomViewHolder(view);
        }
        else if(viewType== previousType){
            // Previous and more tiles inflate the same layout; only the bound data and click
            // events tell them apart.
            view=UiHelper.inflate(parent, R.layout.layout_feed_trail_show_more,parent,false);
            holder= new LanraVoListAdapter.PreviousViewHolder(view);
        }

        else if(viewType== moreType) {
            view=UiHelper.inflate(parent,R.layout.layout_feed_trail_show_more,parent,false);
            holder=new MoreViewHolder(view);
        }

     return holder;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if(holder instanceof LanraVoListAdapter.CustomViewHolder) {
            LanraVoListAdapter.CustomViewHolder cHolder = (LanraVoListAdapter.CustomViewHolder) holder;
            if(cHolder != null)
            cHolder.imageView.setImageDrawable(null);
        }
    }

    /**
     * Holds one body item's views. The row's own click handler is empty; taps that open the trail
     * go through mediaLayout's listener, set in onBindViewHolder.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public final ImageView imageView;
        public TextView locationText;
        public TextView distanceText;
        public ImageView videoIcon;
        public RelativeLayout mediaLayout;
        public final ImageView blurryView;

        public final ProgressBar progressBar;
        public CustomViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.lanraVoImageView);
            blurryView = (ImageView) view.findViewById(R.id.blurryView);
            progressBar = (ProgressBar) view.findViewById(R.id.simpleProgressBar);
            // Tints the indeterminate spinner dark grey; the spinner is hidden again once the main
            // image loads or fails.
            progressBar.getIndeterminateDrawable().setColorFilter(

                activity.getResources().getColor(R.color.dark_grey),
                android.graphics.PorterDuff.Mode.MULTIPLY);

            locationText =(TextView) view.findViewById(R.id.locationTextView);
            distanceText =(TextView) view.findViewById(R.id.distanceTextView);
            videoIcon =(ImageView) view.findViewById(R.id.lanraVoVideoIcon);
            mediaLayout =(RelativeLayout) view.findViewById(R.id.mediaLayout);

            view.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {

        }
    }


    @Override
    public int getItemCount() {
        // A null list is reported as empty instead of throwing.
        return (null != chats ? chats.size() : 0);
    }

    @Override
    public int getItemViewType(int position) {

        // The first check wins. For example, a one-item list where both beforeCount and afterCount
        // are above 0 shows only the previous tile. With five items, beforeCount 0 and afterCount
        // 2, positions 0 to 3 are body and position 4 is the more tile.
        if (position==0 && tale.trail.beforeCount >0) {
            return previousType;
        } else if (position==getItemCount() -1 && tale.trail.afterCount >0) {
            return moreType;
        }
        return bodyType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Fetched before the type check, so every position, including the tiles, needs a list
        // entry.
        final LanraVo model =chats.get(position);

        if(holder instanceof LanraVoListAdapter.CustomViewHolder) {
            final LanraVoListAdapter.CustomViewHolder cHolder = (LanraVoListAdapter.CustomViewHolder) holder;
            if(StringUtils.isValid(model.getLanraVoImage())) {
                try{

                    String imageUrl ;

                    // with a caption the image field holds JSON with the size variants
                    if(StringUtils.isValid(model.getCaption())) {

                        // A malformed JSON string throws JSONException, which is swallowed below,
                        // so neither image loads and the spinner keeps spinning.
                        JSONObject jsonObject = new JSONObject(model.getLanraVoImage());

                        // getJsonString picks the "mega" or "mini" key from the JSON.
                        if (isMega) imageUrl = JSONUtils.getJsonString(jsonObject, "mega"); else imageUrl = JSONUtils.getJsonString(jsonObject, "mini");
                        if (activity != null) {
                            Glide.with(activity).load(JSONUtils.getJsonString(jsonObject, "blur")).into(cHolder.blurryView);
                        }

                    } else {
                        if (isMega) {
                            // For a plain URL, the size is appended as a query; for example,
                            // "…/img" becomes "…/img?size=mega" on a good connection and
                            // "…/img?size=medium" otherwise.
                            imageUrl = model.getLanraVoImage() + "?size=mega";
                        }
                        else imageUrl = model.getLanraVoImage() + "?size=medium";


                        if (activity != null) {
                            // The micro size feeds the blurred backdrop behind the main image.
                            Glide.with(activity).load(model.getLanraVoImage() + "?size=micro").into(cHolder.blurryView);
                        }

                    }
                    if (activity != null) {
                        // Preloading and then loading the same URL lets the second request reuse
                        // the first one's fetch.
                        Glide.with(activity).load(imageUrl).preload();

                        Glide.with(activity).load(imageUrl).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                cHolder.progressBar.setVisibility(View.GONE);
                                // Returning false in both callbacks leaves Glide to handle the
                                // target as usual; the callbacks only hide the spinner.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                cHolder.progressBar.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(cHolder.imageView);
                    }

               }catch (JSONException e){}
            }
            // Any case of "true" shows the play icon; isVideo must be non-null here or the call
            // throws.
            if(model.isVideo.equalsIgnoreCase("true")){
                cHolder.videoIcon.setVisibility(View.VISIBLE);
            }else{
                cHolder.videoIcon.setVisibility(View.GONE);
            }
            if (StringUtils.isValid(model.getCheckInLocation()))
                cHolder.locationText.setText(Utils.urlDecode(model.getCheckInLocation()));
            if (StringUtils.isValid(model.getDistance()))
            cHolder.distanceText.setText(model.getDistance());
            cHolder.mediaLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        if(NetworkManager.isNetworkAvailable(activity)){
                            FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "POST_TRAIL_CLICK");
                            FirebaseAnalyticsEvent.logEvent(screenName, "POST_TRAIL_CLICK");
                            // Index example: with beforeCount 3, position 1 opens index 4; with
                            // beforeCount 0, position 1 opens index 2. Any exception while opening
                            // is swallowed.
                            Utils.openTrailList(activity, tale.trail.getTrailId(), tale.trail.beforeCount >0 ? tale.trail.beforeCount + position : tale.trail.beforeCount + position + 1);

                        }

                    }catch (Exception e){}
                }
            });
        } else if (holder instanceof LanraVoListAdapter.MoreViewHolder) {
            final LanraVoListAdapter.MoreViewHolder moreViewHolder = (LanraVoListAdapter.MoreViewHolder) holder;
            // Stored so the tile's onClick can compute the same trail index from the bound
            // position.
            moreViewHolder.position = position;

            if (activity != null) {
                Glide.with(activity).load(tale.trail.afterImage + "?size=medium").into(moreViewHolder.postImage);
            }

            String afterCount = "+ ";
            // Labels the tile with "+ " followed by the count, for example "+ 5" when afterCount
            // is 5.
            moreViewHolder.moreCount.setText(UiHelper.builderOf(afterCount).append(tale.trail.afterCount).toString());
            moreViewHolder.moreTitle.setText("View Trail");

        } else if (holder instanceof LanraVoListAdapter.PreviousViewHolder) {
            final LanraVoListAdapter.PreviousViewHolder previousViewHolder = (LanraVoListAdapter.PreviousViewHolder) holder;
            previousViewHolder.position = position;

            if (activity != null) {
                Glide.with(activity).load(tale.trail.beforeImage + "?size=medium").into(previousViewHolder.postImage);
            }

            String beforeCount = "+ ";
            previousViewHolder.moreCount.setText(UiHelper.builderOf(beforeCount).append(tale.trail.beforeCount).toString());
            previousViewHolder.moreTitle.setText("View Trail");
            }
    }

    /**
     * Footer tile for trail items after those shown. The click listener is on the whole row, and
     * position must be set by onBindViewHolder before a tap.
     */
    public class MoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final  ImageView postImage;
        public final  TextView moreCount;
        public final TextView moreTitle;
        public int position;

        public MoreViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            postImage = (ImageView) view.findViewById(R.id.postImageView);
            moreCount = (TextView) view.findViewById(R.id.moreCount);
            moreTitle = (TextView) view.findViewById(R.id.moreTitle);
        }

        @Override
        public void onClick(View v) {
            if(NetworkManager.isNetworkAvailable(activity)){
                FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED","SEE_AFTER_CLICK");
                FirebaseAnalyticsEvent.logEvent(screenName,"SEE_AFTER_CLICK");
                // Same index formula as body clicks; for example, with beforeCount 2 and the tile
                // at position 4, the list opens at index 6.
                Utils.openTrailList(activity, tale.trail.getTrailId(), tale.trail.beforeCount >0 ? tale.trail.beforeCount+ position : tale.trail.beforeCount+ position+ 1);

            }

        }
    }
    /**
     * Header tile for earlier trail items. It appears only at position 0 and only when beforeCount
     * is above 0.
     */
    public class PreviousViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView postImage;
        public final TextView moreCount;
        public final TextView moreTitle;
        public int position;

        public PreviousViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            postImage = (ImageView) view.findViewById(R.id.postImageView);
            moreCount = (TextView) view.findViewById(R.id.moreCount);
            moreTitle = (TextView) view.findViewById(R.id.moreTitle);
        }

        @Override
        public void onClick(View v) {
            if(NetworkManager.isNetworkAvailable(activity)){
                FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED","SEE_BEFORE_CLICK");
                FirebaseAnalyticsEvent.logEvent(screenName,"SEE_BEFORE_CLICK");
                // Here position is 0 whenever beforeCount is above 0, so the list opens at index
                // beforeCount; for example, beforeCount 3 opens index 3.
                Utils.openTrailList(activity, tale.trail.getTrailId(), tale.trail.beforeCount >0 ? tale.trail.beforeCount + position : tale.trail.beforeCount + position+1);
            }
        }
    }

}
