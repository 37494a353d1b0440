/*
 * Tests the irregular-verb lookup screen, opened with the very intent that the main screen's V3
 * button sends. Each search types into the field, taps the button and reads the dialog that
 * appears. The expected forms show that index 0 of the three string arrays belongs to one verb.
 */
package com.selrelor.learnenglishnow;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VerbFormTest {

    /** Opens the lookup as the main screen's V3 button does. */
    private static VerbForm openFromMainScreen() throws Exception {
        MainActivity main = (MainActivity) LaunchApp.launch();
        main.findViewById(R.id.btnV3).performClick();
        // Robolectric only records the intent that the V3 click starts, so this test builds the
        // lookup activity from that recorded intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(VerbForm.class, intent).setup().get();
    }

    /** Types the verb, presses the button and gives the dialog's title and message. */
    private static String search(VerbForm verbForm, String verb) {
        ((EditText) verbForm.findViewById(R.id.v1)).setText(verb);
        verbForm.findViewById(R.id.btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Looks the title up under appcompat's id, so this finds it only when the lookup shows an
        // appcompat AlertDialog.
        TextView title = dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        TextView message = dialog.findViewById(android.R.id.message);
        // Joins title and message with "|" and folds every run of whitespace, line breaks
        // included, into one space, so the expected strings need not match the exact layout.
        return (title.getText() + "|" + message.getText()).replaceAll("\\s+", " ");
    }

    @Test
    public void aListedVerbGivesItsThreeForms() throws Exception {
        VerbForm verbForm = openFromMainScreen();
        assertEquals("verbform.pdf", ((PDFView) verbForm.findViewById(R.id.pdf_viewer2)).getDocumentName());
        assertEquals("Search Result|Infinitive: go Past Simple: went Past participle: gone", search(verbForm, "go"));
    }

    @Test
    public void onlyAnExactListedVerbIsFound() throws Exception {
        VerbForm verbForm = openFromMainScreen();
        String first = verbForm.getResources().getStringArray(R.array.infinitive)[0];
        assertEquals("Search Result|Infinitive: " + first
                + " Past Simple: " + verbForm.getResources().getStringArray(R.array.past)[0]
                + " Past participle: " + verbForm.getResources().getStringArray(R.array.pastParticiple)[0], search(verbForm, first));
        String warning = "Warning! Search Irregular Verbs only|Wrong spelling Or It is not an Irregular verb.";
        // Matching is exact: a capital letter, a trailing space, a regular verb or an empty field
        // all give the same warning.
        assertEquals(warning, search(verbForm, "Go"));
        assertEquals(warning, search(verbForm, "go "));
        assertEquals(warning, search(verbForm, "walk"));
        assertEquals(warning, search(verbForm, ""));
    }
}
