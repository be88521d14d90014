/*
 * Holds a name and whether the entry is expanded, readable through getters and printed by toString
 * in the form WorkLevel0Entity{name='…', isExpand=…}.
 */
package com.syneren.model_home.work;

/**
 * isExpand 是否展开
 */
public class WorkLevel0Entity {

    private String name;
    private boolean isExpand;


    public String getName() {
        return name;
    }

    public boolean isExpand() {
        return isExpand;
    }

    @Override
    public String toString() {
        return "WorkLevel0Entity{" +
                "name='" + name + '\'' +
                ", isExpand=" + isExpand +
                '}';
    }
}
