/*
 * Shows device images for a picker: folders come from the static ImageLoader, and a chosen
 * folder's images fill a three-column grid led by a loading row. startMediaLoading points
 * ImageLoader's static listener at this fragment; onDestroyView clears it only when it still
 * refers here. onMediaFetched only updates the folder list, and showFolder or selectFolderByName
 * then fill mediaList and build or refresh the grid through setupAdapter. A folder that is missing
 * or has no name shows a no-images message over an emptied grid.
 */
package app.lanravo.ui.fragments;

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
import app.lanravo.revamp.model.beans.ImageFolder;
import app.lanravo.revamp.model.beans.Media;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.selravo.core.base.BaseFragment;

import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.Objects;

import obfuscated.AppUtils4;
import obfuscated.BackPressHandler;
import obfuscated.BindingUtil;
import obfuscated.BroadcastUtils;
import androidx.fragment.app.FragmentActivity;
import obfuscated.ImageLoader;
import obfuscated.ListScreenBinding;
import obfuscated.LoadingAdapter;
import obfuscated.MediaAdapter2;
import androidx.core.content.PermissionChecker;
import obfuscated.PhotoScrollListener;
import obfuscated.StringChecks;

public class PhotosFragment extends BaseFragment implements View.OnClickListener, ImageLoader.ImageLoadListener {

    /**
     * Nulled in onDestroyView; only onMediaFetched checks it, so showFolder, setupAdapter and
     * startMediaLoading must run while the view exists.
     */
    public ListScreenBinding binding;
    public BackPressHandler backPressHandler;

    public MediaAdapter2 photoAdapter;
    public GridLayoutManager gridLayoutManager;

    /**
     * Shared with MediaAdapter2 and refilled in place by showFolder.
     */
    public ArrayList<Media> mediaList;
    public ArrayList<ImageFolder> imageFolders;
    public SharedPreferences prefs;
    public LoadingAdapter loadingAdapter;

    public boolean multiSelect = false;

    public FragmentActivity hostActivity;

    public PhotosFragment() {}

    public PhotosFragment(BackPressHandler backPressHandler, boolean multipleSelection) {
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
        imageFolders = new ArrayList<>();
        mediaList = new ArrayList<>();
        binding.includeHeader.loadingLayout.setVisibility(View.VISIBLE);
        binding.recyclerView.addOnScrollListener(new PhotoScrollListener(this));
    }

