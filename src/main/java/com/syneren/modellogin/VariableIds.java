package com.syneren.modellogin;

/**
 * These ids must match the keys of InnerBrLookup in DataBinderMapperImpl.
 */
public class VariableIds {

    // constants
    public final static int ALL = 0;// BR的id
    /**
     * Used as initVariableId so the base activity binds its view model to the layout variable
     * named "viewModel".
     */
    public final static int VIEW_MODEL = 1;//variable  绑定与viewModel
}
