/*
 * Collects a student's details for the card application and moves the host to the next step.
 * initData enables the submit button and fills a code-to-label table for gender. A sex pick from
 * BottomDialog stores the chosen code and shows its label. The submit button calls onNext(2) on
 * the host activity. onAttach must have run first, since it sets the callback that the submit
 * click uses.
 */
package com.tordevia.zibotravel.mvp.ui.fragment.bidcard;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.cardbid.OnBidEvolveCallBack;
import com.tordevia.zibotravel.mvp.ui.widget.BottomDialog;

import java.util.HashMap;

public class BidBasicInfoFragment extends BaseFragment {

    @BindView(R.id.et_student_name)
    EditText etStudentName;
    @BindView(R.id.tv_student_sex)
    TextView tvStudentSex;
    @BindView(R.id.et_student_phone)
    EditText etStudentPhone;
    @BindView(R.id.et_student_idcard)
    EditText etStudentIdcard;
    @BindView(R.id.tv_student_grade)
    TextView tvStudentGrade;
    @BindView(R.id.tv_student_school)
    TextView tvStudentSchool;
    @BindView(R.id.tv_student_graduate)
    TextView tvStudentGraduate;
    @BindView(R.id.btn_student_info)
    Button btnStudentInfo;
    private String gender;
    /**
     * Filled in initData; repeated initData calls only overwrite the same three keys, so
     * duplicates cannot build up.
     */
    private HashMap<String ,String> genderMap = new HashMap<>();
    /**
     * Set in onAttach from the host context; stays null until the fragment is attached.
     */
    OnBidEvolveCallBack callBack;

    public void setData(@Nullable Object data) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bid_info,container,false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Enabled here so the button works as soon as the view exists, whatever its state in the
        // layout.
        btnStudentInfo.setEnabled(true);
        genderMap.put("0","男");
        genderMap.put("1","女");
        // Code "2" maps to an empty label, so picking it clears the sex text instead of showing a
        // value.
        genderMap.put("2","");
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick({R.id.tv_student_sex, R.id.tv_student_grade,R.id.tv_student_school,R.id.tv_student_graduate,R.id.btn_student_info})
    public void onViewClicked(View view) {
        // Every bound view sends its click here, so each id needs its own case.
        switch (view.getId()) {
            case R.id.tv_student_sex:
                // The dialog reports the picked code asynchronously; for example, a pick of "1"
                // stores gender = "1" and shows genderMap.get("1") in tvStudentSex.
                BottomDialog.getInitialization().showBottomDialog(getActivity(), sex -> {
                    gender = sex;
                    tvStudentSex.setText(genderMap.get(gender));
                });
                break;
            case R.id.tv_student_grade:
                break;
            case R.id.tv_student_graduate:
                break;
            case R.id.tv_student_school:
                break;
            case R.id.btn_student_info:
                // Tells the host activity to advance the application flow, passing step 2.
                callBack.onNext(2);
                break;
            default:
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Precondition: the host activity must implement OnBidEvolveCallBack, or this cast throws
        // ClassCastException when the fragment attaches.
        callBack = (OnBidEvolveCallBack) context;
    }
}
