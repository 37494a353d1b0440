/*
 * Builds the drawer's data again on every call, as a new map that each caller owns.
 */
package com.selrelor.learnenglishnow;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The drawer's lesson groups, each with its children's titles. The map keeps the order it is
 * filled in, because the group positions are the groupIndex values that PDFViewer and the
 * slider use, and group 10 is the quiz.
 */
public class ExpandableListDataFilling {
    public static HashMap<String, List<String>> getData() {
        // The declared type is HashMap, but the object is a LinkedHashMap, so iteration follows
        // put order; a plain HashMap would scramble the group positions.
        HashMap<String, List<String>> expandableListDetail = new LinkedHashMap<String, List<String>>();
        // Arrays.asList gives fixed-size lists: a caller may replace a title, but adding or
        // removing a child throws UnsupportedOperationException.
        expandableListDetail.put("Parts of Speech", Arrays.asList("Parts of speech"));
        // Each child's position here is the childIndex sent with groupIndex 1; for example, child
        // 7 is "present perfect continuous", lower case, as the lesson screen's title then shows
        // it.
        expandableListDetail.put("Twelve Verb Tenses", Arrays.asList("Present simple", "Present continuous", "Past simple",
                "Past continuous", "Future simple", "Future continuous", "Present perfect simple", "present perfect continuous",
                "Past perfect", "Past perfect continuous", "Future perfect", "Future perfect continuous"));
        expandableListDetail.put("Articles", Arrays.asList("Articles"));
        expandableListDetail.put("Possessives", Arrays.asList("Possessives"));
        expandableListDetail.put("Conditionals", Arrays.asList("Zero conditional", "First conditional", "Second conditional",
                "Third conditional", "Mixed conditional"));
        expandableListDetail.put("Gerund & Infinitives", Arrays.asList("Gerunds", "Infinitives", "Gerunds and infinitives"));
        expandableListDetail.put("Relative Clauses", Arrays.asList("Defining relative clauses", "Non-defining relative clauses"));
        expandableListDetail.put("Direct & Indirect Speech", Arrays.asList("Reported statements", "Reported questions",
                "Reported commands"));
        expandableListDetail.put("Verbs", Arrays.asList("Full verbs", "Auxiliary verbs", "Modal auxiliary verbs"));
        expandableListDetail.put("Idioms, Metaphors and Similes", Arrays.asList("Idioms", "Metaphors", "Similes"));
        // A child's position is the levelIndex that the quiz screen receives, so A1 is 0 and C2 is
        // 5.
        expandableListDetail.put("Grammar Quiz", Arrays.asList("A1", "A2", "B1", "B2", "C1", "C2"));
        return expandableListDetail;
    }
}
