/*
 * Base binding for the temporary screen; it declares no views or variables and only forwards its
 * arguments to ViewDataBinding.
 */
package com.syneren.library_x5.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTemporaryBinding extends ViewDataBinding {
  protected ActivityTemporaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
