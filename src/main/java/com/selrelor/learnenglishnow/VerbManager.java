/*
 * Holds one verb's infinitive, simple past and past participle, fixed in the constructor and read
 * back through getters.
 */
package com.selrelor.learnenglishnow;

/**
 * The three forms of one irregular verb.
 */
public class VerbManager {
    private String infinitive;
    private String past;
    private String pastParticiple;

    public VerbManager(String infinitive, String past, String pastParticiple) {
        this.infinitive = infinitive;
        this.past = past;
        this.pastParticiple = pastParticiple;
    }

    public String getInfinitive() {
        return infinitive;
    }

    public String getPast() {
        return past;
    }

    public String getPastParticiple() {
        return pastParticiple;
    }
}
