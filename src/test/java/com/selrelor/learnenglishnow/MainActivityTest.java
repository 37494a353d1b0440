/*
 * Robolectric tests of the main screen, reached as a launcher reaches it: the action bar's up
 * button, the seven-page slider and its dots, the order of the drawer groups, the drawer toggles,
 * group expansion, and the intents that child rows and slider pages send. The helpers act as a
 * user would, moving the main looper's clock forward so that animations and scrolling finish. Taps
 * go through real touch events rather than straight calls to the listeners.
 */
package com.selrelor.learnenglishnow;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ExpandableListView drawerList;

    @Before
    public void launch() throws Exception {
        activity = (MainActivity) LaunchApp.launch();
        drawerList = activity.findViewById(R.id.expandableListView);
    }

    @Test
    public void launcherOpensTheMainScreen() {
        // With DISPLAY_HOME_AS_UP set, the action bar shows the button whose taps reach
        // onOptionsItemSelected as android.R.id.home.
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & android.support.v7.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
        ViewPager slider = activity.findViewById(R.id.viewPager);
        assertEquals(7, slider.getAdapter().getCount());
        assertEquals("Twelve Verb Tenses", heading(slider.getChildAt(0)));
        // Page 0 is current at start, so dot 0 should be the highlighted one.
        assertDots(0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnMenu).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnV3).getVisibility());
        List<String> groups = new ArrayList<>();
        for (int group = 0; group < drawerList.getExpandableListAdapter().getGroupCount(); group++) {
            groups.add((String) drawerList.getExpandableListAdapter().getGroup(group));
        }
        assertEquals(Arrays.asList("Parts of Speech", "Twelve Verb Tenses", "Articles", "Possessives", "Conditionals",
                "Gerund & Infinitives", "Relative Clauses", "Direct & Indirect Speech", "Verbs",
                "Idioms, Metaphors and Similes", "Grammar Quiz"), groups);
    }

    @Test
    public void menuButtonAndHomeButtonToggleTheDrawer() {
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        activity.findViewById(R.id.btnMenu).performClick();
        // The toggle animates, so the drawer reports open or closed only after slide has run its
        // frames.
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        activity.findViewById(R.id.btnMenu).performClick();
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
        // A RoboMenuItem with android.R.id.home is what a tap on the up button delivers; true
        // means the activity handled it.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
    }

    private void openDrawer() {
        activity.findViewById(R.id.btnMenu).performClick();
        slide(activity.findViewById(R.id.drawerLayout));
    }

    /** Runs the drawer's slide frame by frame, as the screen's drawing would. */
    private void slide(DrawerLayout drawer) {
        // Sixty frames of 16 ms give about a second of animation, enough for the drawer to settle
        // fully open or closed. computeScroll moves the settle forward one step, so it is called
        // after each frame's looper time.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void expandingAGroupSetsTheTitleAndCollapsesTheOneBefore() {
        openDrawer();
        // Group positions follow the put order in ExpandableListDataFilling: 4 is Conditionals and
        // 8 is Verbs.
        tapGroup(4);
        assertEquals("Conditionals", activity.getTitle());
        tapGroup(8);
        assertEquals("Verbs", activity.getTitle());
        assertFalse(drawerList.isGroupExpanded(4));
        assertTrue(drawerList.isGroupExpanded(8));
    }

    @Test
    public void childRowsOpenTheLessonOrTheQuiz() {
        openDrawer();
        // Expands group 9 first so that its children have rows in the list to tap.
        tapGroup(9);
        tapChild(9, 1);
        Intent lesson = shadowOf(activity).getNextStartedActivity();
        assertEquals(PDFViewer.class.getName(), lesson.getComponent().getClassName());
        // Group 9's child 1 is Metaphors. Both positions travel as int extras, and -1 here marks a
        // missing one.
        assertEquals(9, lesson.getIntExtra("groupIndex", -1));
        assertEquals(1, lesson.getIntExtra("childIndex", -1));
        tapGroup(10);
        tapChild(10, 2);
        Intent quiz = shadowOf(activity).getNextStartedActivity();
        assertEquals(GrammarTesterActivity.class.getName(), quiz.getComponent().getClassName());
        // For the quiz group only the child position is sent, as levelIndex; child 2 is B1.
        assertEquals(2, quiz.getIntExtra("levelIndex", -1));
    }

    @Test
    public void swipingMovesTheDotAndTappingAPageOffersItsGroupsLessons() {
        ViewPager slider = activity.findViewById(R.id.viewPager);
        slider.setCurrentItem(3);
        assertDots(3);
        assertEquals(3, ((CustomSliderPageAdapter) slider.getAdapter()).getSliderPositionID());
        // The drawer groups that slider pages 0 to 5 open, in page order; the page after these
        // opens the quiz.
        int[] groups = {1, 4, 5, 6, 7, 9};
        String[] headings = ((CustomSliderPageAdapter) slider.getAdapter()).headings;
        for (int page = 0; page < headings.length; page++) {
            // Jumps without smooth scrolling. idle then lets the pager lay out the pages around
            // the new current item, since only those pages exist as children.
            slider.setCurrentItem(page, false);
            shadowOf(activity.getMainLooper()).idle();
            // Pages are found by their heading, because the order of a ViewPager's children need
            // not match the page order.
            pageShowing(slider, headings[page]).findViewById(R.id.imageView).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Make your selection!", shadowOf(dialog).getTitle());
            CharSequence[] rows = shadowOf(dialog).getItems();
            // Picks the last row, so childIndex should be rows.length - 1; for page 1,
            // Conditionals with five rows, that is 4.
            shadowOf(dialog).clickOnItem(rows.length - 1);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (page < groups.length) {
                // Each row is the same child of the drawer group that the page opens.
                String group = (String) drawerList.getExpandableListAdapter().getGroup(groups[page]);
                assertArrayEquals(ExpandableListDataFilling.getData().get(group).toArray(), rows);
                assertEquals(PDFViewer.class.getName(), next.getComponent().getClassName());
                assertEquals(groups[page], next.getIntExtra("groupIndex", -1));
                assertEquals(rows.length - 1, next.getIntExtra("childIndex", -1));
            } else {
                assertArrayEquals(ExpandableListDataFilling.getData().get("Grammar Quiz").toArray(), rows);
                assertEquals(GrammarTesterActivity.class.getName(), next.getComponent().getClassName());
                // The last of the six quiz rows is C2, which is level 5.
                assertEquals(5, next.getIntExtra("levelIndex", -1));
            }
        }
    }

    /**
     * The current dot is gray at 40 sp and every other dot is black at 35 sp. getTextSize returns
     * pixels, so dividing by scaledDensity gives sp back, within 0.01 for rounding.
     */
    private void assertDots(int current) {
        ViewGroup dots = activity.findViewById(R.id.dotLayout);
        assertEquals(7, dots.getChildCount());
        for (int i = 0; i < 7; i++) {
            TextView dot = (TextView) dots.getChildAt(i);
            int color = activity.getResources().getColor(i == current ? R.color.colorGray : R.color.black);
            assertEquals(color, dot.getCurrentTextColor());
            assertEquals(i == current ? 40 : 35, dot.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01);
        }
    }

    private static String heading(View page) {
        return ((TextView) page.findViewById(R.id.headingView)).getText().toString();
    }

    private static View pageShowing(ViewPager slider, String heading) {
        for (int i = 0; i < slider.getChildCount(); i++) {
            if (heading(slider.getChildAt(i)).equals(heading)) {
                return slider.getChildAt(i);
            }
        }
        // Fails the test, naming the heading, when no laid-out page shows it.
        throw new AssertionError("no page " + heading);
    }

    private void tapGroup(int group) {
        // A packed position holds group and child in one long; getFlatListPosition turns it into a
        // row index that counts the children of expanded groups.
        tapRow(ExpandableListView.getPackedPositionForGroup(group));
    }

    private void tapChild(int group, int child) {
        tapRow(ExpandableListView.getPackedPositionForChild(group, child));
    }

    /** Scrolls the drawer list to the row and taps it with a finger's down and up. */
    private void tapRow(long packedPosition) {
        int position = drawerList.getFlatListPosition(packedPosition);
        // Scrolls the row into view, and the second of looper time lets that layout happen before
        // the row is read.
        drawerList.setSelection(position);
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // getChildAt counts only the visible rows, so the flat position is offset by the first
        // visible one.
        View row = drawerList.getChildAt(position - drawerList.getFirstVisiblePosition());
        float x = row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN and then an UP at the row's centre, 50 ms apart, make a tap, and the list's own
        // click handling decides whether a group or a child was hit.
        drawerList.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        drawerList.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The list runs the click from a delayed runnable, which this second of looper time lets
        // fire.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
