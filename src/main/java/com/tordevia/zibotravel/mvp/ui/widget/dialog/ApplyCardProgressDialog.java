/*
 * Shows a horizontal progress bar as the whole content of a centred dialog window 280 dp wide with
 * a transparent background. It reports to a ProgressOverListener when progress reaches exactly 100
 * and whenever the dialog closes. Both of those paths call the listener directly, so
 * setProgressOverListener has to be called before either can happen. The bar exists only after
 * onCreateView, so setProgress calls made before then are ignored.
 */
package com.tordevia.zibotravel.mvp.ui.widget.dialog;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.tordevia.zibotravel.app.utils.ui.DensityUtil;

public class ApplyCardProgressDialog extends DialogFragment {

    private ProgressOverListener mProgressOverListener;

    ProgressBar mRegularprogressbar;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(1);
        // The bar is built in code and returned as the content view. The horizontal style gives a
        // determinate bar whose default maximum is 100, which matches the check in setProgress.
        mRegularprogressbar = new ProgressBar(inflater.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        return mRegularprogressbar;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs whenever the dialog closes, including the dismiss that setProgress issues at 100.
        mProgressOverListener.onDissmiss();
        super.onDismiss(dialog);

    }

    @Override
    public void onStart() {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//将window背景设置为透明色
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // The width is 280 dp converted to pixels, and the height wraps the bar.
        getDialog().getWindow().setLayout(DensityUtil.dp2px(getActivity(), 280.0F), WindowManager.LayoutParams.WRAP_CONTENT);
        super.onStart();
    }


    public interface ProgressOverListener {
        void progressOver();

        void onDissmiss();
    }

    public void setProgress(int progress) {
        if (mRegularprogressbar != null) {
            mRegularprogressbar.setProgress(progress);
            // Only an exact 100 closes the dialog. A value that jumps from 99 to 120 is clamped by
            // the bar to its maximum, but the dialog stays open.
            if (progress == 100) {
                dismiss();
                mProgressOverListener.progressOver();
            }
        }
    }

    public int getProgress() {
        // Needs the view to exist, because the bar field stays null until onCreateView runs.
        return mRegularprogressbar.getProgress();
    }

    public void setProgressOverListener(ProgressOverListener progressOverListener) {
        mProgressOverListener = progressOverListener;
    }
}
