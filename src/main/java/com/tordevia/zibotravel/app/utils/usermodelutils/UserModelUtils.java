/*
 * Attaches text watchers to an EditText so that other views follow whether it is empty. One method
 * shows or hides a clear view and wires it to empty the field. The other swaps a button's
 * background and enabled state. Both add a new listener on each call, so calling either twice on
 * the same field stacks watchers.
 */
package com.tordevia.zibotravel.app.utils.usermodelutils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.tordevia.zibotravel.R;

public class UserModelUtils {

    //监听输入情况，视图显示控制
    public static void inputMonitoring(EditText editText, View delImage) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the full text length after the change counts. Visibility is set only when
                // the text changes, so a field that already holds text when this is attached keeps
                // the clear view's current visibility until the next edit.
                if (s.length() == 0) {
                    delImage.setVisibility(View.GONE);
                } else {
                    delImage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        delImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires onTextChanged with length 0, which in turn hides this
                // view.
                editText.setText("");
            }
        });
    }

    /**
     * 根据输入框的有无内容，改变button背景
     */
    public static void setButtonClickBG(EditText editText, Button button) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The button is not touched until the first edit, so the caller must set its
                // starting background and enabled state to match the initial text.
                if (s.length() == 0) {
                    button.setBackgroundResource(R.drawable.selector_btn_no_clickable_login);
                    button.setEnabled(false);
                } else {
                    button.setBackgroundResource(R.drawable.selector_btn_login);
                    button.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

}
