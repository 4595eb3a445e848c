/*
 * Shows a single-button notice with an optional title, body and icon. The values are kept in
 * fields and written to the views in initView during onCreate, so they and setImageResource must
 * be set before the dialog is first shown.
 */
package com.tordevia.zibotravel.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordevia.zibotravel.R;

// 预约提示框
public class ReservationDialog extends Dialog implements View.OnClickListener {

    private Context mContext;

    private int resourId;
    private String mTitle,mContent;
    private TextView tvSubmit;
    private TextView tvTitle,tvContent;
    private ImageView ivTitleIcon;
    /**
     * This constructor uses the default dialog theme and leaves mContext, title and content unset,
     * so only the layout's own texts appear.
     */
    public ReservationDialog(Context context){
        super(context);
    }

    public ReservationDialog(Context context, String content){
        super(context, R.style.dialog);
        this.mContext = context;
        this.mContent = content;
    }

    public ReservationDialog(Context context, String title, String content){
        super(context, R.style.dialog);
        this.mContext = context;
        this.mTitle = title;
        this.mContent = content;
    }

    private void initView(){
        tvTitle = findViewById(R.id.tv_reservation_title);
        tvContent = findViewById(R.id.tv_reservation_content);
        ivTitleIcon = findViewById(R.id.iv_reservation_icon);
        tvSubmit = findViewById(R.id.submit);
        tvSubmit.setOnClickListener(this);
        // Empty or null strings leave the layout text in place.
        if(!TextUtils.isEmpty(mTitle)){
            tvTitle.setText(mTitle);
        }
		if(!TextUtils.isEmpty(mContent)){
        	tvContent.setText(mContent);
		}
		// resourId stays 0 unless setImageResource is called, and 0 keeps the layout's own icon.
		if(resourId>0){
		    ivTitleIcon.setImageResource(resourId);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.submit) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reservation_tip);
        setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * Returns this so the call can be chained onto the constructor before show().
     */
    public ReservationDialog setImageResource(int resourId){
        this.resourId = resourId;
        return this;
    }
}
