/*
 * Shows device media for a picker: folders come from the static InstallerSetup loader, any folder
 * named vlogs is dropped, and a chosen folder's items fill a three-column grid led by a loading
 * row. InstallerSetup keeps its context, instance, listener and folders in static fields shared by
 * every user. startMediaLoading points the listener at this fragment, and onDestroy clears it only
 * when it still refers to this fragment. Without storage read permission nothing is loaded and the
 * loading layout stays visible. A broadcast receiver, registered in onAttach and removed in
 * onDestroy, redraws the media grid.
 */
package app.lanravo.ui.fragments;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;

import app.lanravo.R;
import app.lanravo.revamp.fragment.SelectMediaFragment;
import app.lanravo.revamp.model.beans.Media;
import app.lanravo.revamp.model.beans.MediaFolder;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.selravo.core.base.BaseFragment;

import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.Objects;

import obfuscated.AppUtils4;
import obfuscated.BackPressHandler;
import obfuscated.BindingUtil;
import obfuscated.BroadcastUtils;
import obfuscated.GalleryScrollListener;
import androidx.fragment.app.FragmentActivity;
import obfuscated.InstallerSetup;
import obfuscated.ListScreenBinding;
import obfuscated.LoadingAdapter;
import obfuscated.MediaAdapter;
import androidx.core.content.PermissionChecker;
import obfuscated.StringChecks;

public class GalleryFragment extends BaseFragment implements View.OnClickListener, InstallerSetup.MediaLoadListener {

    /**
     * Set in initData and nulled in onDestroyView; onMediaFetched and showFolder check it for
     * null, but startMediaLoading needs it to be set.
     */
    public ListScreenBinding binding;
    /**
     * onViewCreated casts this to SelectMediaFragment, so a handler of any other type throws
     * ClassCastException there.
     */
    public BackPressHandler backPressHandler;

    public MediaAdapter mediaAdapter;
    public GridLayoutManager gridLayoutManager;

    /**
     * The same list instance is given to MediaAdapter; showFolder refills it in place so that a
     * notify shows the new folder.
     */
    public ArrayList<Media> mediaList;
    public ArrayList<MediaFolder> folders;
    public SharedPreferences prefs;
    public LoadingAdapter loadingAdapter;

    public boolean multiSelect = false;
    public FragmentActivity hostActivity;

    /**
     * With this constructor backPressHandler stays null and multiSelect stays false.
     */
    public GalleryFragment() {}

    public GalleryFragment(BackPressHandler backPressHandler, boolean multipleSelection) {
        this.backPressHandler = backPressHandler;
        multiSelect = multipleSelection;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.layout_gallery;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        binding = (ListScreenBinding) BindingUtil.getBindingFromView(rootView);
    }

    @Override
    public final void initViews() {
        RxBus.get().register(this);
        prefs = SharedPreferences.instance();
        folders = new ArrayList<>();
        mediaList = new ArrayList<>();
        // The loading layout stays visible until a non-empty folder is shown.
        binding.includeHeader.loadingLayout.setVisibility(View.VISIBLE);
        binding.recyclerView.addOnScrollListener(new GalleryScrollListener(this));
    }

