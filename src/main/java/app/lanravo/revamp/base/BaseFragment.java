package app.lanravo.revamp.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.selravo.core.view.layoutmanager.SmoothScrollStaggeredLayoutManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * BaseFragment
 *
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The root view.
     */
    public View rootView;
    /**
     * The unbinder.
     */
    public Unbinder unbinder;
    /**
     * The Activity.
     */
    public Activity activity;
    /**
     * The Fragment activity.
     */
    public FragmentActivity fragmentActivity;
    /**
     * The Context.
     */
    public Context context;
    /**
     * The Arguments.
     */
    public Bundle arguments;
    /**
     * The Child fragment manager.
     */
    public FragmentManager childFragmentManager;
    /**
     * Span count used by createStaggeredLayoutManager, so change it before that call.
     */
    public int columnCount = 2;

    /**
     * Create staggered layout manager staggered grid layout manager.
     *
     * @return the staggered grid layout manager
     */
    public StaggeredGridLayoutManager createStaggeredLayoutManager() {
        return new SmoothScrollStaggeredLayoutManager(getActivity(), columnCount);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host is a FragmentActivity; any other Context type throws ClassCastException
        // here.
        activity = (FragmentActivity) context;
        fragmentActivity = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);

        activity = getActivity();
        context = getActivity();
        arguments = getArguments();
        childFragmentManager = getChildFragmentManager();

        // loadData runs before initViews, after binding and after the fields above are set.
        // arguments is null when none were supplied.
        loadData(arguments);
        initViews(savedInstanceState);

        return rootView;
    }

    /**
     * Load data.
     *
     * @param arguments the arguments
     */
    public abstract void loadData(Bundle arguments);

    /**
     * Gets layout id.
     *
     * @return the layout id
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Init views.
     *
     * @param savedInstanceState the saved instance state
     */
    public abstract void initViews(Bundle savedInstanceState);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
