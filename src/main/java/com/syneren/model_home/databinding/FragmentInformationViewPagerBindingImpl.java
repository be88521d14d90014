/*
 * Gives fragment_information_view_pager a binding that only exposes its views and binds no values.
 * The root SmartRefreshLayout is bindings[0] and becomes refreshLayout, while the EmptyLayout and
 * recycler view are found by id. setVariable takes the viewModel id as a BaseViewModel and stores
 * nothing, and executeBindings only clears the flags.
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

import me.andy.mvvmhabit.base.BaseViewModel;

public class FragmentInformationViewPagerBindingImpl extends FragmentInformationViewPagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These are indices 1 and 2 of a bindings array of size 3; index 0 is the root.
    sViewsWithIds.put(R.id.el, 1);
    sViewsWithIds.put(R.id.fivp_rv, 2);
  }

  public FragmentInformationViewPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentInformationViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.syneren.librarybase.default_page.EmptyLayout) bindings[1]
        , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[2]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
        );
    // The root is a parent field here, so its tag is cleared through refreshLayout before
    // setRootTag attaches this binding.
    this.refreshLayout.setTag(null);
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
        // A value that is not a BaseViewModel makes this cast throw ClassCastException; null
        // passes.
        setViewModel((BaseViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  // the layout does not use the view model, so nothing is stored
  public void setViewModel(@Nullable BaseViewModel ViewModel) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
