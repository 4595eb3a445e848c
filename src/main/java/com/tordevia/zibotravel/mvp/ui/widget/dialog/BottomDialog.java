/*
 * Builds three ready-to-show dialogs: a centred list of strings, a bottom sheet of bus-line
 * choices with a cancel button, and a bottom sheet summarising an invoice request with a commit
 * button. Each show method inflates its layout and wires its click handlers. It then sizes the
 * content through its MarginLayoutParams, sets gravity and animation on the window, and finally
 * shows the dialog and returns it so the caller can dismiss it later. getInitialization returns a
 * new instance on each call, so nothing is shared between dialogs. Callbacks go through the small
 * listener interfaces declared here, and AngleAdapter fills the string list.
 */
package com.tordevia.zibotravel.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.bean.pojo.request.invoice.InvoiceApplyParam;
import com.tordevia.zibotravel.mvp.ui.adapter.DiaLogBusLineAdapter;
import com.tordevia.zibotravel.mvp.ui.adapter.TravelPlansAdapter;
import com.tordevia.zibotravel.mvp.ui.widget.MaxHeightRecyclerView;

import java.util.List;

public class BottomDialog {

    public static BottomDialog getInitialization() {
        return new BottomDialog();
    }

    /**
     * dp转px
     */
    private int dp2px(Context context, float dpVal) {
        // applyDimension multiplies by the display density, and the cast drops the fraction. For
        // example, 4 dp at density 2.625 gives 10.5, which becomes 10 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, context.getResources().getDisplayMetrics());
    }

