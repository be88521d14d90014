/*
 * Binds a SweepLoginViewModel to the activity_sweep_login views through a bit set of dirty flags.
 * Setters and observable changes set bits in mDirtyFlags and ask for a rebind. executeBindings
 * takes and clears those bits, reads only the view model parts whose bits are set, and pushes them
 * to the image, message, button and cancel views. Three ObservableFields of the view model are
 * watched in registration slots 0 to 2, and onFieldChange turns a change in slot n into bit n.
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

public class ActivitySweepLoginBindingImpl extends ActivitySweepLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only title has an id here. Index 5 puts it after the five tagged views in the bindings array
    // of size 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final me.andy.mvvmhabit.view.shape.RadiusTextView mboundView4;
  @NonNull
  private final me.andy.mvvmhabit.view.shape.RadiusTextView mboundView6;

  public ActivitySweepLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * The 3 passed up is the number of observable slots, one each for iconRes, buttonText and
   * messageText.
   */
  private ActivitySweepLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (android.view.View) bindings[5]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Each tagged view has its tag cleared once it has been taken from bindings; the root is then
    // attached to this binding by setRootTag.
    this.rootLayout.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[1];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[2];
    this.mboundView3.setTag(null);
    this.mboundView4 = (me.andy.mvvmhabit.view.shape.RadiusTextView) bindings[3];
    this.mboundView4.setTag(null);
    this.mboundView6 = (me.andy.mvvmhabit.view.shape.RadiusTextView) bindings[4];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Starting with invalidateAll makes the first executeBindings bind every view, with null
    // values if no view model is set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the catch-all bit. Every mask in executeBindings includes it, so a full rebind
        // follows.
        mDirtyFlags = 0x10L;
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
      // Any other variable id returns false, so the caller can tell the variable does not belong
      // to this layout.
      if (BR.viewModel == variableId) {
        setViewModel((com.syneren.model_home.ui.viewmodel.SweepLoginViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable com.syneren.model_home.ui.viewmodel.SweepLoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in every mask of executeBindings, so a new view model rereads all fields and
      // commands.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the updateRegistration calls in executeBindings: 0 is iconRes, 1 is buttonText
    // and 2 is messageText. A true return means a bit was set and a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIconRes((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
      case 1 :
        return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelMessageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIconRes(androidx.databinding.ObservableField<java.lang.Object> ViewModelIconRes, int fieldId) {
    // Only the catch-all change marks iconRes dirty; a change with any other field id is ignored.
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
    // This follows the same rule as iconRes. Bit 0x2 later reruns only the buttonText read and its
    // setText.
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMessageText(androidx.databinding.ObservableField<java.lang.String> ViewModelMessageText, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change that arrives while the views are
      // being bound sets a fresh bit and is handled by the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Object viewModelIconResGet = null;
    java.lang.String viewModelButtonTextGet = null;
    java.lang.String viewModelMessageTextGet = null;
    com.syneren.model_home.ui.viewmodel.SweepLoginViewModel viewModel = mViewModel;
    me.andy.mvvmhabit.binding.command.BindingCommand viewModelConfirmCommand = null;
    me.andy.mvvmhabit.binding.command.BindingCommand viewModelCancelCommand = null;

    // 0x1f covers all five bits; with none set, nothing is read.
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 is iconRes, viewModel and null. For example, a buttonText-only change (0x2) skips
      // this block.
      if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.ObservableField<java.lang.Object> viewModelIconRes = null;
            if (viewModel != null) {
              // read viewModel.iconRes
              viewModelIconRes = viewModel.iconRes;
            }
        // updateRegistration moves slot 0 to the current iconRes field, or drops it when the view
        // model is null, so later changes of that field reach onFieldChange.
        updateRegistration(0, viewModelIconRes);
            if (viewModelIconRes != null) {
              viewModelIconResGet = viewModelIconRes.get();
            }
      }
      // 0x1a is buttonText, viewModel and the catch-all bit.
      if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
            if (viewModel != null) {
              // read viewModel.buttonText
              viewModelButtonText = viewModel.buttonText;
            }
        updateRegistration(1, viewModelButtonText);
            if (viewModelButtonText != null) {
              viewModelButtonTextGet = viewModelButtonText.get();
            }
      }
      // 0x1c is messageText, viewModel and the catch-all bit. For example, a messageText change
      // (0x4) reruns only this read and the setText on mboundView3.
      if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelMessageText = null;
            if (viewModel != null) {
              // read viewModel.messageText
              viewModelMessageText = viewModel.messageText;
            }
        updateRegistration(2, viewModelMessageText);
            if (viewModelMessageText != null) {
              viewModelMessageTextGet = viewModelMessageText.get();
            }
      }

      // The commands are plain fields, not observables, so only a new view model or a full rebind
      // (0x18) reads them again.
      if ((dirtyFlags & 0x18L) != 0) {

        if (viewModel != null) {
          // read viewModel.confirmCommand
          viewModelConfirmCommand = viewModel.confirmCommand;
          // read viewModel.cancelCommand
          viewModelCancelCommand = viewModel.cancelCommand;
        }
      }
    }
    // With a null view model the values stay null, and the views are still updated with those
    // nulls.
    if ((dirtyFlags & 0x19L) != 0) {

      me.andy.mvvmhabit.binding.viewadapter.image.ImageBindingAdapter.setImage(this.mboundView2, viewModelIconResGet, 0, 0);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMessageTextGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelButtonTextGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // The confirm and cancel commands go to views 4 and 6. The buttonText is also shown on view
      // 4.
      me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.mboundView4, viewModelConfirmCommand, false);
      me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.mboundView6, viewModelCancelCommand, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): iconRes
      flag 1 (0x2L): buttonText
      flag 2 (0x4L): messageText
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
