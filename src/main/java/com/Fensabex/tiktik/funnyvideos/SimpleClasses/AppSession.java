/*
 * Process-wide static session state; sharedPreferences stays null until MainMenuActivity.onCreate
 * assigns it.
 */
package com.Fensabex.tiktik.funnyvideos.SimpleClasses;

import android.content.SharedPreferences;

/**
 * The session: MainMenuActivity opens the preferences, and true under isLoggedInKey means logged in.
 */
public class AppSession {

    public static SharedPreferences sharedPreferences;
    public static String isLoggedInKey = "is_logged_in";
}
