/*
 * Fixed ids of the data-binding variables; the layouts' viewModel variable is id 1.
 */
package com.syneren.model_home;

public class BR {
    /**
     * Must stay 0, because the bindings treat fieldId 0 as "every property of the observable
     * changed".
     */
    public static final int all = 0;
    public static final int viewModel = 1;
}
