/*
 * Gives each tab page an overridable back hook whose default declines, which leaves back to the
 * host.
 */
package com.Fensabex.tiktik.funnyvideos.Main_Menu.base;

import androidx.fragment.app.Fragment;

/**
 * Base of the pages under the tab bar.
 */
public class PageFragment extends Fragment {

    /**
     * Returns true when the page handled back itself; a page with nothing of its own to go back
     * from returns false.
     */
    public boolean onBackPressed() {
        return false;
    }
}
