package com.veltatix.sdkdemo.mimo.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.veltatix.sdkdemo.mimo.model.TemplateInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Written from its callers (the Mimo story and trim screens, the shot menu): the Mimo templates and the one the user
 * selected. init reads every template folder that holds an info.json (a TemplateInfo): those bundled in the APK under
 * assets/mimo/template (built in) and those downloaded to files/mimo/template, in name order.
 */
public class NvTemplateContext {
    public static final String TEMPLATE_FOLDER = "mimo/template";
    private static final String INFO_FILE = "info.json";
    private static NvTemplateContext sInstance;

    private final List<TemplateInfo> mTemplates = new ArrayList<>();
    private final Set<String> mFilters = new LinkedHashSet<>();
    private int mSelectIndex;

    private NvTemplateContext() {
    }

    /** Reads the templates again; the selection goes back to the first. */
    public static void init(Context context) {
        NvTemplateContext templateContext = new NvTemplateContext();
        templateContext.loadBuiltIn(context);
        templateContext.loadDownloaded(new File(context.getFilesDir(), TEMPLATE_FOLDER));
        sInstance = templateContext;
    }

    /** The templates read by the last init (none before it). */
    public static NvTemplateContext getInstance() {
        if (sInstance == null) {
            sInstance = new NvTemplateContext();
        }
        return sInstance;
    }

    private void loadBuiltIn(Context context) {
        try {
            String[] names = context.getAssets().list(TEMPLATE_FOLDER);
            if (names == null) {
                return;
            }
            Arrays.sort(names);
            for (String name : names) {
                String folder = TEMPLATE_FOLDER + "/" + name;
                try (InputStream in = context.getAssets().open(folder + "/" + INFO_FILE)) {
                    add(read(in), folder, true);
                } catch (IOException notATemplate) {
                    // a folder without info.json is no template
                }
            }
        } catch (IOException ignored) {
            // no bundled templates
        }
    }

    private void loadDownloaded(File root) {
        File[] folders = root.listFiles();
        if (folders == null) {
            return;
        }
        Arrays.sort(folders);
        for (File folder : folders) {
            File info = new File(folder, INFO_FILE);
            if (!info.isFile()) {
                continue;
            }
            try (InputStream in = new FileInputStream(info)) {
                add(read(in), folder.getAbsolutePath(), false);
            } catch (IOException | RuntimeException unreadable) {
                // a template whose info can't be read is left out
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private void add(String json, String folderPath, boolean buildIn) {
        TemplateInfo info = new Gson().fromJson(json, TemplateInfo.class);
        if (info == null) {
            return;
        }
        info.setFolderPath(folderPath);
        info.setIsBuildInTemp(buildIn);
        mTemplates.add(info);
    }

    /** Collects the filter packages the templates use (the timeline filter and each shot's filter). */
    public void initFilterData() {
        mFilters.clear();
        for (TemplateInfo info : mTemplates) {
            if (!TextUtils.isEmpty(info.getTimelineFilter())) {
                mFilters.add(info.getTimelineFilter());
            }
            if (info.getShotInfos() == null) {
                continue;
            }
            for (TemplateInfo.ShotInfo shot : info.getShotInfos()) {
                if (!TextUtils.isEmpty(shot.getFilter())) {
                    mFilters.add(shot.getFilter());
                }
            }
        }
    }

    public List<TemplateInfo> getTemplateData() {
        return mTemplates;
    }

    public void setSelectListIndex(int index) {
        mSelectIndex = index;
    }

    /** The selected template; null when there is none at the selected index. */
    public TemplateInfo getSelectTemplate() {
        return mSelectIndex >= 0 && mSelectIndex < mTemplates.size() ? mTemplates.get(mSelectIndex) : null;
    }
}
