package android.support.v4.app;

/**
 * Stand-in for the support library's Fragment, which ARouter's navigation still names (an Android
 * build's Jetifier maps it to androidx); no class extends it here.
 */
public class Fragment {
}
