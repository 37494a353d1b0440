/*
 * Holds one quiz question's text, its three choices and the letter of the right choice, all fixed
 * once constructed.
 */
package com.selrelor.learnenglishnow;

/**
 * One quiz question with three choices; answer is the letter ("a", "b" or "c") of the right one.
 */
public class Questionary {
    private String questionText;
    private String choiceA;
    private String choiceB;
    private String choiceC;
    private String answer;

    public Questionary(String questionText, String choiceA, String choiceB, String choiceC, String answer) {
        this.questionText = questionText;
        this.choiceA = choiceA;
        this.choiceB = choiceB;
        this.choiceC = choiceC;
        this.answer = answer;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getChoiceA() {
        return choiceA;
    }

    public String getChoiceB() {
        return choiceB;
    }

    public String getChoiceC() {
        return choiceC;
    }

    /**
     * The match is exact and case-sensitive: "A" or " a" counts as wrong when answer is "a". A
     * null response gives false, and a null answer throws NullPointerException.
     */
    public boolean isCorrectAnswer(String response) {
        return answer.equals(response);
    }
}
