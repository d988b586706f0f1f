/*
 * Tab page that keeps PageFragment's default of declining back presses.
 */
package com.Fensabex.tiktik.funnyvideos.discover;

import com.Fensabex.tiktik.funnyvideos.Main_Menu.base.PageFragment;

public class DiscoverFragment extends PageFragment {
}
