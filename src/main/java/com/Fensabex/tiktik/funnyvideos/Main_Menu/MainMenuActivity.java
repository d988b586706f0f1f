/*
 * Hosts the tab screen. onCreate records the launch intent, opens the session preferences and adds
 * MainTabsFragment to the MainMenuFragment container. Back presses go to that fragment first, and
 * the activity closes only when the fragment declines them.
 */
package com.Fensabex.tiktik.funnyvideos.Main_Menu;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.Fensabex.tiktik.funnyvideos.R;
import com.Fensabex.tiktik.funnyvideos.SimpleClasses.AppSession;

public class MainMenuActivity extends AppCompatActivity {

    /**
     * The intent this activity was started with; the tabs read a message notification's extras
     * from it.
     */
    public static Intent launchIntent;
    MainTabsFragment mainTabsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);
        // Both statics are set before the fragment is added, and each newly created instance
        // replaces them.
        launchIntent = getIntent();
        // Login_A writes the login flag into this private "app_session" file.
        AppSession.sharedPreferences = getSharedPreferences("app_session", MODE_PRIVATE);

        mainTabsFragment = new MainTabsFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.MainMenuFragment, mainTabsFragment).commit();
    }

    @Override
    public void onBackPressed() {
        // A false result means the fragment had nothing of its own to close, such as no open chat,
        // so the default action finishes the activity.
        if (!mainTabsFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
