/*
 * Maps each kind of media the app produces to a directory under the app's external files
 * directory, and hands out paths there, creating directories as needed. Many getters call
 * ensureDirPath to build and create a directory. Many then call newFilePath, which deletes any
 * file already at a timestamp-based name and returns the path without creating the file. buildPath
 * and resolveDisplayName write real files into selravoMedia, and saveBitmap writes into
 * selravoShared. The only mutable state is pendingValues: getCachePath fills it, toContentValues
 * reads it and resetState clears it. currentPhotoPath and setPhotoPath share one cache.txt file
 * inside the WaterMark directory.
 */
package obfuscated

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MediaFileManager(private val appContext: Context) : MediaFileStore {
    /**
     * Resolved on first access and then reused for the life of this instance. Every path built
     * from externalFilesDir depends on this one lookup.
     */
    private val externalFilesDirLazy: Lazy<File?> = lazy { appContext.getExternalFilesDir(null) }
    val externalFilesDir: File? get() = externalFilesDirLazy.value

    /**
     * Holds the media-store row built by the latest getCachePath call. It is null at first and
     * after resetState.
     */
    private var pendingValues: ContentValues? = null

    /**
     * Reads back the text that setPhotoPath stored in <WaterMark dir>/cache.txt. Returns null when
     * the directory can't be made, the file is absent, or reading throws IOException.
     */
    override fun currentPhotoPath(): String? {
        val path = getContentPath()
        if (path == null) {
            return null
        }
        // cacheFileSuffix begins with "/", so this gives <dir>/cache.txt.
        val file = File("${path}${cacheFileSuffix}")
        if (!file.exists()) {
            return null
        }

        try {
            val fis = FileInputStream(file)
            val bytes = ByteArray(fis.available())
            fis.read(bytes)
            fis.close()
            // Decoded as UTF-8, which matches the default charset used by toByteArray in
            // setPhotoPath.
            return String(bytes, charset("UTF-8"))
        } catch (e: IOException) {
            e.message
        }
        return null
    }

    /**
     * Returns the asset CaptureScene directory, not the Selravo/CaptureScene one used by
     * getImagePath. On failure it returns an empty string rather than null.
     */
    override fun currentVideoPath(): String? {
        val file = File(externalFilesDir, captureSceneAssetDirName)
        if (!file.exists() && !file.mkdirs()) {
            return ""
        }
        return file.path
    }

    /**
     * Replaces cache.txt with the given text. The old file is deleted and an empty one is created
     * before the write. A null argument throws NullPointerException, which the IOException handler
     * doesn't catch.
     */
    override fun setPhotoPath(videoPath: String?) {
        val file = File("${getContentPath()}${cacheFileSuffix}")
        try {
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            FileOutputStream(file).use { fos ->
                fos.write(videoPath!!.toByteArray())
            }
        } catch (e: IOException) {
            e.message
        }
    }

    /**
     * After this call, toContentValues returns null until getCachePath runs again.
     */
    override fun resetState() {
        pendingValues = null
    }

    /**
     * Deletes depth-first, with children before their parent. It stops at the first child that
     * can't be deleted and returns false, so later siblings and the parent stay. If listing fails,
     * the children are skipped and only the delete of the node itself is tried.
     */
    fun deleteRecursively(file: File): Boolean {
        if (file.isDirectory) {
            val children = file.list()
            if (children != null) {
                for (index in children.indices) {
                    if (!deleteRecursively(File(file, children[index]))) {
                        return false
                    }
                }
            }
        }
        return file.delete()
    }

    /**
     * Deletes every plain file in the tree but never deletes a directory, so the folder structure
     * is left in place, empty of files.
     */
    fun clearDirectory(dir: File) {
        if (dir.isDirectory) {
            val subDirs = dir.listFiles()
            if (subDirs != null) {
                for (subDir in subDirs) {
                    clearDirectory(subDir)
                }
            }
        } else if (dir.exists()) {
            dir.delete()
        }
    }

    /**
     * Returns <dir>/Vlog_<fileName>.mp4. For example, "12345" with the external option gives
     * <external>/DCIM/vlogs/Vlog_12345.mp4. Only the external branch creates its directory. When
     * useExternalDir is false, absPath must be non-null or the call throws.
     */
    fun vlogPath(fileName: String, useExternalDir: Boolean, absPath: File?): String {
        val fileName2 = "Vlog_${fileName}.mp4"
        var path: String = if (useExternalDir) {
            "${externalFilesDir}/DCIM/vlogs"
        } else {
            absPath!!.absolutePath
        }
        if (useExternalDir) {
            val dir = File(path)
            if (!dir.exists() || !dir.isDirectory) {
                dir.mkdirs()
            }
        }
        return "$path/$fileName2"
    }

    /**
     * Only removes a stale entry at that name. The returned path points at nothing until a caller
     * writes to it.
     */
    fun newFilePath(dir: String?, fileName: String?): String {
        val file = File(dir, fileName)
        if (file.exists()) {
            file.delete()
        }
        return file.absolutePath
    }

    /**
     * An existing entry counts as present, even a plain file, and its path is returned. Null means
     * the directory was missing and mkdirs failed.
     */
    fun ensureDirPath(dstDirPathToCreate: String): String? {
        val dir = File(externalFilesDir, dstDirPathToCreate)
        if (!dir.exists() && !dir.mkdirs()) {
            return null
        }
        return dir.absolutePath
    }

    fun ensureAssetDir(assetDirPathToCreate: String): String? {
        return ensureDirPath(assetDirPathToCreate)
    }

    /**
     * nanoTime is a monotonic counter with no calendar meaning. Names made from it sort in
     * creation order within one process.
     */
    fun nanoTimeStamp(): String {
        return System.nanoTime().toString()
    }

    /**
     * Returns a File object only; nothing is written. The stamp has whole-second resolution, so
     * two calls within the same second give the same name, and saveBitmap then overwrites the
     * earlier image.
     */
    fun createThumbnailFile(): File {
        val videoDirThumb = createVideoFile()
        if (!videoDirThumb.isDirectory) {
            // Reached only when selravoShared is not a directory: whatever sits there is removed,
            // the directory is created and a media scan is broadcast. The path below is named in
            // it even when the directory could not be made.
            videoDirThumb.delete()
            videoDirThumb.mkdirs()
            val mediaScanIntent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
            mediaScanIntent.data = Uri.fromFile(videoDirThumb)
            appContext.sendBroadcast(mediaScanIntent)
        }
        // Locale.US keeps the digits ASCII whatever the device locale.
        val timeStampStr = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Calendar.getInstance().time)
        val path = "${videoDirThumb.path}${File.separator}Thumb_$timeStampStr.jpg"
        return File(path)
    }

    /**
     * Returns the Download directory itself, not a file inside it. The result of mkdirs is not
     * checked.
     */
    override fun createImageFile(): File {
        val dir = File("${externalFilesDir}/Selravo/Download")
        dir.mkdirs()
        return dir
    }

    /**
     * Makes sure anyFile exists as a directory, then returns <anyFile>/Vlog_<millis>.mp4 through
     * the non-external branch of vlogPath.
     */
    override fun getPathForFile(anyFile: File): String? {
        if (!anyFile.exists() || !anyFile.isDirectory) {
            anyFile.mkdirs()
        }
        return vlogPath(System.currentTimeMillis().toString(), false, anyFile)
    }

    /**
     * This is the selravoShared directory that createThumbnailFile and clearPaths rely on.
     */
    override fun createVideoFile(): File {
        val dir = File("${externalFilesDir}${File.separator}Selravo/selravoShared")
        dir.mkdirs()
        return dir
    }

    /**
     * Removes five Selravo subtrees. Record, Asset and the other Selravo directories are kept. Return
     * values are ignored, so a failure in one tree does not stop the rest.
     */
    override fun clearPaths() {
        // Every path here is built from externalFilesDir with a literal "/". The five trees match
        // the directories created by getVideoDir, createVideoFile, createImageFile and
        // getImageDir, plus selravoStory.
        val base = "${externalFilesDir}/"
        val mediaDir = File("${base}Selravo/selravoMedia")
        val sharedDir = File("${base}Selravo/selravoShared")
        val storyDir = File("${base}Selravo/selravoStory")
        val downloadDir = File("${base}Selravo/Download")
        val tempDir = File("${base}Selravo/selravoTemp")
        deleteRecursively(mediaDir)
        deleteRecursively(sharedDir)
        deleteRecursively(storyDir)
        deleteRecursively(downloadDir)
        deleteRecursively(tempDir)
    }

    /**
     * Returns <Cover dir>/<nanoTime>.jpg, or null when the Cover directory can't be made.
     * getFolderName builds the same kind of path.
     */
    override fun getPathForName(filterName: String): String? {
        var path = ensureDirPath(coverDirName)
        if (path == null) {
            return null
        }
        return newFilePath(path, nanoTimeStamp() + ".jpg")
    }

    /**
     * This is selravoTemp, one of the trees removed by clearPaths.
     */
    override fun getImageDir(): File {
        val dir = File("${externalFilesDir}${File.separator}Selravo/selravoTemp")
        dir.mkdirs()
        return dir
    }

    /**
     * This is the selravoMedia directory that buildPath and writeStreamToMediaFile write into.
     */
    override fun getVideoDir(): File {
        val dir = File("${externalFilesDir}${File.separator}Selravo/selravoMedia")
        dir.mkdirs()
        return dir
    }

    /**
     * This Temp directory sits directly under externalFilesDir, outside Selravo, and is not
     * created here. cleanup hands it to DeleteDirTask.
     */
    override fun getCacheDir(): File {
        return File("${externalFilesDir}/Temp")
    }

    /**
     * Gives a fresh .mp4 path in the BoomRang directory.
     */
    override fun getCollectionName(): String? {
        var path = ensureDirPath(boomRangDirName)
        if (path == null) {
            return null
        }
        return newFilePath(path, nanoTimeStamp() + ".mp4")
    }

    /**
     * Unlike the newFilePath-based getters, this uses a millisecond name with a fixed prefix and
     * does not delete an existing file at that path.
     */
    override fun getDownloadPath(): String? {
        val path = ensureDirPath(compileDirName)
        if (path == null) {
            return null
        }
        return "$path/trellcam_${System.currentTimeMillis()}.mp4"
    }

    /**
     * Gives a fresh .mp4 path in the douYinRecordDirName directory. getMimeType returns that
     * directory itself.
     */
    override fun getThumbnailUri(): String? {
        var path = ensureDirPath(douYinRecordDirName)
        if (path == null) {
            return null
        }
        return newFilePath(path, nanoTimeStamp() + ".mp4")
    }

    /**
     * This is the AudioRecord directory whose plain files clearTempFile deletes.
     */
    override fun getOutputPath(): String? {
        return ensureDirPath(audioRecordDirName)
    }

    override fun getMimeType(): String? {
        return ensureDirPath(douYinRecordDirName)
    }

    override fun getThumbnailPath(): String? {
        return ensureDirPath(gifConvertAssetDirName)
    }

    override fun getRelativePath(): String? {
        return ensureDirPath(logDirName)
    }

    override fun getDisplayName(): String? {
        return ensureDirPath(douYinConvertDirName)
    }

    override fun getPicInPicPath(): String? {
        return ensureDirPath(picInPicDirName)
    }

    /**
     * Uses Selravo/CaptureScene, not the asset CaptureScene directory that currentVideoPath
     * returns.
     */
    override fun getImagePath(): String? {
        val path = ensureDirPath(captureSceneDirName)
        if (path == null) {
            return null
        }
        return newFilePath(path, nanoTimeStamp() + ".mp4")
    }

    /**
     * Gives a fresh .mp4 path in Selravo/Particle, not the asset Particle directory.
     */
    override fun getMediaType(): String? {
        var path = ensureDirPath(particleDirName)
        if (path == null) {
            return null
        }
        return newFilePath(path, nanoTimeStamp() + ".mp4")
    }

    // Scales the image down to fit 1240x900, applies the EXIF rotation and saves it as JPEG.
    // Returns null when the image can't be decoded.
    override fun buildPath(name: String?): String? {
        if (name == null) {
            return null
        }
        // The first pass only reads the dimensions; the bitmap it returns is null.
        val arr = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        var bitmap = BitmapFactory.decodeFile(name, arr)

        var height = arr.outHeight
        var width = arr.outWidth
        val aspect = width.toFloat() / height.toFloat()
        // Fits the image inside 1240x900 while keeping its aspect ratio; 1.3777778 is 1240/900.
        // For example, 4000x3000 (aspect 1.333) is limited by height and becomes 1200x900, while
        // 5000x2000 (aspect 2.5) is limited by width and becomes 1240x496. Images already within
        // the bounds keep their size.
        if (height.toFloat() > 900.0f || width.toFloat() > 1240.0f) {
            if (aspect >= 1.3777778f) {
                if (aspect > 1.3777778f) {
                    height = (1240.0f / width.toFloat() * height.toFloat()).toInt()
                } else {
                    height = 900.0f.toInt()
                }
                width = 1240.0f.toInt()
            } else {
                width = (900.0f / height.toFloat() * width.toFloat()).toInt()
                height = 900.0f.toInt()
            }
        }

        val origHeight = arr.outHeight
        val origWidth = arr.outWidth
        // Takes the smaller of the two rounded ratios. For 4000x3000 to 1200x900, both round to 3,
        // so the starting sample size is 3. Images that need no shrinking get 1.
        val div = when {
            origWidth > width || origHeight > height -> {
                val w = Math.round(origWidth.toFloat() / width.toFloat())
                val h = Math.round(origHeight.toFloat() / height.toFloat())
                if (h >= w) w else h
            }
            else -> 1
        }

        // Raises the sample size until the decoded area is at most twice the target area. For
        // example, 1800x1300 fits to 1240x895 and both ratios round to 1. Its area of 2,340,000
        // exceeds 2,219,600, so the divisor becomes 2, giving 585,000.
        val totalArea = (origWidth * origHeight).toFloat()
        val neededArea = (width * height * 2).toFloat()
        var divisor = div
        var currentArea = totalArea / (divisor * divisor).toFloat()
        while (currentArea > neededArea) {
            divisor += 1
            currentArea = totalArea / (divisor * divisor).toFloat()
        }

        arr.inSampleSize = divisor
        arr.inJustDecodeBounds = false
        arr.inPurgeable = true
        arr.inInputShareable = true
        arr.inTempStorage = ByteArray(16384)

        try {
            // With inJustDecodeBounds now false, this decode fills outWidth and outHeight with the
            // decoded size. An out-of-memory error leaves bitmap null, and the method returns
            // null.
            bitmap = BitmapFactory.decodeFile(name, arr)
        } catch (oom: OutOfMemoryError) {
            oom.message
        }
        if (bitmap == null) {
            return null
        }

        var scaled = try {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        } catch (oom: OutOfMemoryError) {
            oom.message
            null
        }

        // The scale is measured against the decoded size, not the original one, so the drawing
        // fills width x height whatever sample size the decoder used.
        val scaleX = width.toFloat() / arr.outWidth.toFloat()
        val scaleY = height.toFloat() / arr.outHeight.toFloat()
        val px = width.toFloat() / 2.0f
        val py = height.toFloat() / 2.0f
        val matrix = Matrix()
        matrix.setScale(scaleX, scaleY, px, py)

        if (scaled != null) {
            val canvas = Canvas(scaled)
            canvas.setMatrix(matrix)
            // The bitmap is drawn centred on (px, py), so scaling about that point fills the
            // canvas. FILTER_BITMAP_FLAG smooths the scaling.
            canvas.drawBitmap(
                bitmap,
                px.minus(bitmap.width / 2),
                py.minus(bitmap.height / 2),
                Paint(Paint.FILTER_BITMAP_FLAG)
            )
        }

        try {
            val exif = ExifInterface(name)
            // Any other orientation leaves the bitmap unrotated. Rotation happens after scaling,
            // so for 90 and 270 the saved width and height are swapped.
            val orientation = exif.getAttributeInt("Orientation", 0)
            val rotMatrix = Matrix()
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_180 -> rotMatrix.postRotate(180.0f)
                ExifInterface.ORIENTATION_ROTATE_90 -> rotMatrix.postRotate(90.0f)
                ExifInterface.ORIENTATION_ROTATE_270 -> rotMatrix.postRotate(270.0f)
            }
            if (scaled != null) {
                scaled = Bitmap.createBitmap(
                    scaled,
                    0,
                    0,
                    scaled.width,
                    scaled.height,
                    rotMatrix,
                    true
                )
            }
        } catch (e: IOException) {
            e.message
        } catch (e: IllegalArgumentException) {
            e.message
        }

        var imageDir = getVideoDir()
        if (!imageDir.exists()) {
            imageDir.mkdirs()
        }

        // The name is the wall-clock millisecond, written into selravoMedia as JPEG at quality 100.
        // The path is returned even if nothing was written.
        val resultPath = "${imageDir.absolutePath}/${System.currentTimeMillis()}.jpg"
        try {
            FileOutputStream(resultPath).use { fos ->
                scaled?.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            }
        } catch (e: IOException) {
            e.message
        }

        return resultPath
    }

    /**
     * Clears each child with clearDirectory, then deletes the path itself. clearDirectory keeps
     * subdirectories, so deleting the top directory succeeds only when it held no subdirectories.
     * A plain file is just deleted, and null is ignored.
     */
    override fun setFolderName(path: String?) {
        if (path == null) {
            return
        }
        val file = File(path)
        if (file.isDirectory) {
            val children = file.listFiles()
            if (children != null) {
                for (child in children) {
                    clearDirectory(child)
                }
            }
            file.delete()
        } else if (file.exists()) {
            file.delete()
        }
    }

    /**
     * Gives a fresh .jpg path in PhotoAlbum; getFileName gives the .mp4 form in the same
     * directory.
     */
    override fun getPhotoAlbumImagePath(): String? {
        val path = ensureDirPath(photoAlbumDirName)
        if (path == null) {
            return null
        }
        return newFilePath(path, nanoTimeStamp() + ".jpg")
    }

    /**
     * Gives a fresh .jpg path in Record; getSourcePath gives the .mp4 form.
     */
    override fun getLastPath(): String? {
        var baseDir = ensureDirPath(recordDirName)
        if (baseDir == null) {
            return null
        }
        return newFilePath(baseDir, nanoTimeStamp() + ".jpg")
    }

    override fun getFileName(): String? {
        var path = ensureDirPath(photoAlbumDirName)
        if (path == null) {
            return null
        }
        return newFilePath(path, nanoTimeStamp() + ".mp4")
    }

    /**
     * The Asset root is created first, so failing to create it returns null for any type. A code
     * with no branch, such as 7, 14 or 19, returns the root itself. Type 2, for example, gives
     * Selravo/Asset/Filter. A subdirectory that can't be created returns null even when the root
     * exists.
     */
    override fun getPathForType(type: Int): String? {
        val base = ensureAssetDir(assetDirName)
        if (base == null) {
            return null
        }
        return when (type) {
            1 -> ensureAssetDir(themeAssetDirName)
            2 -> ensureAssetDir(filterAssetDirName)
            3 -> ensureAssetDir(captionAssetDirName)
            4 -> ensureAssetDir(animatedStickerAssetDirName)
            5 -> ensureAssetDir(transitionAssetDirName)
            6 -> ensureAssetDir(fontAssetDirName)
            8 -> ensureAssetDir(captureSceneAssetDirName)
            9 -> ensureAssetDir(particleAssetDirName)
            10 -> ensureAssetDir(faceStickerAssetDirName)
            11 -> ensureAssetDir(face1StickerAssetDirName)
            12 -> ensureAssetDir(customAnimatedStickerAssetDirName)
            13 -> ensureAssetDir(meicamAssetDirName)
            15 -> ensureAssetDir(arSceneAssetDirName)
            16 -> ensureAssetDir(compoundCaptionAssetDirName)
            17 -> ensureAssetDir(photoAlbumAssetDirName)
            18 -> ensureAssetDir(captionRichWordAssetDirName)
            20 -> ensureAssetDir(captionAnimationAssetDirName)
            21 -> ensureAssetDir(captionInAnimationAssetDirName)
            22 -> ensureAssetDir(captionOutAnimationAssetDirName)
            else -> base
        }
    }

    /**
     * Exceptions from opening or compressing to the file reach the caller. A null bitmap returns
     * null without touching the disk.
     */
    override fun saveBitmap(b: Bitmap?): File? {
        if (b == null) {
            return null
        }
        // The target is Thumb_<timestamp>.jpg in selravoShared.
        val ff = createThumbnailFile()
        val fos = FileOutputStream(ff)
        b.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.flush()
        fos.close()
        return ff
    }

    /**
     * Gives a fresh .mp4 path in the SuperZoom directory, or null when it can't be made.
     */
    override fun getTempFilePath(): String? {
        val base = ensureDirPath(superZoomDirName) ?: return null
        return newFilePath(base, nanoTimeStamp() + ".mp4")
    }

    /**
     * This WaterMark directory also holds the cache.txt used by currentPhotoPath and setPhotoPath.
     */
    override fun getContentPath(): String? {
        return ensureDirPath(waterMarkDirName)
    }

    /**
     * One millisecond value t names both the display name and the file, so _display_name matches
     * the last part of the returned path, e.g. Vlog_12345.mp4. The keys are media-store column
     * names. The values are kept for toContentValues, and the file itself is not created.
     */
    override fun getCachePath(): String? {
        val t = System.currentTimeMillis()
        val displayName = "Vlog_$t"
        val fileName = "$displayName.mp4"
        val dataPath = vlogPath(t.toString(), true, null)
        val cv = ContentValues(7).apply {
            put("title", displayName)
            put("_display_name", fileName)
            put("datetaken", t)
            put("mime_type", "video/mp4")
            put("_data", dataPath)
        }
        pendingValues = cv
        return dataPath
    }

    /**
     * Deletes only the plain files directly inside AudioRecord; subdirectories and their contents
     * stay.
     */
    override fun clearTempFile() {
        val base = ensureDirPath(audioRecordDirName) ?: return
        val recordDir = File(base)
        if (!recordDir.exists()) return
        val files = recordDir.listFiles()!!

        for (file2 in files) {
            if (file2.isFile) {
                file2.delete()
            }
        }
    }

    /**
     * Gives a fresh .mp4 path in the FlashEffect directory.
     */
    override fun getMediaId(): String? {
        var path = ensureDirPath(flashEffectDirName)
        if (path == null) return null
        return newFilePath(path, nanoTimeStamp() + ".mp4")
    }

    override fun getSourcePath(): String? {
        var base = ensureDirPath(recordDirName)
        if (base == null) return null
        return newFilePath(base, nanoTimeStamp() + ".mp4")
    }

    override fun getFolderName(): String? {
        var baseDir = ensureDirPath(coverDirName)
        if (baseDir == null) return null
        return newFilePath(baseDir, nanoTimeStamp() + ".jpg")
    }

    /**
     * Copies the content behind uri into selravoMedia and returns the copy's path. Returns null when
     * the uri has no authority or the copy fails. The input stream is closed here in every case.
     */
    override fun resolveDisplayName(uri: Uri?, mimeType: String?): String? {
        var inputStream: InputStream? = null
        var resultPath: String? = null
        // A null uri throws here before any stream is opened. A null mimeType throws later, inside
        // writeStreamToMediaFile, and is not caught by these handlers.
        if (uri!!.authority != null) {
            try {
                inputStream = appContext.contentResolver.openInputStream(uri)
                val outFile = writeStreamToMediaFile(inputStream, mimeType)
                resultPath = outFile?.path
            } catch (e: FileNotFoundException) {
                e.message
            } catch (e: IOException) {
                e.message
            } finally {
                try {
                    inputStream?.close()
                } catch (e: IOException) {
                    e.message
                }
            }
        }
        return resultPath
    }

    /**
     * The caller owns inputStream; only the output stream is closed here. The mime type picks the
     * name: "video/mp4" gives video_<millis>_temp.mp4, and any other type gives
     * image_<millis>_temp.jpg. A null stream returns null before any file is created.
     */
    fun writeStreamToMediaFile(inputStream: InputStream?, mimeType: String?): File? {
        if (inputStream == null) {
            return null
        }

        val buffer = ByteArray(8192)
        var outFile: File
        if (mimeType!!.startsWith("video/")) {
            outFile = File(getVideoDir(), "video_${System.currentTimeMillis()}_temp.mp4")
        } else {
            outFile = File(getVideoDir(), "image_${System.currentTimeMillis()}_temp.jpg")
        }

        val fileOutputStream = FileOutputStream(outFile)
        try {
            // Copies in 8 KB chunks until read returns -1. An IOException here propagates after
            // the output is closed, leaving a partial file behind.
            var bytesRead = inputStream.read(buffer)
            while (bytesRead != -1) {
                fileOutputStream.write(buffer, 0, bytesRead)
                bytesRead = inputStream.read(buffer)
            }
            fileOutputStream.flush()
        } finally {
            try {
                fileOutputStream.close()
            } catch (e: IOException) {
                e.message
            }
        }

        return outFile
    }

    /**
     * Returns the row built by the latest getCachePath call, or null before any such call or after
     * resetState.
     */
    override fun toContentValues(): ContentValues? {
        return pendingValues
    }

    /**
     * Runs on a new thread that is started and not joined, so this returns before any deletion
     * happens.
     */
    override fun cleanup() {
        val thread = Thread(DeleteDirTask(getCacheDir()))
        thread.start()
    }

    companion object {
        /**
         * Every name below is relative to externalFilesDir. Asset subdirectories nest under
         * Selravo/Asset.
         */
        private val separator = File.separator
        /**
         * The trailing separator lets each name below be appended directly, for example
         * Selravo/Record.
         */
        private val selravoDir = "Selravo$separator"

        val recordDirName = "${selravoDir}Record"
        val audioRecordDirName = "${selravoDir}AudioRecord"
        val douYinRecordDirName = "${selravoDir}DouYinRecord"
        val douYinConvertDirName = "${selravoDir}DouYinConvert"
        val coverDirName = "${selravoDir}Cover"
        val particleDirName = "${selravoDir}Particle"
        val logDirName = "${selravoDir}Log"
        val waterMarkDirName = "${selravoDir}WaterMark"
        val picInPicDirName = "${selravoDir}PicInPic"
        val compileDirName = "${selravoDir}Compile"
        val captureSceneDirName = "${selravoDir}CaptureScene"
        val boomRangDirName = "${selravoDir}BoomRang"
        val flashEffectDirName = "${selravoDir}FlashEffect"
        val superZoomDirName = "${selravoDir}SuperZoom"
        val photoAlbumDirName = "${selravoDir}PhotoAlbum"

        val assetDirName = "${selravoDir}Asset"
        val filterAssetDirName = "$assetDirName${separator}Filter"
        val themeAssetDirName = "$assetDirName${separator}Theme"
        val captionAssetDirName = "$assetDirName${separator}Caption"
        val animatedStickerAssetDirName = "$assetDirName${separator}AnimatedSticker"
        val transitionAssetDirName = "$assetDirName${separator}Transition"
        val fontAssetDirName = "$assetDirName${separator}Font"
        val captureSceneAssetDirName = "$assetDirName${separator}CaptureScene"
        val particleAssetDirName = "$assetDirName${separator}Particle"
        val faceStickerAssetDirName = "$assetDirName${separator}FaceSticker"
        val customAnimatedStickerAssetDirName =
            "$assetDirName${separator}CustomAnimatedSticker"
        val face1StickerAssetDirName = "$assetDirName${separator}Face1Sticker"
        val meicamAssetDirName = "$assetDirName${separator}Meicam"
        val arSceneAssetDirName = "$assetDirName${separator}ArScene"
        val gifConvertAssetDirName = "$assetDirName${separator}GifConvert"
        val compoundCaptionAssetDirName =
            "$assetDirName${separator}CompoundCaption"
        val photoAlbumAssetDirName = "$assetDirName${separator}PhotoAlbum"
        val captionRichWordAssetDirName =
            "$assetDirName${separator}CaptionRichWord"
        val captionAnimationAssetDirName =
            "$assetDirName${separator}CaptionAnimation"
        val captionInAnimationAssetDirName =
            "$assetDirName${separator}CaptionInAnimation"
        val captionOutAnimationAssetDirName =
            "$assetDirName${separator}CaptionOutAnimation"

        /**
         * Appended to a directory path without a separator of its own, which is why it starts with
         * "/".
         */
        val cacheFileSuffix = "/cache.txt"
    }
}
