/*
 * Full-screen photo editing screen that loads one image file into an EditorPreview, offers a
 * horizontal list of editing tools and exports the result as a JPEG that is handed back to the
 * caller. Opening a tool pushes an OperationEntry onto operationStack and swaps the header for
 * accept and cancel buttons; closeTopOperation pops the top entry and brings the header back. Save
 * and back act on the open tool first: save closes it without applying, back closes it with
 * applyChanges true. Only with an empty stack does save start an export, whose result arrives in
 * onImageExported, and back ask whether to discard. onCreate installs this screen's analytics
 * callback into SdkHolder so editor actions are logged through it.
 */
package app.lanravo.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lanravo.R;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.model.beans.LanraVo;

import com.obsafen.photo.tunela.sdk.views.EditorPreview;
import com.obsafen.photo.tunela.ui.widgets.HorizontalListView;
import com.obsafen.photo.tunela.ui.widgets.PhotoPxTitleBar;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

import obfuscated.AnalyticsLogger;
import obfuscated.AnalyticsCommonParams;
import obfuscated.AppUtils2;
import app.lanravo.util.Utils;
import obfuscated.BitmapTarget;
import obfuscated.BitmapUtils2;
import obfuscated.ClickRouter;
import obfuscated.DiscardConfirmListener;
import obfuscated.DialogDismissListener;
import obfuscated.EditorBaseActivity;
import obfuscated.EditorDialogHolder;
import obfuscated.EditorToolItem;
import obfuscated.EditorToolRegistry;
import obfuscated.FilterCache;
import obfuscated.ImageItem;
import obfuscated.MediaFileStore;
import obfuscated.MediaScanCompletedListener;
import obfuscated.MultiActionClickListener4;
import obfuscated.MultiItemAdapter;
import obfuscated.PreviewLayoutRunnable;
import obfuscated.SdkHolder;
import obfuscated.StringChecks;
import obfuscated.TalePhotoEditorClickListener;
import obfuscated.ToolClickListener;
import obfuscated.ToolItem;
import obfuscated.TypeRegistry;

@AndroidEntryPoint
public class TalePhotoEditorActivity extends EditorBaseActivity implements MultiItemAdapter.ItemClickListener, EditorPreview.PanelBindCallback, EditorPreview.ExportCallback {
    public static final int NO_OFFSET = 0;

