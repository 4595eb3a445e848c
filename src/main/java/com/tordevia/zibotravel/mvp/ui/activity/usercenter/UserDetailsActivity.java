/*
 * Shows the signed-in user's profile and lets them edit nickname, gender, birthday and avatar,
 * then save. initData fills the gender code map and asks the presenter for the user.
 * getUserInfoSuccess stores that user and fills the views, and its real-name status then blocks
 * edits to nickname, gender and birthday. Edited values wait in fields until the save button
 * passes them to the presenter's updateUserInfo. A successful save closes the screen, while a
 * failed load disables the editable views.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.AppPermissionUtils;
import com.tordevia.zibotravel.app.utils.GlideImageLoader;
import com.tordevia.zibotravel.app.utils.data.StringUtils;
import com.tordevia.zibotravel.app.utils.takephoto.pictureselector.PictureSelectDialog;
import com.tordevia.zibotravel.app.utils.takephoto.pictureselector.PictureSelectUtils;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.app.utils.usermodelutils.dialogutils.TimeChoiceUtil;
import com.tordevia.zibotravel.di.component.DaggerUserDetailsComponent;
import com.tordevia.zibotravel.di.module.UserDetailsModule;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.contract.userquery.UserDetailsContract;
import com.tordevia.zibotravel.mvp.presenter.userquery.UserDetailsPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.HaveRealNameActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.RealNameActivity;
import com.tordevia.zibotravel.mvp.ui.widget.BottomDialog;
import com.tordevia.zibotravel.mvp.ui.widget.CircleImageView;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;

import java.io.File;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Function:个人信息主页
 **/
public class UserDetailsActivity extends BaseActivity<UserDetailsPresenter> implements UserDetailsContract.View {


