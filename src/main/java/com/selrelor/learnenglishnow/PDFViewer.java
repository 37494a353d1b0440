/*
 * Activity that shows one bundled PDF lesson, chosen by two integers in the launching intent,
 * groupIndex and childIndex, which select the asset file and sometimes the first page or the
 * window title. onCreate sets up ads first, then the viewer, then picks the asset through a chain
 * keyed first on groupIndex and then on childIndex. The interstitial held by LenAds is prepared in
 * onCreate and shown on resume or pause whenever it reports itself loaded, and a banner is loaded
 * into the layout's adView.
 */
package com.selrelor.learnenglishnow;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class PDFViewer extends AppCompatActivity {

    PDFView pdfViewer;
    int groupIndex;
    int childIndex;
    Bundle bundle;
    /**
     * Indexed by childIndex when groupIndex is 1, together with tenseNames, so both arrays must
     * keep the same length and order: index 2 gives the title Past simple and the file
     * past_simple.pdf.
     */
    String[] pdfFiles = {"present_simple.pdf", "present_continuous.pdf", "past_simple.pdf", "past_continuous.pdf", "future_simple.pdf",
            "future_continuous.pdf", "present_perfect.pdf", "present_perfect_continuous.pdf", "past_perfect.pdf", "past_perfect_continuous.pdf", "future_perfect.pdf",
            "future_perfect_continuous.pdf"};
    String[] tenseNames = {"Present simple", "Present continuous", "Past simple", "Past continuous", "Future simple",
            "Future continuous", "Present perfect simple", "present perfect continuous", "Past perfect", "Past perfect continuous", "Future perfect", "Future perfect continuous"};
    AdView mAdView;
    LenAds lenAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdf_viewer);
        // LenAds is created before anything else because onResume, which runs right after
        // onCreate, reads lenAds.interstitial_LEN.
        lenAds = new LenAds(this);
        lenAds.interstitial_LEN_AD();
        AdBanner();
        pdfViewer = findViewById(R.id.pdf_viewer);
        pdfViewer.zoomTo(1.8f);

        // Bundle.getInt returns 0 for a missing key, so an intent without these extras selects
        // group 0, item 0.
        bundle = getIntent().getExtras();
        groupIndex = bundle.getInt("groupIndex");
        childIndex = bundle.getInt("childIndex");
        // A group and item pair that matches no branch leaves the viewer empty; for example, group
        // 0 with childIndex 1 loads nothing.
        if (groupIndex == 0) {
            if (childIndex == 0) {
                pdfViewer.fromAsset("partsOfSpeech.pdf").load();
            }

        } else if (groupIndex == 1) {
            // childIndex must be between 0 and 11 here, because both arrays are indexed directly;
            // any other value throws ArrayIndexOutOfBoundsException.
            setTitle(tenseNames[childIndex]);
            pdfViewer.fromAsset(pdfFiles[childIndex]).load();
        } else if (groupIndex == 2) {
            if (childIndex == 0) {
                pdfViewer.fromAsset("articles.pdf").load();
            }
        } else if (groupIndex == 3) {
            if (childIndex == 0) {
                pdfViewer.fromAsset("possessives.pdf").load();
            }
        } else if (groupIndex == 4) {
            if (childIndex == 0) {
                pdfViewer.fromAsset("zeroConditional.pdf").load();
            } else if (childIndex == 1) {
                pdfViewer.fromAsset("firstConditional.pdf").load();
            } else if (childIndex == 2) {
                pdfViewer.fromAsset("secondConditional.pdf").load();
            } else if (childIndex == 3) {
                pdfViewer.fromAsset("thirdConditional.pdf").load();
            } else if (childIndex == 4) {
                pdfViewer.fromAsset("mixConditional.pdf").load();
            }
        } else if (groupIndex == 5) {
            if (childIndex == 0) {
                // Every item in this group opens the same file and differs only in its first page:
                // items 0, 1 and 2 start on pages 0, 2 and 4.
                pdfViewer.fromAsset("gurendAndInfinitives.pdf").defaultPage(0).load();
            } else if (childIndex == 1) {
                pdfViewer.fromAsset("gurendAndInfinitives.pdf").defaultPage(2).load();
            } else if (childIndex == 2) {
                pdfViewer.fromAsset("gurendAndInfinitives.pdf").defaultPage(4).load();
            }

        } else if (groupIndex == 6) {
            if (childIndex == 0) {
                pdfViewer.fromAsset("definingRelativeClauses.pdf").load();
            } else if (childIndex == 1) {
                pdfViewer.fromAsset("nonDefiningRelativeClauses.pdf").load();
            }

        } else if (groupIndex == 7) {
            if (childIndex == 0) {
                pdfViewer.fromAsset("reportedSpeech.pdf").load();
            } else if (childIndex == 1) {
                pdfViewer.fromAsset("reportedQuestions.pdf").load();
            } else if (childIndex == 2) {
                pdfViewer.fromAsset("reportedCommands.pdf").load();
            }
        } else if (groupIndex == 8) {
            if (childIndex == 0) {
                pdfViewer.fromAsset("fullverbs.pdf").load();
            } else if (childIndex == 1) {
                pdfViewer.fromAsset("auxiliaryverbs.pdf").load();
            } else {
                // Any childIndex other than 0 or 1 loads this file, while the other groups load
                // nothing for an unmatched item.
                pdfViewer.fromAsset("modalauxiliaryverbs.pdf").load();
            }
        } else if (groupIndex == 9) {
            // One fixed title covers every item in this group, and it is set even when childIndex
            // matches none of the start pages 0, 9 and 13 below.
            setTitle("Idioms Metaphors and Similes");
            if (childIndex == 0) {
                pdfViewer.fromAsset("idioms.pdf").defaultPage(0).load();
            } else if (childIndex == 1) {
                pdfViewer.fromAsset("idioms.pdf").defaultPage(9).load();
            } else if (childIndex == 2) {
                pdfViewer.fromAsset("idioms.pdf").defaultPage(13).load();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The interstitial is shown only after it has finished loading; otherwise this step does
        // nothing.
        if (lenAds.interstitial_LEN.isLoaded()) {
            lenAds.interstitial_LEN.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The same check as in onResume applies, so leaving the screen also shows the interstitial
        // when it is loaded.
        if (lenAds.interstitial_LEN.isLoaded()) {
            lenAds.interstitial_LEN.show();
        }
    }

    /**
     * Builds a default request and loads it into the banner found in the current layout, so this
     * must run after setContentView.
     */
    void AdBanner() {
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
