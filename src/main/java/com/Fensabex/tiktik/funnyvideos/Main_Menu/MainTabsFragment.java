/*
 * Hosts the main screen: a five-page pager driven by a TabLayout with custom icon-and-label tab
 * views for home, discover, a centre add button, inbox and profile. onCreateView inflates the
 * views and stores the context. onActivityCreated then attaches TabPagerAdapter, links the tabs to
 * the pager and calls setupTabs, which needs both to exist. Tab selection restyles the tabs
 * through resetTabStyles or styleOtherTabs. Taps on the add, inbox and profile tabs are caught to
 * check the stored login flag and, for add, runtime permissions. A launch intent with a message
 * action opens a chat and later switches to inbox.
 */
package com.Fensabex.tiktik.funnyvideos.Main_Menu;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentPagerAdapter;

import com.Fensabex.tiktik.funnyvideos.Accounts.Login_A;
import com.Fensabex.tiktik.funnyvideos.Chat.ChatFragment;
import com.Fensabex.tiktik.funnyvideos.Main_Menu.base.BaseMainMenuFragment;
import com.Fensabex.tiktik.funnyvideos.Main_Menu.base.PageFragment;
import com.Fensabex.tiktik.funnyvideos.R;
import com.Fensabex.tiktik.funnyvideos.SimpleClasses.AppSession;
import com.Fensabex.tiktik.funnyvideos.Video_Recording.Video_Recoder_A;
import com.Fensabex.tiktik.funnyvideos.discover.DiscoverFragment;
import com.Fensabex.tiktik.funnyvideos.home.HomeFragment;
import com.Fensabex.tiktik.funnyvideos.inbox.InboxFragment;
import com.Fensabex.tiktik.funnyvideos.profile.ProfileFragment;
import com.google.android.material.tabs.TabLayout;

public class MainTabsFragment extends BaseMainMenuFragment implements View.OnClickListener {

    /**
     * Static, so any code can reach the current tab bar through the class; each onCreateView
     * replaces it with the newly inflated one.
     */
    public static TabLayout tabLayout;
    protected Custom_ViewPager viewPager;
    /**
     * Set in onCreateView and used by every styling method and click handler, so none of those may
     * run before it.
     */
    Context context;
    /**
     * Created in onActivityCreated; onBackPressed reads it to find the page that is showing.
     */
    private TabPagerAdapter pagerAdapter;

