// Stand-in for Fragmentation (me.yokeyword.fragmentation.ISupportFragment): what a fragment run by
// SupportActivity/SupportFragment offers, and the result codes of startForResult.
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {

    int RESULT_CANCELED = 0;
    int RESULT_OK = -1;

    /** Once, the first time the fragment becomes visible. */
    void onLazyInitView(Bundle savedInstanceState);

    /** When the fragment comes to the top or its tab is shown. */
    void onSupportVisible();

    /** When it stops being visible: covered, its tab hidden, or paused. */
    void onSupportInvisible();

    /** Back reached this fragment; true if it dealt with it. */
    boolean onBackPressedSupport();

    /** Result that the starter of this fragment (startForResult) gets when this one is popped. */
    void setFragmentResult(int resultCode, Bundle bundle);

    /** The result of a fragment this one started with startForResult, on its pop. */
    void onFragmentResult(int requestCode, int resultCode, Bundle data);
}
