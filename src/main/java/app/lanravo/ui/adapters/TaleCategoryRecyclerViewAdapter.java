/*
 * Binds a list of TaleCategory items to rows of one of two layouts, and the horizontal flag given
 * to the constructor picks the layout for the whole list. onCreateViewHolder makes a
 * CustomViewHolder for view type 1 and a CustomCategoryViewHolder for any other type.
 * onBindViewHolder copies each category's id, name and image into the holder, and the holder's
 * click handler later reads that stored id and name. A click opens the category feed through the
 * PostListener and logs an analytics event, but only when the network is up and the stored name is
 * valid.
 */
package app.lanravo.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.model.beans.TaleCategory;
import app.lanravo.ui.interfaces.PostListener;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.StringUtils;
import app.lanravo.util.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import java.util.List;

import obsfuctaed.UiHelper;

/**
 * Holds a list of tale categories and shows each one as a clickable row.
 */

public class TaleCategoryRecyclerViewAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder>{

    /**
     * Read on every bind and every count; a null list shows zero rows, so no bind happens on it.
     */
    public List<TaleCategory> categories;
    public final Context context;
    /**
     * Sets the view type of every row, so all rows of one adapter use the same layout; true gives
     * the horizontal row.
     */
    public boolean horizontal=true;
    /**
     * Called from both holders' click handlers with the stored category id and name.
     */
    public PostListener listener;


    public TaleCategoryRecyclerViewAdapter(Context context, List<TaleCategory> categories,PostListener listener,boolean horizontal) {
        this.context = context;
        this.categories = categories;
        this.listener = listener;
        this.horizontal = horizontal;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // view type 1 is the horizontal row, any other type the custom category row
        if (viewType == 1) {
            v = UiHelper.inflate(parent, R.layout.category_layout_row_horizontal, null);
            return new CustomViewHolder(v);
        } else {
            v = UiHelper.inflate(parent, R.layout.custom_category_layout_row, null);
            return new CustomCategoryViewHolder(v);
        }
    }

    @Override
    public int getItemCount() {
        return categories !=null?categories.size():0;
    }

    @Override
    public int getItemViewType(int position) {
        // The type ignores position: every row returns 1 when horizontal is set and 2 otherwise,
        // and onCreateViewHolder maps these to the two holder classes.
        if(horizontal)
            return 1;
        else
            return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        if(holder instanceof  CustomViewHolder) {
            CustomViewHolder viewHolder = (CustomViewHolder) holder;

            // the first row gets a fixed width and a left margin; a holder recycled from it to
            // another row goes back to wrapping its content, without the margin
            if (position == CustomViewHolder.DEFAULT_POSITION) {

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(Utils.dpToPx(70), LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(Utils.dpToPx(20), 0, 0, 0);
                viewHolder.rootView.setLayoutParams(lp);
            } else {
                viewHolder.rootView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }

            // Every field is written on every bind, including blank text and a null drawable
            // below, so a recycled holder does not keep the previous category's title or icon.
            TaleCategory category = categories.get(position);
            viewHolder.categoryId = category.id;

            if (StringUtils.isValid(category.name))
                viewHolder.titleView.setText(category.name);
            else
                viewHolder.titleView.setText("");
            // The raw name is stored even when it is not valid; onClick checks it again and
            // ignores the tap in that case.
            viewHolder.categoryName = category.name;

            // A valid image loads through Utils.loadImageSkipDiskCache with the flag false;
            // otherwise the icon gets no drawable.
            if (StringUtils.isValid(category.image)) {
                Utils.loadImageSkipDiskCache(viewHolder.iconView, category.image, false);
            } else {
                viewHolder.iconView.setImageDrawable(null);
            }

        }else if(holder instanceof CustomCategoryViewHolder){
            CustomCategoryViewHolder viewHolder = (CustomCategoryViewHolder) holder;

            // Same binding as the horizontal row, plus the feature marker, which depends on the
            // name.
            TaleCategory category = categories.get(position);
            viewHolder.categoryId = category.id;

            if (StringUtils.isValid(category.name)){
                viewHolder.titleView.setText(category.name);
                // The feature marker is keyed on the display name, ignoring case, and is hidden
                // when the name is not valid.
                if(category.name.equalsIgnoreCase("Featured Posts")){
                    viewHolder.featureView.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.featureView.setVisibility(View.GONE);
                }
            } else {
                viewHolder.titleView.setText("");
                viewHolder.featureView.setVisibility(View.GONE);
            }

            viewHolder.categoryName = category.name;

            if (StringUtils.isValid(category.image)) {
                Utils.loadImageSkipDiskCache(viewHolder.iconView, category.image, false);
            } else {
                viewHolder.iconView.setImageDrawable(null);
            }


        }



    }




    /**
     * Horizontal row holder; it keeps its root view so onBindViewHolder can swap layout params for
     * the first position, and it keeps the bound category's id and name for the click.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * The position that gets the fixed 70dp width and 20dp left margin in onBindViewHolder.
         */
        public static final int DEFAULT_POSITION=0;
        public ImageView iconView;
        public TextView titleView;
        public String categoryId,categoryName;
        public View rootView;
        public CustomViewHolder(View view){
            super(view);
            rootView = view;
            iconView = (ImageView) view.findViewById(R.id.interestIcon);
            titleView = (TextView) view.findViewById(R.id.interestTextView);


            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no network, or with a name that is not valid, the tap does nothing: no event
            // and no navigation. The event name is the builder's text for the Search and
            // CATEGORY_CLICK pair, then the name, then _DF; a category named Travel ends in
            // Travel_DF.
            if(NetworkManager.isNetworkAvailable(context)) {
                if (StringUtils.isValid(categoryName)) {
                    FirebaseAnalyticsEvent.logEvent("Search",
                            UiHelper.eventNameBuilder("Search","CATEGORY_CLICK").append(categoryName).append("_DF").toString());
                    listener.openCategoryFeed(categoryId, categoryName);
                }
            }
        }
    }



    /**
     * Vertical row holder with an extra feature marker; it has no root view field because its
     * layout params are never changed.
     */
    public class CustomCategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public static final int DEFAULT_POSITION=0;
        public ImageView iconView;
        public TextView titleView;
        public ImageView featureView;
        public String categoryId,categoryName;
        public CustomCategoryViewHolder(View view){
            super(view);

            iconView = (ImageView) view.findViewById(R.id.interestIcon);
            titleView = (TextView) view.findViewById(R.id.interestTextView);
            featureView = (ImageView) view.findViewById(R.id.featureImageView);


            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Same checks as the horizontal row, but the event uses CUSTOM_CATEGORY_CLICK and the
            // suffix _CT, so the two row kinds log different event names.
            if(NetworkManager.isNetworkAvailable(context)) {
                if (StringUtils.isValid(categoryName)) {
                    FirebaseAnalyticsEvent.logEvent("Search",
                            UiHelper.eventNameBuilder("Search","CUSTOM_CATEGORY_CLICK").append(categoryName).append("_CT").toString());
                    listener.openCategoryFeed(categoryId, categoryName);
                }
            }
        }
    }


}
