/*
 * Shows one network point's details beside a map that holds every point passed in the launching
 * intent, with the selected point drawn in the highlighted marker style. initData reads the
 * selected point and the full list, fills the detail text views, sets up the map, centres it on
 * the selected point and adds one marker per list entry. Tapping a marker finds the list entry
 * with the same coordinates, makes it the current pointInfo, refreshes the details and swaps
 * marker icons, tracking the highlighted marker in lastMarker. The route and call buttons act on
 * whichever pointInfo is current at click time.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.networkpoint;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.constants.CommonConstants;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.point.NetworkPointInfo;
import com.tordevia.zibotravel.mvp.model.service.am.AMapLocationService;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.NavigationDialog;

import java.util.List;

/**
 * 网点查询,网点地址页面
 */

public class PointAddressActivity extends BaseActivity {
  @BindView(R.id.map_network_point)
  MapView mapNetworkPoint;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.tv_point_name)
  TextView tvPointName;
  @BindView(R.id.tv_business_hours)
  TextView tvBusinessHours;
  @BindView(R.id.tv_business_content)
  TextView tvBusinessContent;
  @BindView(R.id.tv_business_phone)
  TextView tvBusinessPhone;
  @BindView(R.id.tv_business_address)
  TextView tvBusinessAddress;
  private AMap aMap;
  private MyLocationStyle myLocationStyle;
  private AMapLocationService mAMapLocationService;
  /**
   * Every point drawn on the map; markers are matched back to entries by exact equality of their
   * parsed coordinates.
   */
  private List<NetworkPointInfo> networPointList;
  /**
   * Currently selected point, reassigned both on marker tap and inside getInfoContents, so
   * building an info window can also change the selection.
   */
  private NetworkPointInfo pointInfo;
  private CommonProgressDialog mCommonProgressDialog;
  /**
   * Marker currently drawn with the selected icon, kept so the next tap can switch it back to the
   * grey icon.
   */
  private Marker lastMarker;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {

  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    StatusBarUtils.setColor(this, 0xFFFFFFFF, 0);
    StatusBarUtils.changeStatusBarTextColor(this, true);
    return R.layout.activity_point_address;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The MapView must get onCreate before getMap is called in initMapView, and the other
    // lifecycle callbacks below forward to it as well.
    mapNetworkPoint.onCreate(savedInstanceState);
    title.setText(getString(R.string.title_network_point_detail));
    // Both extras must be present: initPointView and addMarker dereference them without null
    // checks.
    pointInfo = (NetworkPointInfo) getIntent().getSerializableExtra("INTENT_SERIALIZABLE_ONE");
    networPointList = (List<NetworkPointInfo>) getIntent().getSerializableExtra("workList");
    initPointView();
    initMapView();

    // Coordinates arrive as strings, so Double.valueOf throws NumberFormatException on text that
    // is not a number.
    LatLng carLatLng = new LatLng(Double.valueOf(pointInfo.getPointLatitude()),
        Double.valueOf(pointInfo.getPointLongitude()));
    moveMapToDefault(carLatLng);

    // Must follow initMapView, which assigns aMap.
    addMarker(); // 往地图上添加 marker
  }


  @Override
  protected void onDestroy() {
    if (null != mapNetworkPoint) {
      mapNetworkPoint.onDestroy();
    }
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    super.onPause();
    mapNetworkPoint.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    mapNetworkPoint.onResume();

  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    mapNetworkPoint.onSaveInstanceState(outState);
  }

  /**
   * 填充 网点详情信息
   */
  private void initPointView() {
    tvPointName.setText(pointInfo.getPointName());
    tvBusinessPhone.setText(pointInfo.getPointMsisdn());
    tvBusinessAddress.setText(pointInfo.getPointAddress());
    tvBusinessContent.setText(pointInfo.getPointBusinesssCode());
    tvBusinessHours.setText(pointInfo.getPointTimeTable());
  }

  private void initMapView() {
    // The guard means the adapter, tap listener and location style are registered only on the
    // first call.
    if (aMap == null) {
      aMap = mapNetworkPoint.getMap();
      /* 自定义弹出窗 */
      aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {

        @Override
        public View getInfoWindow(final Marker marker) {
          // Returning null keeps the default window frame, and getInfoContents supplies only the
          // body.
          return null;
        }

        @Override
        public View getInfoContents(final Marker marker) {
          LatLng latLng = marker.getPosition();
          // If several entries share a position, the last match wins; with no match pointInfo
          // stays as it was.
          for (NetworkPointInfo info : networPointList) {
            if (latLng.latitude == Double.valueOf(info.getPointLatitude())
                && latLng.longitude == Double.valueOf(info.getPointLongitude())) {
              pointInfo = info;
            }
          }
          View view = LayoutInflater.from(PointAddressActivity.this)
              .inflate(R.layout.custom_info_window, null);
          TextView tvInfoWindowLineNo = (TextView) view.findViewById(R.id.tv_info_window_line_no);
          // An empty title leaves the inflated layout's own text in place.
          if (!TextUtils.isEmpty(marker.getTitle())) {
            tvInfoWindowLineNo.setText(marker.getTitle()) ;
          }
          view.setBackgroundColor(ContextCompat.getColor(PointAddressActivity.this, R.color.transparent));
          return view;
        }
      });

      aMap.setOnMarkerClickListener(marker -> {
        LatLng latLng = marker.getPosition();
        for (NetworkPointInfo info : networPointList) {
          if (latLng.latitude == Double.valueOf(info.getPointLatitude())
              && latLng.longitude == Double.valueOf(info.getPointLongitude())) {
            pointInfo = info;
          }
        }
        // pointInfo must be updated before changeMarkerImg, which reads its name for the new icon.
        initPointView();
        Marker newMarker = changeMarkerImg(marker);
        // Greys the previous marker unless it is this same marker.
        resetMarker(newMarker.getId());
        lastMarker = newMarker;
        // Returning true consumes the tap and suppresses the default info window, so only markers
        // with a title show one.
        return TextUtils.isEmpty(marker.getTitle());
      });
      setUpLocationStyle();
    }
  }

  private void moveMapToDefault(LatLng latLng) {
    aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
    // Zoom level 14 is applied as a separate camera update after centring.
    aMap.moveCamera(CameraUpdateFactory.zoomTo(14.0F));
  }


  private void addMarker() {
    for (NetworkPointInfo networkPointInfo : networPointList) {
      MarkerOptions markerOption = new MarkerOptions();
      String pointLatitude = networkPointInfo.getPointLatitude();
      String pointLongitude = networkPointInfo.getPointLongitude();
      markerOption.position(new LatLng(Double.valueOf(pointLatitude), Double.valueOf(pointLongitude)));
      markerOption.draggable(false);//设置Marker不可拖动

      markerOption.title(networkPointInfo.getPointName());
      // Selection here uses string equality of the raw coordinates, and only the matching marker
      // is stored in lastMarker.
      if (pointLatitude.equals(pointInfo.getPointLatitude()) && pointLongitude.equals(pointInfo.getPointLongitude())) {
        markerOption.icon(BitmapDescriptorFactory.fromView(getSelectView(pointInfo.getPointName())));
        lastMarker = aMap.addMarker(markerOption);
      } else {
        markerOption.icon(BitmapDescriptorFactory.fromView(getUnselectView(networkPointInfo.getPointName())));
        aMap.addMarker(markerOption);
      }
    }
  }

  private Marker changeMarkerImg(Marker marker) {
    // Recycles the old icon bitmap before it is replaced.
    marker.getOptions().getIcon().recycle();
    marker.setIcon(BitmapDescriptorFactory.fromView(getSelectView(pointInfo.getPointName())));
    return marker;
  }

  private void resetMarker(String markerId) {
    // When the tapped marker already is lastMarker, the ids match and it keeps the selected icon.
    if (lastMarker != null && !TextUtils.equals(markerId, lastMarker.getId())) {
      lastMarker.setIcon(BitmapDescriptorFactory.fromView(getUnselectView(lastMarker.getTitle())));
    }
  }

  /**
   * Inflated fresh on each call and turned into a bitmap by fromView; differs from getUnselectView
   * only in layout.
   */
  private View getSelectView(String str_pointName) {
    View view = getLayoutInflater().inflate(R.layout.view_marker, null);
    ((TextView) view.findViewById(R.id.tv_view_marker)).setText(str_pointName);
    return view;
  }

  private View getUnselectView(String str_pointName) {
    View view = getLayoutInflater().inflate(R.layout.view_grey_marker, null);
    ((TextView) view.findViewById(R.id.tv_view_marker)).setText(str_pointName);
    return view;
  }

  private void setUpLocationStyle() {
    //初始化定位蓝点样式类
    myLocationStyle = new MyLocationStyle();
    // Location dot refreshes every 3000 ms.
    myLocationStyle.interval(3000L);
    myLocationStyle.myLocationIcon(BitmapDescriptorFactory
        .fromResource(R.drawable.navi_map_gps_locked));
    myLocationStyle.strokeColor(CommonConstants.MapViewConfig.STROKE_COLOR);
    myLocationStyle.strokeWidth(5);
    myLocationStyle.radiusFillColor(CommonConstants.MapViewConfig.FILL_COLOR);
    myLocationStyle.myLocationType(5);




    aMap.setMyLocationEnabled(true);
    aMap.setMyLocationStyle(myLocationStyle);
  }

  @OnClick({R.id.tv_title_back, R.id.btn_point_route, R.id.iv_phone_call})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_title_back:
        finish();
        break;
      case R.id.btn_point_route:
        try {
          // The origin is built from fixed coordinates in CommonConstants, not from the device's
          // current location.
          PoiItem origin = new PoiItem("id", new LatLonPoint(CommonConstants.LATITUDE,
              CommonConstants.LONGITUDE),
              getResources().getString(R.string.my_location), CommonConstants.DEFAULT_ADDRESS);
          LatLng mLatLngOrigin = new LatLng(origin
              .getLatLonPoint().getLatitude(), origin.getLatLonPoint().getLongitude());

          LatLng mDestLatLng = new LatLng(Double.valueOf(pointInfo.getPointLatitude()),
              Double.valueOf(pointInfo.getPointLongitude()));
          NavigationDialog navigationDialog = new NavigationDialog(this,
              getSupportFragmentManager());
          // A false result means no route could be handed off, and an alert is shown instead.
          if (!navigationDialog.routeplanToNavi("我的位置", pointInfo.getPointName(),
              mLatLngOrigin, mDestLatLng, 0)) {
            DialogUtils.showAlertDialog(PointAddressActivity.this, "没有可导航的软件");
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      case R.id.iv_phone_call:
          //直接跳转拨号界面
          Intent intent = new Intent(Intent.ACTION_DIAL);
          intent.setData(Uri.parse("tel:" + pointInfo.getPointMsisdn()));
          startActivity(intent);

        break;
    }
  }
}
