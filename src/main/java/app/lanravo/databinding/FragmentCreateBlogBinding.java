/*
 * Declares the views and view model of a blog-creation layout for a concrete binding to fill. It
 * keeps three views as fields and exposes the CreateBlogVM through an abstract setter and a
 * getter.
 */
package app.lanravo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.blog.CreateBlogVM;
import app.lanravo.revamp.view.RoundImageView;

import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.source.SourceViewEditText;
import org.wordpress.aztec.toolbar.AztecToolbar;

public abstract class FragmentCreateBlogBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView blogThumbnail;

  @NonNull
  public final ImageView ivAttachButton;

  @NonNull
  public final EditText tvTitle;

  /**
   * The view model the layout binds (set through setViewModel).
   */
  @Bindable
  public CreateBlogVM mViewModel;

  /**
   * The field names differ from the parameter names: profileImage is stored as blogThumbnail,
   * attachImageView as ivAttachButton and titleEditText as tvTitle. The Aztec views are accepted
   * but stored nowhere.
   */
  public FragmentCreateBlogBinding(Object bindingComponent, View root,
      int localFieldCount, RoundImageView profileImage, ImageView attachImageView,
      AztecToolbar aztecToolbar, SourceViewEditText sourceViewEditText,
      EditText titleEditText, AztecText aztecText) {
    super(bindingComponent, root, localFieldCount);
    this.blogThumbnail = profileImage;
    this.ivAttachButton = attachImageView;
    this.tvTitle = titleEditText;
  }

  public abstract void setViewModel(@Nullable CreateBlogVM viewModel);

  @Nullable
  public CreateBlogVM getViewModel() {
    // Returns the field as it is, so the result is null before any model is stored.
    return mViewModel;
  }
}
