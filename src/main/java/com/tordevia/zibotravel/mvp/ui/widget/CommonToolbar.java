/*
 * Builds a reusable toolbar by inflating a fixed layout into this FrameLayout and configuring it
 * once, in the constructor, from XML attributes. Those attributes choose a color style, whether
 * the back arrow shows, the title, right-side text or icon, and an optional spacer the height of
 * the status bar. Afterwards callers can change the title or right icon through the setters, or
 * reach the right text view and content container directly. The view fields are only non-null
 * after initView has run, which the constructor does.
 */
package com.tordevia.zibotravel.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;

import timber.log.Timber;

public class CommonToolbar extends FrameLayout {

    /**
     * Values of the color-style attribute that the switch in initView handles; any other value
     * falls through to the default branch and only logs.
     */
    public static final int COLOR_STYLE_DEFAULT = 0;
    public static final int COLOR_STYLE_WHITE = 1;
    public static final int COLOR_STYLE_TRANSPARENT = 2;


    private TextView tvTitle;
    private TextView tvRight;
    private RelativeLayout rlToolBarContent;


    public CommonToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_common_toolbar, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonToolbar);
        // Attributes are read by their position in the CommonToolbar styleable, so these indices
        // must match the declared attribute order. If nothing is set, the back arrow shows, the
        // style is default, and bold and the spacer are off.
        int colorStyle = typedArray.getInt(5, COLOR_STYLE_DEFAULT);
        boolean isShowBack = typedArray.getBoolean(0, true);
        String title = typedArray.getString(4);
        boolean isTitleFakeBold = typedArray.getBoolean(3, false);
        boolean isShowFakeStatusBar = typedArray.getBoolean(6, false);
        String rightText = typedArray.getString(2);
        Drawable rightIcon = typedArray.getDrawable(1);
        // Every value has already been copied into locals, so the array can be recycled before the
        // views are configured.
        typedArray.recycle();

        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView ivBack = findViewById(R.id.toolbar_back);
        rlToolBarContent = findViewById(R.id.rl_toolbar_content);
        tvTitle = findViewById(R.id.toolbar_title);
        tvRight = findViewById(R.id.toolbar_more);
        View vFakeStatusBar = findViewById(R.id.fake_status_bar);

        switch (colorStyle) {
            case COLOR_STYLE_DEFAULT:
                break;
            case COLOR_STYLE_WHITE:
                toolbar.setBackgroundColor(Color.WHITE);
                ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.header_icon_back));
                tvTitle.setTextColor(getResources().getColor(R.color.text_black));
                tvRight.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case COLOR_STYLE_TRANSPARENT:
                // A color int of 0 is fully transparent, so the toolbar background disappears.
                toolbar.setBackgroundColor(0);
                break;
            default:
                Logger.e("---->>can not find colorStyle");
        }

        if (!isShowBack) {
            ivBack.setVisibility(GONE);
        }

        if (isTitleFakeBold) {
            tvTitle.getPaint().setFakeBoldText(true);
        }

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            // With no title the title view is hidden; setTitle can show it again later.
            tvTitle.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setText(rightText);
            tvRight.setVisibility(VISIBLE);
        } else {
            tvRight.setVisibility(GONE);
        }

        // This runs after the right-text check, so an icon makes the right view visible even when
        // no right text was given.
        if (rightIcon != null) {
            setRightDrawable(rightIcon);
        }

        if (isShowFakeStatusBar) {
            vFakeStatusBar.setVisibility(VISIBLE);
            // On KitKat and later the spacer takes the system status_bar_height dimension; on
            // older versions its height is 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                int statusBarHeight = getResources().getDimensionPixelSize(resourceId);
                Timber.v("---->statusBarHeight:" + statusBarHeight);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
                vFakeStatusBar.setLayoutParams(layoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                vFakeStatusBar.setLayoutParams(layoutParams);
            }
        }

    }

    public RelativeLayout getRlToolBarContent() {
        return rlToolBarContent;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    /**
     * Shows the right view and puts the drawable at its end. The explicit bounds are needed
     * because setCompoundDrawables draws with the drawable's own bounds. rightDrawable must not be
     * null.
     */
    public void setRightDrawable(Drawable rightDrawable) {
        tvRight.setVisibility(VISIBLE);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        tvRight.setCompoundDrawables(null, null, rightDrawable, null);
    }

    /**
     * Empty or null titles are ignored rather than hiding the view, so an existing title stays.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(VISIBLE);
        }
    }
}
