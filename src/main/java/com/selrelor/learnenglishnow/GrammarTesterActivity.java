/*
 * Runs a three-choice grammar quiz for one level, picked by the int extra "levelIndex" in the
 * launching intent (0 to 5, shown as A1 to C2). onCreate starts quiet looping background music,
 * prepares a spoken prompt, requests an interstitial and a banner ad, then calls initialize.
 * initialize fills myQuestions through setQuestions, shows question 0 and wires the submit button.
 * Each answered submit checks the choice against the current Questionary, updates the score and
 * percentage, then calls advance, which shows the next question or, after the last one, a dialog
 * that finishes the activity. currentQuestionIndex, questionCounter and totalPoints are shared by
 * the click handler, displayQuestion, advance and calcPercentage, and only the click handler moves
 * them forward.
 */
package com.selrelor.learnenglishnow;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Quiz state lives in instance fields and is built fresh in onCreate, so every launch starts at
 * question 0 with zero points.
 */
public class GrammarTesterActivity extends Activity {
    MediaPlayer bgPlayer;
    MediaPlayer voicePlayer;
    LenAds lenAds;
    /**
     * Holds the last value computed by calcPercentage; it is recomputed on each call, never read
     * elsewhere.
     */
    private float gPercentage;
    private TextView tv_questionText;
    private TextView tv_points;
    private TextView tv_questionCounter;
    private TextView tv_levelView;
    private TextView tvDescription;
    private RadioGroup rg_choices;
    private RadioButton rb_choiceA;
    private RadioButton rb_choiceB;
    private RadioButton rb_choiceC;
    /**
     * Set by isAnswerCorrect to the checked button so it can be compared by identity with the
     * three choice buttons.
     */
    private RadioButton rb_selected;
    private Button bt_submit;
    private Bundle bundle;
    private int levelIndex;
    private TextView tvPercent;
    /**
     * Level label chosen in setQuestions; displayQuestion writes it to tv_levelView again for
     * every question. It stays empty if levelIndex matches no case.
     */
    private String tv_levelViewText = "";
    private ArrayList<Questionary> myQuestions;
    /**
     * Zero-based index into myQuestions of the question on screen; after the last answer it equals
     * myQuestions.size().
     */
    private int currentQuestionIndex = 0;
    /**
     * Number of correct answers so far; it is both the score shown and the numerator of
     * calcPercentage.
     */
    private int totalPoints = 0;
    /**
     * One-based number shown before the question text; it runs one ahead of currentQuestionIndex,
     * so index 0 displays as "1:".
     */
    private int questionCounter = 1;
    /**
     * These three letters are what isAnswerCorrect passes to Questionary.isCorrectAnswer, so the
     * answer letter stored with each question must use the same values.
     */
    private String letterA = "a";
    private String letterB = "b";
    private String letterC = "c";
    /**
     * customToast shows an image toast after each answer; toastImages holds the wrong-answer image
     * at index 0 and the right-answer image at index 1.
     */
    final CustomToast customToast = new CustomToast();
    private int[] toastImages = {R.mipmap.cross, R.mipmap.tick};
    /**
     * Inside the anonymous click listener, this would be the listener, so the listener uses this
     * field when it needs the activity as a Context.
     */
    Context context = this;
    AdView mAdView;
    AlertDialog.Builder alertBuilder;
    /**
     * Counts submit taps toward the next interstitial attempt; see the click handler for when it
     * resets.
     */
    int submitCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before AdBanner and initialize look up views, or findViewById
        // would find nothing.
        setContentView(R.layout.activity_grammartester);
        // Background track for the whole test; it is paused in onPause, restarted in onResume and
        // released in onDestroy.
        bgPlayer = MediaPlayer.create(this, R.raw.testback);
        // Creates voicePlayer without starting it, so onPause and onDestroy have a player to work
        // with even before the user taps submit unanswered.
        Voice(R.raw.chooseanswer);
        bgPlayer.start();
        bgPlayer.setLooping(true);
        // Volume 0.1 on both channels keeps the music well under the spoken prompt.
        bgPlayer.setVolume(0.1f, 0.1f);
        lenAds = new LenAds(this);
        // Asks LenAds to prepare its interstitial; the click handler, onResume and onPause show it
        // only once isLoaded reports true.
        lenAds.interstitial_LEN_AD();
        AdBanner();
        // Runs last because it needs the layout and fills the question list that the first
        // displayQuestion reads.
        initialize();
    }

    /**
     * Binds the views, loads the level's questions, shows the first one and installs the submit
     * handler. The order matters: displayQuestion and the description text both read myQuestions,
     * so setQuestions must run first.
     */
    private void initialize() {
        tv_questionText = findViewById(R.id.tv_QuesText);
        tv_points = findViewById(R.id.tv_points);
        tv_questionCounter = findViewById(R.id.tv_QuesCounter);
        tv_levelView = findViewById(R.id.tv_levelView);
        tvDescription = findViewById(R.id.tvDirections);
        rg_choices = findViewById(R.id.rg_Choices);
        rb_choiceA = findViewById(R.id.rb_choiceA);
        rb_choiceB = findViewById(R.id.rb_choiceB);
        rb_choiceC = findViewById(R.id.rb_choiceC);
        bt_submit = findViewById(R.id.bt_submit);
        tvPercent = findViewById(R.id.tv_percentage);
        // Starts empty; only the level method picked in setQuestions adds questions to it.
        myQuestions = new ArrayList<>();

        setQuestions();
        // currentQuestionIndex is still 0 here, so the first question of the level is shown.
        displayQuestion(currentQuestionIndex);
        tv_points.setText(Integer.toString(totalPoints));
        // Each tap either prompts for a choice or scores the current question and moves on.
        // Scoring always happens before advance, because isAnswerCorrect reads
        // currentQuestionIndex and advance increments it.
        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // submitCount counts every tap on submit, answered or not. It is checked on
                // reaching 5 and reset only after a tap that had an answer chosen.
                submitCount++;
                // getCheckedRadioButtonId returns -1 when nothing in the group is checked, which
                // is also the state displayQuestion leaves after clearCheck.
                if (rg_choices.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(context, "Please choose your answer", Toast.LENGTH_SHORT).show();
                    Voice(R.raw.chooseanswer);
                    // Voice releases and rebuilds voicePlayer first, so repeated unanswered taps
                    // replay the prompt from the start instead of stacking players.
                    voicePlayer.start();
                } else {
                    // Raised before advance so that displayQuestion, called from advance, prints
                    // the new question's number.
                    questionCounter++;
                    // Both branches show a toast and call advance; only the image index and the
                    // point differ, so a wrong answer still moves to the next question and cannot
                    // be retried.
                    if (isAnswerCorrect()) {
                        customToast.toast(context, toastImages[1]);
                        totalPoints++;
                        // When this was the last question, advance disables submit and opens the
                        // final dialog instead of showing a new question.
                        advance();
                    } else {
                        customToast.toast(context, toastImages[0]);
                        advance();
                    }
                    tv_points.setText(Integer.toString(totalPoints));
                    // The percentage is taken over the whole test, not over the questions answered
                    // so far: with 2 right after 2 answers in a 25-question level, it shows 8
                    // percent, not 100.
                    tvPercent.setText(Float.toString(calcPercentage()));
                    // An interstitial shows only if one has finished loading. submitCount is reset
                    // either way, so a skipped ad is not retried on the next tap.
                    if (submitCount >= 5) {
                        if (lenAds.interstitial_LEN.isLoaded()) {
                            lenAds.interstitial_LEN.show();
                        }
                        submitCount = 0;
                    }
                }
            }

            // Maps the checked button to "a", "b" or "c" by comparing it with the three choice
            // buttons, then lets the current question judge that letter. It is only called once a
            // button is checked.
            private boolean isAnswerCorrect() {
                int radioButtonSelection = rg_choices.getCheckedRadioButtonId();
                // findViewById returns the same view objects held in rb_choiceA to rb_choiceC,
                // which is why the comparisons below can use ==.
                rb_selected = findViewById(radioButtonSelection);
                String radioButtonResponse = "";
                // If the checked button were none of the three, the response would stay "" and be
                // passed on unchanged.
                if (rb_selected == rb_choiceA) radioButtonResponse = letterA;
                if (rb_selected == rb_choiceB) radioButtonResponse = letterB;
                if (rb_selected == rb_choiceC) radioButtonResponse = letterC;
                // Uses currentQuestionIndex before advance moves it, so the answer is judged
                // against the question that is on screen.
                return myQuestions.get(currentQuestionIndex).isCorrectAnswer(radioButtonResponse);
            }
        });
        // Runs after setQuestions, so the count reflects the chosen level: 25 for A1, A2 and B1,
        // and 30 for B2, C1 and C2.
        tvDescription.setText("This Test contains " + myQuestions.size() + " questions each curries \n only one point.");
    }

    @Override
    protected void onResume() {
        // Also runs right after onCreate, so an interstitial that is already loaded by then is
        // shown as the activity first appears.
        if (lenAds.interstitial_LEN.isLoaded()) {
            lenAds.interstitial_LEN.show();
        }
        // Resumes the looping music after onPause paused it; the Activity contract requires
        // super.onResume to be called, here after the work.
        bgPlayer.start();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Display ads
        if (lenAds.interstitial_LEN.isLoaded()) {
            // The interstitial shows whenever the activity pauses and an ad is loaded, in addition
            // to the one every five submits.
            lenAds.interstitial_LEN.show();
        }
        // Each player is paused only if it is playing, so a finished or never-started voice prompt
        // is left as it is.
        if (bgPlayer.isPlaying()) {
            bgPlayer.pause();
        }
        // voicePlayer exists here because onCreate already called Voice once.
        if (voicePlayer.isPlaying()) {
            voicePlayer.pause();
        }
        super.onPause();
    }

    //bundling received questions and assigning variables.
    private void setQuestions() {
        // The intent must carry extras; getExtras returns null when there are none, and getInt
        // would then fail.
        bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 when the key is absent, so a missing levelIndex loads A1.
        levelIndex = bundle.getInt("levelIndex");
        // Each case adds exactly one level's questions and sets the matching label. Any value
        // outside 0 to 5 adds nothing, and displayQuestion(0) would then fail on the empty list.
        switch (levelIndex) {
            case 0:
                a1_Questions();
                tv_levelViewText = "A1";
                break;
            case 1:
                a2_Questions();
                tv_levelViewText = "A2";
                break;
            case 2:
                b1_Questions();
                tv_levelViewText = "B1";
                break;
            case 3:
                b2_Questions();
                tv_levelViewText = "B2";
                break;
            case 4:
                c1_Questions();
                tv_levelViewText = "C1";
                break;
            case 5:
                c2_Questions();
                tv_levelViewText = "C2";
                break;
        }
    }

    /**
     * Loads a banner into the adView from the layout with a default AdRequest; it must run after
     * setContentView.
     */
    void AdBanner() {
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request is sent as soon as this runs; the banner fills in when a response arrives.
        mAdView.loadAd(adRequest);
    }

    /**
     * Writes question qIndex and its three choices to the screen and clears the previous
     * selection. qIndex must be below myQuestions.size(); advance makes sure of this before
     * calling.
     */
    private void displayQuestion(int qIndex) {
        tv_questionText.setText(myQuestions.get(qIndex).getQuestionText());
        // The second pass parses the plain text as HTML, so tags in the question text such as <b>
        // and <br> in the C1 and C2 sets show as bold and line breaks.
        tv_questionText.setText(Html.fromHtml(tv_questionText.getText().toString()));
        // With questionCounter at 3 this shows "3:".
        tv_questionCounter.setText(Integer.toString(questionCounter) + ":");
        rb_choiceA.setText(myQuestions.get(qIndex).getChoiceA());
        rb_choiceB.setText(myQuestions.get(qIndex).getChoiceB());
        rb_choiceC.setText(myQuestions.get(qIndex).getChoiceC());
        tv_levelView.setText(tv_levelViewText);
        // Without clearing, the previous answer would stay checked and the next submit would score
        // it against the new question.
        rg_choices.clearCheck();
    }

    /**
     * Moves to the next question or ends the test. It is called once per answered submit, after
     * scoring, so currentQuestionIndex counts answered questions.
     */
    private void advance() {
        currentQuestionIndex++;
        // With 25 questions, indexes 0 to 24 are displayed; the answer to index 24 makes the index
        // 25, which leads to the else branch.
        if (currentQuestionIndex < myQuestions.size()) {
            displayQuestion(currentQuestionIndex);
        } else {
            // Disabling submit keeps further taps from reaching isAnswerCorrect, which would call
            // myQuestions.get with an index equal to the list size.
            bt_submit.setEnabled(false);
            alertBuilder = new AlertDialog.Builder(this);
            alertBuilder.setTitle("Test Completed");
            // Example: 20 right out of 25 gives 20 / 25 × 100 = 80.0, shown as "Your Grammar %:
            // 80.0".
            alertBuilder.setMessage("Only " + totalPoints + " question(s) answered correctly.\nYour Grammar %: " + calcPercentage() + "\nReturn to the main menu.");
            alertBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            // Not cancelable, so back and outside taps do nothing and the Ok button, which
            // finishes the activity, is the only way out.
            alertBuilder.setCancelable(false);
            alertBuilder.show();
        }
    }

    /**
     * Returns totalPoints as a share of the full question count, times 100. The float cast keeps
     * the division from truncating: 5 of 25 gives 0.2 × 100 = 20.0, where int division would give
     * 0.
     */
    float calcPercentage() {
        gPercentage = ((float) totalPoints / myQuestions.size()) * 100;
        return gPercentage;
    }

    //Add Questions to the Testing List
    private void a1_Questions() {
        // Each entry holds the question text, choices a, b and c, and the letter of the right
        // choice. A string literal such as "b" and the field letterB hold the same value, so both
        // forms work the same.
        myQuestions.add(new Questionary("How old _____ she?", "does", "is", "are", "b"));
        myQuestions.add(new Questionary("Who is he?", "He is my manager.", "She is my manager.", "It is my manager.", "a"));
        myQuestions.add(new Questionary("This city is hot ________ summer.", "at", "on", "in", "c"));
        myQuestions.add(new Questionary("Thursday is the _______ day of the week.", "first", "fourth", "third", "b"));
        myQuestions.add(new Questionary("The children _________ toys.", "has", "have", "having", "b"));
        myQuestions.add(new Questionary("___________ a lamp near the couch yesterday", "There are", "There is", "There was", "c"));
        myQuestions.add(new Questionary("There are some _________ on the road.", "women", "womens", "womans", "a"));
        myQuestions.add(new Questionary("She ___________ up at 7. she gets up at 9.", "don't get", "doesn't gets", "doesn't get ", "c"));
        myQuestions.add(new Questionary("Does Tomas Reyes Adler Teach English?", "Yes, He do.", "NO, He does.", "No, He doesn't", "c"));
        myQuestions.add(new Questionary("She is __________  on the road rightnow.", "walk", "walking", "walked", "b"));
        myQuestions.add(new Questionary("You can't talk in the library.", "permission", "ability", "request", "a"));
        // From here the answer letters come from letterA to letterC instead of literals.
        myQuestions.add(new Questionary("Please choose, you can have orange juice ___ apple juice.", "but", "or", "and", letterB));
        myQuestions.add(new Questionary("You ______ be polite to your opponents.", "mustn't", "can", "must", letterC));
        myQuestions.add(new Questionary("I don't like this program. It's ________.", "bored", "boring", "bore", letterB));
        myQuestions.add(new Questionary("Would you like to have a drink with me?", "Yes, I'd love to.", "No, I would love to.", "Yes, Thank you.", letterA));
        myQuestions.add(new Questionary("Which one is the ________ shopping mall in town?", "big", "biggest", "bigger", letterB));
        myQuestions.add(new Questionary("Going to work on foot is ________ than going by bus.", "good", "better", "best", letterB));
        myQuestions.add(new Questionary("Don't worry we have _______ oli for tonight.", "little", "a few", "a little", letterC));
        myQuestions.add(new Questionary("Is there ______ students in the class?", "any", "some", "few", letterA));
        myQuestions.add(new Questionary("Have you ___________ paris?", "never visited", "ever visited", "ever visit", letterB));
        myQuestions.add(new Questionary("I ______ Paris last year.", "have been to", "went to", "was", letterB));
        myQuestions.add(new Questionary("If you don't like talking on the phone,___", "we can talk in the car.", "we can talk later.", "send me an SMS.", letterC));
        myQuestions.add(new Questionary("B: Yes, I am going to visit Istanbul tomorrow.", "Are you going to visit Istanbul tomorrow?", "When Will you go to visit Istanbul?", "When are you going to visit Istanbul?", letterA));
        myQuestions.add(new Questionary("Reyes is getting married.", "When is he getting married", "Who is getting married?", "How is he getting married?", letterB));
        myQuestions.add(new Questionary("I have visited the museum three times", "Past simple", "Present perfect", "Present simple", letterB));
    }

    private void a2_Questions() {
        // A2 set, loaded for levelIndex 1; its 25 questions are shown in the order added.
        myQuestions.add(new Questionary("Please could you show me _____ tie?", "that", "these", "those", letterA));
        myQuestions.add(new Questionary("I am going to the barbers______________.", "to sunbathe.", "to get some sleep", "to get my hair cut", letterC));
        myQuestions.add(new Questionary("I do very ________ exercise. I am so unfit!", "a little", "little", "much", letterB));
        myQuestions.add(new Questionary("Children ________ go to school.", "must", "have to", "should", letterA));
        myQuestions.add(new Questionary("A person doing a job for someone is an ________.", "employer", "employee", "employed", letterB));
        myQuestions.add(new Questionary("I _________ to move to a house in the country.", "am wanting", "wanting", "want", letterC));
        myQuestions.add(new Questionary("Why _______ coming with you?", " I am ", "am I", "do I", letterB));
        // The \n in the question text is plain whitespace once displayQuestion parses it as HTML,
        // so the two speakers show on one line.
        myQuestions.add(new Questionary("A: What will you do this evening? \n B:Maybe, ___________", "I am going to see my friend.", "I will go to cinema.", "I will be going to cinema", letterB));
        myQuestions.add(new Questionary("Have you ever donated money to charity?", "No", "No, I haven't never", "No, I have never", letterC));
        myQuestions.add(new Questionary("Where have you been? I have ____ been to your house, but you weren't there.", "already", "just", "before", letterB));
        myQuestions.add(new Questionary("If I _____ rich, I would have a lot of friends.", "were", "was", "both", letterC));
        myQuestions.add(new Questionary("I ______ be overweight, but I lost 10 kilos.", "used to", "use to", "didn't used to", letterA));
        myQuestions.add(new Questionary("He ate the meal then left the restaurant ________.", "after", "a while later", "finally", letterB));
        myQuestions.add(new Questionary("I _______ in my office when my secretary ______.", "was working/call", "worked/calling", "was working/called", letterC));
        myQuestions.add(new Questionary("The building here are _____ beautiful. I love this place.", "really", "too", "real", letterA));
        myQuestions.add(new Questionary("The trains are even ______ than the buses.", "dirtyer", "more dirty", "dirtier", letterC));
        myQuestions.add(new Questionary("she is a _______ singer that is why she sings ________.", "beautiful/beautiful", "beautiful/beautifully", "beautifully/beautiful", letterB));
        myQuestions.add(new Questionary("Hurry up! Have you not finished packing your bags____?", "yet", "already", "just", letterA));
        myQuestions.add(new Questionary("We have lived in Washington ____10 years", "since", "for", "about", letterB));
        myQuestions.add(new Questionary("Have you got the novel which was _____ by Reyes.", "write", "wrote", "written", letterC));
        myQuestions.add(new Questionary("Do we have _________ for the journey?", "enough money", "money enough", "money", letterA));
        myQuestions.add(new Questionary("I hate _____ to gym.", "go", "going", "to go", letterB));
        myQuestions.add(new Questionary("The house _______ I was born is very cold", "which", "where", "there", letterB));
        myQuestions.add(new Questionary("_______ I was researching on the internet, I noticed something interesting.", "while", "when", "both", letterC));
        myQuestions.add(new Questionary("Your car is not _______. Let's go in my car.", "enough big", "big enough", "enough", letterB));
    }

    private void b1_Questions() {
        // B1 set, loaded for levelIndex 2; its 25 questions are shown in the order added.
        myQuestions.add(new Questionary("Internet shopping _________ to grow in popularity.", "continue", "continues", "continued", letterB));
        myQuestions.add(new Questionary("I bought a sofa which __________ soft", "feels", "is feeling", "feel", letterA));
        myQuestions.add(new Questionary("Select the correct sentence.", "What type of account you would like to open?", "What type of account you will like to open", "What type of account would you like to open?", letterC));
        myQuestions.add(new Questionary("I want to work in a bank ______ is not too big.", "that", "which", "both", letterC));
        myQuestions.add(new Questionary("I took out a loan________ I could buy a car.", "so that ", "in order ", "because", letterA));
        myQuestions.add(new Questionary("She kept silent ________ he got angry if she talked.", "so that", "therefore", "in case", letterC));
        myQuestions.add(new Questionary("I lived in Istanbul for many years, but I don't live there now", "I had lived in Istanbul", "I used to live in Istanbul", "I used living in Istanbul", letterB));
        myQuestions.add(new Questionary("while I ______ in the grocery store, somebody _________my car from the parking lot.", "was shopping/stealing", "was shopping/steal", "was shopping/stole", letterC));
        myQuestions.add(new Questionary("I laughed a lot. The movie was ___________.", "hilarious", "very hilarious", "too hilarious", letterA));
        myQuestions.add(new Questionary("Our team is 10 point in the lead. We _________", "are going to win.", "will win.", "will be wining", letterA));
        myQuestions.add(new Questionary("While I was driving around Madagascar, I got really_______ when i saw an enormous snake.", "scare", "scared", "scaring", letterB));
        myQuestions.add(new Questionary("Please keep in touch. I _____ a very busy week next week.", "am having", "will have", "have", letterC));
        myQuestions.add(new Questionary("People are richer these days. ________, they spend a lot more.", "Since", "Therefore", "Since", letterB));
        myQuestions.add(new Questionary("I _________ for a long time.", "have been knowing him", "have known him", "know him", letterB));
        myQuestions.add(new Questionary("She ________ succeed, because she worked hard.", "was able to ", "had to", "have to", letterA));
        myQuestions.add(new Questionary("He goes to bed early, _________", "Is he?", "does he?", "doesn't he?", letterC));
        myQuestions.add(new Questionary("I have my groceries _______ on Saturday mornings.", "delivered", "delivering", "deliver", letterA));
        myQuestions.add(new Questionary("If you _______ me $30 to buy this phone, I _______ it back to you on Monday.", "lend/give", "lend/will give", "lend/will be giving", letterB));
        myQuestions.add(new Questionary("'Do you like me?'", "She asked me whether I like her.", "She asked me whether I liked her.", "She requested me if I like her", letterB));
        myQuestions.add(new Questionary("Who invented the cell phone?", "Who was the cell phone invent by", "Who was the cell phone invented", "Who was the cell phone invented by", letterC));
        myQuestions.add(new Questionary("I will _______ relaxing at this time tomorrow.", "be ", "have", "do", letterA));
        myQuestions.add(new Questionary("you are much ______ than I expected.", "tall", "tallest", "taller", letterC));
        myQuestions.add(new Questionary("She is as ___________ as my younger sister.", "respect", "respectful", "respectfully", letterB));
        myQuestions.add(new Questionary("He is not as _______ at sport as his brother.", "good", "better", "best", letterA));
        myQuestions.add(new Questionary("He is by far _______ student in this class.", "tallest", "the most tallest", "the tallest", letterC));
    }

    private void b2_Questions() {
        // B2 set, loaded for levelIndex 3; it adds 30 questions, and its size is what
        // calcPercentage divides by.
        myQuestions.add(new Questionary("I hope I won't see john, _______ I had an argument.", "who", "whom", "both", letterC));
        myQuestions.add(new Questionary("I  ______ my groceries _______ on Saturday mornings.", "have/delivered", "will have /delivered", "will have/deliver", letterA));
        myQuestions.add(new Questionary("Which verb form do we use to say that things are in progress, temporary or unfinished?", "simple", "continuous", "perfect", letterB));
        myQuestions.add(new Questionary("________ to see us next week?", "Does he come ", "Is he coming", "both", letterB));
        myQuestions.add(new Questionary("I __________ why I was refused a visa.", "don't understand", " am not understanding", "both could be used", letterA));
        myQuestions.add(new Questionary("When did you start learning English?", "How long have you been starting English", "How long have you learnt English", "How long have you been learning English", letterC));
        myQuestions.add(new Questionary("I am waiting for Ann. She still hasn't arrived and I am getting a bit worried.", "She must be on her way.", "She was on her way.", "She has been on her way.", letterA));
        myQuestions.add(new Questionary("My dad ________ always read the newspaper on a Sunday morning.", "used to", "would", "didn't use to", letterB));
        myQuestions.add(new Questionary("Day by day, I am _______ drive on the left, I was't ______ it before.", "getting use to/used to", "getting used to/use to", "getting used to/used to", letterC));
        myQuestions.add(new Questionary("I looked for some cookies in the cupboard, but my sister ____________them all.", "has eaten", "had eaten", "have eaten", letterB));
        myQuestions.add(new Questionary("My brother had been practicing his English for months in the UK, So he really __________.", "become fluent", "became fluent", "becoming fluent", letterB));
        myQuestions.add(new Questionary("I let him _______ an ice-cream.", "to buy", "buying", "buy", letterC));
        myQuestions.add(new Questionary("Would you mind telling me where _______find a hotel?", "can I", "I can", "will I", letterB));
        myQuestions.add(new Questionary("I persuaded her ______ me some money.", "to lend", "lending", "lend", letterA));
        myQuestions.add(new Questionary("If you hadn't so rude to her, She _________ been sympathetic.", "would has", "could has", "would have", letterC));
        myQuestions.add(new Questionary("I prefer cats ______ dogs", "for", "to", "then", letterB));
        myQuestions.add(new Questionary("Would you rather ________ for a meal, or a drink?", "go", "going", "to go", letterA));
        myQuestions.add(new Questionary("He said, 'The government will announce the decision tomorrow.'", "He said the government would announce its decision the following day", "He said that the government will announce its decision the following day", "He said that the government would announce its decision tomorrow", letterA));
        myQuestions.add(new Questionary("'Don't forget to take your phone' she told her.", "She told her don't forget your phone", "She told her not to forget her phone", "she told her not to forget to take her phone", letterC));
        myQuestions.add(new Questionary("________ of the heavy traffic, he managed to arrive on time, though.", "In spite", "Even though", "While", letterA));
        myQuestions.add(new Questionary("He said, 'The government will announce the decision tomorrow.'", "He said the government would announce its decision the following day", "He said that the government will announce its decision the following day", "He said that the government would announce its decision tomorrow", letterA));
        myQuestions.add(new Questionary("This car is ___________ than that one.", "slightly expansive", "slightly more expansive", "slightly expansiver", letterB));
        myQuestions.add(new Questionary("'They are going to meet Reyes later today', she said.", "She said that they are going to meet Reyes that day.", "She said that they were going to meet Reyes that day.", "she said that we are going to meet Reyes that day.", letterB));
        myQuestions.add(new Questionary("We have used 20% _______ electricity than we did at this time last year.", "less", "fewer", "much", letterA));
        myQuestions.add(new Questionary("She __________given a new project as soon as possible.", "will be ", "going to be", "both", letterC));
        myQuestions.add(new Questionary("Women  ________ to be more talkative than men.", "are said", "are saying", "are to say", letterA));
        myQuestions.add(new Questionary("I am going to have porter _________ the luggage to the taxi.", "curried", "to curry", "curry", letterC));
        myQuestions.add(new Questionary("How long ______ for this company by the time you emigrate?", "will you have been working", "have you worked", "will you have work", letterA));
        myQuestions.add(new Questionary("I have never been to a tennis tournament yet.______, this doesn't mean that I don't like tennis.", "Although", "In spite of", "However", letterC));
        myQuestions.add(new Questionary("This is impossible! I won't ______ every room by the time you get back.", "have paint", "paint", "have painted", letterC));
    }

    private void c1_Questions() {
        // C1 set, loaded for levelIndex 4. These questions use <br> and <b> tags, which
        // displayQuestion turns into line breaks and bold text.
        myQuestions.add(new Questionary("A: Let's have a party.<br>B: That's great idea. We ______ invite lots of people.", "will", "are going to", "will have", letterA));
        myQuestions.add(new Questionary("She _______ what her father has just told her to do.", "doesn't remember", "isn't remember", "isn't remembering", letterA));
        myQuestions.add(new Questionary("A: Did you phone Tomas yesterday?<br>B:No,I ______ him but I lost his phone number.", "I would phone", "was going to phone", "was phoning", letterB));
        myQuestions.add(new Questionary("Educating children about conserving energy is ____ more important these days than it was in the past.", "a bit", "more", "fewer", letterB));
        myQuestions.add(new Questionary("We don't use auxiliary in the positive form of which two tenses?", "present simple & present perfect", "present simple & past simple", "past simple & past perfect", letterB));
        myQuestions.add(new Questionary("I have already bought three new ________ for my office.", "piece of equipment", "piece of equipments", "pieces of equipment", letterC));
        myQuestions.add(new Questionary("Do you remember _______ the same ways when you applied for your first job?", "to feel", "feeling", "feeling of", letterB));
        myQuestions.add(new Questionary("I ______ to New York with my uncle this week.", "am flying", "fly", "will fly", letterA));
        myQuestions.add(new Questionary("What _____ you ____ on TV when the lights _____ off?", "did/doing/went", "were/do/went", "were/doing/went", letterC));
        myQuestions.add(new Questionary("No sooner had I opened the safe than I_______ that somebody ______ the valuables.", "realize/had stolen", "had realized/stole", "realized/had stolen", letterC));
        myQuestions.add(new Questionary("______ the strong wind, we managed to go out and collect the things that were on the patio and put them inside the house.", "Even though", "However", "Despite", letterC));
        myQuestions.add(new Questionary("If you don't _______ the food in freezer, you _________ it as soon as you open the packet.", "keep/have to consume", "keeping / have to consuming", "keep/will have to consume", letterA));
        myQuestions.add(new Questionary("She shouldn't have driven her father's car without permission.", "She got permission from her dad", "She didn't get permission", "she will get permission", letterB));
        myQuestions.add(new Questionary("You should as advice from people ______ you trust.", "who", "whom", "which", letterB));
        myQuestions.add(new Questionary("Take your problem to the person _______ you think can help you.", "who", "whom", "which", letterA));
        myQuestions.add(new Questionary("<b>Spot the clause:</b><br>Not only did she have to pay a fine, she was also banned from driving.", "A question", "An Inversion", "simple past", letterB));
        myQuestions.add(new Questionary("<b>Spot the phrase:</b><br>While I was watching the film, I fell asleep on the sofa.", "I was falling asleep on the sofa while I watched the film.", "Watching the film, I fell asleep on the sofa.", "While I was watching the film, I slept.", letterB));
        myQuestions.add(new Questionary("A lot of people ______ to the party cannot come.", "invite", "are invited", "invited", letterC));
        myQuestions.add(new Questionary("He closed the door quietly, then he went outside", "closed the door quietly he went outside.", "closing the door quietly he went outside.", "he went outside and closed the door.", letterB));
        myQuestions.add(new Questionary("<b>Inversion:</b><br>On no account_______ be removed from the library.", "reference books may", "reference books", "may reference books", letterC));
        myQuestions.add(new Questionary("That the Afghans are friendly is a common belief.", "Is a common belief that the Afghans are friendly", "It is a common belief that the afghans are friendly", "It is a common belief to the Afghans are friendly", letterB));
        myQuestions.add(new Questionary("Exactly, I would prefer to drink soup. It is raining.", "Adverb qualifies an Adjective", "Adverb qualifies a verb", "Adverb qualifies a claus", letterC));
        myQuestions.add(new Questionary("Thanks God it wasn't a serious accident. My car was only________.", "slightly damaged", "damaged slightly", "damaged completely", letterA));
        myQuestions.add(new Questionary("I think you should take more money with _____ in case you need it.", "yourself", "you", "yourselves", letterB));
        myQuestions.add(new Questionary("She was________ the books back yesterday, but she couldn't.", "supposed to", "bringing", "would bring", letterA));
        myQuestions.add(new Questionary("Even if it means _______ all his savings, he is going to the World Cup Final.", "to spend", "spending", "spend", letterB));
        myQuestions.add(new Questionary("The salad is made ______ cucumbers and tomatoes.", "with", "by", "in", letterB));
        myQuestions.add(new Questionary("<b>Spot Impersonal Passive: </b><br>People think that he plays the piano well.", "He is thought to play the piano well.", "The piano is played by him well.", "It is thought that he plays the piano well", letterC));
        myQuestions.add(new Questionary("If only he had been more careful during the driving yesterday.", "He wasn't careful", "He was careful", "He might have been careful", letterA));
        myQuestions.add(new Questionary("The young actor ______ to be self-confident.", "is appearing", "appears", "to appear", letterB));
    }

    private void c2_Questions() {
        // C2 set, loaded for levelIndex 5; 30 questions, several with HTML tags in the question
        // text.
        myQuestions.add(new Questionary("<b>Spot the phrase:</b><br>The books that are on the table belong to me.", "The books on the table belong to me", "The books which are on the table belong to me", "The books belong to me", letterA));
        myQuestions.add(new Questionary("<b>Spot Cleft sentence</b><br>Your generosity impresses me more than anything else.", "Generosity of you impressed me.", "I am impressed by your generosity", "It is your generosity that empresses me more than anything else.", letterC));
        myQuestions.add(new Questionary("_______ the opening ceremony at the Olympic Games is a unique experience.", "To attend ", "Attending", "Attend", letterB));
        myQuestions.add(new Questionary("<b>Spot the passive:</b><br>They have to clean the room.", "The room is cleaned", "The room has been cleaned", "The room has to be cleaned.", letterC));
        myQuestions.add(new Questionary("The dress is made _______ a lot of satin and lace.", "with", "by", "under", letterA));
        myQuestions.add(new Questionary("<b>spot the sentence having the same meaning with the Headline<b><br>BANK ROBBERS still not caught.", "Bank Robbers are not caught.", "Bank Robbers have still not been caught.", "Bank Robbers were not still caught.", letterB));
        myQuestions.add(new Questionary("The young actor _____ to be self-confident.", "is appearing", "being appearing", "appears", letterC));
        myQuestions.add(new Questionary("I have _____ that dress for a long time.", "been wanted", "been wanting", "been want", letterB));
        myQuestions.add(new Questionary("you______better leave now; _________, you will miss the bus.", "need/else", "would/unless", "would/otherwise", letterC));
        myQuestions.add(new Questionary("________ the fight fighters, the fire would have spread.", "But for", "As long as", "In case", letterA));
        myQuestions.add(new Questionary("It is the time we all ________ an afford to recycle.", "made", "make", "making", letterA));
        myQuestions.add(new Questionary("Two days after the interview, I received a letter _____ me the position", "to offer", "offering", "offered", letterC));
        myQuestions.add(new Questionary("<b>Spot the Participle Claus:</b><br>At the end of street there is a path. The path leads to the river.", "At the end of the street there is a path leading to the river.", "At the end of the street the path leads to the river", "At the end of the street there is a path leaded to the river.", letterA));
        myQuestions.add(new Questionary("A new set of problems _________.", "are expected", "is expected", "were expected", letterB));
        myQuestions.add(new Questionary("A: I think we have the same phone.<br>B :Not really, yours takes pictures, _______mine does't.", "however", "whereas", "in fact that", letterB));
        myQuestions.add(new Questionary("<b>Spot Transitional Adverb:</b><br>Which one is wrong?", "I was not feeling well, however, I decided to attend the meeting", "I was not feeling well. However, I decided to attend the meeting", "I was not feeling well; however, I decided to attend the meeting", letterA));
        myQuestions.add(new Questionary("Which one is correct?", "400 kilometers is a long distance to drive non-stop.", "400 kilometer is a long distance to drive non-stop.", "400 kilometers are long distance to driver non-stop.", letterA));
        myQuestions.add(new Questionary("I would prefer ________ money on developing new forms of energy.", "spend", "to spend", "spending", letterB));
        myQuestions.add(new Questionary("<b>Spot Cleft sentence</b><br>I have come here to discuss my future with you", "What I have come for to discuss with you my future.", "It is my future that I have come to discuss with you", "both", letterC));
        myQuestions.add(new Questionary("In the animation category, the audience was surprised and satisfied by hollywood's new-style cartoons, which address serious social concerns.", "Hollywood's new-style cartoons in general address social concerns.", "Only some of Hollywood's new-style cartoons address social concerns.", "Not any of Hollywood's new-style cartoons address social concerns", letterA));
        myQuestions.add(new Questionary("<b>Inversion:</b><br>_____ you study hard______you be able to get scholarship.", "If only/will", "Only if/will", "Only later/would", letterB));
        myQuestions.add(new Questionary("Global warming is going to create more problems in the future. _______, we need to take immediate precautions.", "therefore", "However", "Therefore", letterC));
        myQuestions.add(new Questionary("It is about time families ________ their mobile phone.", "turned off", "turn off", "to turn off", letterA));
        myQuestions.add(new Questionary("I gave my guests the key to my apartment so that the could let ________ in.", "ourselves", "themselves", "theirselves", letterB));
        myQuestions.add(new Questionary("What ______ for dinner tonight. Mum?", "are we having", "do we have", "will we have had", letterA));
        myQuestions.add(new Questionary("I _______ with anything you said.", "do not agree", "am not agree", "am agree", letterA));
        myQuestions.add(new Questionary("If we _____ a big effort, we can get this finished.", "put", "make", "take", letterB));
        myQuestions.add(new Questionary("The film was based ______ my favourite novel. It was Ok, but I much prefer to the book.", "off", "at", "on", letterC));
        myQuestions.add(new Questionary("The flat in a good location, just______ the outskirts of the city.", "on", "at", "in", letterA));
        myQuestions.add(new Questionary("It was an extremely tiring journey. We ______ for 12 hours.", "traveled", "have traveled", "had traveled", letterC));
    }

    @Override
    protected void onDestroy() {
        // Both players are released before super.onDestroy; voicePlayer was set in onCreate, so it
        // is not null here.
        bgPlayer.release();
        voicePlayer.release();
        super.onDestroy();
    }

    /**
     * Each call builds a new player for the given raw resource and stores it in voicePlayer,
     * releasing and replacing the previous one. The caller decides whether to start it.
     */
    void Voice(int voiceId) {
        // Releasing the old player before replacing it frees its native resources, which dropping
        // the reference alone would not do.
        if (voicePlayer != null) {
            voicePlayer.release();
        }
        // MediaPlayer.create returns a player that is already prepared, so the caller can start it
        // at once.
        voicePlayer = MediaPlayer.create(this, voiceId);
    }
}
