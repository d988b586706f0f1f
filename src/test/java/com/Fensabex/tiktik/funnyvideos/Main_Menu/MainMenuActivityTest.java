/*
 * Drives the main menu end to end under Robolectric. Each test starts MainMenuActivity, clicks
 * tabs as a user would, and checks tab styling, pager layout, the permission and login gates,
 * notification handling and back behaviour. Tabs are reached through the static
 * MainTabsFragment.tabLayout. Login goes through the real Login_A button, which writes into
 * AppSession's preferences, so a MainMenuActivity must be started before logIn(), and the login
 * then carries across later starts within the same test.
 */
package com.Fensabex.tiktik.funnyvideos.Main_Menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.Fensabex.tiktik.funnyvideos.Accounts.Login_A;
import com.Fensabex.tiktik.funnyvideos.Chat.ChatFragment;
import com.Fensabex.tiktik.funnyvideos.R;
import com.Fensabex.tiktik.funnyvideos.SimpleClasses.AppSession;
import com.Fensabex.tiktik.funnyvideos.Video_Recording.Video_Recoder_A;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {

    /**
     * Compared as an ordered list with the add button's request, so both the set of permissions
     * and their order matter.
     */
    static final String[] RECORD_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};

    /**
     * Robolectric's application, used as the context for colors, permission grants and intents.
     */
    Application app = RuntimeEnvironment.getApplication();

    MainMenuActivity start(Intent intent) {
        // setup() takes the activity through create, start and resume, so the tab fragment's views
        // exist when it returns.
        return Robolectric.buildActivity(MainMenuActivity.class, intent).setup().get();
    }

    MainMenuActivity start() {
        return start(new Intent(app, MainMenuActivity.class));
    }

    /** Logs in as a user does: the login screen's button. */
    void logIn() {
        // Needs AppSession.sharedPreferences, which only MainMenuActivity.onCreate sets, so
        // callers run start() first.
        Login_A login = Robolectric.buildActivity(Login_A.class).setup().get();
        login.findViewById(R.id.login_btn).performClick();
    }

    TabLayout tabs() {
        // This is a static field, so after a second start() in one test the assertions rely on it
        // pointing at the newest activity's tabs.
        return MainTabsFragment.tabLayout;
    }

    int textColor(int tab) {
        return ((TextView) customView(tab).findViewById(R.id.text)).getCurrentTextColor();
    }

    int color(int id) {
        return app.getColor(id);
    }

    View customView(int tab) {
        return tabs().getTabAt(tab).getCustomView();
    }

    /** A tap on a tab of the strip, as a user taps Home or Discover. */
    void tapStrip(int tab) {
        ((ViewGroup) tabs().getChildAt(0)).getChildAt(tab).performClick();
        // Child 0 of the TabLayout holds one view per tab, and clicking it selects the tab through
        // TabLayout itself. Idling then runs any work posted to the main looper before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    int pagerAboveRule(MainMenuActivity activity) {
        View pager = activity.findViewById(R.id.viewpager);
        // Returns the id the pager is anchored above, or 0 when it has no ABOVE rule.
        return ((RelativeLayout.LayoutParams) pager.getLayoutParams()).getRules()[RelativeLayout.ABOVE];
    }

    @Test
    public void startsOnFiveTabsWithHomeSelectedAndAPagerThatDoesNotSwipe() {
        MainMenuActivity activity = start();
        // Five tabs with Home selected: the selected label is white, the others are colorwhite_50,
        // and tab 2 shows an add icon instead of a label.
        assertEquals(5, tabs().getTabCount());
        assertEquals(0, tabs().getSelectedTabPosition());
        assertEquals("Home", ((TextView) customView(0).findViewById(R.id.text)).getText().toString());
        assertEquals(color(R.color.white), textColor(0));
        for (int tab : new int[]{1, 3, 4}) assertEquals(color(R.color.colorwhite_50), textColor(tab));
        assertEquals(R.drawable.ic_add_white, shadowOf(((ImageView) customView(2).findViewById(R.id.image)).getDrawable()).getCreatedFromResId());

        Custom_ViewPager pager = activity.findViewById(R.id.viewpager);
        // A down event at (10, 10) with times 0 and no meta state. The pager neither handles nor
        // intercepts it while swiping is off, and it claims the event once setPagingEnabled(true)
        // is called.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        assertFalse(pager.onTouchEvent(down));
        assertFalse(pager.onInterceptTouchEvent(down));
        pager.setPagingEnabled(true);
        assertTrue(pager.onTouchEvent(down));
    }

    @Test
    public void discoverTurnsTheBarWhiteAndHomeBringsTheLightStylingBack() {
        MainMenuActivity activity = start();
        // With Discover selected, the bar gets a white ColorDrawable, the selected label turns
        // app_color, the other labels turn darkgray, and the pager is anchored above R.id.tabs.
        tapStrip(1);
        assertEquals(1, tabs().getSelectedTabPosition());
        assertEquals(color(R.color.white), ((ColorDrawable) tabs().getBackground()).getColor());
        assertEquals(color(R.color.app_color), textColor(1));
        for (int tab : new int[]{0, 3, 4}) assertEquals(color(R.color.darkgray), textColor(tab));
        assertEquals(R.id.tabs, pagerAboveRule(activity));
        assertEquals(1, ((Custom_ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());

        // Back on Home, the bar background is no longer a plain color, the labels return to white
        // and colorwhite_50, and the ABOVE rule reads 0.
        tapStrip(0);
        assertEquals(0, tabs().getSelectedTabPosition());
        assertFalse(tabs().getBackground() instanceof ColorDrawable);
        assertEquals(color(R.color.white), textColor(0));
        for (int tab : new int[]{1, 3, 4}) assertEquals(color(R.color.colorwhite_50), textColor(tab));
        assertEquals(0, pagerAboveRule(activity));
    }

    @Test
    public void addButtonAsksForPermissionsThenNeedsLoginThenOpensTheRecorder() {
        MainMenuActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        // Granting CAMERA alone leaves three of the four permissions missing, yet the request
        // still names all four.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        customView(2).performClick();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(Arrays.asList(RECORD_PERMISSIONS), Arrays.asList(request.requestedPermissions));
        // Only the low 16 bits are compared with 2; any higher bits are masked off.
        assertEquals(2, request.requestCode & 0xffff);
        // No login toast appears yet, which shows the permission check runs before the login
        // check.
        assertNull(ShadowToast.getTextOfLatestToast());
        // Robolectric records the permission prompt as a started activity with this action. Once
        // that entry is taken, nothing else has been started, so the recorder has not opened.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivity().getAction());
        assertNull(shadow.getNextStartedActivity());

        shadowOf(app).grantPermissions(RECORD_PERMISSIONS);
        customView(2).performClick();
        // With every permission granted but no login, the tap only shows this toast.
        assertEquals("You have to login First", ShadowToast.getTextOfLatestToast());
        assertNull(shadow.getNextStartedActivity());

        logIn();
        customView(2).performClick();
        assertEquals(Video_Recoder_A.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void inboxAndProfileOpenLoginWhenLoggedOutAndTheirPagesWhenLoggedIn() {
        MainMenuActivity activity = start();
        for (int tab : new int[]{3, 4}) {
            // While logged out, tapping Inbox (3) or Profile (4) starts Login_A and leaves Home
            // selected.
            customView(tab).performClick();
            assertEquals(Login_A.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertEquals(0, tabs().getSelectedTabPosition());
        }

        logIn();
        for (int tab : new int[]{3, 4}) {
            // Once logged in, each tap selects its tab and colors its label app_color, and no
            // activity is started.
            customView(tab).performClick();
            assertEquals(tab, tabs().getSelectedTabPosition());
            assertEquals(color(R.color.app_color), textColor(tab));
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void loginScreenLogsTheSessionInAndCloses() {
        MainMenuActivity activity = start();
        customView(3).performClick();
        Intent toLogin = shadowOf(activity).getNextStartedActivity();
        // The intent the Inbox tap produced is reused to build Login_A, so the login screen runs
        // as it would after that tap.
        Login_A login = Robolectric.buildActivity(Login_A.class, toLogin).setup().get();

        login.findViewById(R.id.login_btn).performClick();
        // The flag is read with a default of false, so only the write made by the button can make
        // this true.
        assertTrue(AppSession.sharedPreferences.getBoolean(AppSession.isLoggedInKey, false));
        assertTrue(login.isFinishing());

        customView(3).performClick();
        assertEquals(3, tabs().getSelectedTabPosition());
    }

    /**
     * Message notification extras: senderid, title and icon, with action_type deciding whether a
     * chat opens.
     */
    Intent messageNotification(String actionType) {
        return new Intent(app, MainMenuActivity.class).putExtra("action_type", actionType)
                .putExtra("senderid", "u7").putExtra("title", "Ann").putExtra("icon", "pic.png");
    }

    Fragment top(MainMenuActivity activity) {
        // Whatever fragment is currently in the MainMenuFragment container: MainTabsFragment, or a
        // ChatFragment placed over it.
        return activity.getSupportFragmentManager().findFragmentById(R.id.MainMenuFragment);
    }

    @Test
    public void messageNotificationOpensTheChatAndSelectsInboxLater() {
        // This first start() only opens the preferences so that logIn() can write to them; the
        // second start carries the notification.
        start();
        logIn();
        MainMenuActivity activity = start(messageNotification("message"));
        ChatFragment chat = (ChatFragment) top(activity);
        // Extras become arguments: senderid u7 becomes user_id, title Ann becomes user_name and is
        // also displayed, and icon pic.png becomes user_pic.
        assertEquals("u7", chat.getArguments().getString("user_id"));
        assertEquals("Ann", chat.getArguments().getString("user_name"));
        assertEquals("pic.png", chat.getArguments().getString("user_pic"));
        assertEquals("Ann", ((TextView) chat.getView().findViewById(R.id.username)).getText().toString());
        assertEquals(0, tabs().getSelectedTabPosition());

        // Inbox (3) becomes selected only after 1500 ms of the main looper's delayed work has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(3, tabs().getSelectedTabPosition());
    }

    @Test
    public void otherActionOrLoggedOutStaysOnHome() {
        // While logged out, a message notification opens no chat, and Home stays selected even
        // after the delay.
        MainMenuActivity loggedOut = start(messageNotification("message"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(top(loggedOut) instanceof MainTabsFragment);
        assertEquals(0, tabs().getSelectedTabPosition());

        logIn();
        // Logged in but with action_type "other", the outcome is the same.
        MainMenuActivity other = start(messageNotification("other"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(top(other) instanceof MainTabsFragment);
        assertEquals(0, tabs().getSelectedTabPosition());
    }

    @Test
    public void backClosesTheChatThenTheApp() {
        start();
        logIn();
        MainMenuActivity activity = start(messageNotification("message"));
        assertTrue(top(activity) instanceof ChatFragment);

        activity.onBackPressed();
        // The first back removes the chat; idling lets the queued removal run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(top(activity) instanceof MainTabsFragment);
        assertFalse(activity.isFinishing());

        // With only the tabs left, the fragment declines back and the activity finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hasPermissionsIsFalseWhileAnyIsMissing() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // hasPermissions is true only when every listed permission is granted, in any order; a
        // null context and an empty list both give true.
        assertTrue(MainTabsFragment.hasPermissions(app, Manifest.permission.CAMERA));
        assertFalse(MainTabsFragment.hasPermissions(app, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO));
        assertFalse(MainTabsFragment.hasPermissions(app, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA));
        assertTrue(MainTabsFragment.hasPermissions(null, Manifest.permission.RECORD_AUDIO));
        assertTrue(MainTabsFragment.hasPermissions(app));
    }
}
