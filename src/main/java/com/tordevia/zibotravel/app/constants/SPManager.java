/*
 * Reads and writes JSON records in the preference store through SPUtils, converting them with Gson
 * to BusQrcodeInfo, AreaAddressInfo and ReservationRecordInfo. The offline QR record under
 * OFFLINE_QR_KEY is the shared state. clearQrcode empties it, isNeedGetOfflineCode decides whether
 * new codes must be fetched, getOfflieFirstCode hands out and removes one code per call, and
 * saveAccountBalance rewrites its balance. Each write replaces the whole JSON string, so every
 * update is a read-modify-write of the stored record.
 */
package com.tordevia.zibotravel.app.constants;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.NetworkUtils;
import com.tordevia.zibotravel.app.utils.SPUtils;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.BusQrcodeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.AreaAddressInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.ReservationRecordInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * SP相关工具类
 */
public class SPManager {

    /**
     * The constructor is private, so the only instance is the one SingletonHolder creates.
     */
    private SPManager() {
    }

    /**
     * 创建单例
     *
     * @return
     */
    public static SPManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 使用静态内部类创建单例
     */
    private static class SingletonHolder {
        /**
         * The JVM initializes this holder class, and so creates the instance, the first time
         * getInstance reads the field.
         */
        private static final SPManager instance = new SPManager();
    }


    /**
     * 清除离线二维码数据
     *
     * @param context
     */
    public void clearQrcode(Context context) {
        // This stores an empty string instead of removing the key. The readers treat empty as
        // absent, so afterwards isNeedGetOfflineCode returns true and the getters return null.
        SPUtils.put(context, PreferencesKeyConstants.OFFLINE_QR_KEY, "");
    }

    /**
     * 获取定制公交区域地址信息
     */

    public AreaAddressInfo getAddressInfo(Context context) {
        String info = (String) SPUtils.get(context, PreferencesKeyConstants.CUSTOM_AREA_ADDRESS, "");
        // Empty or missing text returns null before any of it is handed to Gson.
        if (TextUtils.isEmpty(info)) {
            return null;
        }
        Gson gson = new Gson();
        AreaAddressInfo addressInfo = gson.fromJson(info, AreaAddressInfo.class);
        return addressInfo;
    }


