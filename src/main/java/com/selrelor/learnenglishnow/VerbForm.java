/*
 * Activity for looking up irregular verb forms: it shows a bundled PDF table and builds a list of
 * infinitive, past and past participle triples from three string-array resources. On each button
 * press it searches that list for the typed infinitive. A match opens a dialog with all three
 * forms, and no match opens a warning dialog. The interstitial is prepared in onCreate and shown
 * on resume or pause when it is loaded.
 */
package com.selrelor.learnenglishnow;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class VerbForm extends AppCompatActivity {
    EditText infinitive;
    Button btn;
    ArrayList<VerbManager> verbList;
    String searchVerb;
    AdView mAdView;
    LenAds lenAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verb_form);
        lenAds = new LenAds(this);
        lenAds.interstitial_LEN_AD();
        AdBanner();
        PDFView pdfViewer = findViewById(R.id.pdf_viewer2);
        pdfViewer.fromAsset("verbform.pdf").load();
        pdfViewer.useBestQuality(true);
        pdfViewer.zoomTo(1.0f);
        infinitive = findViewById(R.id.v1);
        btn = findViewById(R.id.btn);
        String inf[] = getResources().getStringArray(R.array.infinitive);
        String past[] = getResources().getStringArray(R.array.past);
        String pastParticiple[] = getResources().getStringArray(R.array.pastParticiple);
        verbList = new ArrayList<>();
        // The three arrays are read in parallel, so entry i of each forms one verb; past and
        // pastParticiple need at least as many entries as inf, or the loop throws.
        for (int i = 0; i < inf.length; i++) {
            verbList.add(new VerbManager(inf[i], past[i], pastParticiple[i]));
        }

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is read again on each click and compared exactly as typed, so a
                // difference in case or extra spaces makes the search miss.
                searchVerb = infinitive.getText().toString();
                search(searchVerb, verbList);

            }
        });
    }

    private void search(String searchVerb, ArrayList<VerbManager> verb) {
        boolean found = false;

        // index counts from 1 so that 0 can mean not found; a match on the first verb gives index
        // 1, and the dialog then reads verb.get(0).
        int resultAtIndex = 0, index = 0;
        for (VerbManager search : verb) {
            index++;
            if (search.getInfinitive().equals(searchVerb)) {
                found = true;
                break;
            }
        }
        // Without this check, a miss would leave index equal to the list size, and the last verb
        // would be shown as the result.
        if (found) {
            resultAtIndex = index;
        }
        if (resultAtIndex != 0) {
            myDialog(verb.get(resultAtIndex - 1).getInfinitive(), verb.get(resultAtIndex - 1).getPast(), verb.get(resultAtIndex - 1).getPastParticiple());
        } else {
            myDialog(infinitive.getText().toString());
        }
    }

    private void myDialog(String searchVerb, String past, String pastParticiple) {
        String text = "<b>Infinitive:</b>   " + searchVerb
                + "<br><b>Past Simple:</b>   " + past
                + "<br><b>Past participle:</b>  " + pastParticiple;

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setIcon(R.drawable.searchicon).setTitle("Search Result");
        // Html.fromHtml turns the b and br tags into bold labels and line breaks in the dialog
        // message.
        alert.setMessage(Html.fromHtml(text));
        // The listener is empty, so pressing the button only closes the dialog, as AlertDialog
        // does for its buttons by default.
        alert.setPositiveButton("back", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        AlertDialog showInfo = alert.create();
        showInfo.show();
    }

    private void myDialog(String searchVerb) {
        String text = "Wrong spelling <b>Or</b> It is not an Irregular verb.";

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setIcon(R.drawable.searchicon).setTitle("Warning! Search Irregular Verbs only");
        alert.setMessage(Html.fromHtml(text));
        alert.setPositiveButton("back", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        AlertDialog showInfo = alert.create();
        showInfo.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The interstitial is shown only when it reports itself loaded, both here and in onPause.
        if (lenAds.interstitial_LEN.isLoaded()) {
            lenAds.interstitial_LEN.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lenAds.interstitial_LEN.isLoaded()) {
            lenAds.interstitial_LEN.show();
        }
    }

    /**
     * Looks up the banner in the layout set by setContentView, so it must run after that call, as
     * it does in onCreate.
     */
    void AdBanner() {
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
