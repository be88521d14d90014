/*
 * Pairs a key string with a value string, both set once in the constructor and read back through
 * getters; no setters are present.
 */
package com.syneren.model_mine.ui.bean;

public class KeyValuePair {
    private String key;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    private String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
