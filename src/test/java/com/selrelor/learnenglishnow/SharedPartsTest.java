/*
 * Robolectric checks of helpers used across screens: the info dialog's tag-dependent HTML text,
 * stored settings read back with a default, the shuffled index list, and the shared media players.
 * Each test builds only the parts it needs rather than starting the app.
 */
package com.selrelor.learnenglishnow;

import android.app.Activity;
import android.content.Context;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SharedPartsTest {

    @Test
    public void infoDialogRendersItsHtmlOnlyUnderItsTag() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomDialog other = new CustomDialog();
        other.setInfoData("<b>go</b>");
        // Under any other tag the dialog makes no view at all. executePendingTransactions commits
        // the fragment now, so getView can be checked at once.
        other.show(activity.getFragmentManager(), "otherDialog");
        activity.getFragmentManager().executePendingTransactions();
        assertNull(other.getView());

        CustomDialog info = new CustomDialog();
        info.setInfoData("<b>go</b> went gone");
        info.show(activity.getFragmentManager(), "infoDialog");
        activity.getFragmentManager().executePendingTransactions();
        TextView text = info.getView().findViewById(R.id.tv_info);
        assertEquals("go went gone", text.getText().toString());
        // Only "go", the first two characters, is bold: exactly one StyleSpan covers that range.
        assertEquals(1, ((Spanned) text.getText()).getSpans(0, 2, StyleSpan.class).length);
    }

    @Test
    public void aStoredSettingComesBackAndAMissingOneGivesTheDefault() {
        Context context = RuntimeEnvironment.getApplication();
        AppSharedPreferences preferences = new AppSharedPreferences();
        preferences.setPreferenceValue(context, "spVoiceGender", 2);
        assertEquals(2, preferences.getPreferenceValue(context, "spVoiceGender", 0));
        assertEquals(7, preferences.getPreferenceValue(context, "neverStored", 7));
    }

    @Test
    public void shuffledIndexesHoldEachIndexOnce() {
        ArrayList<Integer> indexes = RandomNumbers.generatedIndexes(new String[]{"a", "b", "c", "d", "e"});
        Collections.sort(indexes);
        // Sorting undoes the shuffle, so this checks that five strings give exactly the indexes 0
        // to 4, with none lost or repeated.
        assertEquals(Arrays.asList(0, 1, 2, 3, 4), indexes);
        assertTrue(RandomNumbers.generatedIndexes(new String[0]).isEmpty());
    }

    @Test
    public void sharedPlayersArePreparedForTheirSound() {
        // Needed before the players are built, so that the shadow media player knows the raw
        // sounds' length and can prepare them.
        LaunchApp.knowRawSounds();
        Context context = RuntimeEnvironment.getApplication();
        // voicePlayer is both a static method and a static field; the test calls the method and
        // then reads the field.
        LenMediaPlayer.voicePlayer(context, R.raw.underconstruction);
        LenMediaPlayer.voicePlayer.start();
        assertTrue(LenMediaPlayer.voicePlayer.isPlaying());
        LenMediaPlayer.bgPlayer(context, R.raw.testback);
        LenMediaPlayer.bgPlayer.start();
        assertTrue(LenMediaPlayer.bgPlayer.isPlaying());
    }
}
