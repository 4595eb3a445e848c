/*
 * Shows a fixed-width, non-cancelable dialog with a 0–100 progress bar that callers advance
 * through setProgress. Reaching exactly 100 dismisses the dialog and reports progressOver to the
 * registered listener, and every dismissal also reports onDissmiss.
 */
package com.tordevia.zibotravel.mvp.ui.widget.dialog;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.ui.DensityUtil;

public class UpdateProgressFragmentDialog extends DialogFragment {
    ProgressBar mRegularprogressbar;
    private ApplyCardProgressDialog.ProgressOverListener mProgressOverListener;

    /**
     * Valid only after onCreateView has run, because the bar field is null until then.
     */
    public int getProgress(){
        return mRegularprogressbar.getProgress();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Must run before the dialog's content is set, which onCreateView precedes.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_update_progress, null);
        mRegularprogressbar = (ProgressBar) view.findViewById(R.id.regularprogressbar);

        mRegularprogressbar.setMax(100);
        Drawable drawable = getResources().getDrawable(R.drawable.progress_indicator);
        drawable.setBounds(new Rect(0, 0, drawable.getIntrinsicWidth() + 5, drawable.getIntrinsicHeight()));
        mRegularprogressbar.setProgress(0);
        mRegularprogressbar.setVisibility(View.VISIBLE);
        // Back presses and outside touches cannot close it, so it closes only at progress 100 or
        // through an explicit dismiss.
        setCancelable(false);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener is used without a null check, so setProgressOverListener has to be called
        // before the dialog can be dismissed.
        mProgressOverListener.onDissmiss();
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        // The transparent window background lets the inflated layout's own background define the
        // visible shape.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setGravity(Gravity.CENTER);
        int width = DensityUtil.dp2px(getActivity(), 280);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.onStart();
    }
    public void setProgress(int prog){
        // Calls made before the view exists are silently ignored.
        if(mRegularprogressbar!=null){
            mRegularprogressbar.setProgress(prog);
            // This checks the raw argument, so setProgress(150) shows a full bar, because
            // ProgressBar clamps to the max of 100, but it neither dismisses nor reports
            // completion.
            if(prog==100){
                dismiss();
                mProgressOverListener.progressOver();
            }
        }

    }
    public interface ProgressOverListener {
        void progressOver();
        void onDissmiss();
    }
    public void setProgressOverListener(ApplyCardProgressDialog.ProgressOverListener progressOverListener) {
        this.mProgressOverListener = progressOverListener;
    }
}
