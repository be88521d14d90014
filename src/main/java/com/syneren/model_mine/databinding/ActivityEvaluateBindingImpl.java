/*
 * Binds the evaluate screen's views to an EvaluateViewModel. Eleven observable fields of the view
 * model feed text, images and one visibility, and five command fields become click handlers on the
 * star images. The comment edit text writes back into viewModel.comment. Each observable field
 * owns one dirty bit, 0x1 to 0x400 in the order of its registration index; the viewModel variable
 * owns 0x800 and a full rebind owns 0x1000. Setters and field listeners only set bits and ask for
 * a rebind. executeBindings later takes and clears those bits under the same lock and touches only
 * the views whose masks they hit, re-registering listeners on the fields it reads.
 */
package com.syneren.model_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syneren.librarybase.view.NormalTitleVIew;
import com.syneren.model_mine.BindingVariableIds;
import com.syneren.model_mine.R;
import com.syneren.model_mine.ui.viewmodel.EvaluateViewModel;

/**
 * Holds the evaluate screen's views; the edit text and title view live in ActivityEvaluateBinding
 * and are passed up from the constructor.
 */
public class ActivityEvaluateBindingImpl extends ActivityEvaluateBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slot in the array built by
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Every read and write happens inside synchronized(this). The all-ones start value is replaced
     * with 0x1000 by the constructor's invalidateAll before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Views that receive values or click handlers. Each is cast from the fixed slot mapBindings
     * gave it in the constructor.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView ivScoreIcon;
    @NonNull
    private final TextView tvScoreLabel;
    @NonNull
    private final TextView tvName;
    @NonNull
    private final TextView tvContent;
    @NonNull
    private final ImageView ivStar1;
    @NonNull
    private final ImageView ivStar2;
    @NonNull
    private final ImageView ivStar3;
    @NonNull
    private final ImageView ivStar4;
    @NonNull
    private final ImageView ivStar5;
    @NonNull
    private final CardView cardView;

    // Two-way binding: writes the edit text's content back into viewModel.comment
    private InverseBindingListener editTextInverseListener = new InverseBindingListener() {
        // Runs when the edit text's content changes, through the watcher installed in
        // executeBindings.
        @Override
        public void onChange() {
            String etCommentTextString = TextViewBindingAdapter.getTextString(etComment);
            EvaluateViewModel viewModel = ActivityEvaluateBindingImpl.this.viewModel;
            ObservableField<String> commentObservableField = null;
            // Writes only when the view model and its comment field are both non-null. With no
            // view model, typed text stays only in the view.
            boolean viewModel_viewModelNotNull = (viewModel) != (null);
            if (viewModel_viewModelNotNull) {
                commentObservableField = viewModel.comment;
                boolean viewModelCommentJavaLangObjectNull = (commentObservableField) != (null);
                if (viewModelCommentJavaLangObjectNull) {
                    // This set fires local field 5 and marks 0x20. The next pass then calls
                    // setText on etComment with the same string, and
                    // TextViewBindingAdapter.setText leaves the view alone when the contents are
                    // unchanged, so the round trip stops there.
                    commentObservableField.set(etCommentTextString);
                }
            }
        }
    };

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title view has no binding tag, so it is found by id and placed in slot 12, after the
        // tagged views in slots 0 to 11.
        sViewsWithIds.put(R.id.title, 12);
    }

    public ActivityEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots hold the twelve tagged views plus the id-only title view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable registration slots, matching the indices 0 to 10 used by
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 11
                , (EditText) bindings[10], (NormalTitleVIew) bindings[12]
        );
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.etComment.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivScoreIcon = (ImageView) bindings[1];
        this.ivScoreIcon.setTag(null);
        this.tvScoreLabel = (TextView) bindings[11];
        this.tvScoreLabel.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvContent = (TextView) bindings[3];
        this.tvContent.setTag(null);
        this.ivStar1 = (ImageView) bindings[4];
        this.ivStar1.setTag(null);
        this.ivStar2 = (ImageView) bindings[5];
        this.ivStar2.setTag(null);
        this.ivStar3 = (ImageView) bindings[6];
        this.ivStar3.setTag(null);
        this.ivStar4 = (ImageView) bindings[7];
        this.ivStar4.setTag(null);
        this.ivStar5 = (ImageView) bindings[8];
        this.ivStar5.setTag(null);
        this.cardView = (CardView) bindings[9];
        this.cardView.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Schedules the first full pass, so no view shows data until executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 lies inside every mask in executeBindings, so the next pass reads all fields
            // and commands and sets every view, including the text watcher. Assigning the bit
            // rather than OR-ing it drops the other bits, which the full pass covers anyway.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including field changes that have been noted but not
            // yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // VIEW_MODEL is the only accepted variable. Other ids return false so the caller can tell
        // the value was not taken.
        if (BindingVariableIds.VIEW_MODEL == variableId) {
            setViewModel((EvaluateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EvaluateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x800 is part of every read mask. A new view model therefore re-reads all eleven
            // fields and five commands and moves the listener registrations to the new fields. The
            // text watcher, masked by 0x1000 alone, is left as installed.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of the binding itself that its bindable viewModel changed.
        notifyPropertyChanged(BindingVariableIds.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index used in executeBindings: 0 applicationName, 1
        // evaluateHint, 2 commentVisibility, 3 commentCounter, 4 evaluateTitle, 5 comment, 6
        // star4Icon, 7 star5Icon, 8 star2Icon, 9 star3Icon, 10 star1Icon. Any other index returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelField0((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelField1((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelField2((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelField3((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelField4((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelField5((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelField6((ObservableField<Integer>) object, fieldId);
            case 7:
                return onChangeViewModelField7((ObservableField<Integer>) object, fieldId);
            case 8:
                return onChangeViewModelField8((ObservableField<Integer>) object, fieldId);
            case 9:
                return onChangeViewModelField9((ObservableField<Integer>) object, fieldId);
            case 10:
                return onChangeViewModelField10((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

	private boolean onChangeViewModelField0(ObservableField<String> ViewModelName, int fieldId) {
        // Only a whole-field notification, which ObservableField.set reports with the
        // all-properties id, marks the field dirty. Returning true lets the base class schedule
        // the rebind, and other ids are ignored.
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
	/**
	 * Same pattern as above; bit 0x2 marks the evaluateHint field, index 1.
	 */
	private boolean onChangeViewModelField1(ObservableField<String> ViewModelEvaluateHint, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
	/**
	 * Bit 0x4 marks commentVisibility, index 2, which drives the card's visibility.
	 */
	private boolean onChangeViewModelField2(ObservableField<Integer> ViewModelCommentVisibility, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
	/**
	 * Bit 0x8 marks commentCounter, index 3.
	 */
	private boolean onChangeViewModelField3(ObservableField<String> ViewModelCommentCounter, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
	/**
	 * Bit 0x10 marks evaluateTitle, index 4.
	 */
	private boolean onChangeViewModelField4(ObservableField<String> ViewModelEvaluateTitle, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
	/**
	 * Bit 0x20 marks comment, index 5, which is also the target of the edit text's inverse
	 * listener.
	 */
	private boolean onChangeViewModelField5(ObservableField<String> ViewModelComment, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
	/**
	 * Bits 0x40 to 0x400 in this and the next four methods mark the five star icon fields. The
	 * indices run star4, star5, star2, star3, star1, not star order.
	 */
	private boolean onChangeViewModelField6(ObservableField<Integer> ViewModelStar4Icon, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
	private boolean onChangeViewModelField7(ObservableField<Integer> ViewModelStar5Icon, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
	private boolean onChangeViewModelField8(ObservableField<Integer> ViewModelStar2Icon, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
	private boolean onChangeViewModelField9(ObservableField<Integer> ViewModelStar3Icon, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
	private boolean onChangeViewModelField10(ObservableField<Integer> ViewModelStar1Icon, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and zeroing them in one locked step means a change that arrives
            // while views are being set adds fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCommentGet = null;
        int viewModelCommentVisibilityGet = 0;
        com.syneren.model_mine.ui.viewmodel.EvaluateViewModel viewModel = this.viewModel;
        java.lang.Integer viewModelStar4IconGet = null;
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelSelectOneCmd = null;
        java.lang.String viewModelEvaluateHintGet = null;
        java.lang.String viewModelNameGet = null;
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelSelectFourCmd = null;
        java.lang.Integer viewModelStar2IconGet = null;
        java.lang.Integer viewModelStar3IconGet = null;
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelSelectFiveCmd = null;
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelSelectThreeCmd = null;
        java.lang.Integer viewModelStar1IconGet = null;
        java.lang.String viewModelEvaluateTitleGet = null;
        java.lang.String viewModelCommentCounterGet = null;
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelSelectTwoCmd = null;
        java.lang.Integer viewModelStar5IconGet = null;

        // 0x1fff is the union of all thirteen bits, so a pass with no bits set does nothing.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each block runs for its own field bit or for 0x800/0x1000. For example, an
            // applicationName change sets 0x1: 0x1 & 0x1801 is non-zero so this block runs, while
            // 0x1 & 0x1802 is 0 so evaluateHint is not re-read.
            if ((dirtyFlags & 0x1801) != 0) {
                    // read viewModel.applicationName
                    ObservableField<String> viewModelName = ((viewModel) != (null)) ? viewModel.applicationName : null;
                    // Registers the listener on the field currently held by the view model and
                    // drops one left on an earlier field; a null field just removes the
                    // registration.
                    updateRegistration(0, viewModelName);
                    // read viewModel.applicationName.get()
                    viewModelNameGet = ((viewModelName) != (null)) ? viewModelName.get() : null;
            }
            if ((dirtyFlags & 0x1802) != 0) {
                    // read viewModel.evaluateHint
                    ObservableField<String> viewModelEvaluateHint = ((viewModel != null) ?  viewModel.evaluateHint :  null);
                    updateRegistration(1, viewModelEvaluateHint);
                    // read viewModel.evaluateHint.get()
                    viewModelEvaluateHintGet = ((viewModelEvaluateHint) != (null)) ? viewModelEvaluateHint.get() : null;
            }
            if ((dirtyFlags & 0x1804) != 0) {
                    // read viewModel.commentVisibility
                    ObservableField<Integer> viewModelCommentVisibility = ((viewModel != null) ?  viewModel.commentVisibility :  null);
                    updateRegistration(2, viewModelCommentVisibility);
                    // read viewModel.commentVisibility.get()
                    viewModelCommentVisibilityGet = ViewDataBinding.safeUnbox(((viewModelCommentVisibility) != (null)) ? viewModelCommentVisibility.get() : null);
            }
            if ((dirtyFlags & 0x1808) != 0) {
                    // read viewModel.commentCounter
                    ObservableField<String> viewModelCommentCounter = ((viewModel != null) ?  viewModel.commentCounter :  null);
                    updateRegistration(3, viewModelCommentCounter);
                    // read viewModel.commentCounter.get()
                    viewModelCommentCounterGet = ((viewModelCommentCounter) != (null)) ? viewModelCommentCounter.get() : null;
            }
            if ((dirtyFlags & 0x1810) != 0) {
                    // read viewModel.evaluateTitle
                    ObservableField<String> viewModelEvaluateTitle = ((viewModel != null) ?  viewModel.evaluateTitle :  null);
                    updateRegistration(4, viewModelEvaluateTitle);
                    // read viewModel.evaluateTitle.get()
                    viewModelEvaluateTitleGet = ((viewModelEvaluateTitle) != (null)) ? viewModelEvaluateTitle.get() : null;
            }
            if ((dirtyFlags & 0x1820) != 0) {
                    // read viewModel.comment
                    ObservableField<String> viewModelComment = ((viewModel != null) ?  viewModel.comment :  null);
                    updateRegistration(5, viewModelComment);
                    // read viewModel.comment.get()
                    viewModelCommentGet = ((viewModelComment) != (null)) ? viewModelComment.get() : null;
            }
            // The commands are plain fields with no listener, so they are re-read only on a new
            // view model or a full rebind. A null view model leaves all five null.
            if ((dirtyFlags & 0x1800) != 0) {
                        if(viewModel != null) {
                            // read viewModel.selectOneCommand
                            viewModelSelectOneCmd = viewModel.selectOneCommand;
                            // read viewModel.selectTwoCommand
                            viewModelSelectTwoCmd = viewModel.selectTwoCommand;
                            // read viewModel.selectFourCommand
                            viewModelSelectFourCmd = viewModel.selectFourCommand;
                            // read viewModel.selectThreeCommand
                            viewModelSelectThreeCmd = viewModel.selectThreeCommand;
                            // read viewModel.selectFiveCommand
                            viewModelSelectFiveCmd = viewModel.selectFiveCommand;
                    }
            }
            if ((dirtyFlags & 0x1840) != 0) {
                    // read viewModel.star4Icon
                    ObservableField<Integer> viewModelStar4Icon = ((viewModel != null) ?  viewModel.star4Icon :  null);
                    updateRegistration(6, viewModelStar4Icon);
                    // read viewModel.star4Icon.get()
                    viewModelStar4IconGet = ((viewModelStar4Icon) != (null)) ? viewModelStar4Icon.get() : null;
            }
            if ((dirtyFlags & 0x1880) != 0) {
                    // read viewModel.star5Icon
                    ObservableField<Integer> viewModelStar5Icon = ((viewModel != null) ?  viewModel.star5Icon :  null);
                    updateRegistration(7, viewModelStar5Icon);
                    // read viewModel.star5Icon.get()
                    viewModelStar5IconGet = ((viewModelStar5Icon) != (null)) ? viewModelStar5Icon.get() : null;
            }
            // For example, a star2Icon change sets 0x100. 0x100 & 0x1900 is non-zero so only this
            // star block runs, and 0x100 & 0x1840 is 0 so star4 is skipped.
            if ((dirtyFlags & 0x1900) != 0) {
                    // read viewModel.star2Icon
                    ObservableField<Integer> viewModelStar2Icon = ((viewModel != null) ?  viewModel.star2Icon :  null);
                    updateRegistration(8, viewModelStar2Icon);
                    // read viewModel.star2Icon.get()
                    viewModelStar2IconGet = ((viewModelStar2Icon) != (null)) ? viewModelStar2Icon.get() : null;
            }
            if ((dirtyFlags & 0x1a00) != 0) {
                    // read viewModel.star3Icon
                    ObservableField<Integer> viewModelStar3Icon = ((viewModel != null) ?  viewModel.star3Icon :  null);
                    updateRegistration(9, viewModelStar3Icon);
                    // read viewModel.star3Icon.get()
                    viewModelStar3IconGet = ((viewModelStar3Icon) != (null)) ? viewModelStar3Icon.get() : null;
            }
            if ((dirtyFlags & 0x1c00) != 0) {
                    // read viewModel.star1Icon
                    ObservableField<Integer> viewModelStar1Icon = ((viewModel != null) ?  viewModel.star1Icon :  null);
                    updateRegistration(10, viewModelStar1Icon);
                    // read viewModel.star1Icon.get()
                    viewModelStar1IconGet = ((viewModelStar1Icon) != (null)) ? viewModelStar1Icon.get() : null;
            }
        }
        // Each view update uses the same mask as the read that computed its value. A view is thus
        // only set in a pass where its local holds a fresh value rather than its null or 0
        // default.
        if ((dirtyFlags & 0x1820) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etComment, viewModelCommentGet);
        }
        if ((dirtyFlags & 0x1000) != 0) {
            // The watcher is installed only on a full rebind (0x1000), not when the view model
            // changes; it sends every edit through editTextInverseListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextInverseListener);
        }
        if ((dirtyFlags & 0x1810) != 0) {
            // ivScoreIcon's image is set from the evaluateTitle string through
            // ImageBindingAdapter.setImage.
            me.andy.mvvmhabit.binding.viewadapter.image.ImageBindingAdapter.setImage(this.ivScoreIcon, viewModelEvaluateTitleGet, 0, 0);
        }
        if ((dirtyFlags & 0x1808) != 0) {
            // tvScoreLabel shows commentCounter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreLabel, viewModelCommentCounterGet);
        }
        if ((dirtyFlags & 0x1802) != 0) {
            // tvName shows evaluateHint.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelEvaluateHintGet);
        }
        if ((dirtyFlags & 0x1801) != 0) {
            // tvContent shows applicationName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1c00) != 0) {
            // ivStar1's image follows star1Icon under 0x1c00, while its click handler below is set
            // only under 0x1800.
            me.andy.mvvmhabit.binding.viewadapter.image.ImageBindingAdapter.setImage(this.ivStar1, viewModelStar1IconGet, 0, 0);
        }
        if ((dirtyFlags & 0x1800) != 0) {
            // Each star image gets the matching select command, one through five, as its click
            // handler.
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.ivStar1, viewModelSelectOneCmd, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.ivStar2, viewModelSelectTwoCmd, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.ivStar3, viewModelSelectThreeCmd, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.ivStar4, viewModelSelectFourCmd, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.ivStar5, viewModelSelectFiveCmd, false);
        }
        if ((dirtyFlags & 0x1900) != 0) {
            me.andy.mvvmhabit.binding.viewadapter.image.ImageBindingAdapter.setImage(this.ivStar2, viewModelStar2IconGet, 0, 0);
        }
        if ((dirtyFlags & 0x1a00) != 0) {
            me.andy.mvvmhabit.binding.viewadapter.image.ImageBindingAdapter.setImage(this.ivStar3, viewModelStar3IconGet, 0, 0);
        }
        if ((dirtyFlags & 0x1840) != 0) {
            me.andy.mvvmhabit.binding.viewadapter.image.ImageBindingAdapter.setImage(this.ivStar4, viewModelStar4IconGet, 0, 0);
        }
        if ((dirtyFlags & 0x1880) != 0) {
            me.andy.mvvmhabit.binding.viewadapter.image.ImageBindingAdapter.setImage(this.ivStar5, viewModelStar5IconGet, 0, 0);
        }
        if ((dirtyFlags & 0x1804) != 0) {
            // The card's visibility takes the unboxed commentVisibility value directly as a View
            // visibility constant.
            this.cardView.setVisibility(viewModelCommentVisibilityGet);
        }
    }
}
