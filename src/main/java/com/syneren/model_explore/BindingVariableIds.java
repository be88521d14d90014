/*
 * Holds the integer ids of the two binding variables used by this module.
 */
package com.syneren.model_explore;

public class BindingVariableIds {
    public static final int viewModelId = 0x1;
    public static final int allId = 0x0;
}
