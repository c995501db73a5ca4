package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.ciam.ManageableRoutes;

/**
 * The calls of the route selection controller, which its stub takes from any thread.
 */
public interface RouteSelectionControllerStub
{
    /**
     * _lastUpdate travels with the routes, as in selectRoute on the CIAM edition stub.
     */
    void setManageableRoutes(ManageableRoutes _routes, DateTime _lastUpdate);
}
