/*
 * Screen where the user enters a card number, a name and an ID number to look up a senile card.
 * Three text watchers enable the search button only while all three fields are filled and the ID
 * passes IDCardUtils validation. A search click hands the trimmed values to the injected
 * presenter, which reports back through the contract's view methods. On a successful query the
 * card info is forwarded, as the extra INTENT_SERIALIZABLE_ONE, to either the unpaid screen or the
 * card check screen, depending on two status codes.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.senile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.app.utils.usermodelutils.IDCardUtils;
import com.tordevia.zibotravel.di.component.DaggerSenileCardComponent;
import com.tordevia.zibotravel.di.module.SenileCardModule;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.senile.SenileAuthInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.senile.SenileCardInfo;
import com.tordevia.zibotravel.mvp.contract.travelsub.senile.SenileQueryContract;
import com.tordevia.zibotravel.mvp.presenter.travelsub.senile.SenileQueryPresenter;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;

@SuppressWarnings("ALL")
public class SenileCardQueryActivity extends BaseActivity<SenileQueryPresenter>
    implements SenileQueryContract.View{

  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.et_age_number)
  EditText etAgeNumber;
  @BindView(R.id.et_age_name)
  EditText etAgeName;
  @BindView(R.id.et_age_id)
  EditText etAgeId;
  @BindView(R.id.btn_age_search)
  Button btnAgeSearch;

  /**
   * Each showLoading call replaces this with a new dialog, so hideLoading dismisses only the most
   * recent one.
   */
  private CommonProgressDialog mProgressDialog;

  /**
   * Latest trimmed input, rewritten by every watcher and again by the search click.
   */
  String senileNumber;
  String senileName;
  String senileID;

  /**
   * Each watcher re-reads the other two fields and takes its own value from the edited text, so
   * the button state reflects all three current values whichever field changed.
   */
  private void initListener() {
    etAgeId.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        senileNumber = etAgeNumber.getText().toString().trim();
        senileName = etAgeName.getText().toString().trim();
        senileID = s.toString().trim();
        btnAgeSearch.setEnabled(isFitInput(senileNumber, senileName, senileID));
      }
    });

    etAgeName.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        senileNumber = etAgeNumber.getText().toString().trim();
        senileID = etAgeId.getText().toString().trim();
        senileName = s.toString().trim();
        btnAgeSearch.setEnabled(isFitInput(senileNumber, senileName, senileID));
      }
    });

    etAgeNumber.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        senileID = etAgeId.getText().toString().trim();
        senileName = etAgeName.getText().toString().trim();
        senileNumber = s.toString().trim();
        btnAgeSearch.setEnabled(isFitInput(senileNumber, senileName, senileID));
      }
    });
  }

  /**
   * Returns false as soon as any value is empty, so the ID check runs only when all three are
   * present; for example, a filled name and number with a blank ID leaves the button disabled.
   */
  private boolean isFitInput(String senileNumber, String senileName, String senileID) {
    if (TextUtils.isEmpty(senileName) || TextUtils.isEmpty(senileNumber)
        || TextUtils.isEmpty(senileID)) {
      return false;
    }
    // Upper-casing applies only to this local copy used for validation; the fields, and the value
    // sent on search, keep a lowercase x as typed.
    if (senileID.contains("x")) {
      senileID = senileID.replace("x", "X");
    }
    return IDCardUtils.IDCardValidate(senileID);
  }

  @Override
  public void hideLoading() {
    if (null != mProgressDialog) {
      mProgressDialog.dismiss();
    }
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    title.setText(getString(R.string.title_age_card_review));
    // Until a field is first edited, the search button keeps whatever enabled state the layout
    // gives it.
    initListener();
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_age_card_input;
  }

  @Override
  public void killMyself() {
    finish();
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {

  }

  @Override
  public void onFaceAuthSuccess(SenileAuthInfo senileAuthInfo) {
  }

  @Override
  public void onFailure(String msg) {
    ToastUtil.showShort(msg);
  }

  @Override
  public void onSenileQuerySuccess(SenileCardInfo senileCardInfo) {
    // Navigation happens only when the card status is "01"; any other status leaves the user here
    // with no message. Within that case, renew status "4" opens SenileUnpaidActivity and every
    // other value opens SenileCardCheckActivity; for example, "01" with "2" opens the check
    // screen.
    if (senileCardInfo.getCardStatus().equals("01")) {
      Intent intent;
      if (senileCardInfo.getRenewStatus().equals("4")) {
        intent = new Intent(this, SenileUnpaidActivity.class);
      } else {
        intent = new Intent(this, SenileCardCheckActivity.class);
      }
      // This key must match the one SenileUnpaidActivity reads back with getSerializableExtra.
      intent.putExtra("INTENT_SERIALIZABLE_ONE", senileCardInfo);
      startActivity(intent);
    }
  }

  @OnClick({R.id.btn_age_search, R.id.tv_title_back})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_age_search:
        // The search sends the trimmed text as entered and does not repeat the isFitInput check
        // itself.
        senileNumber = etAgeNumber.getText().toString().trim();
        senileName = etAgeName.getText().toString().trim();
        senileID = etAgeId.getText().toString().trim();
        // mPresenter is filled by the injection in setupActivityComponent; if it is absent, the
        // query is skipped silently.
        if (mPresenter != null) {
          mPresenter.senileCardQuery(senileNumber, senileName, senileID);
        }
        break;
      case R.id.tv_title_back:
        finish();
        break;
    }
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Builds the component with this activity passed to SenileCardModule; inject(this) fills the
    // activity's injected members, including the presenter that onViewClicked uses.
    DaggerSenileCardComponent
        .builder()
        .appComponent(appComponent)
        .senileCardModule(new SenileCardModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void showLoading() {
    mProgressDialog = new CommonProgressDialog(this);
    mProgressDialog.show();
  }

  @Override
  public void showMessage(@NonNull String message) {
    ToastUtil.showShort(message);
  }
}
