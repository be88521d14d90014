/*
 * Base binding for the open-fail screen: it exposes the file viewer as a public field for direct
 * access and holds the bindable view model that its implementation turns into click handlers.
 */
package com.syneren.library_x5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syneren.library_x5.OpenFailViewModel;
import com.syneren.library_x5.view.TBSFileView;

public abstract class ActivityOpenFailBinding extends ViewDataBinding {
  @NonNull
  public final TBSFileView openFileView;

  /**
   * Set through setViewModel in the implementation and read on each executeBindings pass to fetch
   * the close and more commands.
   */
  @Bindable
  protected OpenFailViewModel viewModel;

  protected ActivityOpenFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView normalTitleLeftIv, TextView normalTitleTv,
      TBSFileView openFileView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openFileView = openFileView;
  }
}
