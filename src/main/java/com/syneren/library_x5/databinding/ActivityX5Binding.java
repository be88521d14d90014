/*
 * Base binding for the X5 web screen. It exposes the title bar parts, the web container frame and
 * the progress bar as public fields, so code holding the binding reaches these views without
 * looking them up by id.
 */
package com.syneren.library_x5.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityX5Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout titleLeftLayout;

  @NonNull
  public final ImageView titleRightIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout webFrame;

  @NonNull
  public final ProgressBar webProgressBar;

  /**
   * The subclass supplies each view from its mapped slot; being final, the fields are set once
   * here.
   */
  protected ActivityX5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout titleLeftLayout, ImageView titleRightIcon, TextView titleText,
      FrameLayout webFrame, ProgressBar webProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLeftLayout = titleLeftLayout;
    this.titleRightIcon = titleRightIcon;
    this.titleText = titleText;
    this.webFrame = webFrame;
    this.webProgressBar = webProgressBar;
  }
}
