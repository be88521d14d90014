/*
 * Binds a HomeViewModel to fragment_home, where the only bound value is the popup command set as
 * the click handler of rlTitle. A new view model sets bit 0x1 and invalidateAll sets 0x2, and
 * executeBindings reads the command when either bit is set. No observable fields are watched, so
 * onFieldChange never sets a bit.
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

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id views take indices 2 to 5 of the bindings array of size 6. Indices 0 and 1 are the tagged
    // root and title bar.
    sViewsWithIds.put(R.id.fh_vp, 2);
    sViewsWithIds.put(R.id.scan_rl, 3);
    sViewsWithIds.put(R.id.iv_search, 4);
    sViewsWithIds.put(R.id.iv_scan, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The observable slot count is 0. The views follow the parent constructor's order, so ivScan
    // takes index 5 and ivSearch takes index 4.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        );
    this.rlTitle.setTag(null);
    // Index 0 is the root RelativeLayout.
    this.mboundView1 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView1.setTag(null);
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
      if (BR.viewModel == variableId) {
        setViewModel((com.syneren.model_home.ui.viewmodel.HomeViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable com.syneren.model_home.ui.viewmodel.HomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    me.andy.mvvmhabit.binding.command.BindingCommand viewModelPopupCommand = null;
    com.syneren.model_home.ui.viewmodel.HomeViewModel viewModel = mViewModel;

    // 0x3 is the viewModel bit or the catch-all bit, so setViewModel or invalidateAll rereads
    // popupCommand. With a null view model the command stays null and is still passed to the click
    // binding.
    if ((dirtyFlags & 0x3L) != 0) {



          if (viewModel != null) {
            // read viewModel.popupCommand
            viewModelPopupCommand = viewModel.popupCommand;
          }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.rlTitle, viewModelPopupCommand, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
