/*
 * Robolectric tests of the quiz screen at level A1: scoring through all 25 questions to the
 * completion dialog, the prompt when nothing is chosen, and background music that loops and stops
 * and restarts with the screen. Each test gets a fresh activity from the @Before method, which
 * first gives the shadow media player sound lengths so that the screen's players can be prepared.
 */
package com.selrelor.learnenglishnow;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GrammarTesterActivityTest {
    private ActivityController<GrammarTesterActivity> controller;
    private GrammarTesterActivity quiz;

    /** Starts the A1 quiz with the intent that the drawer and the slider build. */
    @Before
    public void startA1() {
        // Must come before the activity is built, because ShadowMediaPlayer rejects any data
        // source it has no media info for.
        LaunchApp.knowRawSounds();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GrammarTesterActivity.class);
        intent.putExtra("levelIndex", 0);
        controller = Robolectric.buildActivity(GrammarTesterActivity.class, intent).setup();
        quiz = controller.get();
    }

    private String text(int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    private void answer(int choiceId) {
        ((RadioButton) quiz.findViewById(choiceId)).setChecked(true);
        quiz.findViewById(R.id.bt_submit).performClick();
    }

    /**
     * Reads which drawable resource the latest toast's image was created from, so a test can tell
     * the tick toast from the cross toast. It throws ClassCastException if the toast's view is not
     * an ImageView.
     */
    private int toastImage() {
        ImageView image = (ImageView) ShadowToast.getLatestToast().getView();
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void answersAreScoredUntilTheTestIsCompleted() {
        assertEquals("A1", text(R.id.tv_levelView));
        assertTrue(text(R.id.tvDirections).contains("25 questions"));
        assertEquals("1:", text(R.id.tv_QuesCounter));
        answer(R.id.rb_choiceB);
        assertEquals(R.mipmap.tick, toastImage());
        assertEquals("1", text(R.id.tv_points));
        // One right answer out of 25 questions is 4 percent, shown as "4.0".
        assertEquals("4.0", text(R.id.tv_percentage));
        assertEquals("2:", text(R.id.tv_QuesCounter));
        assertEquals("Who is he?", text(R.id.tv_QuesText));
        answer(R.id.rb_choiceB);
        assertEquals(R.mipmap.cross, toastImage());
        assertEquals("1", text(R.id.tv_points));
        assertEquals("4.0", text(R.id.tv_percentage));
        // Answers questions 3 to 25 with choice A whether or not it is right, so the final score
        // is not fixed, and the dialog checks below compare against whatever the screen shows.
        for (int question = 3; question <= 25; question++) {
            answer(R.id.rb_choiceA);
        }
        assertFalse(quiz.findViewById(R.id.bt_submit).isEnabled());
        AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Test Completed", shadowOf(result).getTitle());
        String points = text(R.id.tv_points);
        assertTrue(shadowOf(result).getMessage().toString().startsWith("Only " + points + " question(s)"));
        assertTrue(shadowOf(result).getMessage().toString().contains("Your Grammar %: " + text(R.id.tv_percentage)));
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work that the click queued on the main looper before checking that the activity
        // is finishing.
        shadowOf(quiz.getMainLooper()).idle();
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void submittingWithNoAnswerPromptsAndCountsNothing() {
        quiz.findViewById(R.id.bt_submit).performClick();
        assertEquals("Please choose your answer", ShadowToast.getTextOfLatestToast());
        // The prompt also starts a voice clip, which the shadow player can play because the
        // @Before method gave it a length.
        assertTrue(quiz.voicePlayer.isPlaying());
        assertEquals("1:", text(R.id.tv_QuesCounter));
        assertEquals("0", text(R.id.tv_points));
        assertEquals("How old _____ she?", text(R.id.tv_QuesText));
    }

    @Test
    public void backgroundMusicLoopsAndPausesWithTheScreen() {
        assertTrue(quiz.bgPlayer.isLooping());
        assertTrue(quiz.bgPlayer.isPlaying());
        controller.pause();
        assertFalse(quiz.bgPlayer.isPlaying());
        controller.resume();
        assertTrue(quiz.bgPlayer.isPlaying());
    }
}
