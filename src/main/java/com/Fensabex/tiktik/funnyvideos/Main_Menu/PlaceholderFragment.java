package com.Fensabex.tiktik.funnyvideos.Main_Menu;

import com.Fensabex.tiktik.funnyvideos.Main_Menu.base.PageFragment;

/**
 * Page 2, behind the add button, which opens the recorder instead of showing a page.
 */
public class PlaceholderFragment extends PageFragment {
}
