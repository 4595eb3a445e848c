// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView), written from this app's calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A bottom dialog with two linked wheels: the second wheel lists the entries of the first wheel's
 * current item.
 */
public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items = Collections.emptyList();
    private NumberPicker wheel1;
    private NumberPicker wheel2;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
    }

    public void show() {
        Context context = builder.context;
        Dialog dialog = new Dialog(context);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(context, 12);
        topBar.setPadding(padding, padding, padding, padding);
        TextView cancel = makeText(context, builder.cancelText, android.R.string.cancel,
                builder.cancelColor, builder.subCalSize);
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView title = makeText(context, builder.titleText, 0, builder.titleColor, builder.titleSize);
        title.setGravity(Gravity.CENTER);
        TextView submit = makeText(context, builder.submitText, android.R.string.ok,
                builder.submitColor, builder.subCalSize);
        submit.setOnClickListener(v -> {
            if (builder.listener != null && !options1Items.isEmpty()) {
                builder.listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), 0, v);
            }
            dialog.dismiss();
        });
        topBar.addView(cancel);
        topBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(submit);
        root.addView(topBar);

        LinearLayout wheels = new LinearLayout(context);
        wheel1 = makeWheel(context, wheels);
        wheel2 = makeWheel(context, wheels);
        setItems(wheel1, options1Items);
        fillSecondWheel(0);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecondWheel(newVal));
        root.addView(wheels);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private void fillSecondWheel(int option1) {
        List<T> items = option1 < options2Items.size() ? options2Items.get(option1) : null;
        setItems(wheel2, items == null ? Collections.<T>emptyList() : items);
    }

    private NumberPicker makeWheel(Context context, LinearLayout wheels) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                context.getResources().getDisplayMetrics());
        // NumberPicker.setTextSize exists only from API 29, so below that level this stub ignores
        // contentTextSize. Android-PickerView's own wheel draws its text at that size on any API
        // level.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(textPx);
        }
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (builder.lineSpacingMultiplier > 0) {
            // NumberPicker shows three rows over its height.
            height = (int) (3 * textPx * builder.lineSpacingMultiplier);
        }
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, height, 1));
        return wheel;
    }

    private void setItems(NumberPicker wheel, List<T> items) {
        List<String> labels = new ArrayList<>();
        for (T item : items) {
            labels.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item));
        }
        if (labels.isEmpty()) {
            labels.add("");
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.size() - 1);
        wheel.setDisplayedValues(labels.toArray(new String[0]));
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
        wheel.setEnabled(!items.isEmpty());
    }

    private static TextView makeText(Context context, CharSequence text, int defaultText, int color, int sizeSp) {
        TextView view = new TextView(context);
        if (text != null) {
            view.setText(text);
        } else if (defaultText != 0) {
            view.setText(defaultText);
        }
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return view;
    }

    private static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
