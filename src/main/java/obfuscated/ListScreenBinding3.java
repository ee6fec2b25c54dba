/*
 * Abstract binding for a screen made of a title text and a RecyclerView, with a static factory
 * that inflates the language sheet layout.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;

public abstract class ListScreenBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView titleView;

    public ListScreenBinding3(Object obj, View view, TextView textView, RecyclerView recyclerView) {
        // Zero observed local fields.
        super(obj, view, 0);
        titleView = textView;
        listView = recyclerView;
    }

    /** Inflates language_bottom_sheet_fragment (the language sheet: its title and list). */
    @NonNull
    public static ListScreenBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and is attached only by the explicit addView below, when
        // attachToParent is true and parent is non-null. A null parent just yields an unattached
        // root.
        View root = inflater.inflate(R.layout.language_bottom_sheet_fragment, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // Returns the LanguageSelectionBinding subclass, created with no binding component.
        return new LanguageSelectionBinding(null, root);
    }
}
