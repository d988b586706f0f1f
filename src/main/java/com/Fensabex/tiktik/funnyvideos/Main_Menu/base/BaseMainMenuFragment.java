/*
 * Abstract fragment base; each subclass must decide how it handles back presses.
 */
package com.Fensabex.tiktik.funnyvideos.Main_Menu.base;

import androidx.fragment.app.Fragment;

public abstract class BaseMainMenuFragment extends Fragment {

    /**
     * Returns true when this fragment handled back itself.
     */
    public abstract boolean onBackPressed();
}
