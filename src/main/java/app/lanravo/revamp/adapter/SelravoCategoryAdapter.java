/*
 * Shows a list of custom categories as cards, each with a name, an icon loaded with disk caching
 * and a badge for the "Featured Posts" category. onCreateViewHolder inflates a row, and its holder
 * binds views through ButterKnife. onBindViewHolder then fills them from the list entry at the
 * given position. A card tap sends analytics and posts the chosen category's id and name on RxBus
 * under "KEY_CATEGORY". Each card's height is set to 1.3 times its width once its first layout is
 * done.
 */
package app.lanravo.revamp.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.model.ExploreSearch;
import app.lanravo.revamp.utils.Utils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hwangjr.rxbus.RxBus;

import java.util.List;

import obsfuctaed.UiHelper;

public class SelravoCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Held as passed in, not copied. getItemCount and onBindViewHolder read it directly, so
     * changes the caller makes need a notify call before they show.
     */
    public List<ExploreSearch.CustomCategories> categories;
    /**
     * Replaced by a new empty instance on every bind. A click copies its own category's id and
     * name into whichever instance the latest bind made, and posts that instance.
     */
    public ExploreSearch.CustomCategories selectedCategory;

    public SelravoCategoryAdapter(Context context, List<ExploreSearch.CustomCategories> categories) {
        this.categories = categories;
        RxBus.get().register(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = UiHelper.inflate(parent, R.layout.custom_category_layout_row, parent, false);
        return new CustomCategoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomCategoryViewHolder viewHolder = (CustomCategoryViewHolder) holder;
        final ExploreSearch.CustomCategories category = categories.get(position);
        selectedCategory = new ExploreSearch().new CustomCategories();
        // With an empty name, the text is cleared and the badge is hidden.
        if (Utils.isNonEmptyString(category.getCategoryName()))
        {
            viewHolder.interestTextView.setText(category.getCategoryName());
            // Matching ignores case, so "featured posts" also shows the badge. Every other name
            // sets it to GONE, which resets a recycled row that showed it before.
            if (category.getCategoryName().equalsIgnoreCase("Featured Posts"))
            {
                viewHolder.featureImageView.setVisibility(View.VISIBLE);
            }
            else
            {
                viewHolder.featureImageView.setVisibility(View.GONE);
            }
        }
        else
        {
            viewHolder.interestTextView.setText("");
            viewHolder.featureImageView.setVisibility(View.GONE);
        }
        // With an empty image URL, the icon is cleared.
        if (Utils.isNonEmptyString(category.getCategoryImage()))
            Utils.loadImageWithCache(viewHolder.interestIcon, category.getCategoryImage(), Priority.HIGH, DiskCacheStrategy.ALL );
        else
            viewHolder.interestIcon.setImageDrawable(null);
        viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.sendFilterAnalytics("bucket_list", "", "bucket_click", "click", category.getCategoryId(), "", "", "", "");
                selectedCategory.setCategoryId(category.getCategoryId());
                selectedCategory.setCategoryName(category.getCategoryName());
                Bundle bundle = new Bundle();
                bundle.putSerializable("category", selectedCategory);
                // Subscribers get a Bundle whose "category" entry carries only the id and name.
                RxBus.get().post("KEY_CATEGORY", bundle);
            }
        });
        viewHolder.cardView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // This uses integer math: a width of 205 px gives 205 * 13 / 10 = 266 px,
                // truncated. The listener then removes itself, so this runs once per bind call and
                // not on every layout pass.
                viewHolder.cardView.getLayoutParams().height = viewHolder.cardView.getWidth() * 13 / 10;
                viewHolder.cardView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class CustomCategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.interestIcon)
        public ImageView interestIcon;
        @BindView(R.id.featureImageView)
        public ImageView featureImageView;
        @BindView(R.id.interestTextView)
        public TextView interestTextView;
        @BindView(R.id.card_view)
        public CardView cardView;

        public CustomCategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
