/*
 * Intro screen whose next button writes true under show_intro through the preference helper's
 * editor, then opens the permission screen.
 */
package com.pelnotra.galaxymusicplayer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelnotra.galaxymusicplayer.PermissionActivity;
import com.pelnotra.galaxymusicplayer.R;

import androidx.appcompat.app.AppCompatActivity;
import prefs.PreferenceHelper;

public class IntroActivity extends AppCompatActivity {


    public PreferenceHelper preferenceHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        preferenceHelper = new PreferenceHelper(this);

        findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preferenceHelper.editor.putBoolean("show_intro", true);
                // The flag is applied before navigation. The activity is not finished, so pressing
                // back returns to this screen.
                preferenceHelper.editor.apply();

                startActivity(new Intent(IntroActivity.this, PermissionActivity.class));

            }
        });

    }
}
