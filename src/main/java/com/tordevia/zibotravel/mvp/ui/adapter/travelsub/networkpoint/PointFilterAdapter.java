/*
 * Backs a spinner for choosing a service point type, showing each PointTypeInfo by its type name
 * instead of its toString. The closed spinner uses getView with 14sp text in the plan black color.
 * The open list uses getDropDownView with 16sp grey text. Both inflate the platform's simple
 * spinner layouts and fill their text1 view.
 */
package com.tordevia.zibotravel.mvp.ui.adapter.travelsub.networkpoint;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.point.PointTypeInfo;

import java.util.List;

/**
 * @desc: 网点筛选适配器
 */
public class PointFilterAdapter extends ArrayAdapter<PointTypeInfo> {

    private List<PointTypeInfo> mStringArray;
    private Context mContext;

    public PointFilterAdapter(@NonNull Context context, List<PointTypeInfo> stringArray) {
        // The list is passed to ArrayAdapter, which supplies the count and items, and it is also
        // kept in mStringArray so each row's name can be read by position.
        super(context, android.R.layout.simple_spinner_item, stringArray);
        mContext = context;
        mStringArray = stringArray;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled view is reused as is, but the text, size and color are set again on every
        // call, so none of them carry over from an earlier position.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    android.R.layout.simple_spinner_dropdown_item, parent, false);
        }
        TextView tv = convertView.findViewById(android.R.id.text1);
        tv.setText(mStringArray.get(position).getTypeName());
        tv.setTextSize(16);
        tv.setTextColor(getContext().getResources().getColor(R.color.color_4D4D4D));
        return convertView;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            // Inflate the view from a predefined XML layout
            convertView = LayoutInflater.from(mContext).inflate(
                    android.R.layout.simple_spinner_item, parent, false);
        }
        // Populate your custom view with content
        TextView tv = (TextView) convertView.findViewById(android.R.id.text1);
        tv.setText(mStringArray.get(position).getTypeName());
        tv.setTextSize(14);
        tv.setTextColor(getContext().getResources().getColor(R.color.text_plan_black));
        return convertView;
    }

}
