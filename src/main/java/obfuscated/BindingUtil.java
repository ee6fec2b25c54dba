/*
 * Creates data-binding objects for inflated or existing views through one shared generated mapper.
 * Every path ends in getDataBinder with either one root view or an array of top-level views, and
 * inflate and bindActivity find the newly added views by comparing a parent's child count before
 * and after adding them.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class BindingUtil {
    /**
     * Shared by all methods; it maps a layout id, or a root view's tag, to its generated binding
     * class.
     */
    public static DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    public static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) mapper.getDataBinder(bindingComponent, root, layoutId);
    }

    public static <T extends ViewDataBinding> T bindActivity(@NonNull Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        // setContentView puts the layout under the content frame, so that frame's children from
        // index 0 are the views to bind.
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return (T) bindRange(null, root, 0, layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        boolean useChildRange = parent != null && attachToParent;
        // Counted before inflating because an attached inflate returns the parent rather than the
        // new view.
        int startChildren = useChildRange ? parent.getChildCount() : 0;
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildRange) {
            return (T) bindRange(bindingComponent, parent, startChildren, layoutId);
        }
        return (T) bind(bindingComponent, root, layoutId);
    }

    public static <T extends ViewDataBinding> T bindRange(DataBindingComponent bindingComponent, ViewGroup parent, int startChildren, int layoutId) {
        int endChildren = parent.getChildCount();
        int count = endChildren - startChildren;
        // One new child binds as a root; for example, going from 3 to 4 children binds child 3.
        if (count == 1) {
            return (T) bind(bindingComponent, parent.getChildAt(endChildren - 1), layoutId);
        }
        // Several new roots, for example 3 children before and 5 after, collect children 3 and 4
        // in order.
        View[] children = new View[count];
        for (int i = 0; i < count; i++) {
            children[i] = parent.getChildAt(i + startChildren);
        }
        return (T) mapper.getDataBinder(bindingComponent, children, layoutId);
    }

    @Nullable
    public static <T extends ViewDataBinding> T getBindingFromView(@NonNull View view) {
        T existingBinding = (T) DataBindingUtil.getBinding(view);
        if (existingBinding != null) {
            return existingBinding;
        }
        Object tagObj = view.getTag();
        if (!(tagObj instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        String tag = (String) tagObj;
        int layoutId = mapper.getLayoutId(tag);
        // getLayoutId gives 0 for a tag the mapper does not know.
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tagObj);
        }
        return (T) mapper.getDataBinder(null, view, layoutId);
    }
}
