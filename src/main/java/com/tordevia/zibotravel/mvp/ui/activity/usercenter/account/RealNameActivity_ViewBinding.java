/*
 * ButterKnife binding for RealNameActivity. It finds the back arrow, title, name field, ID field,
 * and submit button by id under the decor view, assigns them to the @BindView fields, and sends
 * clicks on the back arrow and the submit button to onClick. unbind nulls the fields and detaches
 * the listeners, and it can run only once per binding.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class RealNameActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings were already released, and a repeat call
     * throws.
     */
    private RealNameActivity target;

    /**
     * Only the two clickable views are kept, so that unbind can remove their listeners.
     */
    private View view2131297486;
    private View view2131296335;

    @UiThread
    public RealNameActivity_ViewBinding(RealNameActivity target) {
        // Uses the decor view as the search root, so the content view must already be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView throw with this description in the message, naming
        // both the field and the handler method.
        view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClick'");
        target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
        view2131297486 = view;
        // The debounced listener drops quick repeat taps before onClick is reached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The title view, the name field, and the ID field have no click handling, so they are
        // only looked up and typed.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_login_new_login, "field 'btLoginNewLogin' and method 'onClick'");
        target.btLoginNewLogin = Utils.castView(view, R.id.bt_login_new_login, "field 'btLoginNewLogin'", Button.class);
        view2131296335 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RealNameActivity target = this.target;
        // A second unbind call finds the target already nulled and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleBack = null;
        target.title = null;
        target.etRealName = null;
        target.etIdCard = null;
        target.btLoginNewLogin = null;


        // Listeners are detached before the view references are dropped, so the views stop calling
        // the released activity.
        view2131297486.setOnClickListener(null);
        view2131297486 = null;
        view2131296335.setOnClickListener(null);
        view2131296335 = null;

    }
}
