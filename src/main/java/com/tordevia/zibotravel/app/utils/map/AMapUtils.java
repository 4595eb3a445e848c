/*
 * Static helpers that turn AMap bus route results into display pieces. Two builders fill a
 * wrapping AutoNewLineLayout with a walk label, subway or bus icons, shortened line names and
 * arrow separators. Three text builders produce one-line summaries of station count, fare,
 * duration and walking distance, using formatDateTime and mToKm for the duration and distance
 * parts. Both view builders shorten line names through getSimpleBusLineName. The remaining helpers
 * convert between the two AMap coordinate classes and render an inflated marker layout to a bitmap
 * for map markers; no state is kept between calls.
 */
package com.tordevia.zibotravel.app.utils.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.ui.DensityUtil;
import com.tordevia.zibotravel.mvp.bean.entity.BusStepScheme;
import com.tordevia.zibotravel.mvp.ui.widget.AutoNewLineLayout;

import java.util.ArrayList;
import java.util.List;

public class AMapUtils {

    /**
     * 转乘方案路径grid 每个item
     *
     * @param context     上下文对象
     * @param path        路径
     * @param busStepList 每一步选用的线路方案
     * @return 换乘线路布局
     */
    public static AutoNewLineLayout busTurnByTurnSinglePathView(Context context, BusPath path, List<BusStepScheme> busStepList) {

        // Full-width, wrap-content row with a 7dp bottom gap, vertically centered within a
        // LinearLayout parent.
        LinearLayout.LayoutParams lp_auto_new_line = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp_auto_new_line.bottomMargin = DensityUtil.dpToPx(7);
        lp_auto_new_line.gravity = Gravity.CENTER_VERTICAL;
        AutoNewLineLayout autoNewLineView = new AutoNewLineLayout(context);
        autoNewLineView.setId(R.id.route_planing_detail_view_page_view_route_icon);
        autoNewLineView.setLayoutParams(lp_auto_new_line);

        // A null path or null step list returns the empty layout instead of failing, so the caller
        // still gets a view to attach.
        if (path == null) {
            return autoNewLineView;
        }
        List<BusStep> steps = path.getSteps();
        if (steps == null) {
            return autoNewLineView;
        }
        // When the route opens with a walking segment, a "步行" label and an arrow lead the row
        // before any line.
        if (steps.get(0).getWalk() != null) {
            TextView textView = new TextView(context);
            textView.setText("步行");
            textView.setTextColor(context.getResources().getColor(R.color.text_black_1));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            autoNewLineView.addView(textView);

            LinearLayout.LayoutParams lp_txt_arrow = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp_txt_arrow.leftMargin = DensityUtil.dpToPx(10);

            TextView textViewArrow0 = new TextView(context);
            textViewArrow0.setText("▸");
            textViewArrow0.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            textViewArrow0.setTextColor(context.getResources().getColor(R.color.arrows_color));
            textViewArrow0.setLayoutParams(lp_txt_arrow);
            autoNewLineView.addView(textViewArrow0);
        }

        // A step whose bus-line list is null or empty is skipped by the continue below, so it gets
        // neither an icon, a name nor an arrow.
        for (int i = 0; i < steps.size(); i++) {
            BusStep step = steps.get(i);
            if (step != null) {
                List<RouteBusLineItem> lines = step.getBusLines();
                if (lines == null || lines.size() == 0) continue;
                // busStepList must be index-aligned with steps: entry i's scheme picks which
                // alternative line of step i is shown, so it has to be a valid index into that
                // step's line list.
                RouteBusLineItem item = lines.get(busStepList.get(i).getScheme());
                String typeString = item != null ? item.getBusLineType() : "";
                // A line typed "地铁线路" gets the metro icon; any other type, including the empty
                // string used for a null item, gets the bus icon.
                if (typeString.equals("地铁线路")) {
                    LinearLayout.LayoutParams lp_type = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp_type.topMargin = DensityUtil.dpToPx(4);
                    lp_type.leftMargin = DensityUtil.dpToPx(5);

                    ImageView type_imageView = new ImageView(context);
                    type_imageView.setImageResource(R.drawable.turn_by_turn_metro);
                    type_imageView.setLayoutParams(lp_type);
                    autoNewLineView.addView(type_imageView);
                } else {
                    LinearLayout.LayoutParams lp_type = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp_type.topMargin = DensityUtil.dpToPx(4);
                    lp_type.leftMargin = DensityUtil.dpToPx(5);

                    ImageView type_imageView = new ImageView(context);
                    type_imageView.setImageResource(R.drawable.turn_by_turn_bus);
                    type_imageView.setLayoutParams(lp_type);
                    autoNewLineView.addView(type_imageView);
                }
                String busLineName = getSimpleBusLineName(item.getBusLineName());
                TextView textView = new TextView(context);
                textView.setText(busLineName);
                textView.setTextColor(context.getResources().getColor(R.color.text_black_1));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                autoNewLineView.addView(textView);
                // Arrows follow every step except the last two. For example, with four steps
                // arrows come after i=0 and i=1 and none after i=2 or i=3, so no arrow trails the
                // row.
                if (i < steps.size() - 2) {
                    LinearLayout.LayoutParams lp_txt_arrow = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp_txt_arrow.leftMargin = DensityUtil.dpToPx(10);

                    TextView textViewArrow = new TextView(context);
                    textViewArrow.setText("▸");
                    textViewArrow.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                    textViewArrow.setTextColor(context.getResources().getColor(R.color.arrows_color));
                    textViewArrow.setLayoutParams(lp_txt_arrow);
                    autoNewLineView.addView(textViewArrow);
                } else if (steps.size() == 2) {
                    if (steps.get(0).getBusLine() != null && steps.get(1).getBusLine() != null && i == 0) {
                        LinearLayout.LayoutParams lp_txt_arrow = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp_txt_arrow.leftMargin = DensityUtil.dpToPx(10);

                        TextView textViewArrow0 = new TextView(context);
                        textViewArrow0.setText("▸");
                        textViewArrow0.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                        textViewArrow0.setTextColor(context.getResources().getColor(R.color.arrows_color));
                        textViewArrow0.setLayoutParams(lp_txt_arrow);
                        autoNewLineView.addView(textViewArrow0);
                    }
                }
            }
        }
        return autoNewLineView;
    }

