/*
 * Hosts the verification pages in one container. It opens on the recording page, and a page calls
 * switchFragment to replace the shown fragment, for example to show the result.
 */
package com.webank.facelight.ui;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.webank.facelight.R;
import com.webank.facelight.ui.fragment.FaceLiveFragment;
import com.webank.facelight.ui.fragment.FaceRecordFragment;
import com.webank.facelight.ui.fragment.FaceResultFragment;

/** The verification screen: shows the recording, then the result, in one fragment container. */
public class FaceVerifyActivity extends Activity {
    public enum FragmentType {
        FaceLiveFragment, FaceRecordFragment, FaceResultFragment
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wbcf_face_verify_layout);
        // On recreation the fragment manager restores the shown page itself, so adding one here
        // again would stack a second copy.
        if (savedInstanceState == null) {
            switchFragment(FragmentType.FaceRecordFragment, null);
        }
    }

    public void switchFragment(FragmentType type, Bundle args) {
        Fragment fragment;
        switch (type) {
            case FaceLiveFragment:
                fragment = new FaceLiveFragment();
                break;
            case FaceResultFragment:
                fragment = new FaceResultFragment();
                break;
            default:
                fragment = new FaceRecordFragment();
                break;
        }
        fragment.setArguments(args);
        // Allowing state loss lets a page switch after onSaveInstanceState without an
        // IllegalStateException, at the cost that such a switch may be lost if the activity is
        // recreated.
        getFragmentManager().beginTransaction().replace(R.id.wbcf_fragment_container, fragment).commitAllowingStateLoss();
    }
}
