/*
 * Lets the user pick an installed map app (Gaode, Baidu or Tencent) and hands it a route from a
 * start to a destination. The constructor checks which of the three packages are installed.
 * routeplanToNavi passes those flags to a ChooseMapDialog and registers a listener. Each of its
 * three callbacks builds an app-specific URI from the shared start and destination strings and
 * fires a package-bound VIEW intent. The int tab picks the travel mode in all three builders: 1 is
 * transit, 2 is driving, and any other value is walking.
 */
package com.tordevia.zibotravel.mvp.ui.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.AppUtils;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.app.utils.map.CoordinateUtils;
import com.tordevia.zibotravel.app.utils.map.MyAMapUtils;

import io.reactivex.annotations.NonNull;

public class NavigationDialog {

    private Context mContext;
    private FragmentManager fragmentManager;

    /**
     * These flags are set once by initInstallMapInfo in the constructor, so they reflect the apps
     * present when this object was created, not when the chooser is shown.
     */
    private boolean isInstallGaodeMap;   // 是否安装高德地图
    private boolean isInstallBaiduMap;   // 是否安装百度地图
    private boolean isInstallTencentMap; // 是否安装腾讯地图

    public NavigationDialog(Context context,FragmentManager fragmentManager){
        this.mContext = context;
        this.fragmentManager = fragmentManager;
        initInstallMapInfo();
    }