    public PhotoPxTitleBar titleBar;
    public String imagePath;
    public LanraVo lanraVo;
    public EditorPreview editorPreview;
    public RelativeLayout toolPanelContainer;
    public HorizontalListView toolListView;
    public RelativeLayout headerLayout;
    public Button acceptButton;
    public Button cancelButton;
    public RelativeLayout saveLayout;
    public TextView nextTextView;
    /**
     * Open tool panels in the order they were opened; the last element is the active tool, read
     * through getTopOperation.
     */
    public final ArrayList<TalePhotoEditorActivity.OperationEntry> operationStack = new ArrayList<>();
    /**
     * Set to true only when the image path came from the "ProfilePic" extra.
     */
    public boolean isProfilePicMode = false;
    /**
     * Holds "Crop" or "Effects" after those tools open; other tools leave the previous value.
     */
    public String activeToolName;
    /**
     * Filled by Hilt during super.onCreate, before saveImage reads the output directory from it.
     */
    @Inject
    public MediaFileStore storageProvider;

   
    /**
     * The image source is picked in order: the "ProfilePic" extra, then the local blog image when
     * "is_blog" is true, then the file of the passed LanraVo. With no usable path the screen stays
     * open without an image or tool list.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_photo_editor);
        AppUtils2.trackScreenView(this, "CREATE_PHOTO_EDITOR_ACTIVITY");
        // The logger is installed before any tool can run, so later SdkHolder.getLogger() calls,
        // such as the one in saveImage, log under "Create Post".
        SdkHolder.logger = new TalePhotoEditorActivity$EditorCallback();
        SdkHolder.getLogger().init();
        this.editorPreview = (EditorPreview) this.findViewById(R.id.editorImageView);
        this.toolPanelContainer = (RelativeLayout) this.findViewById(R.id.toolPanelContainer);
        this.headerLayout = (RelativeLayout) this.findViewById(R.id.headerLayout);
        this.toolListView = (HorizontalListView) this.findViewById(R.id.toolList);
        this.acceptButton = (Button) this.findViewById(R.id.acceptButton);
        this.cancelButton = (Button) this.findViewById(R.id.cancelButton);
        this.saveLayout = (RelativeLayout) this.findViewById(R.id.saveLayout);
        this.nextTextView = (TextView) this.findViewById(R.id.nextTextView);
        this.titleBar = (PhotoPxTitleBar) this.findViewById(R.id.imagePxActionBar);
        this.headerLayout.setVisibility(View.VISIBLE);
        // Accept and cancel stay hidden until onItemClick opens a tool.
        this.acceptButton.setVisibility(View.GONE);
        this.cancelButton.setVisibility(View.GONE);
        this.acceptButton.setOnClickListener(new MultiActionClickListener4(this, 1));
        this.cancelButton.setOnClickListener(new ToolClickListener(this, 2));
        this.saveLayout.setOnClickListener(new TalePhotoEditorClickListener(this));
        this.nextTextView.setText(getString(R.string.save));
        this.titleBar.setTitleText(titleBar.getResources().getString(R.string.photopx_photo_editor_title), true);
        Intent intent = getIntent();
        android.os.Bundle extras = intent.getExtras();
        if (intent.hasExtra("ProfilePic")) {
            imagePath = intent.getStringExtra("ProfilePic");
            isProfilePicMode = true;
        } else if (extras != null) {
            if (extras.getBoolean("is_blog", false)) {
                imagePath = extras.getString("image_url_local");
            } else {
                lanraVo = extras.getParcelable("geo_chat");
                if (lanraVo != null) {
                    imagePath = lanraVo.file;
                }
            }
        }

        if (StringChecks.isNonBlankString(imagePath)) {
            if (new File(imagePath).exists()) {
                // The same shared progress dialog is also stored in EditorDialogHolder below, so
                // the editor holds the dialog shown here.
                Utils.showProgressDialog(this);
                this.editorPreview.setPanelBindCallback(this);
                EditorPreview editorPreview = this.editorPreview;
                String imagePathStr = imagePath;
                Dialog sharedDialog = Utils.progressDialog;
                Objects.requireNonNull(editorPreview);
                EditorDialogHolder.dialog = sharedDialog;
                FilterCache imageLoadOperation = editorPreview.operations.getImageLoadOperation();
                Objects.requireNonNull(imageLoadOperation);
                // FilterCache keeps the preview bitmap and thumbnail path in static fields, so the
                // preview left from an earlier image is cleared before the new path is stored.
                FilterCache.previewBitmap = null;
                FilterCache.thumbnailPath = imagePathStr;
                imageLoadOperation.path = imagePathStr;
                // inJustDecodeBounds fills only outWidth and outHeight without decoding pixels,
                // which is enough for sizing the load operation.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imagePathStr, options);
                // Width and height are swapped when the image is turned by 90 or 270 degrees
                boolean rotated = BitmapUtils2.getOrientationDegrees(imagePathStr) % 180 != 0;
                // For example, a 4000x3000 file tagged with 90 degrees gets width 3000 and height
                // 4000, while 180 degrees keeps 4000x3000.
                imageLoadOperation.width = rotated ? options.outHeight : options.outWidth;
                imageLoadOperation.height = rotated ? options.outWidth : options.outHeight;
                // When the load operation reports a change, the shared bitmap memory cache is
                // emptied first, then the operation is cleared and reloaded.
                if (imageLoadOperation.hasChanged()) {
                    BitmapTarget.memoryCache.evictAll();
                    imageLoadOperation.clear();
                    imageLoadOperation.reload();
                }
                editorPreview.imageWidth = imageLoadOperation.width;
                editorPreview.imageHeight = imageLoadOperation.height;
                // post() runs the layout runnable later on the UI thread, after the preview has
                // its new image size.
                editorPreview.post(new PreviewLayoutRunnable(editorPreview));
                editorPreview.invalidate();
                EditorPreview editorPreview2 = this.editorPreview;
                // Preview operations run here only when the preview already reports itself ready.
                if (editorPreview2.previewReady) {
                    editorPreview2.operations.runPreviewOperations();
                }
                MultiItemAdapter adapter = new MultiItemAdapter(this, R.layout.photopx_list_item, 0);
                // The tool list comes from the static EditorToolRegistry, and taps on it reach
                // onItemClick.
                adapter.setData(EditorToolRegistry.tools);
                adapter.itemClickListener = this;
                this.toolListView.setOverScrollMode(HorizontalListView.OVER_SCROLL_NEVER);
                this.toolListView.setAdapter(adapter);
                // A freshly loaded image starts with no open tool.
                operationStack.clear();
            } else {
                Utils.showCustomToast(this, getString(R.string.something_went_wrong), false, true);
                this.finish();
            }
        }

        // The back area is bound in every case, including when no path was found and nothing was
        // loaded.
        findViewById(R.id.backLayout).setOnClickListener(new ClickRouter(this, 0));
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
        TypeRegistry.Placeholder callback = TypeRegistry.registry.get(requestCode);
        // Request codes that have no entry in TypeRegistry.registry are ignored.
        if (callback == null) return;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            throw null;
        }
        throw null;
    }

    /**
     * Tapping the tool already on top resets it instead of opening it again. Any other tool is
     * attached to the panel container and pushed, even when it is open lower in the stack.
     */
    @Override
    public final void onItemClick(@NonNull ToolItem toolItem) {
        // Every ToolItem from the adapter must implement ItemActionListener and be an
        // EditorToolItem; any other type makes these casts throw ClassCastException.
        ImageItem.ItemActionListener item = (ImageItem.ItemActionListener) toolItem;
        TalePhotoEditorActivity.OperationEntry topOperation = this.getTopOperation();
        if (topOperation != null && item.equals(topOperation.item)) {
            topOperation.item.onReset();
        } else {
            EditorToolItem editorToolItem = (EditorToolItem) item;
            View attachView = editorToolItem.attachView(this.toolPanelContainer, this.editorPreview);
            this.operationStack.add(new TalePhotoEditorActivity.OperationEntry(editorToolItem, attachView));
            this.titleBar.setTitleText(editorToolItem.label, false);
            // Labels are compared ignoring case; only Crop and Effects are recorded, and only
            // Effects also sends an analytics event.
            if (editorToolItem.label.equalsIgnoreCase("Crop")) {
                activeToolName = "Crop";
            } else if (editorToolItem.label.equalsIgnoreCase("Effects")) {
                AnalyticsLogger.logEvent("Create Post", "MULTI_POST_EFFECTS_CLICK");
                activeToolName = "Effects";
            }
            // While a tool is open the header is hidden and accept and cancel take its place.
            this.headerLayout.setVisibility(View.GONE);
            this.acceptButton.setVisibility(View.VISIBLE);
            this.cancelButton.setVisibility(View.VISIBLE);
        }
    }

    
    /**
     * With a tool open this closes it and applies its changes. With none open it shows a discard
     * dialog, and only the yes button's DiscardConfirmListener acts on the answer.
     */
    public final void onCancel() {
        if (getTopOperation() != null) {
            closeTopOperation(true);
        } else {
            Dialog dialog = new Dialog(this, R.style.FullWidthDialogBox);
            dialog.setContentView(R.layout.layout_custom_default_dialog);
            // ColorDrawable(0) is fully transparent, so only the dialog layout's own drawing
            // shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            TextView tv = dialog.findViewById(R.id.linkTitleInfoTextView);
            Button okButton = dialog.findViewById(R.id.ok_link_btn);
            Button cancelButton = dialog.findViewById(R.id.cancel_link_btn);
            okButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
            tv.setText(getString(R.string.discard_toast_message));
            okButton.setText(getString(R.string.yes));
            cancelButton.setText(getString(R.string.no));
            okButton.setOnClickListener(new DiscardConfirmListener(this, dialog));
            // "No" only dismisses the dialog and leaves the editor as it was.
            cancelButton.setOnClickListener(new DialogDismissListener(dialog));
            dialog.show();
        }
    }