    /**
     * 显示角度选择列表对话框
     * @param context 上下文
     * @param datas 数据源
     * @return 角度Dialog
     */
    public Dialog showAngleDialog(Context context, List<String> datas) {
        final Dialog bottomDialog = new Dialog(context, R.style.AngleDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_angle, null);
        RecyclerView rvAngle = (RecyclerView) contentView.findViewById(R.id.rv_angle);
        rvAngle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter reports taps through TravelPlansAdapter.OnItemClickListener, not through the
        // OnItemClickListener declared in this class.
        AngleAdapter adapter = new AngleAdapter(datas, context);
        rvAngle.setAdapter(adapter);
        adapter.setOnItemClickListener(new TravelPlansAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap only closes the dialog. The chosen position is not passed back, and the
                // caller receives only the returned Dialog.
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(contentView);
        // This has to come after setContentView, which attaches the view and gives it layout
        // params. The inflated view was created without a parent, so it has none before that.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.bottomMargin = dp2px(context, 4);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = bottomDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // With centre gravity, y offsets the window vertically by 400 pixels. The value is in
        // pixels, not dp, so the visible shift depends on screen density.
        lp.y = 400;
        dialogWindow.setAttributes(lp);
        bottomDialog.show();
        return bottomDialog;
    }

    /**
     * 点击切换公交路线
     *
     * @return 公交路线Dialog
     */
    public Dialog showBusLineDialog(Context context, List<String> datas, OnItemBusLineClickListener listener) {
        final Dialog bottomDialog = new Dialog(context, R.style.BusLineDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bus_line, null);
        MaxHeightRecyclerView rvBusLine = (MaxHeightRecyclerView) contentView.findViewById(R.id.rv_bus_line);
        TextView cancelText = contentView.findViewById(R.id.tv_user_cancle);
        rvBusLine.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        DiaLogBusLineAdapter adapter = new DiaLogBusLineAdapter(datas, context);
        rvBusLine.setAdapter(adapter);
        adapter.setOnItemClickListener(new TravelPlansAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The caller is told the tapped position first, and only then does the sheet
                // close.
                listener.onItemBusLineClick(position);
                bottomDialog.dismiss();
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // The content width is the screen width minus 16 dp. For example, a 1080 px screen at
        // density 3 gives 1080 - 48 = 1032 px, and the 8 dp bottom margin adds another 24 px.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels - dp2px(context, 16);
        layoutParams.bottomMargin = dp2px(context, 8);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        return bottomDialog;
    }

    /**
     * 开具发票对话框
     *
     * @param context 上下文
     * @param param   发票申请提交的信息
     * @return 发票Dialog
     */
    public Dialog showInvocieDialog(Context context, InvoiceApplyParam param, OnClickListener listener) {
        // Uses the bus-line style and repeats that dialog's width, margin, gravity and animation
        // setup further down.
        final Dialog bottomDialog = new Dialog(context, R.style.BusLineDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_make_invoice, null);
        TextView invoiceTypeText = contentView.findViewById(R.id.tv_invoice_type);
        TextView invoiceHeaderText = contentView.findViewById(R.id.tv_invoice_header);
        TextView einText = contentView.findViewById(R.id.tv_ein);
        TextView phoneText = contentView.findViewById(R.id.tv_phone);
        TextView addressText = contentView.findViewById(R.id.tv_address);
        TextView bankText = contentView.findViewById(R.id.tv_bank);
        TextView emailText = contentView.findViewById(R.id.tv_email);
        Button command = contentView.findViewById(R.id.btn_commit);
        LinearLayout lnlayoutEin = contentView.findViewById(R.id.ll_ein);
        LinearLayout lnlayoutAdress = contentView.findViewById(R.id.ll_address);
        LinearLayout lnlayoutBank = contentView.findViewById(R.id.ll_bank);
        Button btnCommand = contentView.findViewById(R.id.btn_commit);
        RelativeLayout backLayout = contentView.findViewById(R.id.rl_back);
        invoiceHeaderText.setText(param.getInvoiceHeader());
        phoneText.setText(param.getPhone());
        emailText.setText(param.getEmail());
        if(param!=null)
        {
            // Only header type "1" shows and fills the tax number, address and bank rows. Any
            // other value, including null, hides these rows and leaves their text unset.
            if(TextUtils.equals(param.getInvoiceHeaderType(),"1")){
                lnlayoutEin.setVisibility(View.VISIBLE);
                lnlayoutAdress.setVisibility(View.VISIBLE);
                lnlayoutBank.setVisibility(View.VISIBLE);
                einText.setText(param.getTaxNo());
                addressText.setText(param.getAddress());
                bankText.setText(param.getAccount());
            }else{
                lnlayoutEin.setVisibility(View.GONE);
                lnlayoutAdress.setVisibility(View.GONE);
                lnlayoutBank.setVisibility(View.GONE);
            }
        }
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing through the back area does not notify the listener.
                bottomDialog.dismiss();
            }
        });
        btnCommand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Committing does not close the dialog and passes no data. The caller reads the
                // data it already holds and dismisses the returned Dialog if needed.
                listener.onClick();
            }
        });
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels - dp2px(context, 16);
        layoutParams.bottomMargin = dp2px(context, 8);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        return bottomDialog;
    }


    /**
     * This is the commit callback of the invoice dialog, and it has no arguments.
     */
    public interface OnClickListener {
        void onClick();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Binds each string of the given list to a row with a single TextView. It is an inner class,
     * so an instance is created through a BottomDialog.
     */
    public class AngleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<String> list;
        private Context context;
        LayoutInflater mInflater;
        private TravelPlansAdapter.OnItemClickListener mOnItemClickListener;

        public AngleAdapter(List<String> datas, Context context) {
            // Holds the caller's list as given, so datas must not be null, and later changes to it
            // show only after a rebind.
            list = datas;
            this.context = context;
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.tvItem.setText(list.get(position));
            // A fresh listener per bind captures this row's position. It calls the item listener
            // directly, so setOnItemClickListener must run before any row can be tapped.
            itemViewHolder.tvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.item_angle, parent, false);
            RecyclerView.ViewHolder viewHolder = new ItemViewHolder(view);
            return viewHolder;
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public TextView tvItem;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                tvItem = (TextView) itemView.findViewById(R.id.tv_item);
            }
        }

        public void setOnItemClickListener(TravelPlansAdapter.OnItemClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }
    }

    /**
     * 公交路线点击条目
     */
    public interface OnItemBusLineClickListener {
        void onItemBusLineClick(int position);
    }

    private TextView tvUserCancle, tvUserMan, tvUserWomen;

    public interface GenderSelectionLinsten {
        void setGenderSetting(String gender);
    }
}