    @Override
    public final void onClick(View view) { }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * The null check covers broadcasts that arrive before the first folder has built the adapter.
     */
    public final BroadcastReceiver refreshReceiver = new android.content.BroadcastReceiver() {
        @Override
        public final void onReceive(android.content.Context context, Intent intent) {
            if (mediaAdapter != null)
                mediaAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = (FragmentActivity) context;
        BroadcastUtils.registerReceiver(9, refreshReceiver);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        BroadcastUtils.unregisterReceiver(refreshReceiver);
        RxBus.get().unregister(this);
        // Another screen may have taken over the static listener, so it is cleared only while it
        // still points here.
        if (InstallerSetup.listener == this) InstallerSetup.listener = null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without READ_EXTERNAL_STORAGE the method returns before any loading.
        if (
            PermissionChecker.checkSelfPermission(hostActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
            != PackageManager.
                PERMISSION_GRANTED
        ) return;
        // Folders loaded earlier are shown right away before loading again
        if (InstallerSetup.context != null) {
            Objects.requireNonNull(InstallerSetup.getInstance());
            ArrayList<MediaFolder> cachedFolders = InstallerSetup.folders;
            // A null cache becomes an empty list, so the folders field is never null here.
            folders = cachedFolders == null ? new ArrayList<>() : cachedFolders;
            onMediaFetched();
            if (backPressHandler != null) {
                ((SelectMediaFragment) backPressHandler).onFolderTabSelected(0);
            }
            // A fresh load starts even after cached folders were shown.
            startMediaLoading();
            return;
        }
        startMediaLoading();
    }

    /**
     * Announces completion on RxBus, takes the loader's folders when present and hides the footer.
     * An empty result leaves the loading layout visible; otherwise vlogs folders are removed.
     */
    public final void onMediaFetched() {
        RxBus.get().post("mediaFetchCompleted", true);
        if (InstallerSetup.folders != null) this.folders = InstallerSetup.folders;
        if (binding != null) AppUtils4.hideLayout(binding.includeFooter.getRoot());
        if (this.folders == null || this.folders.size() <= 0) {
            if (binding != null) binding.includeHeader.loadingLayout.setVisibility(View.VISIBLE);
        } else {
            // Matching ignores case, so [Camera, Vlogs, Screenshots] becomes [Camera,
            // Screenshots]. The filtered copy replaces only this fragment's field, and
            // InstallerSetup.folders keeps every folder.
            ArrayList<MediaFolder> filtered = new ArrayList<>();
            for (MediaFolder folder : this.folders) {
                if (!folder.name.equalsIgnoreCase("vlogs")) {
                    filtered.add(folder);
                }
            }
            folders = filtered;
        }
    }

    public final void startMediaLoading() {
        AppUtils4.hideLayout(binding.includeFooter.getRoot());
        // The application context is stored in the static loader instead of the activity.
        InstallerSetup.context = hostActivity.getApplicationContext();
        InstallerSetup.instance = null;
        InstallerSetup.listener = this;
        InstallerSetup.getInstance();
    }

    /**
     * Returns quietly when the view is gone or the folder has no name. Only the entry at index is
     * marked selected, so -1 clears every mark. An empty folder updates the marks but leaves the
     * grid and loading layout unchanged.
     */
    public final void showFolder(MediaFolder folder, int index) {
        if (binding == null) return;
        if (folder == null || !StringChecks.isNonBlankString(folder.name)) {
            return;
        }
        if (folders != null && folders.size() > 0) {
            for (int i = 0, item; i < folders.size(); i++) {
                item = i;
                folders.get(item).isSelected = item == index;
            }
        }
        if (folder.mMediaArrayList.size() > 0) {
            binding.includeHeader.loadingLayout.setVisibility(View.GONE);
            mediaList.clear();
            mediaList.addAll(folder.mMediaArrayList);

            String seedFile = mediaList.get(0).file;
            // The three-column grid and adapters are built once per view. Later folders refill
            // mediaList and only refresh the adapters.
            if (mediaAdapter == null || binding.recyclerView.getAdapter() == null) {
                gridLayoutManager = new GridLayoutManager(hostActivity, 3);
                gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup());
                binding.recyclerView.setLayoutManager(gridLayoutManager);
                mediaAdapter = new MediaAdapter(hostActivity, mediaList, multiSelect);
                loadingAdapter = new LoadingAdapter();
                ConcatAdapter concatAdapter = new ConcatAdapter(loadingAdapter, mediaAdapter);
                binding.recyclerView.setAdapter(concatAdapter);

                // Positions include the loading row placed before the media. A saved position of
                // 25 scrolls to 35; a saved 0 leaves the grid at the top.
                if (prefs.getGalleryScrollStatePosition() > 0) {
                    binding.recyclerView.scrollToPosition(prefs.getGalleryScrollStatePosition() + 10);
                }
            } else {
                // Later folders switch the loader row on and redraw both adapters over the
                // refilled mediaList.
                loadingAdapter.showLoader = true;
                loadingAdapter.notifyDataSetChanged();
                mediaAdapter.notifyDataSetChanged();
            }
        }
    }
}
