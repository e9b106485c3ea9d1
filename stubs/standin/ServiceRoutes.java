package standin;

import com.velrovo.model.dbmodel.PlatformBean;

/**
 * Stand-in for the endpoints the background services call: the platform list that SysncService syncs
 * into the local platform table.
 */
final class ServiceRoutes implements StandIn.Area {
    @Override
    public void addTo(StandIn s) {
        s.get("/bjsv2/platform/api/v1/getPlatformBusiness", q -> s.store.seedList("platforms", PlatformBean.class));
    }
}
