/*
 * Keeps the views of the explore guide screen in step with a GuideVM by reading its observable
 * fields and click commands and pushing their text, visibility, image and click values into the
 * views of the inflated layout. The public constructor finds every view once, then calls
 * invalidateAll, so the first pass fills all bound views. setViewModel and the on…Changed handlers
 * only set bits in mDirtyFlags under the object lock. executeBindings later takes and clears those
 * bits, re-reads just the observables whose bits are set, moves its change listeners onto them,
 * and writes only the views those values feed. Bits 0 to 25 belong to the 26 observable slots, bit
 * 26 (0x4000000) to a new view model and bit 27 (0x8000000) to invalidateAll.
 */
package com.syneren.model_explore.databinding;

import com.syneren.model_explore.BindingVariableIds;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syneren.model_explore.R;

/**
 * Supplies the binding logic for ActivityExploreGuideBinding. The 13 views listed in sViewsWithIds
 * go to the super constructor, while the views at bindings indices 0 to 37 are kept here as
 * private fields. Only some of those private fields are written by executeBindings; the root,
 * header and card layouts are held but never updated.
 */
public class ActivityExploreGuideBindingImpl extends ActivityExploreGuideBinding  {

    /**
     * Null tells mapBindings that this layout has no included layouts whose bindings it must
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array that mapBindings fills. Views found this
     * way take indices 38 to 50, after the 38 views found by index at 0 to 37.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id processIntroduction_view lands in bindings[38], which the
        // private constructor passes as the tenth view argument to the super constructor.
        sViewsWithIds.put(R.id.processIntroduction_view, 38);
        sViewsWithIds.put(R.id.appendix_view, 39);
        sViewsWithIds.put(R.id.problem_view, 40);
        sViewsWithIds.put(R.id.evaluation_view, 41);
        sViewsWithIds.put(R.id.version_view, 42);
        sViewsWithIds.put(R.id.title, 43);
        sViewsWithIds.put(R.id.notice_etv, 44);
        sViewsWithIds.put(R.id.processIntroductionTv, 45);
        sViewsWithIds.put(R.id.material_etv, 46);
        sViewsWithIds.put(R.id.appendix_rv, 47);
        sViewsWithIds.put(R.id.problem_rv, 48);
        sViewsWithIds.put(R.id.evaluation_rv, 49);
        // Index 50 is the highest slot in use, which is why the public constructor asks
        // mapBindings for an array of 51 entries.
        sViewsWithIds.put(R.id.version_rv, 50);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Receives its image from two observables at once, the resource from slot 4 and the path from
     * slot 18, through ImageBindingAdapter.setImage.
     */
    @NonNull
    private final me.andy.mvvmhabit.view.shape.RadiusImageView bannerImage;
    /**
     * Shows the value of getApplicationName, held in slot 6 (bit 0x40).
     */
    @NonNull
    private final TextView titleText2;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.widget.TextView introText2;
    /**
     * Shares the slot 2 value (getScoreCount) with tipText, so both views always show the same
     * string after a pass.
     */
    @NonNull
    private final android.widget.TextView hintText;
    @NonNull
    private final TextView descriptionText;
    @NonNull
    private final android.widget.TextView noticeText;
    /**
     * Shares the slot 13 value (getCommentCount) with problemHint; both are written in the same
     * step.
     */
    @NonNull
    private final android.widget.TextView problemText;
    /**
     * Only its visibility is bound, from slot 11 (getExpandVisibility).
     */
    @NonNull
    private final android.widget.LinearLayout evaluationContainer;
    @NonNull
    private final TextView appendixText;
    @NonNull
    private final android.widget.TextView versionText;
    @NonNull
    private final android.widget.TextView tipText;
    @NonNull
    private final TextView materialText;
    @NonNull
    private final android.widget.TextView processText;
    @NonNull
    private final android.widget.TextView evaluationText;
    /**
     * Gets its click command from getEvaluateCommand, refreshed only when the view model is
     * replaced or everything is invalidated.
     */
    @NonNull
    private final android.widget.LinearLayout processContainer;
    @NonNull
    private final TextView materialTitleText;
    @NonNull
    private final android.widget.ImageView iconImage;
    /**
     * Held but never written by executeBindings, like rootLayout and the four card layouts.
     */
    @NonNull
    private final android.widget.RelativeLayout headerLayout;
    @NonNull
    private final me.andy.mvvmhabit.view.shape.RadiusLinearLayout cardOne;
    @NonNull
    private final me.andy.mvvmhabit.view.shape.RadiusLinearLayout cardTwo;
    @NonNull
    private final me.andy.mvvmhabit.view.shape.RadiusLinearLayout cardThree;
    @NonNull
    private final me.andy.mvvmhabit.view.shape.RadiusTextView problemTag;
    @NonNull
    private final me.andy.mvvmhabit.view.shape.RadiusTextView appendixTag;
    @NonNull
    private final me.andy.mvvmhabit.view.shape.RadiusLinearLayout cardFour;
    @NonNull
    private final me.andy.mvvmhabit.view.shape.RadiusTextView evaluationTag;
    @NonNull
    private final android.widget.LinearLayout versionContainer;
    /**
     * Gets its image from slot 25, whose observable holds a plain Object that is passed to
     * setImage without conversion.
     */
    @NonNull
    private final android.widget.ImageView versionIcon;
    @NonNull
    private final android.widget.TextView appendixSubtitle;
    @NonNull
    private final android.widget.LinearLayout appendixContainer;
    /**
     * Its click command comes from getVisitCommand; it has no bound text.
     */
    @NonNull
    private final TextView guideTitle;
    @NonNull
    private final me.andy.mvvmhabit.view.shape.RadiusTextView processTag;
    @NonNull
    private final me.andy.mvvmhabit.view.shape.RadiusTextView versionTag;
    @NonNull
    private final me.andy.mvvmhabit.view.shape.RadiusTextView noticeTag;
    @NonNull
    private final TextView titleHint;
    @NonNull
    private final TextView problemHint;
    @NonNull
    private final TextView appendixHint;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces that with bit 27
     * alone. After construction, every read and write of this field in this class happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view once and fills the 51-slot array. Views with a layout tag go
     * to the index in their tag, and views listed in sViewsWithIds go to their mapped index.
     */
    public ActivityExploreGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view at that index in the layout. A mismatch fails with a
     * ClassCastException while the binding is being built, not later during a pass.
     */
    private ActivityExploreGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 26 is the number of observable slots the base class tracks. It matches cases 0 to 25 in
        // onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 26
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.view.View) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.view.View) bindings[41]
            , (com.syneren.model_explore.ui.view.ExpandableTextView) bindings[46]
            , (com.syneren.model_explore.ui.view.ExpandableTextView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[38]
            , (com.syneren.librarybase.view.NormalTitleVIew) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (android.view.View) bindings[42]
            );
        // Index 0 is the root of the layout, which is the same view as the root argument.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so its tag no longer carries
        // binding data. The same is done for each view below.
        this.rootLayout.setTag(null);
        this.bannerImage = (me.andy.mvvmhabit.view.shape.RadiusImageView) bindings[1];
        this.bannerImage.setTag(null);
        this.titleText2 = (android.widget.TextView) bindings[10];
        this.titleText2.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[11];
        this.subtitleText.setTag(null);
        this.introText2 = (android.widget.TextView) bindings[12];
        this.introText2.setTag(null);
        this.hintText = (android.widget.TextView) bindings[13];
        this.hintText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[14];
        this.descriptionText.setTag(null);
        this.noticeText = (android.widget.TextView) bindings[15];
        this.noticeText.setTag(null);
        this.problemText = (android.widget.TextView) bindings[16];
        this.problemText.setTag(null);
        this.evaluationContainer = (android.widget.LinearLayout) bindings[17];
        this.evaluationContainer.setTag(null);
        this.appendixText = (android.widget.TextView) bindings[18];
        this.appendixText.setTag(null);
        this.versionText = (android.widget.TextView) bindings[19];
        this.versionText.setTag(null);
        this.tipText = (android.widget.TextView) bindings[2];
        this.tipText.setTag(null);
        this.materialText = (android.widget.TextView) bindings[20];
        this.materialText.setTag(null);
        this.processText = (android.widget.TextView) bindings[21];
        this.processText.setTag(null);
        this.evaluationText = (android.widget.TextView) bindings[22];
        this.evaluationText.setTag(null);
        this.processContainer = (android.widget.LinearLayout) bindings[23];
        this.processContainer.setTag(null);
        this.materialTitleText = (android.widget.TextView) bindings[24];
        this.materialTitleText.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[25];
        this.iconImage.setTag(null);
        this.headerLayout = (android.widget.RelativeLayout) bindings[26];
        this.headerLayout.setTag(null);
        this.cardOne = (me.andy.mvvmhabit.view.shape.RadiusLinearLayout) bindings[27];
        this.cardOne.setTag(null);
        this.cardTwo = (me.andy.mvvmhabit.view.shape.RadiusLinearLayout) bindings[28];
        this.cardTwo.setTag(null);
        this.cardThree = (me.andy.mvvmhabit.view.shape.RadiusLinearLayout) bindings[29];
        this.cardThree.setTag(null);
        this.problemTag = (me.andy.mvvmhabit.view.shape.RadiusTextView) bindings[3];
        this.problemTag.setTag(null);
        this.appendixTag = (me.andy.mvvmhabit.view.shape.RadiusTextView) bindings[30];
        this.appendixTag.setTag(null);
        this.cardFour = (me.andy.mvvmhabit.view.shape.RadiusLinearLayout) bindings[31];
        this.cardFour.setTag(null);
        this.evaluationTag = (me.andy.mvvmhabit.view.shape.RadiusTextView) bindings[32];
        this.evaluationTag.setTag(null);
        this.versionContainer = (android.widget.LinearLayout) bindings[33];
        this.versionContainer.setTag(null);
        this.versionIcon = (android.widget.ImageView) bindings[34];
        this.versionIcon.setTag(null);
        this.appendixSubtitle = (android.widget.TextView) bindings[35];
        this.appendixSubtitle.setTag(null);
        this.appendixContainer = (android.widget.LinearLayout) bindings[36];
        this.appendixContainer.setTag(null);
        this.guideTitle = (android.widget.TextView) bindings[37];
        this.guideTitle.setTag(null);
        this.processTag = (me.andy.mvvmhabit.view.shape.RadiusTextView) bindings[4];
        this.processTag.setTag(null);
        this.versionTag = (me.andy.mvvmhabit.view.shape.RadiusTextView) bindings[5];
        this.versionTag.setTag(null);
        this.noticeTag = (me.andy.mvvmhabit.view.shape.RadiusTextView) bindings[6];
        this.noticeTag.setTag(null);
        this.titleHint = (android.widget.TextView) bindings[7];
        this.titleHint.setTag(null);
        this.problemHint = (android.widget.TextView) bindings[8];
        this.problemHint.setTag(null);
        this.appendixHint = (android.widget.TextView) bindings[9];
        this.appendixHint.setTag(null);
        // Ties the root view to this binding object so the binding can be found again from the
        // view.
        setRootTag(root);
        // Runs only after all fields are assigned, because the pass it schedules writes into those
        // views. With no view model set yet, the first pass writes null texts and visibility 0.
        invalidateAll();
    }

    /**
     * Assigns bit 27 instead of ORing it in. Every check in executeBindings includes 0x8000000, so
     * this bit alone makes the pass re-read every slot and write every bound view, and any bits
     * pending before add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
        }
        requestRebind();
    }

    /**
     * There are no child bindings here, so pending work means only that some bit in mDirtyFlags is
     * still set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BindingVariableIds.viewModelId is accepted. Any other id leaves the binding unchanged and returns false,
     * so the caller can tell that the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.viewModelId == variableId) {
            // The cast throws a ClassCastException if an object that is not a GuideVM is passed
            // with the view model id.
            setViewModel((com.syneren.model_explore.ui.viewmodel.GuideVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The next pass then finds no model, so every observable local stays null,
     * listeners on the old model's fields are dropped, texts are cleared and visibilities become
     * 0.
     */
    public void setViewModel(@Nullable com.syneren.model_explore.ui.viewmodel.GuideVM ViewModel) {
        // This field is written outside the lock. executeBindings copies it into a local once, so
        // a single pass never mixes two models.
        this.guideViewModel = ViewModel;
        synchronized(this) {
            // Bit 26 is ORed in to keep bits already pending. Every mask in executeBindings
            // contains it, so a new model refreshes all 26 slots and all six click commands.
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModelId);
        super.requestRebind();
    }

    /**
     * The base class calls this with the slot id that was given to updateRegistration when a
     * registered observable reports a change. A true return means a rebind is needed, and the cast
     * for each case matches the field type stored in that slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAppendixTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onEvaluationTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onIntroTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onSummaryTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onMaterialCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onProcessTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onProblemVisibilityChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onNoticeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onNoticeTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onEvaluationVisibilityChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onIconChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onProblemTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onCardVisibilityChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onProblemHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onTitleHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onMaterialTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onTagStateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onAppendixVisibilityChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 20 :
                return onVersionTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onVersionTagChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onProcessVisibilityChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 23 :
                return onVersionIconChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onVersionVisibilityChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 25 :
                return onRootChanged((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds getGuidanceCount. Its bit 0x1 makes the next pass re-read that field and write
     * it to both appendixText and appendixHint.
     */
    private boolean onAppendixTextChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        // Only a whole-object change (BindingVariableIds.allId) marks the slot dirty. ObservableField reports set()
        // that way, so any other field id is ignored and returns false.
        if (fieldId == BindingVariableIds.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getUserType. Bit 0x2 refreshes evaluationText alone.
     */
    private boolean onEvaluationTextChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getScoreCount. Bit 0x4 refreshes hintText and tipText together.
     */
    private boolean onIntroTextChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds getAccessCount. Bit 0x8 refreshes introText2.
     */
    private boolean onSummaryTextChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getDefaultIcon, an Integer. Bit 0x10 falls inside mask 0xc040010, so the path
     * in slot 18 is re-read too and bannerImage is redrawn from both.
     */
    private boolean onMaterialCountChanged(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getContactInfo. Bit 0x20 refreshes materialTitleText.
     */
    private boolean onProcessTitleChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getApplicationName. Bit 0x40 refreshes titleText2.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds getApplicationType. Bit 0x80 refreshes titleHint.
     */
    private boolean onDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds getStarsVisibility. Bit 0x100 resets the visibility of processTag.
     */
    private boolean onProblemVisibilityChanged(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds getServiceType. Bit 0x200 refreshes the text of noticeTag.
     */
    private boolean onNoticeChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds getNoticeText. Bit 0x400 refreshes noticeText.
     */
    private boolean onNoticeTextChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds getExpandVisibility. Bit 0x800 resets the visibility of evaluationContainer.
     */
    private boolean onEvaluationVisibilityChanged(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds getExpandIcon, an Integer. Bit 0x1000 redraws iconImage, and the Integer is
     * passed on without unboxing.
     */
    private boolean onIconChanged(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds getCommentCount. Bit 0x2000 refreshes problemText and problemHint.
     */
    private boolean onProblemTextChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 holds getCommentVisibility. Bit 0x4000 resets the visibility of problemTag.
     */
    private boolean onCardVisibilityChanged(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 holds getGuideTitle. Bit 0x8000 refreshes processText.
     */
    private boolean onProblemHintChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 holds getDownloadCount. Bit 0x10000 refreshes materialText.
     */
    private boolean onTitleHintChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 holds getExpandLabel. Bit 0x20000 refreshes appendixSubtitle.
     */
    private boolean onMaterialTextChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 holds getIconPath. Bit 0x40000 is the second bit in mask 0xc040010, so it redraws
     * bannerImage together with slot 4.
     */
    private boolean onTagStateChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 holds getNoticeVisibility. Bit 0x80000 resets the visibility of appendixTag.
     */
    private boolean onAppendixVisibilityChanged(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 holds getCollectCount. Bit 0x100000 refreshes descriptionText.
     */
    private boolean onVersionTextChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 holds getCollectLabel. Bit 0x200000 refreshes versionText.
     */
    private boolean onVersionTagChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 holds getGuideVisibility. Bit 0x400000 resets the visibility of evaluationTag.
     */
    private boolean onProcessVisibilityChanged(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 holds getDescription. Bit 0x800000 refreshes subtitleText.
     */
    private boolean onVersionIconChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 holds getVersionVisibility. Bit 0x1000000 resets the visibility of versionTag
     * through mask 0xd000000.
     */
    private boolean onVersionVisibilityChanged(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 holds getCollectIcon, typed as Object. Bit 0x2000000 redraws versionIcon through
     * mask 0xe000000.
     */
    private boolean onRootChanged(androidx.databinding.ObservableField<java.lang.Object> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. The first reads values from the model for each set bit and re-registers
     * listeners. The second writes views using the same masks, so a view is written only in a pass
     * that just read its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives while
            // views are being written sets a fresh bit for a later pass instead of being lost or
            // wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelEvaluationTagCommand = null;
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelAppendixContainerCommand = null;
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelAppendixTagCommand = null;
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelProcessContainerCommand = null;
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelVersionContainerCommand = null;
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelGuideTitleCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAppendixText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEvaluationText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHintText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIntroText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBannerImageRes = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBannerImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaterialTitleText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleHint = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelProcessTagVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoticeTagText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoticeText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelEvaluationContainerVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIconRes = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProblemText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelProblemTagVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProcessText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaterialText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAppendixSubtitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAppendixTagVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescriptionText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelEvaluationTagVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelVersionTagVisibility = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelVersionIcon = null;
        java.lang.String viewModelAppendixTextGet = null;
        java.lang.String viewModelEvaluationTextGet = null;
        java.lang.String viewModelHintTextGet = null;
        java.lang.String viewModelIntroTextGet = null;
        java.lang.Integer viewModelBannerImageResGet = null;
        int bannerImageRes = 0;
        java.lang.String viewModelBannerImageUrlGet = null;
        java.lang.String viewModelMaterialTitleTextGet = null;
        java.lang.String viewModelTitleTextGet = null;
        java.lang.String viewModelTitleHintGet = null;
        java.lang.Integer viewModelProcessTagVisibilityGet = null;
        int processTagVisibility = 0;
        java.lang.String viewModelNoticeTagTextGet = null;
        java.lang.String viewModelNoticeTextGet = null;
        java.lang.Integer viewModelEvaluationContainerVisibilityGet = null;
        int evaluationContainerVisibility = 0;
        java.lang.Integer viewModelIconResGet = null;
        java.lang.String viewModelProblemTextGet = null;
        java.lang.Integer viewModelProblemTagVisibilityGet = null;
        int problemTagVisibility = 0;
        java.lang.String viewModelProcessTextGet = null;
        java.lang.String viewModelMaterialTextGet = null;
        java.lang.String viewModelAppendixSubtitleGet = null;
        java.lang.Integer viewModelAppendixTagVisibilityGet = null;
        int appendixTagVisibility = 0;
        java.lang.String viewModelDescriptionTextGet = null;
        java.lang.String viewModelVersionTextGet = null;
        java.lang.Integer viewModelEvaluationTagVisibilityGet = null;
        int evaluationTagVisibility = 0;
        java.lang.String viewModelSubtitleTextGet = null;
        java.lang.Integer viewModelVersionTagVisibilityGet = null;
        int versionTagVisibility = 0;
        java.lang.Object viewModelVersionIconGet = null;
        // The model is read once, so every getter in this pass comes from the same object even if
        // setViewModel runs during the pass.
        com.syneren.model_explore.ui.viewmodel.GuideVM viewModel = guideViewModel;

        // 0xfffffff covers bits 0 to 27. If nothing is set, every mask below is also zero, so the
        // locals keep their null or 0 defaults and no view is touched.
        if ((dirtyFlags & 0xfffffffL) != 0) {

            // The commands are fetched only for bit 26 or 27. A change in an observable field
            // never refreshes the click handlers.
            if ((dirtyFlags & 0xc000000L) != 0) {
                    if (viewModel != null) {
                        viewModelEvaluationTagCommand = viewModel.getCommentMoreCommand();
                        viewModelAppendixContainerCommand = viewModel.getToggleExpandCommand();
                        viewModelAppendixTagCommand = viewModel.getVersionMoreCommand();
                        viewModelProcessContainerCommand = viewModel.getEvaluateCommand();
                        viewModelVersionContainerCommand = viewModel.getCollectCommand();
                        viewModelGuideTitleCommand = viewModel.getVisitCommand();
                    }
            }
            // Each block follows the same pattern: fetch the field from the model if there is one,
            // move slot 0's listener to it with updateRegistration, then read its value. For
            // example, with dirty bits 0x1 this block runs, while the next test, 0x1 & 0xc000002,
            // is 0 and is skipped.
            if ((dirtyFlags & 0xc000001L) != 0) {
                    if (viewModel != null) {
                        viewModelAppendixText = viewModel.getGuidanceCount();
                    }
                    // Registration runs even when the field is null. Passing null removes the
                    // slot's listener, so a dropped model's field can no longer mark this binding
                    // dirty.
                    updateRegistration(0, viewModelAppendixText);
                    if (viewModelAppendixText != null) {
                        viewModelAppendixTextGet = viewModelAppendixText.get();
                    }
            }
            if ((dirtyFlags & 0xc000002L) != 0) {
                    if (viewModel != null) {
                        viewModelEvaluationText = viewModel.getUserType();
                    }
                    updateRegistration(1, viewModelEvaluationText);
                    if (viewModelEvaluationText != null) {
                        viewModelEvaluationTextGet = viewModelEvaluationText.get();
                    }
            }
            if ((dirtyFlags & 0xc000004L) != 0) {
                    if (viewModel != null) {
                        viewModelHintText = viewModel.getScoreCount();
                    }
                    updateRegistration(2, viewModelHintText);
                    if (viewModelHintText != null) {
                        viewModelHintTextGet = viewModelHintText.get();
                    }
            }
            if ((dirtyFlags & 0xc000008L) != 0) {
                    if (viewModel != null) {
                        viewModelIntroText = viewModel.getAccessCount();
                    }
                    updateRegistration(3, viewModelIntroText);
                    if (viewModelIntroText != null) {
                        viewModelIntroTextGet = viewModelIntroText.get();
                    }
            }
            // Two slots feed one view. A change in slot 4 (0x10) or slot 18 (0x40000) re-reads
            // both fields and re-registers both listeners, so setImage always gets a current
            // resource and path together.
            if ((dirtyFlags & 0xc040010L) != 0) {
                    if (viewModel != null) {
                        viewModelBannerImageRes = viewModel.getDefaultIcon();
                        viewModelBannerImageUrl = viewModel.getIconPath();
                    }
                    updateRegistration(4, viewModelBannerImageRes);
                    updateRegistration(18, viewModelBannerImageUrl);
                    if (viewModelBannerImageRes != null) {
                        viewModelBannerImageResGet = viewModelBannerImageRes.get();
                    }
                    if (viewModelBannerImageUrl != null) {
                        viewModelBannerImageUrlGet = viewModelBannerImageUrl.get();
                    }
                    // safeUnbox turns a null Integer into 0, so bannerImage gets resource 0 when
                    // the model or its field is missing.
                    bannerImageRes = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBannerImageResGet);
            }
            if ((dirtyFlags & 0xc000020L) != 0) {
                    if (viewModel != null) {
                        viewModelMaterialTitleText = viewModel.getContactInfo();
                    }
                    updateRegistration(5, viewModelMaterialTitleText);
                    if (viewModelMaterialTitleText != null) {
                        viewModelMaterialTitleTextGet = viewModelMaterialTitleText.get();
                    }
            }
            if ((dirtyFlags & 0xc000040L) != 0) {
                    if (viewModel != null) {
                        viewModelTitleText = viewModel.getApplicationName();
                    }
                    updateRegistration(6, viewModelTitleText);
                    if (viewModelTitleText != null) {
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0xc000080L) != 0) {
                    if (viewModel != null) {
                        viewModelTitleHint = viewModel.getApplicationType();
                    }
                    updateRegistration(7, viewModelTitleHint);
                    if (viewModelTitleHint != null) {
                        viewModelTitleHintGet = viewModelTitleHint.get();
                    }
            }
            if ((dirtyFlags & 0xc000100L) != 0) {
                    if (viewModel != null) {
                        viewModelProcessTagVisibility = viewModel.getStarsVisibility();
                    }
                    updateRegistration(8, viewModelProcessTagVisibility);
                    if (viewModelProcessTagVisibility != null) {
                        viewModelProcessTagVisibilityGet = viewModelProcessTagVisibility.get();
                    }
                    // A null visibility becomes 0, which is View.VISIBLE, so a missing field
                    // leaves processTag visible rather than hiding it.
                    processTagVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProcessTagVisibilityGet);
            }
            if ((dirtyFlags & 0xc000200L) != 0) {
                    if (viewModel != null) {
                        viewModelNoticeTagText = viewModel.getServiceType();
                    }
                    updateRegistration(9, viewModelNoticeTagText);
                    if (viewModelNoticeTagText != null) {
                        viewModelNoticeTagTextGet = viewModelNoticeTagText.get();
                    }
            }
            if ((dirtyFlags & 0xc000400L) != 0) {
                    if (viewModel != null) {
                        viewModelNoticeText = viewModel.getNoticeText();
                    }
                    updateRegistration(10, viewModelNoticeText);
                    if (viewModelNoticeText != null) {
                        viewModelNoticeTextGet = viewModelNoticeText.get();
                    }
            }
            if ((dirtyFlags & 0xc000800L) != 0) {
                    if (viewModel != null) {
                        viewModelEvaluationContainerVisibility = viewModel.getExpandVisibility();
                    }
                    updateRegistration(11, viewModelEvaluationContainerVisibility);
                    if (viewModelEvaluationContainerVisibility != null) {
                        viewModelEvaluationContainerVisibilityGet = viewModelEvaluationContainerVisibility.get();
                    }
                    // The same unboxing applies here: with no model, evaluationContainer is shown.
                    evaluationContainerVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEvaluationContainerVisibilityGet);
            }
            if ((dirtyFlags & 0xc001000L) != 0) {
                    if (viewModel != null) {
                        viewModelIconRes = viewModel.getExpandIcon();
                    }
                    updateRegistration(12, viewModelIconRes);
                    if (viewModelIconRes != null) {
                        viewModelIconResGet = viewModelIconRes.get();
                    }
            }
            if ((dirtyFlags & 0xc002000L) != 0) {
                    if (viewModel != null) {
                        viewModelProblemText = viewModel.getCommentCount();
                    }
                    updateRegistration(13, viewModelProblemText);
                    if (viewModelProblemText != null) {
                        viewModelProblemTextGet = viewModelProblemText.get();
                    }
            }
            if ((dirtyFlags & 0xc004000L) != 0) {
                    if (viewModel != null) {
                        viewModelProblemTagVisibility = viewModel.getCommentVisibility();
                    }
                    updateRegistration(14, viewModelProblemTagVisibility);
                    if (viewModelProblemTagVisibility != null) {
                        viewModelProblemTagVisibilityGet = viewModelProblemTagVisibility.get();
                    }
                    // A null from getCommentVisibility makes problemTag visible through the 0
                    // default.
                    problemTagVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProblemTagVisibilityGet);
            }
            if ((dirtyFlags & 0xc008000L) != 0) {
                    if (viewModel != null) {
                        viewModelProcessText = viewModel.getGuideTitle();
                    }
                    updateRegistration(15, viewModelProcessText);
                    if (viewModelProcessText != null) {
                        viewModelProcessTextGet = viewModelProcessText.get();
                    }
            }
            if ((dirtyFlags & 0xc010000L) != 0) {
                    if (viewModel != null) {
                        viewModelMaterialText = viewModel.getDownloadCount();
                    }
                    updateRegistration(16, viewModelMaterialText);
                    if (viewModelMaterialText != null) {
                        viewModelMaterialTextGet = viewModelMaterialText.get();
                    }
            }
            if ((dirtyFlags & 0xc020000L) != 0) {
                    if (viewModel != null) {
                        viewModelAppendixSubtitle = viewModel.getExpandLabel();
                    }
                    updateRegistration(17, viewModelAppendixSubtitle);
                    if (viewModelAppendixSubtitle != null) {
                        viewModelAppendixSubtitleGet = viewModelAppendixSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0xc080000L) != 0) {
                    if (viewModel != null) {
                        viewModelAppendixTagVisibility = viewModel.getNoticeVisibility();
                    }
                    updateRegistration(19, viewModelAppendixTagVisibility);
                    if (viewModelAppendixTagVisibility != null) {
                        viewModelAppendixTagVisibilityGet = viewModelAppendixTagVisibility.get();
                    }
                    // A null from getNoticeVisibility makes appendixTag visible.
                    appendixTagVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAppendixTagVisibilityGet);
            }
            if ((dirtyFlags & 0xc100000L) != 0) {
                    if (viewModel != null) {
                        viewModelDescriptionText = viewModel.getCollectCount();
                    }
                    updateRegistration(20, viewModelDescriptionText);
                    if (viewModelDescriptionText != null) {
                        viewModelDescriptionTextGet = viewModelDescriptionText.get();
                    }
            }
            if ((dirtyFlags & 0xc200000L) != 0) {
                    if (viewModel != null) {
                        viewModelVersionText = viewModel.getCollectLabel();
                    }
                    updateRegistration(21, viewModelVersionText);
                    if (viewModelVersionText != null) {
                        viewModelVersionTextGet = viewModelVersionText.get();
                    }
            }
            if ((dirtyFlags & 0xc400000L) != 0) {
                    if (viewModel != null) {
                        viewModelEvaluationTagVisibility = viewModel.getGuideVisibility();
                    }
                    updateRegistration(22, viewModelEvaluationTagVisibility);
                    if (viewModelEvaluationTagVisibility != null) {
                        viewModelEvaluationTagVisibilityGet = viewModelEvaluationTagVisibility.get();
                    }
                    // A null from getGuideVisibility makes evaluationTag visible.
                    evaluationTagVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEvaluationTagVisibilityGet);
            }
            if ((dirtyFlags & 0xc800000L) != 0) {
                    if (viewModel != null) {
                        viewModelSubtitleText = viewModel.getDescription();
                    }
                    updateRegistration(23, viewModelSubtitleText);
                    if (viewModelSubtitleText != null) {
                        viewModelSubtitleTextGet = viewModelSubtitleText.get();
                    }
            }
            // 0xd000000 is bit 24 (0x1000000) plus bits 26 and 27, so a version visibility change
            // reaches this block.
            if ((dirtyFlags & 0xd000000L) != 0) {
                    if (viewModel != null) {
                        viewModelVersionTagVisibility = viewModel.getVersionVisibility();
                    }
                    updateRegistration(24, viewModelVersionTagVisibility);
                    if (viewModelVersionTagVisibility != null) {
                        viewModelVersionTagVisibilityGet = viewModelVersionTagVisibility.get();
                    }
                    versionTagVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVersionTagVisibilityGet);
            }
            // 0xe000000 is bit 25 (0x2000000) plus bits 26 and 27. The value stays an Object all
            // the way to setImage.
            if ((dirtyFlags & 0xe000000L) != 0) {
                    if (viewModel != null) {
                        viewModelVersionIcon = viewModel.getCollectIcon();
                    }
                    updateRegistration(25, viewModelVersionIcon);
                    if (viewModelVersionIcon != null) {
                        viewModelVersionIconGet = viewModelVersionIcon.get();
                    }
            }
        }
        // The write phase repeats each read mask exactly. Values that were not read in this pass
        // stay null, so they must not reach their views, and the matching checks prevent that.
        if ((dirtyFlags & 0xc040010L) != 0) {
            // The path and the unboxed resource go to setImage together, and the last argument is
            // fixed at 0 in every setImage call here.
            me.andy.mvvmhabit.binding.viewadapter.image.ImageBindingAdapter.setImage(this.bannerImage, viewModelBannerImageUrlGet, bannerImageRes, 0);
        }
        if ((dirtyFlags & 0xc000040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText2, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0xc800000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleTextGet);
        }
        if ((dirtyFlags & 0xc000008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introText2, viewModelIntroTextGet);
        }
        // One read feeds two views, so hintText and tipText cannot drift apart.
        if ((dirtyFlags & 0xc000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelHintTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelHintTextGet);
        }
        if ((dirtyFlags & 0xc100000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelDescriptionTextGet);
        }
        if ((dirtyFlags & 0xc000400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeText, viewModelNoticeTextGet);
        }
        // problemText and problemHint are always given the same comment-count string.
        if ((dirtyFlags & 0xc002000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.problemText, viewModelProblemTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.problemHint, viewModelProblemTextGet);
        }
        if ((dirtyFlags & 0xc000800L) != 0) {
            // The unboxed value is passed straight to setVisibility, so the int held in the field
            // must be one of the View visibility constants.
            this.evaluationContainer.setVisibility(evaluationContainerVisibility);
        }
        // appendixText and appendixHint both show the getGuidanceCount value.
        if ((dirtyFlags & 0xc000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appendixText, viewModelAppendixTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appendixHint, viewModelAppendixTextGet);
        }
        if ((dirtyFlags & 0xc200000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, viewModelVersionTextGet);
        }
        if ((dirtyFlags & 0xc010000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.materialText, viewModelMaterialTextGet);
        }
        if ((dirtyFlags & 0xc008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.processText, viewModelProcessTextGet);
        }
        if ((dirtyFlags & 0xc000002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.evaluationText, viewModelEvaluationTextGet);
        }
        // All six click commands are set together, only when the model changes or everything is
        // invalidated. With a null model each view gets a null command, and the third argument is
        // false in every call.
        if ((dirtyFlags & 0xc000000L) != 0) {
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.processContainer, viewModelProcessContainerCommand, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.appendixTag, viewModelAppendixTagCommand, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.evaluationTag, viewModelEvaluationTagCommand, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.versionContainer, viewModelVersionContainerCommand, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.appendixContainer, viewModelAppendixContainerCommand, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.guideTitle, viewModelGuideTitleCommand, false);
        }
        if ((dirtyFlags & 0xc000020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.materialTitleText, viewModelMaterialTitleTextGet);
        }
        if ((dirtyFlags & 0xc001000L) != 0) {
            // Unlike bannerImage, the Integer from slot 12 is passed without safeUnbox, so a null
            // reaches setImage unchanged, with 0 for the other two arguments.
            me.andy.mvvmhabit.binding.viewadapter.image.ImageBindingAdapter.setImage(this.iconImage, viewModelIconResGet, 0, 0);
        }
        if ((dirtyFlags & 0xc004000L) != 0) {
            // problemTag shows or hides according to slot 14.
            this.problemTag.setVisibility(problemTagVisibility);
        }
        if ((dirtyFlags & 0xc080000L) != 0) {
            this.appendixTag.setVisibility(appendixTagVisibility);
        }
        if ((dirtyFlags & 0xc400000L) != 0) {
            this.evaluationTag.setVisibility(evaluationTagVisibility);
        }
        if ((dirtyFlags & 0xe000000L) != 0) {
            // versionIcon gets the Object from slot 25 with both trailing arguments 0.
            me.andy.mvvmhabit.binding.viewadapter.image.ImageBindingAdapter.setImage(this.versionIcon, viewModelVersionIconGet, 0, 0);
        }
        if ((dirtyFlags & 0xc020000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appendixSubtitle, viewModelAppendixSubtitleGet);
        }
        if ((dirtyFlags & 0xc000100L) != 0) {
            this.processTag.setVisibility(processTagVisibility);
        }
        // versionTag visibility follows slot 24 and is the only write gated by mask 0xd000000.
        if ((dirtyFlags & 0xd000000L) != 0) {
            this.versionTag.setVisibility(versionTagVisibility);
        }
        if ((dirtyFlags & 0xc000200L) != 0) {
            // The slot 9 string from getServiceType becomes the text of noticeTag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeTag, viewModelNoticeTagTextGet);
        }
        if ((dirtyFlags & 0xc000080L) != 0) {
            // titleHint shows the getApplicationType string from slot 7. This is the last write of
            // the pass, and the order of writes does not depend on the bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleHint, viewModelTitleHintGet);
        }
    }
}
