package com.veltatix.sdkdemo.download;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltatix.sdkdemo.utils.asset.NvAsset;
import com.veltatix.sdkdemo.utils.asset.NvAssetManager;

/**
 * Written from its callers (the capture screen's "more filters" and "more face props"; the PiP screen's split-out
 * listeners): the asset screen opened for a result with a title ("titleResId") and an SDK asset type ("assetType").
 * It lists the packages of that type on the device (files/asset/&lt;type&gt;) and "Done" returns RESULT_OK, on which
 * the caller rebuilds its list. Judgement: the tree names no server of downloadable packages, so nothing is
 * downloaded here.
 */
public class AssetDownloadActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        int titleResId = extras == null ? 0 : extras.getInt("titleResId", 0);
        int assetType = extras == null ? 0 : extras.getInt("assetType", 0);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        if (titleResId != 0) {
            title.setText(titleResId);
        }
        root.addView(title);

        NvAssetManager manager = NvAssetManager.init(this);
        manager.searchLocalAssets(assetType);
        for (NvAsset asset : manager.getUsableAssets(assetType, 0, 0)) {
            TextView row = new TextView(this);
            row.setText(asset.uuid);
            root.addView(row);
        }

        Button done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
        root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }
}
