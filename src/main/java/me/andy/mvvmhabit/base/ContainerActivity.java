/*
 * Hosts one fragment in a FrameLayout built in code, whose view id is generated once and kept
 * across recreation so the restored fragment finds its container again.
 */
package me.andy.mvvmhabit.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Shows the fragment whose class name comes in the "fragment" extra, with the "BUNDLE" extra as
 * its arguments.
 */
public class ContainerActivity extends AppCompatActivity {
    public static final String FRAGMENT = "fragment";
    private static final String KEY_CONTAINER_ID = "container_id";
    private int containerId = View.NO_ID;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        if (savedInstanceState != null) {
            // The saved id is reused because the fragment manager re-attaches restored fragments
            // to the container with the same id.
            containerId = savedInstanceState.getInt(KEY_CONTAINER_ID, View.NO_ID);
        }
        if (containerId == View.NO_ID) {
            containerId = View.generateViewId();
        }
        content.setId(containerId);
        setContentView(content);
        if (savedInstanceState != null) {
            // After a restore the fragment manager has already re-added the fragment, so adding it
            // again would show a second copy.
            return;
        }
        String name = getIntent().getStringExtra(FRAGMENT);
        if (name == null) {
            // Without a class name there is nothing to show, so the activity closes.
            finish();
            return;
        }
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
        fragment.setArguments(getIntent().getBundleExtra(BaseViewModel.BUNDLE));
        getSupportFragmentManager().beginTransaction().add(content.getId(), fragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, containerId);
    }
}
