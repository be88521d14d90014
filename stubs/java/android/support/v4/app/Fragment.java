// Stand-in for the support-library Fragment that ARouter's jar and route processor look up (this
// app's fragments are androidx ones, so none is ever an instance of it).
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    public void setArguments(Bundle args) {
    }
}
