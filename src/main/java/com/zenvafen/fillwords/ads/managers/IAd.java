package com.zenvafen.fillwords.ads.managers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.zenvafen.fillwords.utils.Utils;
import com.zenvafen.fillwords.utils.ViewUtils;
import com.zenvafen.fillwords.views.dialogs.ProgressDialogFragment;

public abstract class IAd {
    private static ProgressDialogFragment dialogFragment;


    public IAd() {
    }

    /**
     * Method used for initializing an ad
     *
     * @param activity activity
     */
    public abstract void init(Activity activity);

    /**
     * Method used for creating and initializing banner
     *
     * @param container ViewGroup where banner should be placed
     */
    public void initBannerView(ViewGroup container) {
    }

    /**
     * Method used for destroying main banner
     */
    public void destroyBanner() {
    }

    /**
     * Method used for resuming ad
     */
    public void onResume(Activity activity) {
    }

    /**
     * Method used for pausing ad
     */
    public void onPause() {
    }

    /**
     * Method used for destroying ad
     */
    public void onDestroy() {
    }

    /**
     * Method used for showing interstitial ad
     *
     * @param activity activity
     */
    public void showInterstitial(Activity activity) {
    }

    /**
     * Method used for checking if ad supports video ads
     *
     * @return true if supports, false otherwise
     */
    public boolean hasVideoAd() {
        return false;
    }

    /**
     * Method used for playing video ad
     *
     * @param activity activity
     * @param runnable instruction to be run when video ad has been successfully finished
     * @return true if video ad can be played, false otherwise
     */
    public boolean playVideoAd(Activity activity, Runnable runnable) {
        return false;
    }


    public boolean hasSurvey() {
        return false;
    }

    public void showSurvey(Runnable runnable) {
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onStart() {

    }

    public void onStop() {

    }

    public static final void showProgress(Activity activity) {
        if (dialogFragment == null && activity != null && Utils.isOnline(activity)) {
            dialogFragment = new ProgressDialogFragment();
            ViewUtils.showDialogFragment(dialogFragment, ((FragmentActivity) activity).getSupportFragmentManager());
        }
    }

    public static final void dismissProgressDialog(Activity activity) {
        if (dialogFragment != null && activity != null) {
            try {
                dialogFragment.dismissAllowingStateLoss();
            } catch (Exception e) {
                Utils.log(e);
            } finally {
                dialogFragment = null;
            }
        }
    }

    public static void progressDismissed() {
        dialogFragment = null;
    }

    protected View addBanner(LinearLayout mainLayout, int layoutId) {
        final View view = LayoutInflater.from(mainLayout.getContext()).inflate(layoutId, null);
        mainLayout.addView(view);
        return view;
    }
}
