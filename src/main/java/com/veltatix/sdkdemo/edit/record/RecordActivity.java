package com.veltatix.sdkdemo.edit.record;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Written from its one caller: the clip thumbnails ask whether they sit in the voice-over record screen
 * (ClipThumbAdapter tints the other clips there, as in MusicActivity). The screen itself stands nowhere in this
 * version and nothing opens it, so it holds nothing of its own.
 */
public class RecordActivity extends AppCompatActivity {
}