    /**
     * 百度地图
     */
    private void goBaiduMap(String slocationName,String dlocationName,double[] sLatLng, double[] dLatLng,int tab) {
        // Arrays here hold longitude at index 0 and latitude at index 1, so the URI reads index 1
        // before index 0 to write lat,lng. The destination goes through gaoDeToBaidu here, while
        // the start array arrives already converted by the caller.
        double[] destination = MyAMapUtils.gaoDeToBaidu(mContext, dLatLng[0], dLatLng[1]);
        StringBuilder url = new StringBuilder();
        url.append("baidumap://map/direction?");
        // A null start leaves out the origin parameter entirely, and the & is only appended with
        // it, so the destination then follows the ? directly.
        if (sLatLng != null) {
            url.append("origin=name:");
            url.append(slocationName);
            url.append("|latlng:");
            url.append(sLatLng[1]);//起点，纬度
            url.append(",");
            url.append(sLatLng[0]);//起点，经度
            url.append("&");
        }
        //终点
        url.append("destination=name:");
        url.append(dlocationName);
        url.append("|latlng:");
        url.append(destination[1]);//终点，纬度
        url.append(",");
        url.append(destination[0]);//终点，经度
        String mode = "";
        // For example, tab 1 gives mode=transit, tab 2 gives driving, and 0 or 3 both fall through
        // to walking.
        switch (tab){
            case 1:
                mode = "transit";//公交规划
                break;
            case 2:
                mode = "driving";//驾车规划
                break;
            default:
                mode = "walking";//步行规划
                break;
        }
        url.append("&mode=");//可选transit 公交、driving 驾车和walking 步行
        url.append(mode);

        Logger.d("百度地图："+url.toString());

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse(url.toString()));
        intent.setPackage("com.baidu.BaiduMap");
        // Binding the package means only the Baidu app receives the intent. With a null context
        // nothing is launched and the method just returns.
        if (mContext != null) {
            mContext.startActivity(intent);
        }
    }

    /**
     * 高德地图
     */
    private void goGaodeMap(String slocationName,String dlocationName,String sLat,String sLng, String dLat,String dLng,int tab) {
        StringBuilder url = new StringBuilder();
        String mode = "";
        // The destination strings are parsed to doubles and written back from the LatLng, so a
        // non-numeric string throws NumberFormatException here. The start strings are appended as
        // given and may be empty.
        LatLng Point = new LatLng(Double.parseDouble(dLat), Double.parseDouble(dLng));
        url.append("amapuri://route/plan/?sid=BGVIS1");
        url.append("&slat=");
        url.append(sLat);
        url.append("&slon=");
        url.append(sLng);
        url.append("&sname=");
        url.append(slocationName);
        url.append("&did=BGVIS2");
        url.append("&dlat=");
        url.append(Point.latitude);
        url.append("&dlon=");
        url.append(Point.longitude);
        url.append("&dname=");
        url.append(dlocationName);
        url.append("&dev=0");

        // Gaode numbers its modes differently from tab: tab 1 becomes t=1, tab 2 becomes t=0, and
        // anything else becomes t=2.
        switch (tab){
            case 1:
                mode = "1";//公交规划
                break;
            case 2:
                mode = "0";//驾车规划
                break;
            default:
                mode = "2";//步行规划
                break;
        }
        //0表示驾车 1表示公交 2表示步行
        url.append("&t=");
        url.append(mode);

        Logger.d("高德地图："+url.toString());

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse(url.toString()));
        intent.setPackage("com.autonavi.minimap");
        if (mContext != null) {
            mContext.startActivity(intent);
        }
    }

    /**
     * 腾讯地图
     */
    private void goTencentMap(String slocationName,String dlocationName,String sLat,String sLng, String dLat,String dLng,int tab) {
        StringBuilder url = new StringBuilder();
        String mode = "";
        // The mode value is appended right after type=, so the switch has to run before the rest
        // of the query is built.
        url.append("qqmap://map/routeplan?type=");//type为路线规划方式，筛选项为bus（公交）、drive（驾车）、walk（步行）
        switch (tab){
            case 1:
                mode = "bus";//公交规划
                break;
            case 2:
                mode = "drive";//驾车规划
                break;
            default:
                mode = "walk";//步行规划
                break;
        }
        url.append(mode);
        url.append("&from=");//起点名称
        url.append(slocationName);
        // Tencent takes coordinates as latitude,longitude strings straight from the caller. With
        // no start, both sides of the comma are empty.
        url.append("&fromcoord=");//起点坐标
        url.append(sLat);//维度
        url.append(",");
        url.append(sLng);//经度
        //终点名称
        url.append("&to=");
        url.append(dlocationName);
        //终点坐标
        url.append("&tocoord=");
        url.append(dLat);//维度
        url.append(",");
        url.append(dLng);//经度
        url.append("&coord_type=1&policy=0&refer=");
        url.append("示例出行");

        Logger.d("腾讯地图："+url.toString());

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse(url.toString()));
        intent.setPackage("com.tencent.map");
        if (mContext != null) {
            mContext.startActivity(intent);
        }
    }

    private void initInstallMapInfo() {
        // AppUtils.isAppInstalled checks by package name, and these are the same three names the
        // intents bind to with setPackage.
        isInstallGaodeMap  = AppUtils.isAppInstalled("com.autonavi.minimap");    // 是否安装高德地图
        isInstallBaiduMap = AppUtils.isAppInstalled("com.baidu.BaiduMap");    // 是否安装百度地图
        isInstallTencentMap = AppUtils.isAppInstalled("com.tencent.map");    // 是否安装腾讯地图
    }

    @SuppressLint("NewApi")
    public boolean routeplanToNavi(@NonNull final String slocationName, @NonNull final String dlocationName, final LatLng sLatLng, final LatLng dLatLng, final int tab) {
        // Returns false without showing anything when none of the three apps is installed or there
        // is no destination. True means the chooser was shown, not that a map app opened.
        if (!isInstallBaiduMap && !isInstallGaodeMap && !isInstallTencentMap) {
            return false;
        }
        if (dLatLng == null) {
            return false;
        }

        ChooseMapDialog chooseMapDialog = new ChooseMapDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ChooseMapDialog.IS_TENCENTMAP_INSTALLED, isInstallTencentMap);
        bundle.putBoolean(ChooseMapDialog.IS_BAIDUMAP_INSTALLED,   isInstallBaiduMap);
        bundle.putBoolean(ChooseMapDialog.IS_GAODEMAP_INSTALLED,   isInstallGaodeMap);
        chooseMapDialog.setArguments(bundle);

        String tempsLng = "";
        String tempsLat = "";
        // A null start, or one at exactly 0,0, leaves both strings empty. Gaode and Tencent then
        // get empty start values, and the Baidu callback takes its no-origin branch.
        if (sLatLng!=null&&(sLatLng.latitude!=0||sLatLng.longitude!=0)) {
             tempsLat = String.valueOf(sLatLng.latitude);
             tempsLng = String.valueOf(sLatLng.longitude);
        }

        String dtLat = String.valueOf(dLatLng.latitude);
        String dLng = String.valueOf(dLatLng.longitude);

        // Effectively final copies, so the anonymous listener can capture them.
        String finalTempsLng = tempsLng;
        String finalTempsLat = tempsLat;
        chooseMapDialog.setOnItemChooseListener(new ChooseMapDialog.OnItemChooseListener() {
            @Override
            public void onChooseGaode() {
                // Each callback launches the map first and dismisses the chooser afterwards, so an
                // exception thrown by startActivity skips the dismiss.
                goGaodeMap(slocationName,dlocationName, finalTempsLat, finalTempsLng,dtLat,dLng,tab);
                chooseMapDialog.dismiss();
            }

            @Override
            public void onChooseBaidu() {
                try {
                    double destLng = Double.valueOf(dLng);//终点经度
                    double destLat = Double.valueOf(dtLat);//终点纬度
                    // Built as {lng, lat} to match the index order goBaiduMap reads.
                    double[] destLatLng = {destLng, destLat};
                    double[] sLatLng = null;
                    if (dtLat != ""&&finalTempsLng!="") {
                        // Converts the start from GCJ-02 to BD-09 before passing it on, with
                        // longitude as the first argument. A NumberFormatException from parsing is
                        // caught below, which skips the launch but still dismisses the chooser.
                        sLatLng = CoordinateUtils.INSTANCE.gcj02tobd09(Double.valueOf(finalTempsLng), Double.valueOf(finalTempsLat));
                        goBaiduMap(slocationName,dlocationName, sLatLng, destLatLng, tab);
                    } else {
                        goBaiduMap(slocationName,dlocationName, null, destLatLng, tab);
                    }

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                chooseMapDialog.dismiss();
            }

            @Override
            public void onChooseTencent() {
                goTencentMap(slocationName,dlocationName, finalTempsLat, finalTempsLng,dtLat,dLng,tab);
                chooseMapDialog.dismiss();
            }
        });
        chooseMapDialog.show(fragmentManager);
        return true;
    }
}