    /**
     * Pops the top tool. With applyChanges true its onActionClick runs before removal, and the
     * tool is then given applyChanges as its selected state.
     */
    public final void closeTopOperation(boolean applyChanges) {
        // The size is checked before removal, so the tool list is shown whenever this call leaves
        // no tool open (zero or one entry beforehand).
        if (this.operationStack.size() <= 1) {
            this.toolListView.setVisibility(View.VISIBLE);
        }
        TalePhotoEditorActivity.OperationEntry topOperation = this.getTopOperation();
        if (topOperation != null) {
            if (applyChanges) {
                topOperation.item.onActionClick();
            }
            this.operationStack.remove(topOperation);
            topOperation.item.setSelectedState(applyChanges);
            this.cancelButton.setVisibility(View.VISIBLE);
        }
        // The title falls back to the default when the stack is now empty; otherwise it shows the
        // title of the tool now on top. For example, closing Crop opened over Effects shows the
        // Effects title.
        if (this.getTopOperation() == null) {
            this.titleBar.setTitleText(titleBar.getResources().getString(R.string.photopx_photo_editor_title), true);
        } else {
            this.titleBar.setTitleText(this.getTopOperation().item.getTitle(), true);
        }
        // Header, accept and cancel are reset whether or not tools remain on the stack.
        this.headerLayout.setVisibility(View.VISIBLE);
        this.acceptButton.setVisibility(View.GONE);
        this.cancelButton.setVisibility(View.GONE);
    }

    
    /**
     * With a tool panel open, save only closes it and stops, so exporting takes a press with no
     * panel open. The file is named selravo_image_<current millis>.jpg inside the output directory.
     */
    public final void saveImage() {
        if (getTopOperation() != null) {
            closeTopOperation(false);
        } else {
            File file = storageProvider.getImageDir();
            // The whole directory tree is created when it is missing.
            if (!file.exists()) {
                file.mkdirs();
            }
            Utils.showProgressDialog(this);
            String path = file.getAbsolutePath() + "/selravo_image_"
                    + System.currentTimeMillis() + ".jpg";
            EditorPreview editorPreview = this.editorPreview;
            // The callback is set before the export runs, so the saved path reaches
            // onImageExported.
            editorPreview.exportCallback = this;
            // The output path has to be on the save operation before runExportOperations starts.
            editorPreview.operations.getImageSaveOperation().outputPath = path;
            editorPreview.operations.runExportOperations();
            SdkHolder.getLogger().logAction("Save image");
            // Records the save as an analytics event with the common parameters.
            Selravo.getInstance2().getAppComponent().trackEvent(
                    "modify",
                    "",
                    "edit_screen",
                    "add",
                    AnalyticsCommonParams.getCommonParams(),
                    "", "1",
                    "creation", ""
            );
        }
    }


