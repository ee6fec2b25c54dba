package app.lanravo.revamp.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the fragments that inflate their own (data-binding) view in onCreateView, such as the
 * watch feed and its container: they call onPreCreateView first, so the host fields are set as
 * BaseFragment sets them before it inflates getLayoutId().
 */
public abstract class BaseBindingFragment extends Fragment {
    /**
     * The host activity, set on attach.
     */
    public FragmentActivity hostActivity;
    /**
     * The same host, as the subclasses' fragmentActivity.
     */
    public FragmentActivity fragmentActivity;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host is a FragmentActivity; any other Context type throws ClassCastException.
        hostActivity = (FragmentActivity) context;
        fragmentActivity = (FragmentActivity) context;
    }

    /**
     * Called at the start of onCreateView by subclasses that inflate their own binding.
     */
    public void onPreCreateView() {
        hostActivity = getActivity();
        fragmentActivity = getActivity();
    }

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        onPreCreate();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        onPreViewCreated(savedInstanceState);
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Called at the start of onCreate; screens without set-up to do there keep this empty default.
     */
    public void onPreCreate() {
    }

    /**
     * Called at the start of onViewCreated, before the subclass works on its view.
     */
    public void onPreViewCreated(Bundle savedInstanceState) {
    }

    /**
     * Called when the host hands the fragment new arguments; screens that ignore them keep this
     * empty default.
     */
    public void onArgumentsUpdated(Bundle data) {
    }

    /**
     * Shows the screen's loading indicator; screens without one keep this empty default.
     */
    public void showLoader() {
    }
}
