/*
 * Shows a list of languages as rows and, on a tap, passes the chosen language on to the rest of
 * the app. The adapter owns the language list, the listener and the selection state
 * (selectedPosition and selectedId). onBindViewHolder fills each row's texts from its language and
 * checks selectionButton only on the row at selectedPosition, which it can also set by matching
 * selectedId. A tap in LanguageViewHolder moves the selection to that row, clears selectedId and
 * rebinds all rows. When the language id is non-empty, the tap also finishes the listener activity
 * and posts a bundle on the RxBus "SELECT_LANG" tag.
 */
package obfuscated;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.revamp.activity.language.ChooseAudienceActivity;
import app.selravo.R;
import app.selravo.login.features.profile.model.UserMetaData;

import com.hwangjr.rxbus.RxBus;

import java.util.List;
import java.util.Objects;

public final class AudienceAdapter extends RecyclerView.Adapter {
    public List<UserMetaData.MetaData.Language> languages;
    public SelectionListener listener;
    /**
     * -1 means no row is selected, so no button is checked until a bind or a tap sets this.
     */
    public int selectedPosition = -1;

    /**
     * Id of a preselected language, matched case-insensitively in onBindViewHolder; null or blank
     * means no preselection.
     */
    public String selectedId;

    
    public final class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ChooseAudienceItemBinding binding;
        
        /**
         * Position recorded at the last bind; onClick reads the language from this, while the
         * selection itself comes from getAdapterPosition().
         */
        public int position;

        public LanguageViewHolder(ChooseAudienceItemBinding itemBinding) {
            super(itemBinding.getRoot());
            // The row and its button share one onClick, so tapping either of them selects the row.
            itemBinding.getRoot().setOnClickListener(this);
            itemBinding.selectionButton.setOnClickListener(this);
            this.binding = itemBinding;
        }

        @Override
        public final void onClick(View view) {
            AudienceAdapter.this.selectedPosition = getAdapterPosition();
            // Clearing the id stops onBindViewHolder from moving selectedPosition back to the
            // preselected row during the rebind below.
            AudienceAdapter.this.selectedId = "";
            AudienceAdapter audienceAdapter = AudienceAdapter.this;
            // Rebinds every row so the previously checked button unchecks and the tapped row's
            // button checks.
            audienceAdapter.notifyItemRangeChanged(0, audienceAdapter.languages.size());
            SelectionListener selectionListener = AudienceAdapter.this.listener;
            String id = AudienceAdapter.this.languages.get(this.position).getId();
            String nativeName = AudienceAdapter.this.languages.get(this.position).getNativeName();
            String firstCharacter = AudienceAdapter.this.languages.get(this.position).getFirstCharacter();
            // The listener must be a ChooseAudienceActivity; any other SelectionListener throws
            // ClassCastException here.
            ChooseAudienceActivity activity = (ChooseAudienceActivity) selectionListener;
            Objects.requireNonNull(activity);
            // An empty id leaves the activity open and posts nothing; only the checked row
            // changes.
            if (StringChecks.isNonEmpty(id)) {
                activity.finish();
                Bundle bundle = new Bundle();
                // The id is also kept in a static field, so code that reads
                // ChooseAudienceActivity.selectedLanguageId sees it without the bundle.
                ChooseAudienceActivity.selectedLanguageId = id;
                bundle.putString("LANG_ID", id);
                bundle.putString("LANG_NAME", nativeName);
                bundle.putString("FIRST_CHAR", firstCharacter);
                // Subscribers to "SELECT_LANG" get the id, native name and first character under
                // LANG_ID, LANG_NAME and FIRST_CHAR.
                RxBus.get().post("SELECT_LANG", bundle);
            }
        }
    }

    /**
     * Declares no methods; the adapter uses it only to hold the activity it casts in onClick.
     */
    public interface SelectionListener {
    }

    public AudienceAdapter(List list, SelectionListener selectionListener, String str) {
        this.languages = list;
        this.listener = selectionListener;
        this.selectedId = str;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) viewHolder;
        int adapterPosition = languageViewHolder.getAdapterPosition();
        UserMetaData.MetaData.Language language = this.languages.get(adapterPosition);
        languageViewHolder.position = adapterPosition;
        // Example: selectedId "EN" matches a language whose id is "en", so that row's index i
        // becomes selectedPosition and its button is checked below.
        if (ChatExtensionsKt.isNonBlankString(this.selectedId) && language.getId().equalsIgnoreCase(this.selectedId)) {
            this.selectedPosition = i;
        }
        // A blank value clears the view's text.
        if (ChatExtensionsKt.isNonBlankString(language.getFirstCharacter())) {
            languageViewHolder.binding.firstCharacterText.setText(language.getFirstCharacter());
        } else {
            languageViewHolder.binding.firstCharacterText.setText("");
        }
        if (ChatExtensionsKt.isNonBlankString(language.getNativeName())) {
            languageViewHolder.binding.nativeNameText.setText(language.getNativeName());
        } else {
            languageViewHolder.binding.nativeNameText.setText("");
        }
        if (ChatExtensionsKt.isNonBlankString(language.getVlogSubtitle())) {
            languageViewHolder.binding.subtitleText.setText(language.getVlogSubtitle());
        } else {
            languageViewHolder.binding.subtitleText.setText("");
        }
        // At most one row shows as checked; none when selectedPosition is still -1.
        languageViewHolder.binding.selectionButton.setChecked(i == this.selectedPosition);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView attaches each row itself.
        ChooseAudienceItemBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.choose_audience_item, viewGroup, false, null);
        return new LanguageViewHolder(itemBinding);
    }

    @Override
    public final int getItemCount() {
        return this.languages.size();
    }
}
