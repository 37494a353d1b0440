/*
 * Feeds a ViewPager with seven topic pages, each an image and a heading taken from parallel arrays
 * at the page position. Tapping a page's image opens a list dialog of that topic's items. Picking
 * an item starts PDFViewer with a group and child index, or starts GrammarTesterActivity with a
 * level index for the quiz page. ViewPager reports the visible page through setPrimaryItem, which
 * getSliderPositionID exposes.
 */
package com.selrelor.learnenglishnow;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CustomSliderPageAdapter extends PagerAdapter {

    Context context;
    LayoutInflater layoutInflater;
    ImageView slideImageView;
    TextView slideHeadingView;
    Intent chooser;
    Intent intent = new Intent();
    int sliderPositionID;
    /**
     * Must match headings and selectionId in sliderDialog in length and order, because all three
     * are indexed by page position and getCount checks only headings.
     */
    int[] images = {
            R.mipmap.tense,
            R.mipmap.conditional,
            R.mipmap.gerund,
            R.mipmap.relative,
            R.mipmap.reported,
            R.mipmap.idiom,
            R.mipmap.quiz
    };
    String[] headings = {
            "Twelve Verb Tenses",
            "Conditional",
            "Gerund & Infinitives",
            "Relative Clauses",
            "Direct & Indirect Speech",
            "Idioms",
            "Grammar Quiz"
    };

    public CustomSliderPageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return headings.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are matched by identity with the view returned from instantiateItem, whose root
        // must be a RelativeLayout for the cast in destroyItem.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        AnimationUtils.loadAnimation(context, R.anim.rotate_slider_image_normal);
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false and then added by hand, so this same view can be
        // returned as the page key.
        View view = layoutInflater.inflate(R.layout.slider_main_layout, container, false);
        //getting resource ids
        slideImageView = view.findViewById(R.id.imageView);
        // These two fields are overwritten by every page created, so after several pages they
        // refer only to the newest one.
        slideHeadingView = view.findViewById(R.id.headingView);
       //setting resources
        slideImageView.setImageResource(images[position]);
        slideHeadingView.setText(headings[position]);

        container.addView(view);
        //Listener
        slideImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when this page was built, not the view fields or
                // sliderPositionID, so the dialog always matches the tapped page.
                sliderDialog(position);
            }
        });
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((RelativeLayout) object);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // ViewPager reports the page on screen here.
        sliderPositionID = position;
    }

    /**
     * Stays 0 until ViewPager first calls setPrimaryItem.
     */
    public int getSliderPositionID() {
        return sliderPositionID;
    }

    /**
     * Builds a new dialog on every tap. The items come from the string array at
     * selectionId[position], and which is the index of the tapped item in that array.
     */
    void sliderDialog(int position) {
        AlertDialog.Builder sliderDialog = new AlertDialog.Builder(context);
        sliderDialog.setTitle("Make your selection!");
        int[] selectionId = {
                R.array.tenses_sliderData,
                R.array.conditionals,
                R.array.gerunds,
                R.array.RelativeCluases,
                R.array.reportedspeech,
                R.array.idiom_sliderData,
                R.array.takeTest_sliderData
        };

        sliderDialog.setItems(selectionId[position], new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Pages 0 to 5 send PDFViewer the groupIndex values 1, 4, 5, 6, 7 and 9, in the
                // same extras MainActivity fills from a drawer group position, so a slider choice
                // opens the same document as that drawer child; for example, page 2 with the third
                // item picked sends groupIndex 5 and childIndex 2.
                if (position == 0) {
                    intent = new Intent(context, PDFViewer.class);
                    intent.putExtra("groupIndex", 1);
                    intent.putExtra("childIndex", which);
                    context.startActivity(intent);
                } else if (position == 1) {
                    intent = new Intent(context, PDFViewer.class);
                    intent.putExtra("groupIndex", 4);
                    intent.putExtra("childIndex", which);
                    context.startActivity(intent);
                } else if (position == 2) {
                    intent = new Intent(context, PDFViewer.class);
                    intent.putExtra("groupIndex", 5);
                    intent.putExtra("childIndex", which);
                    context.startActivity(intent);
                } else if (position == 3) {
                    intent = new Intent(context, PDFViewer.class);
                    intent.putExtra("groupIndex", 6);
                    intent.putExtra("childIndex", which);
                    context.startActivity(intent);
                } else if (position == 4) {
                    intent = new Intent(context, PDFViewer.class);
                    intent.putExtra("groupIndex", 7);
                    intent.putExtra("childIndex", which);
                    context.startActivity(intent);
                } else if (position == 5) {
                    intent = new Intent(context, PDFViewer.class);
                    intent.putExtra("groupIndex", 9);
                    intent.putExtra("childIndex", which);
                    context.startActivity(intent);
                } else if (position == 6) {
                    // The quiz page passes which as levelIndex, as the drawer's group 10 does.
                    intent = new Intent(context, GrammarTesterActivity.class);
                    intent.putExtra("levelIndex", which);
                    context.startActivity(intent);
                }
            }
        });
        sliderDialog.show();
    }
}
