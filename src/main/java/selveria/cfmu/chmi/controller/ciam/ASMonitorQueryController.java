package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.ciam.model.AirspaceStatusMonitorResult;

/**
 * The airspace status monitor query controller, the delegate behind its stub: it gets the
 * stub's calls on the Swing event dispatch thread.
 */
public interface ASMonitorQueryController
    extends CiamQueryController<AirspaceStatusMonitorResult>, ASMonitorQueryControllerStub
{
}
