/*
 * Gates the app on the audio-read permission. onCreate asks at once, and both an existing grant
 * and a grant answered in onRequestPermissionsResult lead to openMain, which starts the main
 * screen and closes this one. A refusal leaves this screen up, so the button can call
 * askPermission again.
 */
package com.pelnotra.galaxymusicplayer;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for the audio-read permission; once granted it opens the main screen, while refused it
 * stays and its button asks again.
 */
public class PermissionActivity extends AppCompatActivity {
    /**
     * Android 13 (TIRAMISU) and later need READ_MEDIA_AUDIO for audio files, while older releases
     * only know READ_EXTERNAL_STORAGE.
     */
    public static final String PERMISSION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        findViewById(R.id.btn_allow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askPermission();
            }
        });
        askPermission();
    }

    public void askPermission() {
        if (ContextCompat.checkSelfPermission(this, PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            openMain();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{PERMISSION}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, which comes back when the request is interrupted, counts as a
        // refusal here, just as a denied first entry does.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openMain();
        }
    }

    public void openMain() {
        startActivity(new Intent(this, Activity_Music_Mains.class));
        // finish removes this screen from the back stack, so Back from the main screen does not
        // return to it.
        finish();
    }
}
