/*
 * Holds the chained texts and listeners in plain fields until onCreateView builds the whole layout
 * in code: an optional title, the message, and up to two weighted buttons. onStart then gives the
 * window a transparent background and a width of 280dp before the dialog appears. Both show
 * overloads end in the FragmentManager show with the tag "DownloadDialog".
 */
package com.tordevia.zibotravel.mvp.ui.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordevia.zibotravel.app.utils.ui.DensityUtil;

/**
 * The confirm dialog of the app-update flow, built fluently:
 * getInstance().setTitleText(..).setContentText(..).setPostiveText(..).setNegativeText(..).show(..).
 * A button whose text is empty is hidden; the buttons do nothing but call their listener, which
 * decides whether to dismiss. It cannot be cancelled with back or a touch outside. One that the
 * system restores when its activity is recreated has lost its texts and listeners, so it closes.
 */
public class DownloadDialog extends DialogFragment {

    public interface OnPositiveClickListener {
        void onClick(DownloadDialog dialog);
    }

    public interface OnNegativeClickListener {
        void onClick(DownloadDialog dialog);
    }

    /**
     * Set only through the chained setters and never written to the fragment arguments, so they
     * live only as long as this instance.
     */
    private String titleText;
    private String contentText;
    private String positiveText;
    private String negativeText;
    private OnPositiveClickListener positiveListener;
    private OnNegativeClickListener negativeListener;

    /**
     * A fresh dialog each time, since a DialogFragment cannot be shown twice at once.
     */
    public static DownloadDialog getInstance() {
        return new DownloadDialog();
    }

    public DownloadDialog setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public DownloadDialog setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    /**
     * A null listener still shows the button when the text is non-empty; tapping it then does
     * nothing, and the dialog stays open.
     */
    public DownloadDialog setPostiveText(String positiveText, OnPositiveClickListener listener) {
        this.positiveText = positiveText;
        this.positiveListener = listener;
        return this;
    }

    public DownloadDialog setNegativeText(String negativeText, OnNegativeClickListener listener) {
        this.negativeText = negativeText;
        this.negativeListener = listener;
        return this;
    }

    /**
     * A single "确定" button that just closes the dialog.
     */
    public DownloadDialog setDefaultPositive() {
        // Replaces any text and listener set earlier through setPostiveText, so whichever of the
        // two calls comes last decides.
        return setPostiveText("确定", new OnPositiveClickListener() {
            @Override
            public void onClick(DownloadDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    public void show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager());
    }

    public void show(FragmentManager manager) {
        // The fixed tag means two dialogs shown at once carry the same tag.
        show(manager, "DownloadDialog");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null state arrives only when the system recreates the fragment.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requested here, before DialogFragment sets this view as the dialog's content, since
        // requestWindowFeature must come before the content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Closing is left to the listeners calling dismiss.
        setCancelable(false);
        int padding = DensityUtil.dp2px(getActivity(), 16);

        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding / 2);

        if (!TextUtils.isEmpty(titleText)) {
            TextView title = new TextView(getActivity());
            title.setText(titleText);
            title.setTextSize(17);
            title.setTextColor(Color.BLACK);
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, 0, 0, padding / 2);
            root.addView(title);
        }

        TextView content = new TextView(getActivity());
        // The message view is always added, even when contentText is null or empty, while the
        // title is skipped when empty.
        content.setText(contentText);
        content.setTextSize(15);
        content.setTextColor(Color.DKGRAY);
        content.setPadding(0, 0, 0, padding);
        root.addView(content);

        LinearLayout buttons = new LinearLayout(getActivity());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        if (!TextUtils.isEmpty(negativeText)) {
            // Negative goes in first so it sits on the left; with both buttons each gets half the
            // width, and with one it fills the row.
            buttons.addView(makeButton(negativeText, Color.GRAY, v -> {
                if (negativeListener != null) {
                    negativeListener.onClick(this);
                }
            }));
        }
        if (!TextUtils.isEmpty(positiveText)) {
            buttons.addView(makeButton(positiveText, Color.parseColor("#18BA64"), v -> {
                if (positiveListener != null) {
                    positiveListener.onClick(this);
                }
            }));
        }
        root.addView(buttons);
        return root;
    }

    @Override
    public void onStart() {
        // Set before super.onStart, which shows the dialog, so it appears already sized; the
        // transparent window background leaves only the white root visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(DensityUtil.dp2px(getActivity(), 280), ViewGroup.LayoutParams.WRAP_CONTENT);
        super.onStart();
    }

    private TextView makeButton(String text, int color, View.OnClickListener listener) {
        TextView button = new TextView(getActivity());
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        int padding = DensityUtil.dp2px(getActivity(), 10);
        button.setPadding(0, padding, 0, padding);
        button.setOnClickListener(listener);
        // Width 0 with weight 1 shares the row equally among the buttons present.
        button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }
}
