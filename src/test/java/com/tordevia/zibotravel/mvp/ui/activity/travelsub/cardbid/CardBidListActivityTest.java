/*
 * Walks the card application wizard: the list screen opens an agreement screen for the chosen
 * card, the ticked agreement opens that card's form, and the form swaps from a basic-info fragment
 * to a photo fragment. Each screen is built by hand from the intent the previous one started, read
 * from the shadow activity, since Robolectric starts nothing on its own.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.cardbid;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.Ui;
import com.tordevia.zibotravel.mvp.ui.fragment.bidcard.BidBasicInfoFragment;
import com.tordevia.zibotravel.mvp.ui.fragment.bidcard.BidPhotoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** G1: the card application wizard (nothing in the app opens its list, so it starts on its own). */
@RunWith(RobolectricTestRunner.class)
public class CardBidListActivityTest {

    /**
     * Throws ClassCastException if the view is not a TextView and NullPointerException if the id
     * is not on the screen, so a wrong id fails loudly.
     */
    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void studentCardAgreementThenBasicInfoThenPhotos() {
        CardBidListActivity list = Robolectric.buildActivity(CardBidListActivity.class).setup().get();
        // The tap only records an intent; getNextStartedActivity takes it off the shadow's queue
        // so it can be built.
        Ui.click(list, R.id.layout_student);
        Intent agreementIntent = shadowOf(list).getNextStartedActivity();
        BidAgreementActivity agreement = Robolectric.buildActivity(BidAgreementActivity.class, agreementIntent).setup().get();
        assertEquals("学生卡", text(agreement, R.id.title));

        // the agreement is not ticked: the button stays off; ticked, it opens the form and closes
        assertFalse(agreement.btnBid.isEnabled());
        // Each tap flips the checkbox; the button's enabled state follows it both ways, checked
        // over three taps.
        Ui.click(agreement, R.id.cb_agreement);
        assertTrue(agreement.btnBid.isEnabled());
        Ui.click(agreement, R.id.cb_agreement);
        assertFalse(agreement.btnBid.isEnabled());
        Ui.click(agreement, R.id.cb_agreement);
        Ui.click(agreement, R.id.btn_bid);
        Intent formIntent = shadowOf(agreement).getNextStartedActivity();
        assertEquals(BidStudentCardActivity.class.getName(), formIntent.getComponent().getClassName());
        // The agreement screen finishes itself once it has started the form.
        assertTrue(agreement.isFinishing());

        BidStudentCardActivity form = Robolectric.buildActivity(BidStudentCardActivity.class, formIntent).setup().get();
        assertEquals("学生卡申领", text(form, R.id.title));
        // The form hosts its steps in this container; the first step is the basic-info fragment.
        Fragment step = form.getSupportFragmentManager().findFragmentById(R.id.fl_bid_content);
        assertTrue(step instanceof BidBasicInfoFragment);
        Ui.click(form, R.id.tv_student_sex);
        // The sex picker is a dialog; ShadowDialog gives the latest one shown, and tapping its
        // option closes it and writes the text back.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_women).performClick();
        assertEquals("女", text(form, R.id.tv_student_sex));
        Ui.click(form, R.id.tv_student_sex);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_man).performClick();
        assertEquals("男", text(form, R.id.tv_student_sex));

        // Submitting basic info swaps the container to the photo step.
        Ui.click(form, R.id.btn_student_info);
        step = form.getSupportFragmentManager().findFragmentById(R.id.fl_bid_content);
        assertTrue(step instanceof BidPhotoFragment);
        TabLayout tabs = form.findViewById(R.id.tl_bid_card);
        // Two document tabs, each with a custom view whose title is checked.
        assertEquals(2, tabs.getTabCount());
        assertEquals("身份证", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_photo_title)).getText().toString());
        assertEquals("户口簿", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_photo_title)).getText().toString());

        // the title's back arrow ends the whole flow
        Ui.click(form, R.id.tv_title_back);
        assertTrue(form.isFinishing());
    }

    @Test
    public void senileCardAgreementOpensTheSenileForm() {
        CardBidListActivity list = Robolectric.buildActivity(CardBidListActivity.class).setup().get();
        // The list screen's own title text, asserted as it is set.
        assertEquals("卡余额查询", text(list, R.id.title));
        Ui.click(list, R.id.layout_senile);
        BidAgreementActivity agreement = Robolectric.buildActivity(BidAgreementActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("老年卡", text(agreement, R.id.title));
        Ui.click(agreement, R.id.cb_agreement);
        Ui.click(agreement, R.id.btn_bid);
        // The senile agreement leads to the senile form, not the student one.
        assertEquals(BidSenileCardActivity.class.getName(), shadowOf(agreement).getNextStartedActivity().getComponent().getClassName());
        Ui.click(list, R.id.tv_title_back);
        assertTrue(list.isFinishing());
        // Back only finishes the list; no other screen is started.
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
