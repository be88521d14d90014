/*
 * Holds one int index, public and also reachable through getValue and setValue.
 */
package com.syneren.model_home.work;

public class WorkPosition<T> {

    public int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
