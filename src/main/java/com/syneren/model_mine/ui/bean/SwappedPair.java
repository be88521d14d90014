/*
 * Holds two strings set once in the constructor and returns each, exactly as given, through its
 * own getter.
 */
package com.syneren.model_mine.ui.bean;

public class SwappedPair {
    private String first;

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    private String second;

    public SwappedPair(String first, String second){
        this.first = first;
        this.second = second;
    }
}
