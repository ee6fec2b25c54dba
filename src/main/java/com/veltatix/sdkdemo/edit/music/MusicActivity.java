package com.veltatix.sdkdemo.edit.music;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Written from its callers (the music picker opens it for page 5005 with the picked track under "select_music";
 * the clip thumbnails ask whether they sit in it). Nothing in this version opens the picker as page 5005, so the
 * screen shows only the track it was given, by its title.
 */
public class MusicActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        MusicInfo music = (MusicInfo) getIntent().getSerializableExtra("select_music");
        title.setText(music != null ? music.getTitle() : null);
        setContentView(title);
    }
}
