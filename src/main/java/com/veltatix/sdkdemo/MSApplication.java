/*
 * Sets up the video editing SDK for the app and drives compilation from local broadcasts. init
 * must run first: it stores the context, creates the file store, initializes the streaming context
 * with a license path, and records the SDK version. It also registers a receiver for the
 * start-compilation action. That receiver either configures the shared VideoCompileHelper with a
 * path, the current timeline, a quality flag and a campaign id and then starts it, or stops it.
 * Stop requests must also carry the start-compilation action, because that is the only action the
 * filter matches.
 */
package com.veltatix.sdkdemo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.veltatix.sdkdemo.thumbnail.TimeLineHelper;
import com.veltatix.sdkdemo.utils.Logger;
import com.veltatix.sdkdemo.utils.asset.NvAssetManager;

import java.io.File;
import java.util.Objects;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import obfuscated.MediaFileManager;
import obfuscated.MediaFileStore;

/**
 * Compilation SDK相关操作
 */
public class MSApplication {
    public static Context getmContext() {
        return mContext;
    }

    private static Context mContext;
    /**
     * Application级别操作文件
     */
    public static MediaFileStore fileOperationsHelper;
    private static String sdkVersion = "";

    /**
     * 接收开始/停止合成的广播
     */
    private static BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            boolean startCompilation = intent.getBooleanExtra("start-compilation", false);
            if (startCompilation) {
                VideoCompileHelper compileHelper = VideoCompileHelper.INSTANCE;
                // Each requireNonNull throws a NullPointerException when its extra or the current
                // timeline is missing, so startCompilation is not reached.
                compileHelper.setCompileVideoPath(Objects.requireNonNull(intent.getStringExtra("compilePath")));
                NvsTimeline nvsTimeline = TimeLineHelper.INSTANCE.getNvsTimeline();
                compileHelper.setTimeline(Objects.requireNonNull(nvsTimeline));
                // HD is assumed when the isHD extra is absent.
                compileHelper.setHD(intent.getBooleanExtra("isHD", true));
                compileHelper.setCampaignId(Objects.requireNonNull(intent.getStringExtra("campaignID")));
                compileHelper.startCompilation();
            } else {
                boolean stopCompilation = intent.getBooleanExtra("stop-compilation", false);
                if (stopCompilation) {
                    VideoCompileHelper.INSTANCE.stopCompilation();
                }
            }
        }
    };

    /**
     * 获取全局Application级别操作文件
     */
    public static MediaFileStore getFileOperationHelper() {
        // Built lazily only once init has stored a context; before that, this returns null.
        if (fileOperationsHelper == null && mContext != null) {
            synchronized (MSApplication.class) {
                fileOperationsHelper = new MediaFileManager(mContext);
            }
        }
        return fileOperationsHelper;
    }

    public static String getLicensePath(Context context) {
        String licenseFilePath;
        File licenseFile;
        // The stored context takes precedence, so the argument is used only before init.
        if (mContext != null) {
            licenseFile = new File(mContext.getFilesDir(), "meishesdk.lic");
        } else {
            licenseFile = new File(context.getFilesDir(), "meishesdk.lic");
        }
        if (licenseFile.exists()) {
            licenseFilePath = licenseFile.getAbsolutePath();
        } else {
            // With no license file in the files directory, an asset-relative path is passed to the
            // SDK instead.
            licenseFilePath = "assets:/meishesdk.lic";
        }
        return licenseFilePath;
    }

    /**
     * 初始化应用程序
     */
    public static void init(Context context) {
        Logger.d("MSApplication", "init");
        // Must be set before the license and file store lookups below read it.
        mContext = context;
        // 设置调试日志输出等级
        NvsStreamingContext.setDebugLevel(1);
        // Replaces any store that was created lazily earlier.
        fileOperationsHelper = new MediaFileManager(mContext);
        // 初始化SDK上下文
        NvsStreamingContext.init(mContext, getLicensePath(mContext), 1);
        NvsStreamingContext nvsStreamingContext = NvsStreamingContext.getInstance();
        if (nvsStreamingContext != null) {
            // 获取sdk版本号
            NvsStreamingContext.SdkVersion version = nvsStreamingContext.getSdkVersion();
            if (version != null) {
                // For example, major 3, minor 1 and revision 0 give 3.1.0. Without an instance or
                // a version, the string stays empty.
                sdkVersion = version.majorVersion + "." + version.minorVersion + "." + version.revisionNumber;
            }
            // 设置SDR转HDR的颜色增益
            nvsStreamingContext.setColorGainForSDRToHDR(2.0f);
        }

        // 初始化资产包管理类实例 NvAssetManager
        NvAssetManager.init(mContext);

        // 注册广播 开启合成
        LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver, new IntentFilter("start-compilation"));

        // Initialize the AI human detection engine
        NvsStreamingContext.initHumanDetection(mContext, "assets:/facedata/ms_face_v1.2.2.model", null, 3);
        // 设置人脸检测数据
        NvsStreamingContext.setupHumanDetectionData(1, "assets:/facedata/makeup106_v1.0.3.dat");
        // 初始化人像分割识别接口
        NvsStreamingContext.initHumanDetectionExt(mContext, "assets:/facedata/ms_humanseg_v1.0.7.model", null, 256);
    }

    /**
     * Empty until init obtains a version.
     */
    public static String getSdkVersion() {
        return sdkVersion;
    }
}
