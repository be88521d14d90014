/*
 * Abstract base for the collect-server screen's binding. It holds final references to the list,
 * the tips label and a placeholder view, which a subclass constructor supplies from its mapped
 * view array.
 */
package com.syneren.model_mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCollectServerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView csRv;

    @NonNull
    public final TextView csTipsTv;

    @NonNull
    public final View placeholderView;

    protected ActivityCollectServerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView csRv, TextView csTipsTv, View placeholderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.csRv = csRv;
        this.csTipsTv = csTipsTv;
        this.placeholderView = placeholderView;
    }

}
