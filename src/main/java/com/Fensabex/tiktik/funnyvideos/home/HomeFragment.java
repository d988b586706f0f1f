/*
 * Tab page with no members of its own; back falls to PageFragment's default.
 */
package com.Fensabex.tiktik.funnyvideos.home;

import com.Fensabex.tiktik.funnyvideos.Main_Menu.base.PageFragment;

public class HomeFragment extends PageFragment {
}
