// Stand-in for Fragmentation (me.yokeyword.fragmentation.SupportFragment): a fragment that starts
// others over itself in its container (Back pops them), hands results back, switches tab fragments,
// and tells when it becomes visible (onLazyInitView once, onSupportVisible/onSupportInvisible).
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class SupportFragment extends Fragment implements ISupportFragment {

    protected SupportActivity _mActivity;

    private Bundle mSavedInstanceState;
    private boolean mResumed;
    private boolean mSupportVisible;
    private boolean mLazyInitDone;
    private int mResultCode = RESULT_CANCELED;
    private Bundle mResultData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (SupportActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        mResumed = true;
        updateSupportVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        mResumed = false;
        updateSupportVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateSupportVisible();
    }

    /** A ViewPager adapter marks its current page with this. */
    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateSupportVisible();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Popped after startForResult: the starter gets the result (RESULT_CANCELED if none was set).
        @SuppressWarnings("deprecation")
        Fragment starter = getTargetFragment();
        if (isRemoving() && starter instanceof SupportFragment) {
            @SuppressWarnings("deprecation")
            int requestCode = getTargetRequestCode();
            ((SupportFragment) starter).onFragmentResult(requestCode, mResultCode, mResultData);
        }
    }

    /** Visible: resumed, not hidden, the current page, inside a visible parent. */
    @SuppressWarnings("deprecation")
    private void updateSupportVisible() {
        Fragment parent = getParentFragment();
        boolean visible = mResumed && !isHidden() && getUserVisibleHint()
                && (!(parent instanceof SupportFragment) || ((SupportFragment) parent).isSupportVisible());
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                onLazyInitView(mSavedInstanceState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment) {
                ((SupportFragment) child).updateSupportVisible();
            }
        }
    }

    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /** Adds toFragment over the top fragment of this one's container, hiding that one; Back pops it. */
    public void start(ISupportFragment toFragment) {
        FragmentManager fm = getParentFragmentManager();
        Fragment top = this;
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f.getId() == getId() && !f.isHidden()) {
                top = f;
                break;
            }
        }
        addOver(fm, (Fragment) toFragment, top);
    }

    /** Starts toFragment; when that one is popped, this one's onFragmentResult gets its result. */
    @SuppressWarnings("deprecation")
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        ((Fragment) toFragment).setTargetFragment(this, requestCode);
        start(toFragment);
    }

    /** Pops this fragment and starts toFragment in its place, over the fragment that was below it. */
    public void startWithPop(ISupportFragment toFragment) {
        FragmentManager fm = getParentFragmentManager();
        Fragment below = null;
        for (Fragment f : fm.getFragments()) {
            if (f == this) {
                break;
            }
            if (f.getId() == getId()) {
                below = f;
            }
        }
        // Pop and add run in one batch (reordering allowed), so the fragment below is not shown between.
        fm.popBackStack();
        addOver(fm, (Fragment) toFragment, below);
    }

    private void addOver(FragmentManager fm, Fragment to, Fragment hide) {
        String tag = to.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction().setReorderingAllowed(true).add(getId(), to, tag);
        if (hide != null) {
            ft.hide(hide);
        }
        ft.addToBackStack(tag).commitAllowingStateLoss();
    }

    /** Pops the top fragment of the stack this fragment is in. */
    public void pop() {
        getParentFragmentManager().popBackStack();
    }

    /** Adds the tab fragments to a container of this fragment, showing the one at showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment to = (Fragment) toFragments[i];
            ft.add(containerId, to, to.getClass().getName());
            if (i != showPosition) {
                ft.hide(to);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /** Switches tabs: shows one child, hides the other. */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction().show((Fragment) showFragment);
        if (hideFragment != showFragment) {
            ft.hide((Fragment) hideFragment);
        }
        ft.commitAllowingStateLoss();
    }

    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return (T) getChildFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(_mActivity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
