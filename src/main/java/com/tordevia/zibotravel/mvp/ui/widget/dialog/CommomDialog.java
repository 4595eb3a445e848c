/*
 * A general confirm dialog with content text, an optional title and up to two buttons. Its button
 * clicks go to an OnCloseListener, with true for confirm and false for cancel, and then the dialog
 * closes itself. Button labels and the title come from the chained setters, which must be called
 * before the dialog is first created, because onCreate reads them only once in initView. In
 * guide-page mode it uses a different layout and turns two fixed character ranges of the content
 * into coloured links that open web pages.
 */
package com.tordevia.zibotravel.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;

/**
 * 通用的dialog
 */

public class CommomDialog extends Dialog implements View.OnClickListener {
    private TextView titleTxt;//标题
    private TextView submitTxt;//确定按钮
    private TextView cancelTxt;//取消按钮
    private TextView contentTxt;//内容
    private OnCloseListener listener;
    private String content;
    private String title;
    private String negativeName;
    private String positiveName;
    private Context mContext;
    private boolean isGuidePage;//用于添加用户协议颜色
    private View viewLine;

    public CommomDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public CommomDialog(Context context, String content) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.content = content;
    }

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
    }

    public CommomDialog(Context context, int themeResId, String content, boolean isGuidePage, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
        this.isGuidePage = isGuidePage;
    }

    public CommomDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        // This default listener only closes the dialog. onClick then calls dismiss again, which
        // has no further effect on a dialog that is already dismissed.
        listener = new OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        };
    }

    protected CommomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    private void initView() {
        contentTxt = (TextView) findViewById(R.id.content);
        titleTxt = (TextView) findViewById(R.id.title);
        submitTxt = (TextView) findViewById(R.id.submit);
        viewLine = (View) findViewById(R.id.view_line);
        submitTxt.setOnClickListener(this);
        cancelTxt = (TextView) findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);
        // Guide mode hides the divider here, and the empty-negative-name branch below may hide it
        // again.
        if (isGuidePage) {
            setTextColor(content);
            viewLine.setVisibility(View.GONE);
        } else {
            contentTxt.setText(content);
        }
        // Without a positive name, the submit button keeps the label set by the layout.
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        // An empty or null negative name removes the cancel button and its divider, leaving a
        // one-button dialog.
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        } else {
            cancelTxt.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }
        // The title is made visible only when one was set. Otherwise it keeps the visibility given
        // by the layout.
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setVisibility(View.VISIBLE);
            titleTxt.setText(title);
        }
    }

    /**
     * 加载不同颜色
     *
     * @param content
     */
    private void setTextColor(String content) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The ranges 87 to 93 and 94 to 100 are character offsets into content, so content must be
        // at least 100 characters long or setSpan throws. Each range gets both a Clickable span
        // and a colour span.
        SpannableString spanableInfo = new SpannableString(content);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#18BA64"));
        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#18BA64"));
        spanableInfo.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each link opens an in-app web view through IntentUtils, with its own address and
                // page title.
                IntentUtils.goWebViewActivity(getContext(),
                        "https://app.example:17056/zbhtml/cloudaccount?type=Android",
                        "用户协议");
            }
        }), 87, 93, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.goWebViewActivity(getContext(),
                        "https://app.example:17056/zbhtml/caryards?type=Android",
                        "隐私政策");
            }
        }), 94, 100, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(span, 87, 93, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(span1, 94, 100, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spanableInfo);
        contentTxt.setText(spannableStringBuilder);
        // Context.getColor(int) exists from API 23, so older devices keep the default highlight
        // shown while a link is pressed.
        if (Build.VERSION.SDK_INT >= 23)
            contentTxt.setHighlightColor(getContext().getColor(android.R.color.transparent));
        // LinkMovementMethod is what routes taps on the text to the ClickableSpans; without it the
        // links would not respond.
        contentTxt.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 设置确定取消按钮的回调
     */
    @Override
    public void onClick(View v) {
        // Clicks from any other view return early, so dismissal happens only after the submit or
        // cancel callback has run.
        switch (v.getId()) {
            case R.id.submit:
                if (listener != null) {
                    listener.onClick(this, true);
                }
                break;
            case R.id.cancel:
                if (listener != null) {
                    listener.onClick(this, false);
                }
                break;
            default:
                return;
        }
        this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout depends on isGuidePage, so every id that initView looks up must exist in both
        // layouts.
        setContentView(isGuidePage ? R.layout.dialog_user_commom : R.layout.dialog_commom);
        setCanceledOnTouchOutside(false);
        //初始化界面控件
        initView();


    }

    public CommomDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    public CommomDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Forwards span taps to a View.OnClickListener and draws the span text in the paint's link
     * colour without an underline.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener mListener) {
            this.mListener = mListener;
        }

        @Override
        public void onClick(View widget) {
            mListener.onClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }
}
