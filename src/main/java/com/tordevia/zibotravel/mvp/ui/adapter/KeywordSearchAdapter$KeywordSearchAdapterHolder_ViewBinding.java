/*
 * Fills the three view fields of a KeywordSearchAdapterHolder from its item view by id, and clears
 * them again on unbind so the holder no longer references those views.
 */
package com.tordevia.zibotravel.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class KeywordSearchAdapter$KeywordSearchAdapterHolder_ViewBinding implements Unbinder {
    private KeywordSearchAdapter.KeywordSearchAdapterHolder target;

    @UiThread
    public KeywordSearchAdapter$KeywordSearchAdapterHolder_ViewBinding(KeywordSearchAdapter.KeywordSearchAdapterHolder target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing from the source view or the view is not
        // of the given type; the quoted text names the field in that error.
        target.typeImg = Utils.findRequiredViewAsType(source, R.id.type_img, "field 'typeImg'", ImageView.class);
        target.addressTxt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'addressTxt'", TextView.class);
        target.detailedAddressTxt = Utils.findRequiredViewAsType(source, R.id.detailed_address_txt, "field 'detailedAddressTxt'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        KeywordSearchAdapter.KeywordSearchAdapterHolder target = this.target;
        // Because target is cleared first, a second unbind call throws instead of silently running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.typeImg = null;
        target.addressTxt = null;
        target.detailedAddressTxt = null;
    }
}
