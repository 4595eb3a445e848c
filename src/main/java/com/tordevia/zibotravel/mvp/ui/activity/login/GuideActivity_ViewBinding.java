/*
 * ButterKnife binding for GuideActivity: it finds the dot container and the message text under a
 * root view, assigns them to the activity's fields, and clears those fields again on unbind.
 */
package com.tordevia.zibotravel.mvp.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;

    @UiThread
    public GuideActivity_ViewBinding(GuideActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set for the
        // lookups to succeed.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public GuideActivity_ViewBinding(GuideActivity target, View source) {
        this.target=target;
        // findRequiredViewAsType throws if the id is missing or has the wrong type, and names the
        // quoted field in the error.
        target.guideLlPoint = Utils.findRequiredViewAsType(source, R.id.guide_ll_point, "field 'guideLlPoint'", LinearLayout.class);

        target.tvViewMessage = Utils.findRequiredViewAsType(source, R.id.tv_view_message, "field 'tvViewMessage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuideActivity target = this.target;
        // A second unbind throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.guideLlPoint = null;
        target.tvViewMessage = null;
    }
}
