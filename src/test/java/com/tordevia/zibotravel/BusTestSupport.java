package com.tordevia.zibotravel;

import android.app.Application;

import com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.AMapLocationQualityReport;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.RouteSearch;
import com.tordevia.zibotravel.mvp.model.service.am.AMapLocationService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.robolectric.util.reflector.Reflector.reflector;


/** A location fix, played as the device's location service would hand it to the app. */
public final class BusTestSupport {
    private BusTestSupport() {
    }



    /**
     * ARouter's own tables (its interceptor and autowired services), which on a device ARouter.init
     * finds by scanning the APK's dex files; under Robolectric there are no dex files to scan. And
     * ARouter keeps the first Application of the JVM, where a device has one per process: it is
     * pointed at this test's.
     */
    @SuppressWarnings("unchecked")
    public static void arouterOwnTables() {
        try {
            Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
            Field groups = warehouse.getDeclaredField("groupsIndex");
            Field providers = warehouse.getDeclaredField("providersIndex");
            groups.setAccessible(true);
            providers.setAccessible(true);
            new ARouter$$Root$$arouterapi().loadInto((Map) groups.get(null));
            new ARouter$$Providers$$arouterapi().loadInto((Map) providers.get(null));
            Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            Field context = router.getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
            Method afterInit = router.getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands a fix to the location service that the given presenter (or adapter) holds. */
    public static void playLocation(Object holder, double latitude, double longitude) {
        try {
            AMapLocationService service = null;
            for (Class<?> c = holder.getClass(); c != null && service == null; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (f.getType() == AMapLocationService.class) {
                        f.setAccessible(true);
                        service = (AMapLocationService) f.get(holder);
                    }
                }
            }
            Field listener = AMapLocationService.class.getDeclaredField("locationListener");
            listener.setAccessible(true);
            AMapLocation fix = new AMapLocation("gps");
            fix.setLatitude(latitude);
            fix.setLongitude(longitude);
            fix.setCity("淄博市");
            fix.setLocationQualityReport(new AMapLocationQualityReport());
            ((AMapLocationListener) listener.get(service)).onLocationChanged(fix);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * AMap's bus line search asks AMap's servers, which can't be reached here: the search is kept
     * from going out, and its listener is kept so that the test can hand it the result.
     */
    @Implements(BusLineSearch.class)
    public static class ShadowBusLineSearch {
        public static BusLineSearch.OnBusLineSearchListener listener;

        @Implementation
        protected void setOnBusLineSearchListener(BusLineSearch.OnBusLineSearchListener l) {
            listener = l;
        }

        @Implementation
        protected void searchBusLineAsyn() {
        }
    }

    /** AMap's place search asks AMap's servers: the search is kept from going out. */
    @Implements(PoiSearch.class)
    public static class ShadowPoiSearch {
        @Implementation
        protected void searchPOIAsyn() {
        }
    }

    /** AMap's route planning asks AMap's servers: the queries are kept for the test's answer instead. */
    @Implements(RouteSearch.class)
    public static class ShadowRouteSearch {
        public static RouteSearch.BusRouteQuery busQuery;
        public static RouteSearch.DriveRouteQuery driveQuery;

        @Implementation
        protected void calculateBusRouteAsyn(RouteSearch.BusRouteQuery query) {
            busQuery = query;
        }

        @Implementation
        protected void calculateDriveRouteAsyn(RouteSearch.DriveRouteQuery query) {
            driveQuery = query;
        }
    }

    /**
     * The map draws nothing here, so nothing can be tapped on it: the markers the app adds and its
     * marker click listener are kept (and handed on to the map) so that the test can tap a marker.
     */
    @Implements(AMap.class)
    public static class ShadowAMap {
        @RealObject
        AMap real;
        public final List<Marker> markers = new ArrayList<>();
        public AMap.OnMarkerClickListener markerClick;

        @Implementation
        protected Marker addMarker(MarkerOptions options) {
            Marker marker = reflector(MapReflector.class, real).addMarker(options);
            markers.add(marker);
            return marker;
        }

        @Implementation
        protected void setOnMarkerClickListener(AMap.OnMarkerClickListener listener) {
            markerClick = listener;
            reflector(MapReflector.class, real).setOnMarkerClickListener(listener);
        }

        /** Taps the marker with this title, as the map does. */
        public static void tap(AMap map, String title) {
            ShadowAMap shadow = Shadow.extract(map);
            for (Marker marker : shadow.markers) {
                if (title.equals(marker.getTitle())) {
                    shadow.markerClick.onMarkerClick(marker);
                    return;
                }
            }
            throw new AssertionError("no marker " + title);
        }
    }

    @ForType(AMap.class)
    interface MapReflector {
        @Direct
        Marker addMarker(MarkerOptions options);

        @Direct
        void setOnMarkerClickListener(AMap.OnMarkerClickListener listener);
    }

    /** The presenter of a screen (BaseActivity / BaseFragment keep it in mPresenter). */
    public static Object presenter(Object screen) {
        try {
            for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (f.getName().equals("mPresenter")) {
                        f.setAccessible(true);
                        return f.get(screen);
                    }
                }
            }
            throw new IllegalStateException("no presenter");
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
