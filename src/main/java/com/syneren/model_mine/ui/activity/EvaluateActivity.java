/*
 * Screen for rating and commenting on an application or a service. It copies four intent extras
 * into the view model, loads the existing evaluation detail, and chooses the rating prompt by
 * type. A watcher keeps a live character counter under the comment box, and the title bar's right
 * button submits through the view model.
 */
package com.syneren.model_mine.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syneren.librarybase.view.NormalTitleVIew;
import com.syneren.model_mine.R;
import com.syneren.model_mine.BindingVariableIds;
import com.syneren.model_mine.databinding.ActivityEvaluateBinding;
import com.syneren.model_mine.ui.viewmodel.EvaluateViewModel;

import me.andy.mvvmhabit.base.BaseActivity;

@Route(path = "/model_mine/EvaluateActivity")
public class EvaluateActivity extends BaseActivity<ActivityEvaluateBinding, EvaluateViewModel> {

    private void onSubmitClick(View v) {
        viewModel.submitEvaluate();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_evaluate;
    }

    @Override
    public int initVariableId() {
        return BindingVariableIds.VIEW_MODEL;
    }

    @Override
    public void initData() {
        NormalTitleVIew titleView = binding.titleView;
        titleView.setTitle("评价");
        titleView.setRightText("提交");
        titleView.setRightOnclickListener(this::onSubmitClick);
        // The launching intent must carry extras, or getExtras() returns null and this line
        // throws. Note that the iconPath extra feeds evaluateTitle and applicationName feeds
        // evaluateHint.
        viewModel.commentType = this.getIntent().getExtras().getString("applicationType");
        viewModel.evaluateTitle.set(this.getIntent().getExtras().getString("iconPath"));
        viewModel.applicationCode.set(this.getIntent().getExtras().getString("applicationCode"));
        viewModel.evaluateHint.set(this.getIntent().getExtras().getString("applicationName"));
        viewModel.loadEvaluateDetail();
        // Only the exact string "APPLICATION" gives the application prompt. Any other value,
        // including a missing extra (null), falls to the service prompt without throwing.
        if ("APPLICATION".equals(viewModel.commentType)) {
            viewModel.applicationName.set("请给应用评分");
        } else {
            viewModel.applicationName.set("请给服务评分");
        }
        binding.etComment.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 500. For example, 12 characters display as
                // "12/500". This watcher only reports the count and does not cap the input.
                viewModel.commentCounter.set(s.length() + "/500");
            }
        });
    }
}
