/*
 * Integer ids for bindable variables; their values match the id-to-name table that
 * DataBinderMapperImpl uses.
 */
package com.syneren.model_mine;

public class BindingVariableIds {

    public static final int ALL = 0;
    public static final int VIEW_MODEL = 1;

}
