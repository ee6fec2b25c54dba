/*
 * Maps the onboarding module's data-binding layouts to their binding classes. A layout resource id
 * is first turned into a small index (1 to 9), and the view's root tag is then checked against the
 * exact expected tag before the matching binding is built. Tag strings resolve back to layout ids,
 * and BR ids resolve to property names, through lazily loaded holder tables. Layouts it does not
 * own return null or 0, and collectDependencies names the other modules' mappers.
 */
package app.selravo.onboarding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import obfuscated.AgeSelectionBindingImpl;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import obfuscated.GenderSelectionBindingImpl;
import obfuscated.ItemBindingImpl;
import obfuscated.LanguageSelectionBindingImpl;
import app.lanravo.databinding.FragmentOnboardingCategoryBindingImpl;
import app.lanravo.databinding.ItemOnboardingCategoryBindingImpl;
import obfuscated.OnboardingSyncBinding;
import obfuscated.QuickFollowBinding;
import obfuscated.TopCreatorItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the switch indices used in getDataBinder; a
     * missing key reads as 0, which marks a layout this mapper does not own.
     */
    public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    /**
     * Kept in a nested holder so the tag map is filled only when getLayoutId first touches this
     * class.
     */
    public static final class LayoutIdLookup {
        /**
         * Keys are root view tags ending in "_0", and values are layout resource ids; the sizes 9
         * and 10 only set initial capacity.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(9);

        static {
            layoutIdsByTag.put("layout/fragment_age_selection_0", Integer.valueOf(R.layout.fragment_age_selection));
            layoutIdsByTag.put("layout/fragment_gender_selection_0", Integer.valueOf(R.layout.fragment_gender_selection));
            layoutIdsByTag.put("layout/fragment_language_selection_0", Integer.valueOf(R.layout.fragment_language_selection));
            layoutIdsByTag.put("layout/fragment_onboarding_category_0", Integer.valueOf(R.layout.fragment_onboarding_category));
            layoutIdsByTag.put("layout/fragment_onboarding_contact_0", Integer.valueOf(R.layout.fragment_onboarding_contact));
            layoutIdsByTag.put("layout/fragment_top_creators_list_0", Integer.valueOf(R.layout.fragment_top_creators_list));
            layoutIdsByTag.put("layout/item_onboarding_category_0", Integer.valueOf(R.layout.item_onboarding_category));
            layoutIdsByTag.put("layout/item_top_creator_0", Integer.valueOf(R.layout.item_top_creator));
            layoutIdsByTag.put("layout/language_grid_item_0", Integer.valueOf(R.layout.language_grid_item));
        }
    }

    /**
     * Holder for BR id names, filled on first use by convertBrIdToString; ids run 0 to 9, with 0
     * standing for "_all".
     */
    public static final class BrIdLookup {
        public static final SparseArray<String> brIdNames = new SparseArray<>(10);

        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "cateoryStep");
            brIdNames.put(2, "creator");
            brIdNames.put(3, "data");
            brIdNames.put(4, "item");
            brIdNames.put(5, "placeHolderColor");
            brIdNames.put(6, "position");
            brIdNames.put(7, "selectListener");
            brIdNames.put(8, "selectionListener");
            brIdNames.put(9, "vm");
        }
    }

    static {
        LAYOUT_ID_LOOKUP.put(R.layout.fragment_age_selection, 1);
        LAYOUT_ID_LOOKUP.put(R.layout.fragment_gender_selection, 2);
        LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_selection, 3);
        LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_category, 4);
        LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_contact, 5);
        LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_creators_list, 6);
        LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding_category, 7);
        LAYOUT_ID_LOOKUP.put(R.layout.item_top_creator, 8);
        LAYOUT_ID_LOOKUP.put(R.layout.language_grid_item, 9);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Returns three new mapper instances on each call, so bindings for layouts in the base
        // adapters, core and login modules are found as well as this module's own.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new app.selravo.core.DataBinderMapperImpl());
        arrayList.add(new app.selravo.login.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // For example, R.layout.fragment_gender_selection yields 2, and case 2 then requires the
        // tag "layout/fragment_gender_selection_0" before it builds GenderSelectionBindingImpl.
        int layoutIndex = LAYOUT_ID_LOOKUP.get(i);
        if (layoutIndex > 0) {
            Object tag = view.getTag();
            // A known layout whose root carries no tag cannot be checked, so it fails with a
            // RuntimeException rather than returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (layoutIndex) {
                case 1:
                    // The tag must match exactly; any other tag for a layout this mapper owns
                    // throws IllegalArgumentException that reports the tag it received.
                    if ("layout/fragment_age_selection_0".equals(tag)) {
                        return new AgeSelectionBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_age_selection is invalid. Received: " + tag);
                case 2:
                    if ("layout/fragment_gender_selection_0".equals(tag)) {
                        return new GenderSelectionBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_gender_selection is invalid. Received: " + tag);
                case 3:
                    if ("layout/fragment_language_selection_0".equals(tag)) {
                        return new LanguageSelectionBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_language_selection is invalid. Received: " + tag);
                case 4:
                    if ("layout/fragment_onboarding_category_0".equals(tag)) {
                        return new FragmentOnboardingCategoryBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_onboarding_category is invalid. Received: " + tag);
                case 5:
                    if ("layout/fragment_onboarding_contact_0".equals(tag)) {
                        return new OnboardingSyncBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_onboarding_contact is invalid. Received: " + tag);
                case 6:
                    if ("layout/fragment_top_creators_list_0".equals(tag)) {
                        return new QuickFollowBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_top_creators_list is invalid. Received: " + tag);
                case 7:
                    if ("layout/item_onboarding_category_0".equals(tag)) {
                        return new ItemOnboardingCategoryBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_onboarding_category is invalid. Received: " + tag);
                case 8:
                    if ("layout/item_top_creator_0".equals(tag)) {
                        return new TopCreatorItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_top_creator is invalid. Received: " + tag);
                case 9:
                    if ("layout/language_grid_item_0".equals(tag)) {
                        return new ItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for language_grid_item is invalid. Received: " + tag);
            }
        }
        // Reached only for layouts missing from LAYOUT_ID_LOOKUP; the null tells the caller that
        // this mapper does not bind that layout.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int i) {
        // It never builds a binding: for a known layout it only requires the first view to carry a
        // tag, a null or empty array skips that check, and every path ends in null.
        if (views != null && views.length != 0 && LAYOUT_ID_LOOKUP.get(i) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String str) {
        // Null and unknown tags both give 0; for example "layout/item_top_creator_0" gives
        // R.layout.item_top_creator.
        if (str == null) {
            return 0;
        }
        Integer num = LayoutIdLookup.layoutIdsByTag.get(str);
        return num != null ? num.intValue() : 0;
    }

    @Override
    public final String convertBrIdToString(int i) {
        // SparseArray.get returns null for an id with no entry, so 9 gives "vm" and 10 gives null.
        return BrIdLookup.brIdNames.get(i);
    }
}
