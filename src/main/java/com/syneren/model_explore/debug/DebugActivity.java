/*
 * Opens ContainerActivity with the canonical class name of ExploreFragment under the "fragment"
 * extra, then finishes itself, so the explore screen opens directly and this activity does not
 * stay on the back stack.
 */
package com.syneren.model_explore.debug;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.syneren.model_explore.ui.fragment.ExploreFragment;

import me.andy.mvvmhabit.base.ContainerActivity;

public class DebugActivity extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra("fragment", ExploreFragment.class.getCanonicalName());
        startActivity(intent);
        finish();
    }
}
