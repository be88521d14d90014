/*
 * onCreateView stores the inflater and container, then calls the subclass's setFragmentView, which
 * must call setContentLayout so there is a root view to return. registerClick sends clicks to
 * onClick, which does nothing unless a subclass overrides it.
 */
package com.webank.facelight.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Base of the full-screen SDK pages: the subclass sets its layout in setFragmentView. */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    private LayoutInflater inflater;
    private ViewGroup container;
    private View rootView;

    public abstract void setFragmentView();

    public void setContentLayout(int layout) {
        // Not attached here, because the fragment manager attaches the returned view to the
        // container.
        rootView = inflater.inflate(layout, container, false);
    }

    /** Full-screen pages keep the screen on while they record. */
    public void initBaseViews() {
        rootView.setKeepScreenOn(true);
    }

    public void registerClick(int id) {
        rootView.findViewById(id).setOnClickListener(this);
    }

    public <T> T findView(int id) {
        // The cast is unchecked, so a wrong type fails with ClassCastException where the result is
        // used.
        return (T) rootView.findViewById(id);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        setFragmentView();
        return rootView;
    }
}
