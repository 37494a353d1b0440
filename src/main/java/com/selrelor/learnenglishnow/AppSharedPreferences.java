/*
 * Stores and reads one int per key, in a private SharedPreferences file whose name is the same
 * string as the key, so each preference gets its own file.
 */
package com.selrelor.learnenglishnow;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSharedPreferences {
    String preferenceName;
    /**
     * Saves with commit, which writes synchronously on the calling thread before it returns; the
     * preferenceName field holds the last key written.
     */
    public void setPreferenceValue(Context context, String preferenceName, int preferenceValue){
        this.preferenceName = preferenceName;
        //create SharePreference Object
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        // create sharedPreferences Editor
        SharedPreferences.Editor editor = sharedPreferences.edit();
        //put preference value
        editor.putInt(preferenceName, preferenceValue);
        //commit to save data
        editor.commit();
    }
    /**
     * Returns defaultValue while nothing has been stored under this key.
     */
    public int getPreferenceValue(Context context, String preferenceName, int defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
         return sharedPreferences.getInt(preferenceName, defaultValue);
    }
}
