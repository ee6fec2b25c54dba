/*
 * A base fragment that inflates the subclass's layout in onCreateView and then runs setup in a
 * fixed order. It records the host activity, reads the arguments Bundle, calls initData with those
 * possibly null arguments, and only then calls initViews. Because initViews runs last, subclasses
 * can rely on rootView, activity and arguments being set there.
 */
package app.selravo.core.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;

public abstract class BaseFragment extends Fragment {
  public FragmentActivity activityHost;
  public FragmentActivity activity;
  public Bundle arguments;
  public View rootView;
  public int viewMode = 2;


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Throws ClassCastException if the hosting context is not a FragmentActivity.
    activityHost = (FragmentActivity) context;
  }

  public final void bindActivity() {
    this.activityHost = getActivity();
    this.activity = getActivity();
  }

  @LayoutRes
  public abstract int getLayoutRes();

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false, so the view is not added to the container here; the fragment
    // framework attaches the returned view.
    rootView = inflater.inflate(getLayoutRes(), container, false);
    bindActivity();
    arguments = getArguments();
    getChildFragmentManager();
    initData(arguments);
    initViews();
    return rootView;
  }

  public abstract void initViews();

  public abstract void initData(@Nullable Bundle data);

  public void onRefresh2() {
  }
}
