package standin;

/**
 * Stand-in for the endpoints the background services call: the platform list that SysncService syncs
 * into the local platform table (each with its id, logos, cooperation flag, phone and pages).
 */
final class ServiceRoutes implements StandIn.Area {
    @Override
    public void addTo(StandIn s) {
        s.get("/bjsv2/platform/api/v1/getPlatformBusiness", q -> PlatformRoutes.platforms(s.store));
    }
}
