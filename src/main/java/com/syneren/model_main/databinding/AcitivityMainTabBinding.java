/*
 * Declares the typed view references of the main tab layout: the status bar view, the tab group
 * and five tab views. They are set once by the constructor from views that the subclass looks up.
 * They are final, so they cannot be reassigned after construction.
 */
package com.syneren.model_main.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syneren.librarybase.view.TabGroupView;
import com.syneren.librarybase.view.TabView;

public abstract class AcitivityMainTabBinding extends ViewDataBinding {

  @NonNull
  public final TabGroupView tabGroup;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TabView tab1;

  @NonNull
  public final TabView tab2;

  @NonNull
  public final TabView tab3;

  @NonNull
  public final TabView tab4;

  @NonNull
  public final TabView tab5;

  protected AcitivityMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabGroupView tabGroup, FrameLayout mainVp, View statusBar, TabView tab1, TabView tab2,
      TabView tab3, TabView tab4, TabView tab5) {
    // The local field count is the number of observable fields the binding watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabGroup = tabGroup;
    this.statusBar = statusBar;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
  }

}
