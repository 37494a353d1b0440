/*
 * Opens the lesson viewer with the group and child positions that the drawer and the slider send,
 * then checks which asset document loads, its start page and the screen title. One test walks
 * every child of the first ten drawer groups to check that each one opens an asset. Another checks
 * that the interstitial ad is requested again after it closes.
 */
package com.selrelor.learnenglishnow;

import android.content.Intent;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PDFViewerTest {

    /** Opens the viewer with the intent that the drawer and the slider build. */
    private static PDFViewer open(int groupIndex, int childIndex) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFViewer.class);
        intent.putExtra("groupIndex", groupIndex);
        intent.putExtra("childIndex", childIndex);
        // setup runs the activity through create, start and resume, so whatever the viewer loads
        // while starting is done when it is returned.
        return Robolectric.buildActivity(PDFViewer.class, intent).setup().get();
    }

    private static PDFView document(PDFViewer viewer) {
        return viewer.findViewById(R.id.pdf_viewer);
    }

    @Test
    public void eachLessonOpensItsDocumentAtItsStartPage() {
        PDFViewer idioms = open(9, 1);
        assertEquals("idioms.pdf", document(idioms).getDocumentName());
        // Child 1 of group 9 starts at page 9 of idioms.pdf rather than at its first page.
        assertEquals(9, document(idioms).getCurrentPage());
        assertEquals("Idioms Metaphors and Similes", idioms.getTitle());
        assertEquals("partsOfSpeech.pdf", document(open(0, 0)).getDocumentName());
        PDFViewer tense = open(1, 7);
        assertEquals("present_perfect_continuous.pdf", document(tense).getDocumentName());
        assertEquals("present perfect continuous", tense.getTitle());
        assertEquals(4, document(open(5, 2)).getCurrentPage());
        // Group 8 opens the modal verbs for any child past the second.
        assertEquals("modalauxiliaryverbs.pdf", document(open(8, 5)).getDocumentName());
    }

    @Test
    public void everyDrawerLessonOpensAShippedDocument() {
        List<String> groups = new ArrayList<>(ExpandableListDataFilling.getData().keySet());
        // Stops before group 10, the quiz, whose children open the quiz rather than a document.
        for (int group = 0; group < 10; group++) {
            int children = ExpandableListDataFilling.getData().get(groups.get(group)).size();
            for (int child = 0; child < children; child++) {
                // getDocumentName stays null when the asset could not be opened, so a missing or
                // misnamed file fails here, naming its group and child.
                assertNotNull("group " + group + " child " + child, document(open(group, child)).getDocumentName());
            }
        }
    }

    @Test
    public void adsAreInitialisedAndRequestedAgainAfterAnAdCloses() {
        PDFViewer viewer = open(2, 0);
        assertTrue(MobileAds.isInitialized());
        // Counts load requests on the interstitial: 1 after start-up and 2 after onAdClosed, so
        // closing an ad leads to the next request.
        assertEquals(1, viewer.lenAds.interstitial_LEN.getRequestCount());
        viewer.lenAds.interstitial_LEN.getAdListener().onAdClosed();
        assertEquals(2, viewer.lenAds.interstitial_LEN.getRequestCount());
    }
}
