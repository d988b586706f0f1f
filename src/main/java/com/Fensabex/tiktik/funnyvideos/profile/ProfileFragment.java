/*
 * Tab page relying entirely on PageFragment, including its declining back hook.
 */
package com.Fensabex.tiktik.funnyvideos.profile;

import com.Fensabex.tiktik.funnyvideos.Main_Menu.base.PageFragment;

public class ProfileFragment extends PageFragment {
}
