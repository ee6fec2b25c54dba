/*
 * Loads the calendar model from JSON, preferring calender.json in the app's files directory over
 * the bundled asset of the same name. The stream is read into a UTF-8 string for Gson, and read
 * errors are logged rather than thrown.
 */
package com.fennevia.db.local

import android.content.Context
import android.content.res.AssetManager
import android.util.Log

import app.lanravo.mandir.helper.CalenderModel

import com.google.gson.Gson

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset

class LocalDB {
    companion object {
        /**
         * When reading fails, json stays null and Gson returns null for null input, so callers get
         * null.
         */
        fun loadCalender(context: Context): CalenderModel? {
            var json: String? = null

            var i: InputStream? = null

            try {
                // read from the app's files directory
                val exDir = context.filesDir
                val filepath = exDir.absolutePath .toString() + File.separator + "calender.json"
                val f = File(filepath)
                // A saved copy in filesDir takes precedence over the packaged asset.
                if (f.exists()) {
                    Log.d("Filter","Loading from file")
                    i = FileInputStream(f)
                }
                else //read from assets
                {
                    Log.d("Filter","Loading from asset")
                    val file : AssetManager = context.assets
                    i = file.open("calender.json");
                }
                if (i != null) {
                    // The buffer length comes from available(), and a single read call fills it.
                    val size = i!!.available()
                    val buffer = ByteArray(size)
                    i!!.read(buffer)
                    json = String(buffer, Charset.forName("UTF-8"))
                }
                else
                    json = ""
            } catch (ex: IOException) {
                ex.printStackTrace()
                Log.d("Filter","Couldn't read file: " + ex.message)
            } finally {
                // Closing in finally releases the stream after both success and IOException.
                if (i!= null) {
                    i!!.close()
                }
            }

            val gson = Gson()
            return gson.fromJson<CalenderModel>(json, CalenderModel::class.java)
        }
    }
}