    /**
     * 是否需要获取离线信息
     *
     * @param context
     * @return
     */
    public boolean isNeedGetOfflineCode(Context context) {
        String qrCode = (String) SPUtils.get(context, PreferencesKeyConstants.OFFLINE_QR_KEY, "");
        if (TextUtils.isEmpty(qrCode)) {
            return true;
        }
        Gson gson = new Gson();
        BusQrcodeInfo info = gson.fromJson(qrCode, BusQrcodeInfo.class);
        //判断二维码是否过期
        long current = new Date().getTime() / 1000;
        // The end of validity is indate + systemTime, compared with the current time in seconds
        // (milliseconds / 1000). Example: systemTime 1000 and indate 600 give an end of 1600. At
        // 1500 the result is 100, so the record is still valid; at 1700 it is -100, so a refresh
        // is needed.
        if (info.getIndate() + info.getSystemTime() - current < 0) {//过期了，需要重新获取
            return true;
        }
        // With a network, fewer than 3 remaining codes is enough to refetch. Without one, a need
        // is reported only when the list is empty, so the remaining codes go on being used.
        if (NetworkUtils.isNetWorkAvailable(context)) {//有网的话判断二维码个数是否达到数量
            if (info.getOffqrlist().size() < 3) {//如果离线二维码数量小于3,需要重新获取
                return true;
            }
        } else {
            if (info.getOffqrlist().size() <= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 取第一个二维码
     *
     * @param context
     */
    public String getOfflieFirstCode(Context context) {
        String qrCode = (String) SPUtils.get(context, PreferencesKeyConstants.OFFLINE_QR_KEY, "");
        if (TextUtils.isEmpty(qrCode)) {
            return null;
        }
        Gson gson = new Gson();
        BusQrcodeInfo info = gson.fromJson(qrCode, BusQrcodeInfo.class);
        //判断二维码是否过期（剩余有效期不足30秒视为过期）
        long current = new Date().getTime() / 1000;
        // This uses a 30-second margin instead of the 0 in isNeedGetOfflineCode. With 20 s left,
        // this returns null while that method still returns false.
        if (info.getIndate() + info.getSystemTime() - current < 30) {//过期了，需要重新获取
            return null;
        }
        List<BusQrcodeInfo.Offqrlist> codes = info.getOffqrlist();
        if (codes.size() <= 0) {
            return null;
        }
        // This takes the head code, then shortens the list and saves the whole record back, so the
        // next call returns the following code.
        String offlineCode = codes.get(0).getQrcodeData();
        //摘除已使用的二维码
        codes.remove(codes.get(0));
        info.setOffqrlist(codes);
        String resultCode = gson.toJson(info);
        SPUtils.put(context, PreferencesKeyConstants.OFFLINE_QR_KEY, resultCode);
        return offlineCode;
    }

    /**
     * 获取离线二维码存储信息
     *
     * @param context
     */
    public BusQrcodeInfo getQrcodeInfo(Context context) {
        String qrCode = (String) SPUtils.get(context, PreferencesKeyConstants.OFFLINE_QR_KEY, "");
        if (TextUtils.isEmpty(qrCode)) {
            return null;
        }
        Gson gson = new Gson();
        BusQrcodeInfo info = gson.fromJson(qrCode, BusQrcodeInfo.class);
        return info;
    }


    /**
     * 保存离线二维码余额
     *
     * @param context
     */
    public void saveAccountBalance(Context context, int banlance) {
        // The cached User is updated first, so its balance is saved even when no QR record exists
        // and the method returns early.
        User user = UserCacheImpl.getInstance().getUser(context);
        user.setBalance(banlance);
        UserCacheImpl.getInstance().saveUser(context, user);
        String qrCode = (String) SPUtils.get(context, PreferencesKeyConstants.OFFLINE_QR_KEY, "");
        if (TextUtils.isEmpty(qrCode)) {
            return;
        }
        Gson gson = new Gson();
        BusQrcodeInfo info = gson.fromJson(qrCode, BusQrcodeInfo.class);
        info.setBanlance(banlance);
        String resultCode = gson.toJson(info);
        SPUtils.put(context, PreferencesKeyConstants.OFFLINE_QR_KEY, resultCode);
    }

    /**
     * 获取预约本地记录
     *
     * @param context
     */
    public ReservationRecordInfo getReserRecordInfo(Context context) {
        // This reads with getEx, matching the putEx write in saveReserRecordInfo rather than plain
        // get/put.
        String record = (String) SPUtils.getEx(context, PreferencesKeyConstants.LOCAL_RESERVATION_RECORD, "");
        if (TextUtils.isEmpty(record)) {
            return null;
        }
        // The full stored JSON is logged at info level.
        Log.i("zyf", record);
        Gson gson = new Gson();
        ReservationRecordInfo info = gson.fromJson(record, ReservationRecordInfo.class);
        return info;
    }

    /**
     * 保存预约本地记录
     *
     * @param context
     */
    public void saveReserRecordInfo(Context context, String userId, String routeNumber) {
        // This starts from the stored record, or from a new empty one when nothing is stored.
        ReservationRecordInfo info = getReserRecordInfo(context);
        if (info == null) {
            info = new ReservationRecordInfo();
        }
        List<ReservationRecordInfo.UserReservation> reservations = info.getData();
        // With no entries yet, the list is replaced by a single entry for this user that holds
        // only this route.
        if (reservations == null || reservations.isEmpty()) {
            reservations = new ArrayList<>();
            //用户第一次预约
            ReservationRecordInfo.UserReservation reservation = info.new UserReservation();
            reservation.setUserId(userId);
            List<String> routeNumberList = new ArrayList<>();
            routeNumberList.add(routeNumber);
            reservation.setRouteNumberList(routeNumberList);
            reservations.add(reservation);
        } else {
            //保存过预约记录
            boolean isSave = false;
            // This scans for the first entry whose userId equals the given one and skips every
            // other user's entry.
            for (int i = 0; i < reservations.size(); i++) {
                ReservationRecordInfo.UserReservation reservation = reservations.get(i);
                if (!reservation.getUserId().equals(userId)) {//不是同一个人
                    continue;
                }
                //同一个人已经预约过
                List<String> lines = reservation.getRouteNumberList();
                // The flag is reset for the matching entry. It ends true if the route was found or
                // has just been added.
                isSave = false;
                for (String rn : lines) {
                    if (rn.equals(routeNumber)) {//该线路已经预约过
                        isSave = true;
                        break;
                    }
                }
                if (!isSave) {//该线路未被预约过
                    // Removing and re-adding moves this user's entry to the end of the list, with
                    // the route appended. Example: [{A:[1]},{B:[2]}] saving A/3 gives
                    // [{B:[2]},{A:[1,3]}]. Changing the list inside the indexed loop does no harm
                    // because the break below ends the loop at once.
                    reservations.remove(reservation);
                    List<String> ignoreRouteNumberList = reservation.getRouteNumberList();
                    ignoreRouteNumberList.add(routeNumber);
                    reservation.setRouteNumberList(ignoreRouteNumberList);
                    reservations.add(reservation);
                    isSave = true;
                }
                //只处理该用户的第一条记录
                break;
            }
            // isSave is still false here only when no entry had this userId, so a new entry is
            // appended.
            if (!isSave) {//该用户之前未预约过
                // UserReservation is an inner class, so it has to be created through the enclosing
                // info instance.
                ReservationRecordInfo.UserReservation reservation = info.new UserReservation();
                reservation.setUserId(userId);
                List<String> ignoreRouteNumberList = new ArrayList<>();
                ignoreRouteNumberList.add(routeNumber);
                reservation.setRouteNumberList(ignoreRouteNumberList);
                reservations.add(reservation);
            }
        }
        // The whole record is written back even when the route was already saved, in which case
        // the data is left unchanged.
        info.setData(reservations);
        Gson gson = new Gson();
        String record = gson.toJson(info);
        SPUtils.putEx(context, PreferencesKeyConstants.LOCAL_RESERVATION_RECORD, record);
    }
}