    @Override
    public final void onClick(View view) { }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public final BroadcastReceiver refreshReceiver = new android.content.BroadcastReceiver() {
        @Override
        public final void onReceive(android.content.Context context, Intent intent) {
            // The null check covers broadcasts that arrive before the first folder has built the
            // adapter.
            if (photoAdapter != null)
                photoAdapter.notifyDataSetChanged();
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
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The static listener is dropped with the view, but only while it still points at this
        // fragment.
        if (ImageLoader.listener == this) ImageLoader.listener = null;
        binding = null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without READ_EXTERNAL_STORAGE the method returns before any loading, and the loading
        // layout from initViews stays visible.
        if (
                PermissionChecker.checkSelfPermission(hostActivity, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager
                        .PERMISSION_GRANTED
        ) return;
        // Folders loaded earlier are shown right away before loading again
        if (ImageLoader.context != null) {
            Objects.requireNonNull(ImageLoader.getInstance());
            ArrayList<ImageFolder> cachedImageFolders = ImageLoader.imageFolders;
            // A null cache becomes an empty list.
            imageFolders = cachedImageFolders == null ? new ArrayList<>() : cachedImageFolders;
            onMediaFetched();
            if (backPressHandler != null) {
                ((SelectMediaFragment) backPressHandler).onFolderTabSelected(1);
            }
            // A fresh load starts even after cached folders were shown.
            startMediaLoading();
        } else {
            startMediaLoading();
        }
    }

    public final void onMediaFetched() {
        RxBus.get().post("mediaFetchCompleted", true);
        // The folder list is refreshed before the binding check, so it stays current even after
        // the view is gone.
        if (ImageLoader.imageFolders != null) this.imageFolders = ImageLoader.imageFolders;
        if (binding == null) return;
        AppUtils4.hideLayout(binding.includeFooter.getRoot());
        // An empty or missing folder list leaves the loading layout showing.
        if (this.imageFolders == null || this.imageFolders.size() <= 0) {
            binding.includeHeader.loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void startMediaLoading() {
        AppUtils4.hideLayout(binding.includeFooter.getRoot());
        ImageLoader.context = hostActivity.getApplicationContext();
        ImageLoader.instance = null;
        ImageLoader.listener = this;
        ImageLoader.getInstance();
    }

    /**
     * The first call for each view builds the three-column grid and both adapters. Later calls
     * switch the loading row on and refresh both adapters.
     */
    public final void setupAdapter() {
        if (photoAdapter == null || binding.recyclerView.getAdapter() == null) {
            gridLayoutManager = new GridLayoutManager(hostActivity, 3);
            // Position 0 of the combined list spans all three columns, and every other position
            // spans one.
            gridLayoutManager.setSpanSizeLookup(new PhotosFragment$PhotoSpanSizeLookup());
            binding.recyclerView.setLayoutManager(gridLayoutManager);
            photoAdapter = new MediaAdapter2(hostActivity, mediaList, multiSelect);
            loadingAdapter = new LoadingAdapter();
            ConcatAdapter concatAdapter = new ConcatAdapter(loadingAdapter, photoAdapter);
            binding.recyclerView.setAdapter(concatAdapter);

            // Positions include the loading row before the photos. A saved position of 25 scrolls
            // to 35; a saved 0 leaves the grid at the top.
            if (prefs.getPhotosScrollStatePosition() > 0) {
                binding.recyclerView.scrollToPosition(prefs.getPhotosScrollStatePosition() + 10);
            }
        } else {
            loadingAdapter.showLoader = true;
            loadingAdapter.notifyDataSetChanged();
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A null or unnamed folder shows the no-images message and empties the grid. A non-empty
     * folder is marked selected, with -1 clearing all marks, and replaces the grid contents. An
     * empty folder changes only the marks.
     */
    public final void showFolder(ImageFolder imageFolder, int index) {
        if (imageFolder == null || !StringChecks.isNonBlankString(imageFolder.name)) {
            binding.includeHeader.loadingLayout.setVisibility(View.VISIBLE);
            binding.includeHeader.loadingText.setText(getString(R.string.no_images_in_folder));
            // The list is emptied before setupAdapter, so images from the previously shown folder
            // disappear.
            mediaList.clear();
            setupAdapter();
            return;
        }
        if (imageFolders != null && imageFolders.size() > 0) {
            for (int i = 0, item; i < imageFolders.size(); i++) {
                item = i;
                imageFolders.get(item).isSelected = item == index;
            }
        }
        if (imageFolder.mImageArrayList.size() > 0) {
            binding.includeHeader.loadingLayout.setVisibility(View.GONE);
            mediaList.clear();
            mediaList.addAll(imageFolder.mImageArrayList);
            setupAdapter();
        }
    }

    /**
     * Does nothing until folders are loaded. The folder is looked up in ImageLoader's store, and
     * its index is taken from this fragment's list. When the name is not found the no-images
     * message shows; a folder that is in the store but not in the list gets index -1, so no folder
     * is marked.
     */
    public final void selectFolderByName(String folderName) {
        if (imageFolders != null && imageFolders.size() > 0) {
            Objects.requireNonNull(ImageLoader.getInstance());
            ImageFolder imageFolder = ImageLoader.folderStore.findByName(folderName);
            if (imageFolder != null) {
                showFolder(imageFolder, imageFolders.indexOf(imageFolder));
            } else {
                showFolder(null, -1);
            }
        }
    }
}