    @BindView(R.id.tv_title_back)
    public TextView tvBack;
    private CommonProgressDialog mProgressDialog;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.et_user_name)
    public EditText etUserName;
    @BindView(R.id.tv_user_sex)
    public TextView tvUserSex;
    @BindView(R.id.tv_user_bir)
    public TextView tvUserBir;
    @BindView(R.id.ll_real_name)
    public LinearLayout llRealName;
    @BindView(R.id.tv_user_real_name)
    public TextView tvUserRealName;
    @BindView(R.id.tv_title_more)
    public TextView tv_title_more;
    @BindView(R.id.tv_user_photo)
    public CircleImageView tvUserPhoto;
    /**
     * Maps server gender codes "0", "1" and "2" to display text; it is filled in initData, before
     * any lookup.
     */
    private HashMap<String, String> genderMap = new HashMap<>();
    private Intent intent;
    private boolean isRealName = false;
    private String gender;
    private String birthday;//生日
    /**
     * Holds the chosen picture's Base64 text, not a path. It stays null unless a picture is picked
     * in this screen.
     */
    private String headfile;//头像文件
    private String realNameStatus;
    private String nickName;
    private String imageBase64;
    /**
     * The last user loaded; it stays null until the first load succeeds, which is why each edit
     * handler checks it first.
     */
    private User usetdetails;
    /**
     * Storage and camera permissions are requested together, whether the user picks the camera or
     * the album.
     */
    private static final String[] REQUEST_PERMISSION = {
            READ_EXTERNAL_STORAGE,
            WRITE_EXTERNAL_STORAGE,
            CAMERA
    };


    /**
     * Any event with this tag reloads the profile from the presenter; the message text itself is
     * ignored.
     */
    @Subscriber(tag = "remind_the_refresh")
    private void updateUserInfo(String message) {
        mPresenter.getUserInfo();
    }


    @OnClick({R.id.tv_title_back, R.id.tv_user_photo, R.id.tv_user_sex, R.id.tv_user_bir, R.id.tv_title_more,
            R.id.ll_real_name})
    public void chick(View view) {

        if (view.getId() == R.id.tv_title_back) {
            finish();
        } else if (view.getId() == R.id.tv_user_photo) {
            PictureSelectDialog dialog = new PictureSelectDialog(this, R.style.ActionSheetDialogStyle);
            dialog.setOnItemClickListener(new PictureSelectDialog.OnItemClickListener() {
                @Override
                public void onItemClick(int type) {
                    // Permissions are requested only after a source is picked. Type 1 opens the
                    // camera and type 2 the album; any other type does nothing.
                    AppPermissionUtils.getInstance(UserDetailsActivity.this, REQUEST_PERMISSION, new AppPermissionUtils.PermissionUtilsLinlisten() {
                        @Override
                        public void success() {
                            if (type == 1) {
                                PictureSelectUtils.getByCamera(UserDetailsActivity.this);
                            } else if (type == 2) {
                                PictureSelectUtils.getByAlbum(UserDetailsActivity.this);
                            }
                        }

                        @Override
                        public void fail() {

                        }
                    }).requestAppPermissions();
                }
            });
        } else if (view.getId() == R.id.tv_user_sex) {
            // Nothing happens until a user has loaded or while its real-name status is empty.
            if (usetdetails == null) {
                return;
            }
            String realNameStatus = usetdetails.getRealNameStatus();
            if (TextUtils.isEmpty(realNameStatus)) {
                return;
            }
            // Status "0" means already verified, which locks gender; any other non-empty status
            // opens the gender picker.
            if (realNameStatus.equals("0")) {
                ToastUtil.showShort("实名后不可修改生日日期和性别");
            } else {
                BottomDialog.getInitialization().showBottomDialog(this, new BottomDialog.GenderSelectionLinsten() {
                    @Override
                    public void setGenderSetting(String type) {
                        gender = type;
                        // Only the local field and label change here; the server gets the new
                        // value on save.
                        tvUserSex.setText(genderMap.get(gender));
                    }
                });
            }

        } else if (view.getId() == R.id.tv_user_bir) {
            if (usetdetails == null) {
                return;
            }
            String realNameStatus = usetdetails.getRealNameStatus();
            if (TextUtils.isEmpty(realNameStatus)) {
                return;
            }
            if (realNameStatus.equals("0")) {
                ToastUtil.showShort("实名后不可修改生日日期和性别");
            } else {

                TimeChoiceUtil.getInstance(this).getTimerDialog(new TimeChoiceUtil.TimeListen() {
                    @Override
                    public void getSpecificDate(String year, String month, String day) {
                        // The parts are joined exactly as the picker gives them, for example
                        // "1990", "5" and "3" become "1990-5-3".
                        birthday = year + "-" + month + "-" + day;
                        tvUserBir.setText(birthday);
                    }
                });
            }
        } else if (view.getId() == R.id.tv_title_more) {

            // birthday, gender and headfile stay null unless they were changed in this screen,
            // while the nickname is always read from the text field.
            mPresenter.updateUserInfo(birthday, gender, headfile, etUserName.getText().toString());
        } else if (view.getId() == R.id.ll_real_name) {
            // isRealName is set only by getUserInfoSuccess, and only ever to true.
            if (isRealName) {//已经实名了
                intent = new Intent(this, HaveRealNameActivity.class);
                // The loaded user goes along as an extra; it is null if the screen is tapped
                // before a successful load.
                intent.putExtra("USETDETAILS", usetdetails);
            } else {//去实名
                intent = new Intent(this, RealNameActivity.class);
            }
            startActivity(intent);
        }


    }


    @Override
    public void updateUserInfoFail(String msg) {//修改失败
        ToastUtil.showShort(msg);


    }

    @Override
    public void updateUserInfoSuccess(User user) {//修改成功


        Log.v("成功后的信息", user.toString());
        finish();
    }

    @Override
    public void getUserInfoFail(String msg) {//获取失败
        ToastUtil.showShort(msg);
        // Disables every editable view so nothing can be edited without loaded data, while back
        // and save stay enabled.
        etUserName.setEnabled(false);
        tvUserSex.setEnabled(false);
        tvUserBir.setEnabled(false);
        llRealName.setEnabled(false);
        tvUserPhoto.setEnabled(false);
    }

    /**
     * A field initializer, so it exists before initData installs it on the nickname field.
     */
    InputFilter inputFilter = new InputFilter() {
        // Matches characters in two surrogate-pair ranges and the U+2600 to U+27FF symbol block.
        Pattern emoji = Pattern.compile("[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]");


        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Returning "" drops the whole inserted chunk if it contains any match anywhere.
            // Pasting "hi☀" inserts nothing, while returning null keeps the input as typed.
            Matcher m = emoji.matcher(source);
            if (!TextUtils.isEmpty(source.toString())) {
                if (m.find()) {
                    return "";
                }
            }
            return null;
        }
    };

    @Override
    public void getUserInfoSuccess(User user) {//获取成功
        Log.v("用户信息", user.toString());
        usetdetails = user;
        if (!TextUtils.isEmpty(user.getNickName())) {
            etUserName.setText(user.getNickName());
        }
        if (!TextUtils.isEmpty(user.getGender())) {
            tvUserSex.setText(genderMap.get(user.getGender()));
        }
        if (!TextUtils.isEmpty(user.getBirthday())) {
            tvUserBir.setText(user.getBirthday());
        }
        GlideImageLoader.loadImage(this, user.getHeadPic(), tvUserPhoto, R.mipmap.personalcenter_top_pic_head_bg);

        //        实名状态 0  已实名
        String realNameStatus = user.getRealNameStatus();
        // Other subscribers get the fresh user under this tag before the real-name label is
        // updated.
        EventBus.getDefault().post(user, "updatePersonalInformation");
        if (!TextUtils.isEmpty(realNameStatus)) {
            if (realNameStatus.equals("0")) {
                tvUserRealName.setText("已实名");
                tvUserRealName.setTextColor(Color.parseColor("#18BA64"));
                isRealName = true;
            } else {
                tvUserRealName.setText("未实名");
            }

        }

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        genderMap.put("0", "男");
        genderMap.put("1", "女");
        genderMap.put("2", "");
        // The load is started before the title and filters are set up; its result arrives later
        // through the view callbacks.
        mPresenter.getUserInfo();
        title.setText("个人信息");
        tv_title_more.setVisibility(View.VISIBLE);
        // The emoji filter runs first, then input is capped at 20 characters.
        etUserName.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(20)});//过滤输入表情
        etUserName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // For a verified user, returning true on ACTION_DOWN consumes the touch, so the
                // field does not take focus and cannot be edited.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    if (null != usetdetails) {
                        String realNameStatus = usetdetails.getRealNameStatus();
                        //是否实名
                        if (!TextUtils.isEmpty(realNameStatus)) {
                            if (realNameStatus.equals("0")) {
                                ToastUtil.showShort("实名后不可修改昵称");
                                return true;
                            }
                        }
                    }
                    return false;
                }
                return false;
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph and fills mPresenter, which initData later uses.
        DaggerUserDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .userDetailsModule(new UserDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_personal_information;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 0 is Activity.RESULT_CANCELED, so a cancelled camera or album result is ignored.
        if (resultCode == 0) {
            return;
        }

        String path = PictureSelectUtils.onActivityResult(
                this,
                requestCode,
                resultCode,
                data,
                true,
                100,
                100,
                1,
                1
        );
        // An empty or null path leaves the current avatar and headfile unchanged.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            //头像更换
            GlideImageLoader.loadImage(this, path, tvUserPhoto, R.mipmap.personalcenter_top_pic_head_bg);
            headfile = StringUtils.fileToBase64(file);

        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are also passed to the XXPermissions library so its pending request can finish.
        com.hjq.permissions.XXPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void showLoading() {
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Guards the case where hideLoading runs before any showLoading has created a dialog.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of being shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    public void killMyself() {
        finish();
    }
}
