/*
 * Implements WorkMultiDelegateAdapter.ItemCallback while holding the WorkFragment that installs it
 * on its adapter.
 */
package com.syneren.model_home.ui.fragment;

import com.syneren.model_home.ui.adapter.WorkMultiDelegateAdapter;

public final class WorkCardClickListener implements WorkMultiDelegateAdapter.ItemCallback {

    public final WorkFragment fragment;

    public WorkCardClickListener(WorkFragment fragment) {
        this.fragment = fragment;
    }
}
