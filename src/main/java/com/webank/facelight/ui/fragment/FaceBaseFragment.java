/*
 * Base fragment that inflates a shared layout with a title bar and a content container, then lets
 * a subclass fill that container. onCreateView stores the inflater and container before calling
 * initContentView, so addContentView, findView and hideTitleBar work only from there on.
 */
package com.webank.facelight.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.webank.facelight.R;
import com.webank.facelight.ui.component.TitleBar;

public abstract class FaceBaseFragment extends Fragment implements View.OnClickListener {

    private LinearLayout contentLayout;
    private LayoutInflater layoutInflater;
    private TitleBar titleBar;


    /**
     * Unchecked cast: the caller's target type decides T, so a wrong type fails at the assignment.
     */
    public <T> T findView(int resId) {
        return (T) contentLayout.findViewById(resId);
    }

    public <T extends View> T findClickableView(int resId) {
        T view = (T) contentLayout.findViewById(resId);
        view.setOnClickListener(this);
        return view;
    }

    /**
     * Inflated without a parent, so match-parent params are set explicitly; returns the container,
     * not the new view.
     */
    public View addContentView(int resId) {
        View view = layoutInflater.inflate(resId, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        contentLayout.addView(view);
        return contentLayout;
    }

    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    public abstract void initContentView();

    @Override
    public void onClick(View v) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;
        View view = inflater.inflate(R.layout.wbcf_base_fragment_layout, container, false);
        contentLayout = view.findViewById(R.id.wbcf_contain);
        titleBar = findView(R.id.wbcf_title_bar);
        initContentView();
        return view;
    }
}
