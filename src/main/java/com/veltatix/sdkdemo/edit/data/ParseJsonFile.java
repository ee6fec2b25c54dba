package com.veltatix.sdkdemo.edit.data;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.veltatix.sdkdemo.utils.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The module's bundled JSON files (assets) and their parsing.
 */
public class ParseJsonFile {
    private static final String TAG = "ParseJsonFile";

    /** The asset's text (UTF-8), or null when it can't be read. */
    public static String readAssetJsonFile(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Logger.e(TAG, e.getMessage());
            return null;
        }
    }

    /** The JSON text as an object of the given class; null for null text or text that doesn't parse. */
    public static <T> T fromJson(String json, Class<T> type) {
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, type);
        } catch (JsonSyntaxException e) {
            Logger.e(TAG, e.getMessage());
            return null;
        }
    }

    /** The entries of a bundled info.json (an asset path); null when it can't be read or parsed. */
    public static ArrayList<FxJsonFileInfo.JsonFileInfo> readBundleFxJsonFile(Context context, String jsonFilePath) {
        FxJsonFileInfo info = fromJson(readAssetJsonFile(context, jsonFilePath), FxJsonFileInfo.class);
        return info == null ? null : info.list;
    }
}
