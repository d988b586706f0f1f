/*
 * Tab page inheriting PageFragment unchanged, so it declines back presses.
 */
package com.Fensabex.tiktik.funnyvideos.inbox;

import com.Fensabex.tiktik.funnyvideos.Main_Menu.base.PageFragment;

public class InboxFragment extends PageFragment {
}
