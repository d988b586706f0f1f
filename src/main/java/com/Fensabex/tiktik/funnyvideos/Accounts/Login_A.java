/*
 * Logs the session in from a single button: the click writes the flag that AppSession treats as
 * logged in, then finishes, so the screen that started this one shows again.
 */
package com.Fensabex.tiktik.funnyvideos.Accounts;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.Fensabex.tiktik.funnyvideos.R;
import com.Fensabex.tiktik.funnyvideos.SimpleClasses.AppSession;

/**
 * Stand-in for the login screen: the sign-in service is not rebuilt. Its one "Log in" button
 * marks the session logged in and closes the screen.
 */
public class Login_A extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs MainMenuActivity to have set AppSession.sharedPreferences first. apply()
                // updates the in-memory values at once, so a tab tapped right after already sees
                // the login.
                AppSession.sharedPreferences.edit().putBoolean(AppSession.isLoggedInKey, true).apply();
                finish();
            }
        });
    }
}