    /**
     * 公交路径转乘方案
     * 公交换乘方案题目简略显示   xx站   •  xx元 • 起始站
     *
     * @param busPath 公交线路
     */
    public static String busTurnByTurnText(BusPath busPath) {
        if (busPath==null){
            return "";
        }
        if (busPath.getSteps() == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        // Counting starts at 1 and adds, for each step, the passed-station count of its first
        // non-null line. For example, steps passing 5 and 3 stations give 9.
        int stationsNumb = 1;
        for (BusStep busStep : busPath.getSteps()) {
            // Here each step's line list is expected to be non-null; the view builders are the
            // ones that check for a null list.
            if (busStep.getBusLines().size() > 0) {
                for (int i = 0; i < busStep.getBusLines().size(); i++) {
                    if (busStep.getBusLines().get(i) != null) {
                        stationsNumb += busStep.getBusLines().get(i).getPassStationNum();
                        break;
                    }
                }
            }
        }
        // The start station comes from the first line of the first step; if that step has no lines
        // or no departure station, the fallback text is kept.
        String destination = "未找到起始站";
        if (busPath.getSteps().get(0).getBusLines() != null && busPath.getSteps().get(0).getBusLines().size() > 0) {
            List<RouteBusLineItem> temStartLines = busPath.getSteps().get(0).getBusLines();
            if (temStartLines.get(0).getDepartureBusStation() != null) {
                destination = temStartLines.get(0).getDepartureBusStation().getBusStationName();
            }
        }
        // The fare is truncated, not rounded: 2.5 becomes 2.
        int cost = (int) busPath.getCost();
        sb.append(stationsNumb).append("站").append(" ").append("•").
                append(" ").append(cost).append("元").
                append(" ").append("•").append(" ").append(destination);
        return sb.toString();
    }

    /**
     * Same station count as busTurnByTurnText, but the summary reads duration • stations • walking
     * distance • fare, with no start station. A duration under one minute formats as an empty
     * string, so the text then begins with the separator.
     */
    public static String busTurnByTurnTextDeatils(BusPath busPath) {
        if (busPath==null){
            return "";
        }
        if (busPath.getSteps() == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        int stationsNumb = 1;
        for (BusStep busStep : busPath.getSteps()) {
            if (busStep.getBusLines().size() > 0) {
                for (int i = 0; i < busStep.getBusLines().size(); i++) {
                    if (busStep.getBusLines().get(i) != null) {
                        stationsNumb += busStep.getBusLines().get(i).getPassStationNum();
                        break;
                    }
                }
            }
        }

        int cost = (int) busPath.getCost();
        sb.append(formatDateTime(busPath.getDuration())).append(" ").append("•").append(" ").append(stationsNumb).append("站")
                .append(" ").append("•").append(" ").append("步行").append(mToKm(busPath.getWalkDistance()))
                .append(" ").append("•")
                .append(" ").append(cost).append("元");
        return sb.toString();
    }

    /**
     * 单条路线显示题目
     * xx小时xx分钟 • xx站  •  步行xx米 •  xx元
     */
    public static String busTurnByTurnTextSinglePathDetails(BusPath path, List<BusStepScheme> busStepList) {
        if (path==null){
            return "";
        }
        if (path.getSteps() == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        // Unlike the other summaries, the counted line per step is the one chosen through
        // busStepList. The total therefore matches the scheme drawn by busTurnByTurnSinglePathView
        // for the same list.
        int stationsNumb = 1;
        List<BusStep> steps = path.getSteps();
        for (int i = 0; i < steps.size(); i++) {
            List<RouteBusLineItem> lines = steps.get(i).getBusLines();
            if (lines == null || lines.size() == 0) continue;
            // Same alignment rule as the view builder: busStepList needs an entry at every index
            // whose step has lines, and its scheme must index into those lines.
            RouteBusLineItem item = lines.get(busStepList.get(i).getScheme());
            stationsNumb += item.getPassStationNum();
        }
        int cost = (int) path.getCost();
        sb.append(formatDateTime(path.getDuration()))
                .append(" ").append("•").append(" ").append(stationsNumb).append("站")
                .append(" ").append("•").append(" ").append("步行").append(mToKm(path.getWalkDistance()))
                .append(" ").append("•").append(" ")
                .append(cost).append("元");
        return sb.toString();
    }


    /**
     * Shows every alternative line of each step rather than one chosen scheme. The icon follows
     * only the first line's type, and the names are joined by "/". For example, lines "K1(甲--乙)"
     * and "K2(丙--丁)" appear as icon K1 / K2.
     */
    public static AutoNewLineLayout busTurnByTurnView(Context context, BusPath path) {

        LinearLayout.LayoutParams lp_auto_new_line = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp_auto_new_line.bottomMargin = DensityUtil.dpToPx(7);
        lp_auto_new_line.gravity = Gravity.CENTER_VERTICAL;
        AutoNewLineLayout autoNewLineView = new AutoNewLineLayout(context);
        autoNewLineView.setLayoutParams(lp_auto_new_line);

        if (path == null) {
            return autoNewLineView;
        }
        List<BusStep> steps = path.getSteps();
        if (steps == null) {
            return autoNewLineView;
        }
        if (steps.get(0).getWalk() != null) {
            TextView textView = new TextView(context);
            textView.setText("步行");
            textView.setTextColor(context.getResources().getColor(R.color.text_black_1));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            autoNewLineView.addView(textView);

            LinearLayout.LayoutParams lp_txt_arrow = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp_txt_arrow.leftMargin = DensityUtil.dpToPx(10);

            TextView textViewArrow0 = new TextView(context);
            textViewArrow0.setText("▸");
            textViewArrow0.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            textViewArrow0.setTextColor(context.getResources().getColor(R.color.arrows_color));
            textViewArrow0.setLayoutParams(lp_txt_arrow);
            autoNewLineView.addView(textViewArrow0);
        }

        for (int i = 0; i < steps.size(); i++) {
            BusStep step = steps.get(i);
            if (step != null) {
                // The line list is assumed non-null here. An empty list adds no icon or names, but
                // the arrow logic below still runs for that step.
                if (step.getBusLines().size() > 0) {
                    RouteBusLineItem item = step.getBusLines().get(0);
                    String typeString = item != null ? item.getBusLineType() : "";
                    if (typeString.equals("地铁线路")) {
                        LinearLayout.LayoutParams lp_type = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp_type.topMargin = DensityUtil.dpToPx(4);
                        lp_type.leftMargin = DensityUtil.dpToPx(5);

                        ImageView type_imageView = new ImageView(context);
                        type_imageView.setImageResource(R.drawable.turn_by_turn_metro);
                        type_imageView.setLayoutParams(lp_type);
                        autoNewLineView.addView(type_imageView);
                    } else {
                        LinearLayout.LayoutParams lp_type = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp_type.topMargin = DensityUtil.dpToPx(4);
                        lp_type.leftMargin = DensityUtil.dpToPx(5);

                        ImageView type_imageView = new ImageView(context);
                        type_imageView.setImageResource(R.drawable.turn_by_turn_bus);
                        type_imageView.setLayoutParams(lp_type);
                        autoNewLineView.addView(type_imageView);
                    }
                    String busLineName;
                    for (int j = 0; j < step.getBusLines().size(); j++) {
                        RouteBusLineItem busline = step.getBusLines().get(j);
                        if (busline != null) {
                            busLineName = getSimpleBusLineName(busline.getBusLineName());
                            TextView textView = new TextView(context);
                            textView.setText(busLineName);
                            textView.setTextColor(context.getResources().getColor(R.color.text_black_1));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                            autoNewLineView.addView(textView);

                            // A slash goes between consecutive names, and none is added after the
                            // last one.
                            if (j < (step.getBusLines().size() - 1)) {
                                LinearLayout.LayoutParams lp_slant = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                lp_slant.leftMargin = DensityUtil.dpToPx(5);
                                lp_slant.rightMargin = DensityUtil.dpToPx(5);
                                TextView slantText = new TextView(context);
                                slantText.setText("/");
                                slantText.setTextColor(context.getResources().getColor(R.color.arrows_color));
                                slantText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                                slantText.setLayoutParams(lp_slant);
                                autoNewLineView.addView(slantText);
                            }
                        }
                    }
                }

                // Same arrow rule as in busTurnByTurnSinglePathView, except that here it also
                // applies to steps that have no lines.
                if (i < steps.size() - 2) {
                    LinearLayout.LayoutParams lp_txt_arrow = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp_txt_arrow.leftMargin = DensityUtil.dpToPx(10);

                    TextView textViewArrow = new TextView(context);
                    textViewArrow.setText("▸");
                    textViewArrow.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                    textViewArrow.setTextColor(context.getResources().getColor(R.color.arrows_color));
                    textViewArrow.setLayoutParams(lp_txt_arrow);
                    autoNewLineView.addView(textViewArrow);
                } else if (steps.size() == 2) {
                    if (steps.get(0).getBusLine() != null && steps.get(1).getBusLine() != null && i == 0) {
                        LinearLayout.LayoutParams lp_txt_arrow = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp_txt_arrow.leftMargin = DensityUtil.dpToPx(10);

                        TextView textViewArrow0 = new TextView(context);
                        textViewArrow0.setText("▸");
                        textViewArrow0.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                        textViewArrow0.setTextColor(context.getResources().getColor(R.color.arrows_color));
                        textViewArrow0.setLayoutParams(lp_txt_arrow);
                        autoNewLineView.addView(textViewArrow0);
                    }
                }
            }
        }

        return autoNewLineView;
    }

    /**
     * 公交List<LatLonPoint> 转arrLatlng
     */
    public static ArrayList<LatLng> convertArrList(List<LatLonPoint> lstLatLonPoints) {
        // Keeps the input order, one LatLng per point; the input list must be non-null.
        ArrayList<LatLng> latLngs = new ArrayList<>();
        for (LatLonPoint latLonPoint : lstLatLonPoints) {
            latLngs.add(convertToLatLng(latLonPoint));
        }
        return latLngs;
    }

    /**
     * 把LatLng对象转化为LatLonPoint对象
     */
    public static LatLonPoint convertToLatLonPoint(LatLng latLng) {
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    /**
     * 把LatLonPoint对象转化为LatLng对象
     */
    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }


    /**
     * 添加marker
     */
    public static void addMarkersToMap(Context context,
                                       AMap aMap, LatLng latLng, PoiItem poiItem) {
        // A null map makes this a no-op.
        if (aMap == null)
            return;
        // The marker layout is inflated without a parent, its label is filled, and the whole view
        // is rasterized to serve as the marker icon.
        View mPatrolMarkerView = View.inflate(context,
                R.layout.view_marker, null);
        TextView tv_time = mPatrolMarkerView.findViewById(R.id.tv_view_marker);
        String name = "中国人民大学";
        tv_time.setText(name);
        Bitmap bitmap = convertViewToBitmap(mPatrolMarkerView);
        // This marker is draggable; addStationsOfBusLineMarkersToMap below is the same except its
        // marker is fixed.
        aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .draggable(true)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
    }

    public static void addStationsOfBusLineMarkersToMap(Context context,
                                                        AMap aMap, LatLng latLng) {
        if (aMap == null)
            return;
        View mPatrolMarkerView = View.inflate(context,
                R.layout.view_marker, null);
        TextView tv_time = mPatrolMarkerView.findViewById(R.id.tv_view_marker);
        String name = "中国人民大学";
        tv_time.setText(name);
        Bitmap bitmap = convertViewToBitmap(mPatrolMarkerView);
        aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .draggable(false)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
    }


    /**
     * 将view转换成bitmap
     */
    public static Bitmap convertViewToBitmap(View view) {
        // A freshly inflated view has no parent to constrain it, so UNSPECIFIED lets it take its
        // natural content size. Layout must then run so the drawing cache gets nonzero bounds.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        // Returns the view's drawing-cache bitmap directly.
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }


    /**
     * 简化公交线路名，取第一个"("之前的部分
     *
     * @param oldBusName 完整的公交线路名
     * @return 简化后的公交线路名，没有"("时为空串
     */
    public static String getSimpleBusLineName(String oldBusName) {
        String busLineName = "";
        if (TextUtils.isEmpty(oldBusName))
            return busLineName;
        // Example: "12路(甲--乙)" gives "12路".
        int index = oldBusName.indexOf("(");
        if (index >= 0) {
            busLineName = oldBusName.substring(0, index);
        }
        return busLineName;
    }


    /**
     * 获取终点站
     */
    public static String getTerminalStation(String name) {
        if (TextUtils.isEmpty(name))
            return "";
        // Takes the text after the first "--" and drops the final character. For example,
        // "12路(甲站--乙站)" gives "乙站"; a name without "--" comes back unchanged.
        int index = name.indexOf("--");
        if (index >= 0) {
            return name.substring(index + 2, name.length() - 1);
        }
        return name;
    }

    /**
     * 秒数转为天、小时、分钟
     */
    public static String formatDateTime(long second) {
        // Example: 3725 s gives 0 days and 1 hour with 125 s left, which is 2 minutes, so the
        // result is "1小时2分钟". Leftover seconds are discarded, and anything under 60 s returns an
        // empty string.
        long days = second / 86400; //转换天数
        second = second % 86400;    //剩余秒数
        long hours = second / 3600; //转换小时
        second = second % 3600;     //剩余秒数
        long minutes = second / 60; //转换分钟
        // Output starts at the largest nonzero unit and lists every smaller one, even when zero:
        // 86460 s gives "1天0小时1分钟".
        if (days > 0) {
            return days + "天" + hours + "小时" + minutes + "分钟";
        } else if (hours > 0) {
            return hours + "小时" + minutes + "分钟";
        } else if (minutes > 0) {
            return minutes + "分钟";
        }
        return "";
    }

    /**
     * m转换公里
     */
    public static String mToKm(float meter) {
        // From 1000 m on, the value is shown in kilometres to two decimals: 1234 m rounds 123.4 to
        // 123, giving "1.23公里". 1500 m gives "1.5公里", since the float prints without trailing
        // zeros. Below 1000 m the metres are truncated, so 999.9 gives "999米".
        if (meter >= 1000) {
            return String.valueOf(Math.round(meter / 10) / 100.0f) + "公里";
        } else {
            return String.valueOf((int) meter) + "米";
        }
    }

}
