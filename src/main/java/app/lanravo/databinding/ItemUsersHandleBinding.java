/*
 * Base binding for a user-handle row. It holds the row's profile picture and two text views, plus
 * the model and click listener the layout binds to. It declares abstract setters that a concrete
 * subclass implements to store each value and schedule a rebind. The constructor passes the
 * binding component, root and local field count to ViewDataBinding and keeps the three view
 * references.
 */
package app.lanravo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.scene.comment.UsersHandleAdapter;
import app.lanravo.scene.comment.model.UserHandleModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemUsersHandleBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final TextView userHandleText;

  @NonNull
  public final TextView userNameText;

  /**
   * model and clickListener are public, but only the setters mark them dirty; writing a field
   * directly schedules no rebind.
   */
  @Bindable
  public UserHandleModel model;

  @Bindable
  public UsersHandleAdapter.OnUserClickListener clickListener;

  public ItemUsersHandleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView profilePic, TextView userHandleText, TextView userNameText,
      LinearLayout userDetailsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profilePic = profilePic;
    this.userHandleText = userHandleText;
    this.userNameText = userNameText;
  }

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setModel(@Nullable UserHandleModel model);

  public abstract void setClickListener(@Nullable UsersHandleAdapter.OnUserClickListener clickListener);
}
