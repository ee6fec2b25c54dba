/*
 * Binds one language row. The language's name and native name fill two pairs of text views, and
 * its selected flag decides which of two layouts is visible. Taps go through two click callbacks
 * with source ids 1 and 2; onClick picks the listener by id and reads the current language and
 * listeners at tap time. Setters raise dirty bits under the lock and request a rebind.
 * executeBindings takes and clears the bits and re-applies only what depends on them, with bit 0x8
 * reserved for the first full pass.
 */
package app.lanravo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;
import app.lanravo.generated.callback.OnClickListener;
import app.lanravo.util.analytics.EventTriggerType;

public class LanguageItemNewBindingImpl extends LanguageItemNewBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // selected_ll and the arrow button carry no bound expression, so they are found by id into
        // slots 7 and 8 of the nine-slot array; slots 0 to 6 hold the root and the bound views.
        viewIdMap.put(R.id.selected_ll, 7);
        viewIdMap.put(R.id.languageSelectArrowBtn, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public LanguageItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private LanguageItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-parameter mapping: container 4, title 5, arrowIcon 8, subtitle 6, nativeName 2,
        // nativeSubtitle 3, selectorLayout 1, selectedLanguageLl 7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.container.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.nativeName.setTag(null);
        this.nativeSubtitle.setTag(null);
        this.selectorLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        languageSelectionListener = new OnClickListener(this, 1);
        selectorContainerListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial-pass bit and falls inside the 0xc mask, so the first pass
                // sets texts and visibility as well as both click listeners.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5, 8 and 12 must equal the ids the matching setters pass to notifyPropertyChanged; any
        // other id changes nothing and returns false.
        if (5 == variableId) {
            setClickListener((app.lanravo.scene.onboarding.language.LanguageListAdapter.LanguageClickListener) variable);
        }
        else if (8 == variableId) {
            setLanguage((app.lanravo.scene.onboarding.language.LanguageSelectionModels.ViewModels.Language) variable);
        }
        else if (12 == variableId) {
            setSelectionListener((app.lanravo.scene.onboarding.language.LanguageListAdapter.LanguageSelectionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable app.lanravo.scene.onboarding.language.LanguageListAdapter.LanguageClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Listener bits 0x2 and 0x1 appear in no mask tested by executeBindings, since
            // listeners are read only when a tap arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setLanguage(@Nullable app.lanravo.scene.onboarding.language.LanguageSelectionModels.ViewModels.Language Language) {
        this.language = Language;
        synchronized(this) {
            // Bit 0x4 is in the 0xc mask, so a new language recomputes all four texts and both
            // visibilities on the next pass.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setSelectionListener(@Nullable app.lanravo.scene.onboarding.language.LanguageListAdapter.LanguageSelectionListener SelectionListener) {
        this.selectionListener = SelectionListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean clickListenerJavaLangObjectNull = false;
        boolean selectionListenerJavaLangObjectNull = false;
        app.lanravo.scene.onboarding.language.LanguageListAdapter.LanguageClickListener clickListener = this.clickListener;
        app.lanravo.scene.onboarding.language.LanguageSelectionModels.ViewModels.Language language = this.language;
        app.lanravo.scene.onboarding.language.LanguageListAdapter.LanguageSelectionListener selectionListener = this.selectionListener;


        // Id 2 is the container tap and id 1 the selector-layout tap; an unknown id does nothing.
        switch(sourceId) {
            case 2: {
                // A null listener skips the call; a null language is passed through as is.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onLanguageClicked(language);
                }
                break;
            }
            case 1: {
                selectionListenerJavaLangObjectNull = (selectionListener) != (null);
                if (selectionListenerJavaLangObjectNull) {






                    // Selector taps always report EventTriggerType.manual along with the language.
                    selectionListener.onLanguageTriggered(language, EventTriggerType.manual);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean languageIsSelected = false;
        int languageContainerVisibility = 0;
        java.lang.String languageNativeName = null;
        java.lang.String languageName = null;
        int languageSelectorLayoutVisibility = 0;
        app.lanravo.scene.onboarding.language.LanguageSelectionModels.ViewModels.Language language = this.language;

        if ((dirtyFlags & 0xcL) != 0) {



                // With no language, isSelected stays false and both strings stay null, so the
                // container shows, the selector hides and all four texts are set to null.
                if (language != null) {
                    // read language.nativeName
                    languageNativeName = language.getNativeName();
                    // read language.isSelected
                    languageIsSelected = language.isSelected();
                    // read language.name
                    languageName = language.getName();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(languageIsSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // read languageIsSelected ? View.GONE : View.VISIBLE
            languageContainerVisibility = ((languageIsSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read languageIsSelected ? View.VISIBLE : View.GONE
            languageSelectorLayoutVisibility = ((languageIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the initial pass (0x8); later setter calls never reattach them.
            this.container.setOnClickListener(this.selectorContainerListener);
            this.selectorLayout.setOnClickListener(this.languageSelectionListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.container.setVisibility(languageContainerVisibility);
            // title and nativeName both show the name; subtitle and nativeSubtitle both show the
            // native name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, languageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, languageNativeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nativeName, languageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nativeSubtitle, languageNativeName);
            this.selectorLayout.setVisibility(languageSelectorLayoutVisibility);
        }
    }
    @Nullable
    public final android.view.View.OnClickListener selectorContainerListener;
    @Nullable
    public final android.view.View.OnClickListener languageSelectionListener;
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectionListener
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): language
        flag 3 (0x8L): null
        flag 4 (0x10L): languageIsSelected ? View.GONE : View.VISIBLE
        flag 5 (0x20L): languageIsSelected ? View.GONE : View.VISIBLE
        flag 6 (0x40L): languageIsSelected ? View.VISIBLE : View.GONE
        flag 7 (0x80L): languageIsSelected ? View.VISIBLE : View.GONE
    flag mapping end*/
}
