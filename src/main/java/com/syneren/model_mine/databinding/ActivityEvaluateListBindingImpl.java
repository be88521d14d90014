/*
 * Binds the evaluate list screen's header to an EvaluateListViewModel. The title text follows the
 * observable searchText, and the back area and index text run the view model's back and search
 * commands on click. The refresh layout, empty layout and two recycler views are only located by
 * id and handed to the base class; nothing binds values into them here. setViewModel and the
 * searchText listener only set dirty bits and request a rebind, and executeBindings applies the
 * bits in one locked-snapshot pass.
 */
package com.syneren.model_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syneren.librarybase.default_page.EmptyLayout;
import com.syneren.model_mine.BindingVariableIds;
import com.syneren.model_mine.R;
import com.syneren.model_mine.ui.viewmodel.EvaluateListViewModel;

/**
 * Binding for the evaluate list screen. Flag 0x1 is the searchText field, 0x2 the viewModel
 * variable and 0x4 a full rebind.
 */
public class ActivityEvaluateListBindingImpl extends ActivityEvaluateListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Guarded by synchronized(this). The all-ones start value is narrowed to 0x4 by the
   * constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final RelativeLayout relativeLayout;

  @NonNull
  private final TextView tvTitle;

  @NonNull
  private final TextView tvIndex;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The four id-only views take slots 4 to 7, after the tagged root, relative layout, title and
    // index views in slots 0 to 3, which is why mapBindings is given 8 slots.
    sViewsWithIds.put(R.id.srl, 4);
    sViewsWithIds.put(R.id.el, 5);
    sViewsWithIds.put(R.id.rv, 6);
    sViewsWithIds.put(R.id.indexRv, 7);
  }

  public ActivityEvaluateListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityEvaluateListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the observable field count, used only for viewModel.searchText.
    super(bindingComponent, root, 1
        , (EmptyLayout) bindings[5]
        , (RecyclerView) bindings[7]
        , (RecyclerView) bindings[6]
        , (SmartRefreshLayout) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clearing the tag removes the binding marker used to locate the view.
    this.rootLayout.setTag(null);
    this.relativeLayout = (RelativeLayout) bindings[1];
    this.relativeLayout.setTag(null);
    this.tvTitle = (TextView) bindings[2];
    this.tvTitle.setTag(null);
    this.tvIndex = (TextView) bindings[3];
    this.tvIndex.setTag(null);
    // Stores this binding on the root view, then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside both masks, 0x7 and 0x6, so a full pass sets the title and both click
        // handlers.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including a searchText change not yet applied, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // VIEW_MODEL is the only accepted variable; any other id returns false.
      if (BindingVariableIds.VIEW_MODEL == variableId) {
          setViewModel((EvaluateListViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable EvaluateListViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // 0x2 re-reads searchText and both commands for the new view model.
        mDirtyFlags |= 0x2L;
    }
    // Tells observers of the binding itself that its bindable viewModel changed.
    notifyPropertyChanged(BindingVariableIds.VIEW_MODEL);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is registered to viewModel.searchText in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSearchText((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSearchText(ObservableField<String> ViewModelSearchText, int fieldId) {
    // Only whole-field notifications, which ObservableField.set sends with the all-properties id,
    // mark 0x1. Returning true lets the base class schedule the rebind.
    if (fieldId == BindingVariableIds.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags together means bits set during the pass start a new pass
      // rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelSearchTextGet = null;
    me.andy.mvvmhabit.binding.command.BindingCommand viewModelSearchCmd = null;
    me.andy.mvvmhabit.binding.command.BindingCommand viewModelBackCmd = null;
    com.syneren.model_mine.ui.viewmodel.EvaluateListViewModel viewModel = this.viewModel;

    // searchText is read under mask 0x7, so a searchText change (0x1) refreshes only the text and
    // leaves the click commands unchanged.
    if ((dirtyFlags & 0x7L) != 0) {



      if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model both commands stay null and are handed to the click adapter
            // as such.
            if (viewModel != null) {
              // read viewModel.searchCommand
              viewModelSearchCmd = viewModel.searchCommand;
              // read viewModel.backCommand
              viewModelBackCmd = viewModel.backCommand;
            }
      }

      // read viewModel.searchText
      ObservableField<String> viewModelSearchText = (viewModel != null) ? viewModel.searchText : null;
      // Re-registering swaps the listener to the current searchText field, and a null field
      // clears it.
      updateRegistration(0, viewModelSearchText);
      // read viewModel.searchText.get()
      viewModelSearchTextGet = (viewModelSearchText != null) ? viewModelSearchText.get() : null;
    }
    // A new view model sets 0x2. 0x2 & 0x6 is non-zero so both handlers are rebound, and 0x2 & 0x7
    // is non-zero so the title is refreshed too.
    if ((dirtyFlags & 0x6L) != 0) {

      // The relative layout runs backCommand on click and the index text runs searchCommand.
      me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.relativeLayout, viewModelBackCmd, false);
      me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.tvIndex, viewModelSearchCmd, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The title text shows searchText, or null when there is no view model or field.
      TextViewBindingAdapter.setText(this.tvTitle, viewModelSearchTextGet);
    }
  }
}
