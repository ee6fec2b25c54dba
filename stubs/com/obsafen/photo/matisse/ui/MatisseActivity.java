// Stand-in for the image picker library's picker screen (Matisse, rewritten as com.obsafen.photo.matisse; no
// registry serves it under that name). It lists the device's images (MediaStore, newest first) and returns the
// one tapped as the result's data uri (RESULT_OK); back cancels. The picker's options (obfuscated.MediaSelectionSpec)
// are app code still outside the build, so this stand-in does not read them.
package com.obsafen.photo.matisse.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class MatisseActivity extends Activity {
    public final ArrayList<Uri> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri table = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor c = getContentResolver().query(table, new String[]{MediaStore.Images.Media._ID}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                images.add(ContentUris.withAppendedId(table, c.getLong(0)));
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, images));
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().setData(images.get(position)));
            finish();
        });
        setContentView(list);
    }
}
