/*
 * Returns the numbers 0 to length minus 1 in random order by drawing at random and discarding
 * repeats until each number appears once; an empty array gives an empty list.
 */
package com.selrelor.learnenglishnow;

import java.util.ArrayList;
import java.util.Random;

public class RandomNumbers {

    public static ArrayList<Integer> generatedIndexes(String[] array) {
        ArrayList<Integer> index = new ArrayList<>();
        Random random = new Random();
        int integer;
        while (index.size() < array.length) {
            integer = random.nextInt(array.length); // looking for the numbers between 0 and length of array - 1 .
            if (!index.contains(integer)) {
                index.add(integer);
            }
        }
        return index;
    }
}
