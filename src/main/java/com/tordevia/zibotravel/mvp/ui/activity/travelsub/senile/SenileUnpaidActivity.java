/*
 * Shows the card details handed over by SenileCardQueryActivity, together with an unpaid prompt
 * whose text depends on whether the card has an end date. The card must arrive as the serializable
 * extra INTENT_SERIALIZABLE_ONE, because every display step reads from it. Both the confirm button
 * and the back view just close the screen.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.senile;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.senile.SenileCardInfo;

public class SenileUnpaidActivity extends AppCompatActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_age_number)
    TextView tvAgeNumber;
    @BindView(R.id.tv_age_name)
    TextView tvAgeName;
    @BindView(R.id.tv_age_id)
    TextView tvAgeId;
    @BindView(R.id.tv_age_validate)
    TextView tvAgeValidate;
    @BindView(R.id.layout_age_validate)
    LinearLayout layoutAgeValidate;
    @BindView(R.id.tv_unpaid_prompt)
    TextView tvUnpaidPrompt;

    SenileCardInfo cardInfo;

    private String prompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_senile_unpaid);
        // Binding must follow setContentView, since the views are looked up in the layout that was
        // just set.
        ButterKnife.bind(this);

        title.setText(getString(R.string.title_age_card_review));
        cardInfo = (SenileCardInfo) getIntent().getSerializableExtra("INTENT_SERIALIZABLE_ONE");
        tvAgeId.setText(cardInfo.getIdCard());
        tvAgeName.setText(cardInfo.getCardName());
        tvAgeNumber.setText(cardInfo.getCardNumber());
        // An empty or null end date hides the validity row and uses the prompt without a date;
        // otherwise the date is shown and substituted into the senile_unpaid_fee format string.
        if(TextUtils.isEmpty(cardInfo.getEndDate())) {
            layoutAgeValidate.setVisibility(View.GONE);
            prompt = getResources().getString(R.string.senile_unpaid_fee_n);
        }else {
            layoutAgeValidate.setVisibility(View.VISIBLE);
            tvAgeValidate.setText(cardInfo.getEndDate());
            prompt = String.format( getResources().getString(R.string.senile_unpaid_fee ) ,cardInfo.getEndDate());
        }
        tvUnpaidPrompt.setText(prompt);
    }

    @OnClick({R.id.btn_sure, R.id.tv_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Falls through, so both ids finish this activity and return to the query screen,
            // which stays on the back stack.
            case R.id.btn_sure:
            case R.id.tv_title_back:
                finish();
                break;
        }
    }
}
