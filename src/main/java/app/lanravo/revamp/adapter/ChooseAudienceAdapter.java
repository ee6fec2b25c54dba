/*
 * Lists the active languages, each row showing a first character, native name and subtitle beside
 * a radio button, and turns a tap into a language choice for ChooseAudienceActivity. The checked
 * row is tracked by selectedPosition, which starts at -1 so nothing is checked; it is set either
 * while binding a row whose id matches selectedId ignoring case, or by a tap. A tap finishes the
 * activity, stores the id in ChooseAudienceActivity.selectedLanguageId, posts the id, name and
 * first character on RxBus under SELECT_LANG and logs an analytics event.
 */
package app.lanravo.revamp.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.activity.language.ChooseAudienceActivity;
import app.lanravo.revamp.model.UserMetaData;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;

import java.util.List;

import obsfuctaed.UiHelper;

public class ChooseAudienceAdapter extends RecyclerView.Adapter {

    public List<UserMetaData.MetaData.ActiveLanguages> languages;
    public ChooseAudienceListener listener;
    public int selectedPosition = -1;
    public String selectedId = "";

    public ChooseAudienceAdapter(Context applicationContext,
                                 List<UserMetaData.MetaData.ActiveLanguages> activeLanguages,
                                 ChooseAudienceListener listener, String selectedIds) {
        this.languages = activeLanguages;
        this.listener = listener;
        this.selectedId = selectedIds;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CustomViewHolder viewHolder = (CustomViewHolder) holder;

        int i = viewHolder.getAdapterPosition();
        UserMetaData.MetaData.ActiveLanguages language = languages.get(i);
        viewHolder.position = i;
        // The preselected row is found only when it is bound, so rows bound before it show
        // unchecked; e.g. with a match at index 3, rows 0 to 2 stay unchecked until rebound. A
        // language with a null id throws here whenever selectedId passes the check.
        if (StringUtils.isValid(selectedId) && language.getId().equalsIgnoreCase(selectedId)) {
            selectedPosition = position;
        }

        // Each field falls back to an empty string so a recycled row never keeps the previous
        // language's text.
        if (StringUtils.isValid(language.getFirstCharacter())) {
            viewHolder.languageIconName.setText(language.getFirstCharacter());
        } else {
            viewHolder.languageIconName.setText("");
        }

        if (StringUtils.isValid(language.getNativeName())) {
            viewHolder.languageName.setText(language.getNativeName());
        } else {
            viewHolder.languageName.setText("");
        }

        if (StringUtils.isValid(language.getVlogSubtitle())) {
            viewHolder.languageSubTitle.setText(language.getVlogSubtitle());
        } else {
            viewHolder.languageSubTitle.setText("");
        }
        // Setting the state on every bind, checked or not, clears the radio state a recycled
        // holder carried over.
        viewHolder.radioButton.setChecked(position == selectedPosition);
    }

    @NonNull
    public CustomViewHolder createViewHolder(@NonNull ViewGroup parent) {
        View layout = UiHelper.inflate(parent, R.layout.choose_audience_item, null);
        return new CustomViewHolder(layout);
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    public interface ChooseAudienceListener {

    }

    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public int position;
        @BindView(R.id.languageIconName)
        public TextView languageIconName;
        @BindView(R.id.languageName)
        public TextView languageName;
        @BindView(R.id.languageSubTitle)
        public TextView languageSubTitle;
        @BindView(R.id.radioButton)
        public RadioButton radioButton;

        public CustomViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            radioButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clearing selectedId stops the preselection match in onBindViewHolder from moving the
            // check back, and the full-range notify rebinds every row so only the tapped one stays
            // checked.
            selectedPosition = getAdapterPosition();
            selectedId = "";
            notifyItemRangeChanged(0, getItemCount());
            // Data is read through the position saved at bind time, not the adapter position just
            // taken.
            String id = languages.get(position).getId();
            String nativeName = languages.get(position).getNativeName();
            String firstCharacter = languages.get(position).getFirstCharacter();
            // The listener has to be the ChooseAudienceActivity itself; any other type throws
            // ClassCastException here.
            Activity activity = (ChooseAudienceActivity) listener;
            // When the id fails this check the screen stays open and only the radio selection
            // changes.
            if (Utils.isNonEmptyString(id)) {
                // finish only schedules the close, so the steps below still run.
                activity.finish();
                Bundle bundle = new Bundle();
                ChooseAudienceActivity.selectedLanguageId = id;
                bundle.putString("LANG_ID", id);
                bundle.putString("LANG_NAME", nativeName);
                bundle.putString("FIRST_CHAR", firstCharacter);
                RxBus.get().post("SELECT_LANG", bundle);
                Utils.sendAnalyticsEvent("create_vlog", "", "choose_audi", "click", id, "", "", "", "");
            }
        }
    }
}
