/*
 * Edits one song's tags. editingSong must be set before this screen opens, because onCreate reads
 * its title and artist directly and looks up its album in the media store by id through songUri.
 * Save writes all three fields back with one update on the same URI and finishes with RESULT_OK.
 * Leaving any other way gives the default result, RESULT_CANCELED.
 */
package com.pelnotra.galaxymusicplayer.ui;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnotra.galaxymusicplayer.R;

import app.model.Song;

/**
 * Edits the title, artist and album of editingSong and saves them to the media store.
 */
public class Activity_Music_EditTags extends AppCompatActivity {
    public static Song editingSong;

    public EditText titleField;
    public EditText artistField;
    public EditText albumField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_tags);
        titleField = findViewById(R.id.et_title);
        artistField = findViewById(R.id.et_artist);
        albumField = findViewById(R.id.et_album);
        titleField.setText(editingSong.title);
        artistField.setText(editingSong.artist);
        // Song carries no album here, so the album is queried from the store; a null cursor or an
        // empty result leaves the field blank.
        Cursor cursor = getContentResolver().query(songUri(), new String[]{MediaStore.Audio.Media.ALBUM}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                albumField.setText(cursor.getString(0));
            }
            cursor.close();
        }
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Audio.Media.TITLE, titleField.getText().toString());
                values.put(MediaStore.Audio.Media.ARTIST, artistField.getText().toString());
                values.put(MediaStore.Audio.Media.ALBUM, albumField.getText().toString());
                // Each field is stored as typed, so a field the user cleared stores an empty
                // string in place of the old value.
                getContentResolver().update(songUri(), values, null, null);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    public android.net.Uri songUri() {
        // For example, id 42 gives the external audio content URI with "/42" appended.
        return ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, editingSong.id);
    }
}
