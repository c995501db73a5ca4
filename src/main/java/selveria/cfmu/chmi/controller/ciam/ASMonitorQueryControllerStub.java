package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.ciam.model.AirspaceStatusMonitorResult;
import selveria.cfmu.chmi.model.map.MapMonitor;

/**
 * The calls of the airspace status monitor query controller, which its stub takes from any thread.
 */
public interface ASMonitorQueryControllerStub
    extends CiamQueryControllerStub<AirspaceStatusMonitorResult>
{
    /**
     * Pairs with unplotted(); the map time is a plain long that reaches the delegate unchanged.
     */
    void plotted(MapMonitor _proxy, long _mapTime);

    void unplotted();
}
