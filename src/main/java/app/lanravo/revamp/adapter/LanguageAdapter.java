/*
 * Shows languages as selectable cards in a RecyclerView and keeps one of them selected. Rows are
 * inflated from language_item, bound through ButterKnife, and styled from each item's selected
 * string, where "0" means unselected. A tap marks the tapped item "1" and sets every item with a
 * different id to "0". It then redraws the whole list and passes the id and native name to the
 * listener. Selection is written straight into the item objects of itemList, which comes either
 * from the handshake prefetch data or from the caller.
 */
package app.lanravo.revamp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.activity.language.LanguageActivity;
import app.lanravo.revamp.model.LanguageItemData;
import app.lanravo.util.StringUtils;
import app.lanravo.util.handshake.HandshakeHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import obsfuctaed.UiHelper;

public class LanguageAdapter extends RecyclerView.Adapter {
    public List<LanguageItemData.ItemData> itemList;
    public Activity activity;
    public LanguageListener listener;

    public LanguageAdapter(Activity activity, LanguageListener listener) {
        this.activity = activity;
        this.listener = listener;
        // The handshake data must already be loaded when this runs. A null list here shows as zero
        // rows through getItemCount.
        itemList = HandshakeHelper.handshake.getData().getPrefetch().getLanguageList();
    }

    public LanguageAdapter(Activity activity, List<LanguageItemData.ItemData> item, LanguageListener listener) {
        this.activity = activity;
        this.itemList = item;
        this.listener = listener;
        this.itemList = item;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createViewHolder(viewGroup);
    }

    @NonNull
    public CustomViewHolder createViewHolder(@NonNull ViewGroup parent) {
        final View row = UiHelper.inflateLayout(parent,R.layout.language_item, null);
        return new CustomViewHolder(row);
    }

    @Override
    public int getItemCount() {
        // With no list the RecyclerView is simply empty rather than failing on size().
        if (itemList ==  null){
            return 0;
        }
        return itemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        populateItem((CustomViewHolder) viewHolder);

    }

    public void populateItem(@NonNull CustomViewHolder holder) {
        // The holder's own adapter position is used instead of the i argument. It is stored in the
        // holder so onClick can find the same item.
        final int position = holder.getAdapterPosition();
        LanguageItemData.ItemData itemData = itemList.get(position);

        holder.position = position;
       // Invalid strings skip setText, so a recycled row keeps the text it last showed.
       if(StringUtils.isValid(itemData.getFirstCharacter())) {
           holder.languageIconName.setText(itemData.getFirstCharacter());
       }
       if(StringUtils.isValid(itemData.getNativeName())) {
           holder.languageName.setText(itemData.getNativeName());
       }

       // Only "0" gets the plain style: white background, black text, icon shown. Any other value,
       // such as "1", gets the gradient card with white text and the icon hidden.
       if (itemData.isSelected().equalsIgnoreCase("0")) {
           holder.cardLinearLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
           holder.languageIconName.setTextColor(ContextCompat.getColor(activity, R.color.black));
           holder.languageName.setTextColor(ContextCompat.getColor(activity, R.color.black));
           holder.languageIconBlack.setVisibility(View.VISIBLE);

        } else {
           holder.cardLinearLayout.setBackground(AppCompatResources.getDrawable(activity, R.drawable.gradient_bg_rectangle));
           holder.languageIconName.setTextColor(ContextCompat.getColor(activity, R.color.white));
           holder.languageName.setTextColor(ContextCompat.getColor(activity, R.color.white));
           holder.languageIconBlack.setVisibility(View.GONE);
       }

    }


    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.cardLinearLayout)
        public LinearLayout cardLinearLayout;
        @BindView(R.id.languageIconName)
        public TextView languageIconName;
        @BindView(R.id.languageName)
        public TextView languageName;
        @BindView(R.id.languageIconBlack)
        public ImageView languageIconBlack;

        public int position;

        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Relies on the position saved by populateItem during the last bind of this holder.
            LanguageItemData.ItemData subFilterData = itemList.get(position);


            // Tapping an already selected item leaves it at "1".
            if (subFilterData.isSelected().equalsIgnoreCase("0")) {
                subFilterData.setSelected("1");

            }


            // Only the tapped language stays selected
            for (LanguageItemData.ItemData filterData : itemList) {
                // Ids are compared ignoring case, so an entry whose id matches the tapped one, for
                // example a duplicate, keeps its current value.
                if (!filterData.getId().equalsIgnoreCase(subFilterData.getId())) {
                    filterData.setSelected("0");
                }
            }

            // A full redraw is needed because the previously selected row can be anywhere in the
            // list.
            notifyDataSetChanged();
            ((LanguageActivity) listener).onLanguageSelected(subFilterData.getId(), subFilterData.getNativeName());
        }
    }

    public interface LanguageListener {
        void onLanguageSelected(String langId, String langName);
    }
}
