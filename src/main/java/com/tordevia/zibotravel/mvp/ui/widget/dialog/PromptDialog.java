/*
 * A two-button prompt dialog whose title, body and button texts are stored by setters and copied
 * onto the views only in onCreate, which runs when the dialog is first shown. Setter calls must
 * therefore come before the first show; later calls change the fields but not the views. Leaving
 * the left text null turns it into a single-button dialog.
 */
package com.tordevia.zibotravel.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tordevia.zibotravel.R;

/**
 * 简单提示的dialog
 */
public class PromptDialog extends Dialog {

    private TextView tvLeft, tvRight, tvContent, tvTitle;
    private String titleStr, rightStr, leftStr, contentStr;
    private OnRightClickListener rightOnclickListener;
    private OnLeftClickListener leftOnclickListener;

    public PromptDialog(Context context) {
        super(context, R.style.MyPromptDialog);
    }

    /**
     * Null fields keep whatever text the layout defines.
     */
    private void initData() {

        if (titleStr != null)
            tvTitle.setText(titleStr);
        if (contentStr != null)
            tvContent.setText(contentStr);
        if (rightStr != null)
            tvRight.setText(rightStr);

        // With no left text, the left button is removed and the right one gets the single-button
        // background so it fills the row alone.
        if (leftStr != null) {
            tvLeft.setText(leftStr);
        } else {
            tvLeft.setVisibility(View.GONE);
            tvRight.setBackground(getContext().getResources().getDrawable(R.drawable.selector_dialog_one_btn_bg));
        }

    }

    private void initEvent() {

        // Both buttons dismiss first and then call their listener; a null listener only closes the
        // dialog.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (rightOnclickListener != null) {
                    rightOnclickListener.onRightClick();
                }
            }
        });

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (leftOnclickListener != null) {
                    leftOnclickListener.onLeftClick();
                }
            }
        });

    }

    private void initView() {

        tvRight = (TextView) findViewById(R.id.tv_dialog_ensure);
        tvLeft = (TextView) findViewById(R.id.tv_dialog_cancel);
        tvTitle = (TextView) findViewById(R.id.tv_dialog_title);
        tvContent = (TextView) findViewById(R.id.tv_dialog_content);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt);
        // Touching outside never closes it, but the back key still cancels it, since the dialog
        // stays cancelable.
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    public void setContent(String contentStr) {
        this.contentStr = contentStr;
    }

    /**
     * 左侧提示
     *
     * @param leftStr 提示内容
     */
    public void setLeftText(String leftStr) {
        this.leftStr = leftStr;
    }

    public void setOnLeftClickListener(OnLeftClickListener listener) {
        this.leftOnclickListener = listener;
    }

    /**
     * A null text keeps any text set earlier instead of clearing it; the listener is replaced
     * either way.
     */
    public void setOnLeftClickListener(String leftStr, OnLeftClickListener listener) {
        if (leftStr != null)
            this.leftStr = leftStr;
        this.leftOnclickListener = listener;
    }

    public void setOnRightClickListener(OnRightClickListener listener) {
        this.rightOnclickListener = listener;
    }

    public void setOnRightClickListener(String rightStr, OnRightClickListener listener) {
        if (rightStr != null)
            this.rightStr = rightStr;
        this.rightOnclickListener = listener;
    }

    /**
     * 右侧提示
     *
     * @param rightStr 提示内容
     */
    public void setRightText(String rightStr) {
        this.rightStr = rightStr;
    }

    /**
     * Takes a String, so it overloads Dialog.setTitle(CharSequence) rather than replacing it. A
     * CharSequence that is not a String goes to the platform title instead of this custom view.
     */
    public void setTitle(String titleStr) {
        this.titleStr = titleStr;
    }

    public interface OnRightClickListener {
        void onRightClick();
    }

    public interface OnLeftClickListener {
        void onLeftClick();
    }


}
