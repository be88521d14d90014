/*
 * Constant variable ids that the module's generated bindings look up by number.
 */
package com.syneren.model_message;

/**
 * Variable ids must match the keys in DataBinderMapperImpl.InnerBrLookup: 0 is all, 1 is
 * viewModel.
 */
public class BR {
    public static final int all = 0;
    public static final int viewModel = 1;
}
