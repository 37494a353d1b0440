/*
 * Both helpers are shared with the other tests: they call knowRawSounds before building an
 * activity, and they call launch to begin at the main screen. The start test reads the slider's
 * first page, the dot row and the drawer's group titles, then draws the whole decor view into a
 * bitmap.
 */
package com.selrelor.learnenglishnow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

/**
 * The start: does the launcher's part under Robolectric, the Android host here, and no more. It
 * finds the launcher activity through the manifest, starts it, prints what the first screen shows
 * and saves a picture of it to target/main-screen.png. Run it with: mvn test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    /** The host's media side: like a device, it knows the length of the app's raw sounds. */
    static void knowRawSounds() {
        // Answers every data source with a 1500 ms sound and no preparation delay. The provider is
        // static, so it stays set for every player created later in the same test.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1500, 0));
    }

    /** Starts the activity that the manifest names as the launcher's, as a launcher does. */
    static Activity launch() throws ClassNotFoundException {
        knowRawSounds();
        Context context = RuntimeEnvironment.getApplication();
        // Gives null if the manifest names no launcher activity, and the next line then throws
        // NullPointerException.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Loads the manifest's class by reflection; asSubclass throws ClassCastException if that
        // class is not an Activity.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        System.out.println("Title: " + activity.getTitle());
        ViewGroup page = (ViewGroup) ((ViewPager) activity.findViewById(R.id.viewPager)).getChildAt(0);
        System.out.println("Slider heading: " + ((TextView) page.findViewById(R.id.headingView)).getText());
        System.out.println("Dots: " + ((ViewGroup) activity.findViewById(R.id.dotLayout)).getChildCount());
        ExpandableListView drawerList = activity.findViewById(R.id.expandableListView);
        for (int group = 0; group < drawerList.getExpandableListAdapter().getGroupCount(); group++) {
            System.out.println("Drawer group " + group + ": " + drawerList.getExpandableListAdapter().getGroup(group));
        }
        View screen = activity.getWindow().getDecorView();
        // Relies on setup having laid out the decor view: a width or height of 0 makes
        // createBitmap throw IllegalArgumentException. Under NATIVE graphics mode the drawing
        // gives real pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The relative path resolves against the working directory, which is the project root
        // under Maven, and the target folder must already exist.
        try (FileOutputStream file = new FileOutputStream("target/main-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        System.out.println("Picture: target/main-screen.png");
    }
}
