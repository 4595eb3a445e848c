/*
 * Wraps the AMap location client so callers get simple success and error callbacks. A caller gets
 * a fresh object from getInstance, may call setOnceLocationLatest, then calls init, which builds
 * the client with the default options and attaches the internal listener; startLocation and
 * stopLocation then drive the client, and destroyLocation releases it. Each result reaching the
 * internal listener is logged as a text report; a successful fix is also copied into static fields
 * of CommonConstants before the caller's listener is told. The caller's listener, the client, the
 * option object and the notification channel flag are the state shared between these steps.
 */
package com.tordevia.zibotravel.mvp.model.service.am;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.constants.CommonConstants;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.app.utils.map.SimpleAMapUtils;

public class AMapLocationService {
  private static final String NOTIFICATION_CHANNEL_NAME = "BackgroundLocation";
  /**
   * Fetched lazily inside buildNotification and reused after that.
   */
  private NotificationManager notificationManager = null;
  /**
   * Set by init and used only by buildNotification; it is not the context the location client is
   * built with.
   */
  private Context context;
  /**
   * Guards channel creation so the channel is registered at most once per instance.
   */
  boolean isCreateChannel = false;
  private AMapLocationClient locationClient = null;
  private AMapLocationClientOption locationOption = null;
  private AMapLocationUtilsListener aMapLocationUtilsListener;
  /**
   * Read only by getDefaultOption, which runs inside init, so it must be set before init to have
   * any effect.
   */
  private boolean isOnceLocationLatest;

  private AMapLocationService() {
  }

  /**
   * Each call returns a new object, so no client, listener or flag is shared between callers.
   */
  public static AMapLocationService getInstance() {
    return new AMapLocationService();
  }

  /**
   * 初始化{@link com.amap.api.location.AMapLocationClient}并设置定位参数和监听
   */
  @SuppressWarnings("ResultOfMethodCallIgnored")
  public AMapLocationService init(Context context, AMapLocationUtilsListener aMapLocationUtilsListener) {
    // Releases any client from an earlier init first, so calling init twice does not leave an old
    // client running or still bound to the listener.
    destroyLocation();
    //初始化client
    locationClient = new AMapLocationClient(ContextUtils.obtainContext());
    //获取默认选项
    locationOption = getDefaultOption();
    //设置定位参数
    locationClient.setLocationOption(locationOption);
    //设置定位监听,在定位请求发起后，定位结果及相关状态消息会通过此监听返回
    locationClient.setLocationListener(locationListener);
    // The listener and context are stored after the client is configured; the client only reports
    // through locationListener once started, which reads this field at callback time.
    this.aMapLocationUtilsListener = aMapLocationUtilsListener;
    this.context = context;
    return this;
  }

  /**
   * Changing this after init does not alter the running option object; init must be called again
   * for it to apply.
   */
  public AMapLocationService setOnceLocationLatest(boolean onceLocationLatest) {
    isOnceLocationLatest = onceLocationLatest;
    return this;
  }

  /**
   * 重置定位参数，当前不做处理
   */
  @SuppressWarnings("ResultOfMethodCallIgnored")
  private void resetOption() {
  }

  /**
   * 开始定位
   */
  public void startLocation() {
    resetOption();
    // resetOption does nothing, so this re-applies the same option object built in init; init must
    // have run first or locationClient is null here.
    locationClient.setLocationOption(locationOption);
    // 先停止当前定位
    locationClient.stopLocation();
    // 启动定位
    locationClient.startLocation();
    if (aMapLocationUtilsListener != null) {
      // The value 0 is passed as a fixed code and carries no result from the client.
      aMapLocationUtilsListener.onStartLocation(0);
    }
  }

  /**
   * 停止定位并关闭后台定位
   */
  public void stopLocation() {
    // 停止定位
    locationClient.stopLocation();
    // 关闭后台定位
    locationClient.disableBackgroundLocation(true);
    if (aMapLocationUtilsListener != null) {
      // Like startLocation, this needs a live client from init; after destroyLocation the field is
      // null.
      aMapLocationUtilsListener.onStopLocation(2);
    }
  }

  /**
   * Only onLocationSuccess and onLocationError must be implemented; the start, stop and raw change
   * hooks have empty defaults.
   */
  public interface AMapLocationUtilsListener {
    /**
     * 开始定位
     *
     * @param start_code 定位启动代码
     */
    default void onStartLocation(int start_code) {
    }

    /**
     * 停止定位
     *
     * @param stop_code 定位停止代码
     */
    default void onStopLocation(int stop_code) {
    }

    /**
     * 定位成功
     */
    void onLocationSuccess(double longitude, double latitude, String adCode);

    /**
     * 定位错误信息
     *
     * @param error 错误信息
     */
    void onLocationError(String error);

    /**
     * Receives every callback from the client, including a null location and failed results, after
     * the success or error hook has run.
     */
    default void onLocationChanged(AMapLocation location) {
    }
  }

