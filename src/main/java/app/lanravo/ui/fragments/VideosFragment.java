/*
 * Shows the videos of one media folder in a three-column grid, behind a header adapter that
 * carries the loading and empty-folder state. onAttach stores the host activity and registers a
 * receiver that redraws the grid. When storage read permission is granted, onViewCreated shows the
 * folders ArchiveSetup already holds through selectLastAccessedFolder, then loadMedia rebuilds
 * ArchiveSetup with this fragment as its listener. showFolder refills the shared mediaList and
 * calls updateAdapter, which builds the grid on its first call and only refreshes it afterwards.
 * onDestroyView drops the view-bound state and onDestroy undoes the registrations made in onAttach
 * and initViews.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ConcatAdapter;

import app.lanravo.R;
import app.lanravo.revamp.fragment.SelectMediaFragment;
import app.lanravo.revamp.model.beans.Media;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.model.beans.VideoFolder;
import app.selravo.core.base.BaseFragment;

import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;

import obfuscated.ArchiveSetup;
import obfuscated.BackPressHandler;
import obfuscated.BindingUtil;
import obfuscated.BroadcastUtils;
import obfuscated.ChatExtensionsKt;
import obfuscated.AnalyticsLogger;
import obfuscated.AppUtils4;
import androidx.fragment.app.FragmentActivity;
import obfuscated.ListScreenBinding;
import obfuscated.LoadingAdapter;
import androidx.core.content.PermissionChecker;
import obfuscated.MediaAdapter;
import obfuscated.GalleryScrollListener;

public class VideosFragment extends BaseFragment implements  View.OnClickListener, ArchiveSetup.Listener {

    /**
     * Host activity, set in onAttach; used as the context for the permission check, the layout
     * manager and MediaAdapter.
     */
    public FragmentActivity callback;
    public MediaAdapter adapter;
    public LoadingAdapter headerAdapter;
    public GridLayoutManager layoutManager;
    public ArrayList<VideoFolder> folders;
    /**
     * The same list instance is handed to MediaAdapter on the first updateAdapter call, so
     * showFolder clears and refills it in place and then notifies that adapter.
     */
    public ArrayList<Media> mediaList;
    public ListScreenBinding binding;
    public BackPressHandler selectMediaHost;
    public SharedPreferences sharedPreferences;
    /**
     * Written only by setUserVisibleHint.
     */
    public boolean isVisibleToUser = false, hasBeenVisible = false;
    public boolean multiSelect = false;

    public VideosFragment() {
    }

    /**
     * When selectMediaHost is non-null, showFolder casts it to SelectMediaFragment, so the host
     * passed here must be one.
     */
    public VideosFragment(BackPressHandler selectMediaHost, boolean multiSelect) {
        this.selectMediaHost = selectMediaHost;
        this.multiSelect = multiSelect;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.layout_gallery;
    }

    @Override
    public final void initViews() {
        // Paired with the unregister in onDestroy.
        RxBus.get().register(this);
        sharedPreferences = SharedPreferences.instance();
        folders = new ArrayList<>();
        mediaList = new ArrayList<>();
        // The loading header stays visible until showFolder finds a folder with videos.
        binding.includeHeader.loadingLayout.setVisibility(View.VISIBLE);
        binding.recyclerView.addOnScrollListener(new GalleryScrollListener(this));
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // initViews dereferences binding, so this must have run before initViews.
        binding = (ListScreenBinding) BindingUtil.getBindingFromView(rootView);
    }

    /**
     * Picks the folder to show: the saved last-accessed folder if findFolder returns it, otherwise
     * the first folder; with no folders the loading header is left up.
     */
    public final void selectLastAccessedFolder() {
        RxBus.get().post("mediaFetchCompleted", Boolean.TRUE);
        if (ArchiveSetup.instance != null && ArchiveSetup.instance.mMediaFolders != null) folders = ArchiveSetup.instance.mMediaFolders;
        AppUtils4.hideLayout(binding.includeFooter.getRoot());
        if (folders != null && folders.size() > 0) {
            ArchiveSetup.getInstance();
            VideoFolder folder = ArchiveSetup.Companion.findFolder(sharedPreferences.getVideosLastAccessedFolder());
            if (folder != null) {
                // indexOf returns -1 if the found folder is not in this list, and then showFolder
                // marks no folder as selected.
                showFolder(folder, folders.indexOf(folder));
            } else {
                // Example: the saved folder no longer exists, so folders.get(0) is shown and index
                // 0 is marked selected.
                showFolder(folders.get(0), 0);
            }
        } else {
            binding.includeHeader.loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void loadMedia() {
        AppUtils4.hideLayout(binding.includeFooter.getRoot());
        // Recreate the media store with this fragment as its listener
        ArchiveSetup.appContext = activity.getApplicationContext();
        ArchiveSetup.instance = null;
        ArchiveSetup.listener = this;
        ArchiveSetup.getInstance();
    }

    /**
     * Only redraws the current data without reloading mediaList. The null check matters because
     * the receiver lives from onAttach to onDestroy, while adapter is null before the first
     * updateAdapter and after onDestroyView.
     */
    public final BroadcastReceiver mediaChangeReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (adapter != null) adapter.notifyDataSetChanged();
        }
    };

    /**
     * The first call creates the grid; later calls reuse the existing adapters and set showLoader
     * on the header before notifying both.
     */
    public final void updateAdapter() {
        if (adapter == null) {
            layoutManager = new GridLayoutManager(callback, 3);
            // GridSpanSizeLookup makes position 0, the first item of the ConcatAdapter and thus
            // from headerAdapter, span all 3 columns, so videos fill one cell each from position
            // 1.
            layoutManager.setSpanSizeLookup(new GridSpanSizeLookup());
            binding.recyclerView.setLayoutManager(layoutManager);
            headerAdapter = new LoadingAdapter();
            adapter = new MediaAdapter(callback, mediaList, multiSelect);
            ConcatAdapter concatAdapter = new ConcatAdapter(headerAdapter, adapter);
            binding.recyclerView.setAdapter(concatAdapter);
        } else {
            headerAdapter.showLoader = true;
            headerAdapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
        }
    }

    public final void showFolder(VideoFolder folder, int position) {
        // A null folder or one with a blank name empties the grid and shows the no-videos message.
        if (folder == null || !ChatExtensionsKt.isNonBlankString(folder.name)) {
            binding.includeHeader.loadingLayout.setVisibility(View.VISIBLE);
            binding.includeHeader.loadingText.setText(getString(R.string.no_videos_in_folder));
            mediaList.clear();
            updateAdapter();
        } else {
            if (folders != null && folders.size() > 0) {
                for (int i = 0; i < folders.size(); i++) {
                    // Selection follows position, not identity, so a position of -1 clears every
                    // flag.
                    folders.get(i).isSelected = (i == position);
                }
            }
            // A named folder with no videos only changes the selection flags; the grid keeps its
            // previous contents.
            if (folder.mVideoArrayList.size() > 0) {
                binding.includeHeader.loadingLayout.setVisibility(View.GONE);
                mediaList.clear();
                mediaList.addAll(folder.mVideoArrayList);
                updateAdapter();

                if (selectMediaHost != null)
                    ((SelectMediaFragment) selectMediaHost).onFolderTabSelected(2);
            }
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context must be a FragmentActivity, otherwise this cast throws.
        callback = (FragmentActivity) context;
        // Paired with the unregister in onDestroy.
        BroadcastUtils.registerReceiver(9, mediaChangeReceiver);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        BroadcastUtils.unregisterReceiver(mediaChangeReceiver);
        RxBus.get().unregister(this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The static listener is cleared only if it is still this fragment, so a listener set by a
        // newer instance is kept.
        if (ArchiveSetup.listener == this) ArchiveSetup.listener = null;
        binding = null;
        // Clearing adapter makes the next updateAdapter build a new layout manager and adapters
        // for the recreated RecyclerView.
        adapter = null;
    }

    @Override
    public final void onClick(View v) {
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without the permission nothing is loaded and the loading header stays.
        if (PermissionChecker.checkSelfPermission(callback, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // If ArchiveSetup already has an app context, the cached folders are shown at once and
            // then reloaded anyway.
            if (ArchiveSetup.appContext != null) {
                ArrayList<VideoFolder> mediaFolders = ArchiveSetup.getInstance().mMediaFolders;
                folders = mediaFolders != null ? mediaFolders : new ArrayList<>();
                selectLastAccessedFolder();
                loadMedia();
            } else {
                loadMedia();
            }
        }
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            this.isVisibleToUser = true;
            this.hasBeenVisible = true;
        } else if (isVisibleToUser) {
            this.isVisibleToUser = true;
            this.hasBeenVisible = true;
        } else if (!isVisibleToUser && this.hasBeenVisible) {
            this.isVisibleToUser = false;
        }
        // The analytics event is logged on every change to visible.
        if (isVisibleToUser) {
            AnalyticsLogger.logEvent("Create Post", "MULTI_POST_VIDEOS_CLICK");
        }
    }
}