    /**
     * Returns true only if each listed permission is granted; the first denied one returns false
     * at once. With a null context, a null array or an empty list no check runs and the result is
     * true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main_menu, container, false);
        context = getContext();

        tabLayout = (TabLayout) rootView.findViewById(R.id.tabs);
        viewPager = (Custom_ViewPager) rootView.findViewById(R.id.viewpager);
        // With five pages, a limit of five on each side means no page is destroyed once created,
        // so TabPagerAdapter's map keeps every instantiated page.
        viewPager.setOffscreenPageLimit(5);

        // Passes false to the custom pager's setPagingEnabled, leaving tab selection as the way to
        // change pages here.
        viewPager.setPagingEnabled(false);

        // Routes taps on the root to onClick, whose switch has no cases, so such taps do nothing.
        rootView.setOnClickListener(this);
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Clears the translucent-status flag, then asks for a stable fullscreen layout, so content
        // is laid out under the status bar rather than below it.
        attributes.flags &= (~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setAttributes(attributes);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        return rootView;
    }

    /**
     * Requires setupWithViewPager to have run first: getTabAt(0..4) only returns tabs once the
     * adapter's five pages have produced them, and every call here would otherwise hit a null tab.
     * Home starts white as the selected look, while discover, inbox and profile start with gray
     * icons tinted half-white.
     */
    private void setupTabs() {
        View tabLayout_home = LayoutInflater.from(context).inflate(R.layout.item_tablayout, null);
        ImageView image = tabLayout_home.findViewById(R.id.image);
        TextView text = tabLayout_home.findViewById(R.id.text);
        image.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_white));
        text.setText("Home");
        text.setTextColor(context.getResources().getColor(R.color.white));
        tabLayout.getTabAt(0).setCustomView(tabLayout_home);

        View tabLayout_discovery = LayoutInflater.from(context).inflate(R.layout.item_tablayout, null);
        ImageView image_discovery = tabLayout_discovery.findViewById(R.id.image);
        TextView text_discovery = tabLayout_discovery.findViewById(R.id.text);
        image_discovery.setImageDrawable(getResources().getDrawable(R.drawable.ic_discovery_gray));
        image_discovery.setColorFilter(ContextCompat.getColor(context, R.color.colorwhite_50), android.graphics.PorterDuff.Mode.SRC_IN);
        text_discovery.setText("Discover");
        text_discovery.setTextColor(context.getResources().getColor(R.color.colorwhite_50));
        tabLayout.getTabAt(1).setCustomView(tabLayout_discovery);


        // The add tab uses its own layout and gets no image here; resetTabStyles and
        // styleOtherTabs later swap its icon between white and black.
        View tabLayout_add = LayoutInflater.from(context).inflate(R.layout.item_add_tab_layout, null);
        tabLayout.getTabAt(2).setCustomView(tabLayout_add);

        View tabLayout_inbox = LayoutInflater.from(context).inflate(R.layout.item_tablayout, null);
        ImageView image_inbox = tabLayout_inbox.findViewById(R.id.image);
        TextView text_inbox = tabLayout_inbox.findViewById(R.id.text);
        image_inbox.setImageDrawable(getResources().getDrawable(R.drawable.ic_notification_gray));
        image_inbox.setColorFilter(ContextCompat.getColor(context, R.color.colorwhite_50), android.graphics.PorterDuff.Mode.SRC_IN);
        text_inbox.setText("Inbox");
        text_inbox.setTextColor(context.getResources().getColor(R.color.colorwhite_50));
        tabLayout.getTabAt(3).setCustomView(tabLayout_inbox);

        View tabLayout_profile = LayoutInflater.from(context).inflate(R.layout.item_tablayout, null);
        ImageView image_profile = tabLayout_profile.findViewById(R.id.image);
        TextView text_profile = tabLayout_profile.findViewById(R.id.text);
        image_profile.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile_gray));
        image_profile.setColorFilter(ContextCompat.getColor(context, R.color.colorwhite_50), android.graphics.PorterDuff.Mode.SRC_IN);
        text_profile.setText("Profile");
        text_profile.setTextColor(context.getResources().getColor(R.color.colorwhite_50));
        tabLayout.getTabAt(4).setCustomView(tabLayout_profile);


        // TabLayout reports the old tab's unselection before the new tab's selection, so
        // onTabUnselected grays the old tab and onTabSelected then restyles the rest.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                ImageView image = view.findViewById(R.id.image);
                TextView text = view.findViewById(R.id.text);


                // Each case restyles the other tabs first and only then colours this tab, because
                // the helper also writes tabs 1, 3 and 4 and would otherwise overwrite the
                // selected one. Example: selecting inbox calls styleOtherTabs, which tints tab 3
                // dark gray, then case 3 sets the red icon and the app_color tint.
                switch (tab.getPosition()) {
                    // Home uses the light scheme: resetTabStyles puts the other tabs back to
                    // half-white and gives the pager layout params without the ABOVE rule.
                    case 0:
                        resetTabStyles();
                        image.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_white));
                        text.setTextColor(context.getResources().getColor(R.color.white));
                        break;

                    case 1:
                        // Discover, inbox and profile use the dark-on-white scheme, with the pager
                        // placed above the tab bar.
                        styleOtherTabs();
                        image.setImageDrawable(getResources().getDrawable(R.drawable.ic_discover_red));
                        image.setColorFilter(ContextCompat.getColor(context, R.color.app_color), android.graphics.PorterDuff.Mode.SRC_IN);
                        text.setTextColor(context.getResources().getColor(R.color.app_color));
                        break;

                    case 3:
                        styleOtherTabs();
                        image.setImageDrawable(getResources().getDrawable(R.drawable.ic_notification_red));
                        image.setColorFilter(ContextCompat.getColor(context, R.color.app_color), android.graphics.PorterDuff.Mode.SRC_IN);
                        text.setTextColor(context.getResources().getColor(R.color.app_color));
                        break;

                    case 4:
                        styleOtherTabs();
                        image.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile_red));
                        image.setColorFilter(ContextCompat.getColor(context, R.color.app_color), android.graphics.PorterDuff.Mode.SRC_IN);
                        text.setTextColor(context.getResources().getColor(R.color.app_color));
                        break;
                    // The add tab gets no selected styling; its custom view handles its own taps.
                    case 2:

                    default:
                        break;
                }
                tab.setCustomView(view);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                ImageView image = view.findViewById(R.id.image);
                TextView text = view.findViewById(R.id.text);

                // Only the icon and text colour change here. A colour filter set on selection
                // stays until the next helper call overwrites it, and both helpers rewrite tabs 1,
                // 3 and 4.
                switch (tab.getPosition()) {
                    case 0:
                        image.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_gray));
                        text.setTextColor(context.getResources().getColor(R.color.darkgray));
                        break;

                    case 1:
                        image.setImageDrawable(getResources().getDrawable(R.drawable.ic_discovery_gray));
                        text.setTextColor(context.getResources().getColor(R.color.darkgray));
                        break;

                    case 3:
                        image.setImageDrawable(getResources().getDrawable(R.drawable.ic_notification_gray));
                        text.setTextColor(context.getResources().getColor(R.color.darkgray));
                        break;

                    case 4:
                        image.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile_gray));
                        text.setTextColor(context.getResources().getColor(R.color.darkgray));
                        break;
                    case 2:

                    default:
                        break;
                }
                tab.setCustomView(view);
            }
        });

        // The built-in tab clicks are disabled; the custom tab views handle login and permission checks.
        LinearLayout tabStrip = ((LinearLayout) tabLayout.getChildAt(0));
        tabStrip.setEnabled(false);


        // Making the tab's own view unclickable lets taps reach the add view's listener below
        // instead of selecting tab 2.
        tabStrip.getChildAt(2).setClickable(false);


        tabLayout_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If any permission is missing, checkPermissions requests them and returns false,
                // and this tap ends there; a later tap runs the check again.
                if (checkPermissions()) {
                    // A missing login key reads as false, so an unset preference counts as logged
                    // out.
                    if (AppSession.sharedPreferences.getBoolean(AppSession.isLoggedInKey, false)) {
                        Intent intent = new Intent(getActivity(), Video_Recoder_A.class);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.in_from_bottom, R.anim.out_to_top);
                    } else {
                        Toast.makeText(context, "You have to login First", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });


        // As with the add tab, the inbox tab becomes selected only through the listener below,
        // after the login check.
        tabStrip.getChildAt(3).setClickable(false);

        tabLayout_inbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-in users get the inbox page; others are sent to the login screen and the
                // current tab stays selected.
                if (AppSession.sharedPreferences.getBoolean(AppSession.isLoggedInKey, false)) {
                    tabLayout.getTabAt(3).select();
                } else {
                    Intent intent = new Intent(getActivity(), Login_A.class);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.in_from_bottom, R.anim.out_to_top);
                }
            }
        });


        // Profile uses the same login gate as inbox.
        tabStrip.getChildAt(4).setClickable(false);
        tabLayout_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppSession.sharedPreferences.getBoolean(AppSession.isLoggedInKey, false)) {
                    tabLayout.getTabAt(4).select();
                } else {
                    Intent intent = new Intent(getActivity(), Login_A.class);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.in_from_bottom, R.anim.out_to_top);
                }
            }
        });


        // Reads the main activity's static launch intent; only a logged-in user whose action_type
        // extra equals message gets past these checks.
        if (MainMenuActivity.launchIntent != null)
            if (MainMenuActivity.launchIntent.hasExtra("action_type")) {
                if (AppSession.sharedPreferences.getBoolean(AppSession.isLoggedInKey, false)) {
                    if (MainMenuActivity.launchIntent.getExtras().getString("action_type").equals("message")) {

                        // The no-argument Handler binds to the calling thread's looper, here the
                        // main thread, since setupTabs runs from onActivityCreated.
                        Handler handler = new Handler();

                        Runnable r = new Runnable() {
                            public void run() {
                                tabLayout.getTabAt(3).select();
                            }
                        };
                        // The chat fragment below is added at once, and the inbox tab is selected
                        // 1500 ms after that.
                        handler.postDelayed(r, 1500);

                        // The senderid, title and icon extras become the chat's user_id, user_name
                        // and user_pic arguments.
                        showChatFragment(MainMenuActivity.launchIntent.getExtras().getString("senderid"), MainMenuActivity.launchIntent.getExtras().getString("title"), MainMenuActivity.launchIntent.getExtras().getString("icon"));
                    }
                }
            }
    }

    /**
     * Adds rather than replaces, so the ChatFragment sits over whatever is in the MainMenuFragment
     * container, and the back-stack entry lets a back press remove it. The four animations are
     * enter, exit, pop-enter and pop-exit, so closing slides the other way.
     */
    public void showChatFragment(String user_id, String user_name, String user_pic) {
        Fragment fragment = new ChatFragment();


        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.in_from_right, R.anim.out_to_left, R.anim.in_from_left, R.anim.out_to_right);
        Bundle bundle = new Bundle();
        bundle.putString("user_id", user_id);
        bundle.putString("user_name", user_name);
        bundle.putString("user_pic", user_pic);
        fragment.setArguments(bundle);
        transaction.addToBackStack(null);
        transaction.add(R.id.MainMenuFragment, fragment);
        transaction.commit();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The child fragment manager ties the pages to this fragment's lifecycle. Order matters:
        // setupWithViewPager builds the five tabs from the adapter, and setupTabs then decorates
        // them.
        pagerAdapter = new TabPagerAdapter(getResources(), getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        setupTabs();
    }

    @Override
    public boolean onBackPressed() {
        // Hands back handling to the visible page when the adapter has it recorded. Returns false
        // when the current position has no recorded page, leaving the caller to handle back.
        PageFragment pageFragment = (PageFragment) pagerAdapter.getFragment(viewPager.getCurrentItem());
        if (pageFragment != null) return pageFragment.onBackPressed();
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * Light scheme used when home is selected: tabs 1, 3 and 4 get half-white tint and text, and
     * the add icon turns white. Icons are only tinted here, not swapped.
     */
    public void resetTabStyles() {
        TabLayout.Tab tab_discovery = tabLayout.getTabAt(1);
        View tab_discovery_view = tab_discovery.getCustomView();
        ImageView image_discovery = tab_discovery_view.findViewById(R.id.image);
        TextView text_discovery = tab_discovery_view.findViewById(R.id.text);
        image_discovery.setColorFilter(ContextCompat.getColor(context, R.color.colorwhite_50), android.graphics.PorterDuff.Mode.SRC_IN);
        text_discovery.setTextColor(context.getResources().getColor(R.color.colorwhite_50));
        tab_discovery.setCustomView(tab_discovery_view);


        TabLayout.Tab tab_add = tabLayout.getTabAt(2);
        View tab_add_view = tab_add.getCustomView();
        ImageView image_add = tab_add_view.findViewById(R.id.image);
        image_add.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_add_white));
        tab_add.setCustomView(tab_add_view);


        TabLayout.Tab tab_inbox = tabLayout.getTabAt(3);
        View tab_inbox_view = tab_inbox.getCustomView();
        ImageView image_inbox = tab_inbox_view.findViewById(R.id.image);
        TextView text_inbox = tab_inbox_view.findViewById(R.id.text);
        image_inbox.setColorFilter(ContextCompat.getColor(context, R.color.colorwhite_50), android.graphics.PorterDuff.Mode.SRC_IN);
        text_inbox.setTextColor(context.getResources().getColor(R.color.colorwhite_50));
        tab_inbox.setCustomView(tab_inbox_view);

        TabLayout.Tab tab_profile = tabLayout.getTabAt(4);
        View tab_profile_view = tab_profile.getCustomView();
        ImageView image_profile = tab_profile_view.findViewById(R.id.image);
        TextView text_profile = tab_profile_view.findViewById(R.id.text);
        image_profile.setColorFilter(ContextCompat.getColor(context, R.color.colorwhite_50), android.graphics.PorterDuff.Mode.SRC_IN);
        text_profile.setTextColor(context.getResources().getColor(R.color.colorwhite_50));
        tab_profile.setCustomView(tab_profile_view);

        // Fresh params carry no RelativeLayout rules, which drops the ABOVE rule that
        // styleOtherTabs sets.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        viewPager. setLayoutParams(params);
        // Home shows the tab bar with this drawable background, while styleOtherTabs replaces it
        // with plain white.
        tabLayout.setBackground(getResources().getDrawable(R.drawable.d_top_white_line));
    }

    /**
     * Dark scheme used for discover, inbox and profile: tabs 1, 3 and 4 get dark gray tint and
     * text, and the add icon turns black. The caller then recolours the selected tab.
     */
    public void styleOtherTabs() {
        TabLayout.Tab tab_discovery = tabLayout.getTabAt(1);
        View tab_discovery_view = tab_discovery.getCustomView();
        ImageView image_discovery = tab_discovery_view.findViewById(R.id.image);
        TextView text_discovery = tab_discovery_view.findViewById(R.id.text);
        image_discovery.setColorFilter(ContextCompat.getColor(context, R.color.darkgray), android.graphics.PorterDuff.Mode.SRC_IN);
        text_discovery.setTextColor(context.getResources().getColor(R.color.darkgray));
        tab_discovery.setCustomView(tab_discovery_view);


        TabLayout.Tab tab_add = tabLayout.getTabAt(2);
        View tab_add_view = tab_add.getCustomView();
        ImageView image_add = tab_add_view.findViewById(R.id.image);
        image_add.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_add_black));
        tab_add.setCustomView(tab_add_view);


        TabLayout.Tab tab_inbox = tabLayout.getTabAt(3);
        View tab_inbox_view = tab_inbox.getCustomView();
        ImageView image_inbox = tab_inbox_view.findViewById(R.id.image);
        TextView text_inbox = tab_inbox_view.findViewById(R.id.text);
        image_inbox.setColorFilter(ContextCompat.getColor(context, R.color.darkgray), android.graphics.PorterDuff.Mode.SRC_IN);
        text_inbox.setTextColor(context.getResources().getColor(R.color.darkgray));
        tab_inbox.setCustomView(tab_inbox_view);

        TabLayout.Tab tab_profile = tabLayout.getTabAt(4);
        View tab_profile_view = tab_profile.getCustomView();
        ImageView image_profile = tab_profile_view.findViewById(R.id.image);
        TextView text_profile = tab_profile_view.findViewById(R.id.text);
        image_profile.setColorFilter(ContextCompat.getColor(context, R.color.darkgray), android.graphics.PorterDuff.Mode.SRC_IN);
        text_profile.setTextColor(context.getResources().getColor(R.color.darkgray));
        tab_profile.setCustomView(tab_profile_view);


        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Keeps the pager laid out above the tabs view, so pages do not sit behind the white bar.
        params.addRule(RelativeLayout.ABOVE, R.id.tabs);


        viewPager.setLayoutParams(params);

        tabLayout.setBackgroundColor(getResources().getColor(R.color.white));

    }

    /**
     * Covers storage read and write, audio recording and camera. Request code 2 identifies this
     * request in the results delivered to the fragment.
     */
    public boolean checkPermissions() {
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA};
        if (!MainTabsFragment.hasPermissions(context, permissions)) {
            // requestPermissions returns before the user answers, so false is returned right away
            // whatever the user later chooses.
            requestPermissions(permissions, 2);
            return false;
        }
        return true;
    }

    /**
     * Records each live page by position so onBackPressed can reach the current one.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        /**
         * Keyed by page position; filled in instantiateItem and cleared in destroyItem.
         */
        SparseArray<Fragment> fragments = new SparseArray<>();

        public TabPagerAdapter(Resources resources, FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Must match the five tabs setupTabs decorates and the cases in getItem.
            return 5;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass may return a fragment the FragmentManager already holds, for example
            // after recreation, instead of calling getItem. Recording the instance here rather
            // than in getItem captures the one actually shown.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removed before the superclass detaches the page, so getFragment never returns a page
            // that has been destroyed.
            fragments.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public Fragment getItem(int i) {

            // Positions must line up with the tab styling: 0 home, 1 discover, 2 the add
            // placeholder, 3 inbox, 4 profile.
            switch (i) {
                case 0:
                    return new HomeFragment();
                case 1:
                    return new DiscoverFragment();
                case 2:
                    return new PlaceholderFragment();
                case 3:
                    return new InboxFragment();
                case 4:
                    return new ProfileFragment();
            }
            // Reached only for positions outside 0 to 4, which getCount keeps the pager from
            // asking for.
            return null;
        }

        /**
         * Returns null for a position whose page is not currently instantiated.
         */
        public Fragment getFragment(int pos) {
            return fragments.get(pos);
        }


    }
}
