/*
 * ButterKnife binding for IdentityValidationActivity. It looks up each view by id under the decor
 * view, assigns the four @BindView fields, and routes clicks on the back arrow and the submit
 * button to onclick. unbind clears the fields and listeners and may run only once.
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

public class IdentityValidationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind call sees null and throws.
     */
    private IdentityValidationActivity target;

    /**
     * Kept only so that unbind can detach the click listeners from these two views.
     */
    private View view2131297486;
    private View view2131296332;

    @UiThread
    public IdentityValidationActivity_ViewBinding(IdentityValidationActivity target) {
        // Searches from the window's decor view, so the layout must already be set when this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IdentityValidationActivity_ViewBinding(final IdentityValidationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the description string is
        // used in that error's message.
        view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onclick'");
        target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
        view2131297486 = view;
        // The debouncing listener ignores rapid repeat taps, which keeps a double tap on submit
        // from sending two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // These edit fields get no listener, so unbind only needs to null them.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_commint, "field 'btCommint' and method 'onclick'");
        target.btCommint = Utils.castView(view, R.id.bt_commint, "field 'btCommint'", Button.class);
        view2131296332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IdentityValidationActivity target = this.target;
        // Guards against unbinding twice by rejecting a target that was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleBack = null;
        target.etName = null;
        target.etIdCard = null;
        target.btCommint = null;


        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        view2131297486.setOnClickListener(null);
        view2131297486 = null;
        view2131296332.setOnClickListener(null);
        view2131296332 = null;

    }
}
