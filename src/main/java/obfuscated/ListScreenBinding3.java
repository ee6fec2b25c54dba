package obfuscated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView titleView;

    public ListScreenBinding3(Object obj, View view, TextView textView, RecyclerView recyclerView) {
        // No observable fields are tracked, so the field count passed to ViewDataBinding is zero.
        super(obj, view, 0);
        titleView = textView;
        listView = recyclerView;
    }
}
