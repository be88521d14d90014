/*
 * Gives fragment_information a binding whose views are picked out by id and which has nothing to
 * bind. setVariable accepts the viewModel id, but setViewModel keeps nothing, so executeBindings
 * only clears the dirty flags. hasPendingBindings stays true from construction until that first
 * executeBindings.
 */
package com.syneren.model_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneren.model_home.BR;
import com.syneren.model_home.R;

public class FragmentInformationBindingImpl extends FragmentInformationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The three id views take indices 1 to 3 of a bindings array of size 4; index 0 is the tagged
    // root LinearLayout.
    sViewsWithIds.put(R.id.fi_tl, 1);
    sViewsWithIds.put(R.id.el, 2);
    sViewsWithIds.put(R.id.fi_vp, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.syneren.librarybase.default_page.EmptyLayout) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // This returns true for the viewModel id even though nothing is stored, so a caller setting
      // that variable sees it as accepted.
      if (BR.viewModel == variableId) {
        setViewModel((com.syneren.model_home.ui.viewmodel.InformationViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  // the layout does not use the view model, so nothing is stored
  public void setViewModel(@Nullable com.syneren.model_home.ui.viewmodel.InformationViewModel ViewModel) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is all that binding does here; it ends the pending state started by
    // invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
