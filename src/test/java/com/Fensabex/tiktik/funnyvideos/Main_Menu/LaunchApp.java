/*
 * Runs MainMenuActivity under Robolectric with native graphics so that real pixels are drawn. The
 * screen is 360 by 640 dp at xhdpi, which at 2 px per dp is 720 by 1280 px. The run saves a
 * drawing of the whole window as a PNG and prints one line per tab, marking the selected one.
 */
package com.Fensabex.tiktik.funnyvideos.Main_Menu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.Fensabex.tiktik.funnyvideos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric, its host here: runs MainMenuActivity, writes a picture of its
 * window to target/screen.png and prints the tab texts. Not part of the test suite; the README
 * runs it with -Dtest=LaunchApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void start() throws Exception {
        // setup() runs create, start and resume, and visible() attaches the window so the decor
        // view is measured and laid out before it is drawn.
        MainMenuActivity activity = Robolectric.buildActivity(MainMenuActivity.class).setup().visible().get();
        View window = activity.getWindow().getDecorView();
        // createBitmap throws on a width or height of 0, which is why the window must be visible
        // and laid out first.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist;
        // the quality of 100 has no effect on lossless PNG.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Right after launch this prints lines such as "tab 0: Home (selected)", taking each label
        // from the custom view's R.id.text.
        for (int i = 0; i < MainTabsFragment.tabLayout.getTabCount(); i++) {
            TextView text = MainTabsFragment.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.text);
            System.out.println("tab " + i + ": " + text.getText() + (i == MainTabsFragment.tabLayout.getSelectedTabPosition() ? " (selected)" : ""));
        }
        System.out.println("picture of the window: target/screen.png");
    }
}
