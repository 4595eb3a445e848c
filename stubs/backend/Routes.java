// Backend replacement: the paths it answers, each computed from the request and the state.
package backend;

import backend.Backend.Route;

import java.util.Map;

/** Each area of the app's server registers its paths here. */
final class Routes {
    private Routes() {
    }

    static void register(Map<String, Route> routes, Store store) {
        InfoRoutes.register(routes, store);
        UserRoutes.register(routes, store);
        AccountRoutes.register(routes, store);
        InvoiceRoutes.register(routes, store);
        PayRoutes.register(routes, store);
        BalanceRoutes.register(routes, store);
        QrRoutes.register(routes, store);
        HceRoutes.register(routes, store);
        BusRoutes.register(routes, store);
        ToolRoutes.register(routes, store);
        SenileRoutes.register(routes, store);
        CustomBusRoutes.register(routes, store);
        CardRoutes.register(routes, store);
    }
}