  /**
   * 获取默认定位参数选项
   */
  private AMapLocationClientOption getDefaultOption() {
    AMapLocationClientOption mOption = new AMapLocationClientOption();
    //设置定位模式为高精度模式
    mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
    //设置是否gps优先
    mOption.setGpsFirst(false);
    //设置网络请求超时时间，单位毫秒
    mOption.setHttpTimeOut(30000);
    //设置定位时间间隔，单位毫秒
    mOption.setInterval(2000);
    //设置是否返回地址信息
    mOption.setNeedAddress(true);
    //设置是否只定位一次
    mOption.setOnceLocation(isOnceLocationLatest);
    //设置是否等待wifi刷新
    mOption.setOnceLocationLatest(false);
    //设置网络请求的协议
    AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
    //设置是否使用传感器
    mOption.setSensorEnable(false);
    //设置是否开启wifi扫描
    mOption.setWifiScan(true);
    //设置是否使用缓存定位
    mOption.setLocationCacheEnable(true);
    //设置逆地理信息的语言
    mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
    return mOption;
  }

  /**
   * 创建后台定位使用的通知
   */
  @SuppressLint("NewApi")
  private Notification buildNotification() {
    Notification.Builder builder;
    Notification notification = null;
    // From API 26 a notification must name a channel; the package name serves as the channel id
    // and is reused when creating the builder.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
      //获取一个Notification构造器
      if (notificationManager == null) {
        // Depends on context from init; calling this before init would dereference a null context.
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      }
      String packageName = context.getPackageName();
      if (!isCreateChannel) {
        NotificationChannel notificationChannel = new NotificationChannel(packageName, NOTIFICATION_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.enableLights(true);  //开启通知指示灯
        notificationChannel.setLightColor(Color.BLUE); //指示灯颜色
        notificationChannel.setShowBadge(true); //显示桌面角标
        notificationManager.createNotificationChannel(notificationChannel);
        isCreateChannel = true;
      }
      builder = new Notification.Builder(context.getApplicationContext(), packageName);
    } else {
      builder = new Notification.Builder(context.getApplicationContext());
    }
    builder.setSmallIcon(R.mipmap.ic_launcher)
        .setContentTitle(SimpleAMapUtils.getAppName(context))
        .setContentText("正在使用定位服务")
        .setWhen(System.currentTimeMillis());
    // Older platforms lack build(), so the deprecated getNotification is used there instead.
    if (Build.VERSION.SDK_INT >= 16) {
      notification = builder.build();
    } else {
      return builder.getNotification();
    }
    return notification;
  }

  /**
   * 获取高德地图定位异常代码信息
   *
   * @param errorCode 异常代码
   */
  private String getLocationErrorMessage(int errorCode) {
    // Codes outside 0 to 19 keep this default; for example code 12 yields the no-permission
    // message, while codes 1 and 3 both give the parameter-error text.
    String errorMessage = "未知错误";
    switch (errorCode) {
      case 0:
        errorMessage = "定位成功";
        break;
      case 1:
        errorMessage = "定位失败，参数错误。";
        break;
      case 2:
        errorMessage = "定位失败，无基站信息。";
        break;
      case 3:
        errorMessage = "定位失败，参数错误。";
        break;
      case 4:
        errorMessage = "定位失败，网络异常。";
        break;
      case 5:
        errorMessage = "定位失败，解析错误。";
        break;
      case 6:
        errorMessage = "定位失败，服务失败。";
        break;
      case 7:
        errorMessage = "定位失败，鉴权失败。";
        break;
      case 8:
        errorMessage = "定位失败，出现异常。";
        break;
      case 9:
        errorMessage = "定位失败，初始化异常，请重试。";
        break;
      case 10:
        errorMessage = "定位失败，配置错误。";
        break;
      case 11:
        errorMessage = "定位失败，无SIM卡。";
        break;
      case 12:
        errorMessage = "定位失败，无权限。";
        break;
      case 13:
        errorMessage = "定位失败，定位条件不足。";
        break;
      case 14:
        errorMessage = "定位失败，请重试。";
        break;
      case 15:
        errorMessage = "定位失败，位置被模拟。";
        break;
      case 16:
        errorMessage = "定位失败，请调整围栏。";
        break;
      case 17:
        errorMessage = "定位失败，重复围栏。";
        break;
      case 18:
        errorMessage = "定位失败，飞行模式。";
        break;
      case 19:
        errorMessage = "定位失败，无网络。";
        break;
      default:
        break;
    }
    return errorMessage;
  }