    /**
     * The export's end: the saved JPEG is handed to the media scanner and returned to the caller as
     * "EditedProfilePic" (the profile screens' request 7). A failed export only shows an error.
     */
    @Override
    public final void onImageExported(@Nullable String outputPath) {
        // The progress dialog from saveImage is dismissed on both success and failure.
        Utils.dismissProgressDialog();
        if (outputPath == null) {
            Utils.showCustomToast(this, getString(R.string.something_went_wrong), false, true);
            return;
        }
        // Passing null MIME types lets the media scanner infer the type from the .jpg extension.
        MediaScannerConnection.scanFile(this, new String[]{outputPath}, null, MediaScanCompletedListener.INSTANCE);
        setResult(RESULT_OK, new Intent().putExtra("EditedProfilePic", outputPath));
        finish();
    }

    @Nullable
    public final TalePhotoEditorActivity.OperationEntry getTopOperation() {
        // Returns the most recently opened tool entry, or null when no tool is open.
        return operationStack.size() > 0 ? operationStack.get(operationStack.size() - 1) : null;
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so back never finishes the screen directly; it goes
        // through onCancel's close-or-confirm path.
        this.onCancel();
    }

    /**
     * Pairs an open tool with the panel view that attachView created for it.
     */
    public final class OperationEntry {
        public final ImageItem.ItemActionListener item;
        public final View view;

        public OperationEntry(ImageItem.ItemActionListener item, View view) {
            this.item = item;
            this.view = view;
        }
    }
}
