/*
 * Exposes the alpha of a ViewGroup's children as an animatable Float property, keeping the last
 * value in a view tag because the group has no such field.
 */
package obfuscated;

import android.util.Property;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.R;

/** Helper class to animate the children's alphas of a ViewGroup */
public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
  public static final ChildrenAlphaProperty CHILDREN_ALPHA = new ChildrenAlphaProperty();

  public ChildrenAlphaProperty() {
    super(Float.class, "childrenAlpha");
  }

  @NonNull
  @Override
  public final Float get(@NonNull ViewGroup object) {
    Float value = (Float) object.getTag(R.id.mtrl_internal_children_alpha_tag);
    // A group never set through this property reads as fully opaque, 1.
    return value != null ? value : 1f;
  }

  @Override
  public final void set(@NonNull ViewGroup object, @NonNull Float value) {
    object.setTag(R.id.mtrl_internal_children_alpha_tag, value);
    // Only the current children are updated; views added later keep their own alpha.
    for (int i = 0, count = object.getChildCount(); i < count; i++) {
      object.getChildAt(i).setAlpha(value);
    }
  }
}