  /**
   * 定位监听
   */
  AMapLocationListener locationListener = new AMapLocationListener() {
    @Override
    public void onLocationChanged(AMapLocation loc) {
      // A null result skips the report and the success or error callbacks, yet still reaches
      // onLocationChanged below.
      if (null != loc) {
        //解析定位结果
        StringBuffer sb = new StringBuffer();
        //errCode等于0代表定位成功，其他的为定位失败
        if (loc.getErrorCode() == 0) {
          sb.append("定位成功" + "\n");
          sb.append("定位类型: " + loc.getLocationType() + "\n");
          sb.append("经    度    : " + loc.getLongitude() + "\n");
          sb.append("纬    度    : " + loc.getLatitude() + "\n");
          sb.append("精    度    : " + loc.getAccuracy() + "米" + "\n");
          sb.append("提供者    : " + loc.getProvider() + "\n");

          sb.append("速    度    : " + loc.getSpeed() + "米/秒" + "\n");
          sb.append("角    度    : " + loc.getBearing() + "\n");
          // 获取当前提供定位服务的卫星个数
          sb.append("星    数    : " + loc.getSatellites() + "\n");
          sb.append("国    家    : " + loc.getCountry() + "\n");
          sb.append("省            : " + loc.getProvince() + "\n");
          sb.append("市            : " + loc.getCity() + "\n");
          sb.append("城市编码 : " + loc.getCityCode() + "\n");
          sb.append("区            : " + loc.getDistrict() + "\n");
          sb.append("区域 码   : " + loc.getAdCode() + "\n");
          sb.append("地    址    : " + loc.getAddress() + "\n");
          sb.append("兴趣点    : " + loc.getPoiName() + "\n");
          //定位完成的时间
          sb.append("定位时间: " + SimpleAMapUtils.formatUTC(loc.getTime(), "yyyy-MM-dd HH:mm:ss") + "\n");
          // These static fields let other parts of the app read the last fix without holding this
          // object.
          CommonConstants.LATITUDE = loc.getLatitude();
          CommonConstants.LONGITUDE = loc.getLongitude();
          CommonConstants.POI_NAME = loc.getPoiName();
          // An empty city keeps the previously stored value rather than blanking it.
          CommonConstants.CURRENT_CITY = TextUtils.isEmpty(loc.getCity()) ?
              CommonConstants.CURRENT_CITY : loc.getCity();
          // An empty address is replaced by a fixed default string so DEFAULT_ADDRESS is never
          // empty after a fix.
          CommonConstants.DEFAULT_ADDRESS = TextUtils.isEmpty(loc.getAddress()) ?
              "淄博城墙" : loc.getAddress();
          if (aMapLocationUtilsListener != null) {
            aMapLocationUtilsListener.onLocationSuccess(loc.getLongitude(), loc.getLatitude(), loc.getAdCode());
          }
        } else {
          //定位失败
          sb.append("定位失败" + "\n");
          sb.append("错误码:" + loc.getErrorCode() + "\n");
          sb.append("错误信息:" + loc.getErrorInfo() + "\n");
          sb.append("错误描述:" + loc.getLocationDetail() + "\n");
          if (aMapLocationUtilsListener != null) {
            aMapLocationUtilsListener.onLocationError(getLocationErrorMessage(loc.getErrorCode()));
          }
        }
        //定位质量报告
        sb.append("***定位质量报告***").append("\n");
        // The quality report is appended for both success and failure, so it is read even when the
        // fix failed.
        sb.append("* WIFI开关：").append(loc.getLocationQualityReport().isWifiAble() ? "开启" : "关闭").append("\n");
        sb.append("* GPS状态：").append(getGPSStatusString(loc.getLocationQualityReport().getGPSStatus())).append("\n");
        sb.append("* GPS星数：").append(loc.getLocationQualityReport().getGPSSatellites()).append("\n");
        sb.append("* 网络类型：" + loc.getLocationQualityReport().getNetworkType()).append("\n");
        sb.append("* 网络耗时：" + loc.getLocationQualityReport().getNetUseTime()).append("\n");
        sb.append("****************").append("\n");
        //定位之后的回调时间
        sb.append("回调时间: " + SimpleAMapUtils.formatUTC(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss") + "\n");
        // The cast picks Logger's Object overload, so the report text is logged as-is and not
        // treated as a format string.
        Logger.d((Object) ("====>>定位结果：" + sb.toString()));
      } else {
        Logger.e("====>>定位失败");
      }

      // Runs outside the null check, so implementations of onLocationChanged must accept null.
      if (aMapLocationUtilsListener != null) {
        aMapLocationUtilsListener.onLocationChanged(loc);
      }
    }
  };

  /**
   * 获取GPS状态的字符串
   *
   * @param statusCode GPS状态码
   */
  private String getGPSStatusString(int statusCode) {
    String str = "";
    // Codes 0 to 4 map to descriptions; any other status produces an empty string in the report
    // line.
    switch (statusCode) {
      case 0:
        str = "GPS状态正常";
        break;
      case 1:
        str = "手机中没有GPS Provider，无法进行GPS定位";
        break;
      case 2:
        str = "GPS关闭，建议开启GPS，提高定位质量";
        break;
      case 3:
        str = "选择的定位模式中不包含GPS定位，建议选择包含GPS定位的模式，提高定位质量";
        break;
      case 4:
        str = "没有GPS定位权限，建议开启gps定位权限";
        break;
      default:
        break;
    }
    return str;
  }

  /**
   * 销毁定位
   */
  public void destroyLocation() {
    if (null != locationClient) {
      // Stops only a running client before destroying it, then clears both references so a later
      // init starts from scratch.
      if (locationClient.isStarted()) {
        locationClient.stopLocation();
      }
      locationClient.onDestroy();
      locationClient = null;
      locationOption = null;
    }
  }
}
