/*
 * Main screen with a ViewPager slider of topic pages over a dot indicator, a navigation drawer
 * holding an expandable topic list, and two floating buttons. onCreate first looks up the views
 * and builds the list data, then sets up the drawer toggle, the slider and the list. That order
 * matters because each later step uses fields filled by the earlier ones. Choosing a list child
 * starts PDFViewer with the group and child positions, or GrammarTesterActivity for the quiz
 * group. onPostCreate, onOptionsItemSelected and onConfigurationChanged keep the drawer toggle in
 * sync.
 */
package com.selrelor.learnenglishnow;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    Context context = this;
    DrawerLayout drawerLayout;
    Intent intent;
    Intent chooser = null;
    ExpandableListView expandableListView;
    ExpandableListAdapter expandableListAdapter;
    List<String> expandableListTitle;
    HashMap<String, List<String>> expandableListDetails;
    ActionBarDrawerToggle actionBarDrawerToggle;
    /**
     * -1 means no group has been expanded yet.
     */
    private int lastExpandedPosition = -1;
    FloatingActionButton btnMenu;
    FloatingActionButton btnV3;
    private InterstitialAd mInterstitialAd;
    //slider
    private ViewPager viewPager;
    private LinearLayout myDotslayout;
    private TextView[] dotsView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initializeLayouts();
        lenActionBarStuff();
        //Adapter for the Slider
        CustomSliderPageAdapter sliderPageAdapter = new CustomSliderPageAdapter(this);
        viewPager.setAdapter(sliderPageAdapter);
        // Draws the dots once for page 0, because onPageSelected fires only on later page changes.
        addDotsIndicator(0);
        // pageChangeListener is a field initializer, so it already exists by the time onCreate
        // registers it.
        viewPager.setOnPageChangeListener(pageChangeListener);
        
        expandableListAdapter = new CustomExpandableListAdapter(this, expandableListTitle, expandableListDetails);
        expandableListView.setAdapter(expandableListAdapter);

        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Also keeps at most one group open; for example, with group 2 open, expanding
                // group 5 collapses group 2 and records 5, while expanding the recorded group
                // again collapses nothing.
                setTitle(expandableListTitle.get(groupPosition));
                //when a new group is expand, then collapse the previous expanded group
                if (lastExpandedPosition != -1 && groupPosition != lastExpandedPosition) {
                    expandableListView.collapseGroup(lastExpandedPosition);
                }
                lastExpandedPosition = groupPosition;
            }
        });

        //expandableListView listener
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Group positions follow the title list, whose order comes from the map's key set,
                // so the groupIndex sent depends on that order; group 10 is the quiz group, and
                // its child position becomes levelIndex.
                if (groupPosition != 10) {
                    intent = new Intent(getApplicationContext(), PDFViewer.class);
                    intent.putExtra("groupIndex", groupPosition);
                    intent.putExtra("childIndex", childPosition);
                    startActivity(intent);
                } else if (groupPosition == 10) {
                    intent = new Intent(getApplicationContext(), GrammarTesterActivity.class);
                    intent.putExtra("levelIndex", childPosition);
                    startActivity(intent);

                } else {
                    Toast.makeText(context, "Under Construction", Toast.LENGTH_SHORT).show();
                    LenMediaPlayer.voicePlayer(context, R.raw.underconstruction);
                    if (!LenMediaPlayer.voicePlayer.isPlaying()) {
                        LenMediaPlayer.voicePlayer.start();
                    }
                }
                // Returning false leaves the click unconsumed, so the list still applies its
                // default handling.
                return false;
            }
        });
//        Floating Action Button
        btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The floating menu button opens the left drawer when it is closed and closes it
                // when it is open.
                if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });

        btnV3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(MainActivity.this, VerbForm.class);
                startActivity(intent);
            }
        });
    }

    private void lenActionBarStuff() {
        // The overridden callbacks only call super, so the toggle keeps its default icon
        // behaviour.
        actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout,R.string.drawer_open, R.string.drawer_close){
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        drawerLayout.setDrawerListener(actionBarDrawerToggle);
        // This home button is the tap that onOptionsItemSelected hands to the toggle to open and
        // close the drawer.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initializeLayouts() {
        drawerLayout = findViewById(R.id.drawerLayout);
        expandableListView = findViewById(R.id.expandableListView);
        expandableListDetails = ExpandableListDataFilling.getData();
        // Copies the map's keys in their iteration order; this list supplies both the group titles
        // and the group positions.
        expandableListTitle = new ArrayList<String>(expandableListDetails.keySet());
        btnMenu = findViewById(R.id.btnMenu);
        btnV3 = findViewById(R.id.btnV3);
        //slider
        viewPager = findViewById(R.id.viewPager);
        myDotslayout = findViewById(R.id.dotLayout);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after any state restore, so the toggle icon matches whether the drawer was left
        // open.
        actionBarDrawerToggle.syncState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes home-button taps, and every other item falls through to the default
        // handling.
        if (actionBarDrawerToggle.onOptionsItemSelected(item))
            return true;
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarded so the toggle can update its icon after a configuration change.
        actionBarDrawerToggle.onConfigurationChanged(newConfig);
    }

    //Slider

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            addDotsIndicator(i);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * Rebuilds the indicator on every call: it removes all dots, adds seven new black ones at
     * 35sp, then turns the dot at position gray at 40sp; for example, position 3 highlights the
     * fourth dot. position must be 0 to 6, one dot for each of the seven pages in
     * CustomSliderPageAdapter.
     */
    void addDotsIndicator(int position) {
        //this array length var value means how many dots
        dotsView = new TextView[7];
        myDotslayout.removeAllViews();
        for (int i = 0; i < dotsView.length; i++) {
            dotsView[i] = new TextView(this);
            dotsView[i].setText(Html.fromHtml("&#8226;"));
            dotsView[i].setTextSize(35);
            dotsView[i].setTextColor(getResources().getColor(R.color.black));
            myDotslayout.addView(dotsView[i]);
        }
        if (dotsView.length > 0) {
            dotsView[position].setTextColor(getResources().getColor(R.color.colorGray));
            dotsView[position].setTextSize(40);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
