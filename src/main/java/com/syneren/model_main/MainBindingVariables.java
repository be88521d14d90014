/*
 * Binding variable id for viewModel; 1 matches the mapper's lookup.
 */
package com.syneren.model_main;

public class MainBindingVariables {
    public final static int viewModel = 1;
}
