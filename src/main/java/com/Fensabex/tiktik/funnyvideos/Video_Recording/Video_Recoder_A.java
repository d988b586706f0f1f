/*
 * Builds its only view in code, a TextView reading "Video recorder" set as the content, with no
 * layout file. The main menu test checks only that this activity is started.
 */
package com.Fensabex.tiktik.funnyvideos.Video_Recording;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the video recorder: the camera is a device and is not rebuilt, so this is a plain
 * screen that opens.
 */
public class Video_Recoder_A extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Video recorder");
        setContentView(text);
    }
}
