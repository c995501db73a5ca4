package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.ciam.model.CiamResult;

/**
 * A CIAM query controller, the delegate behind its stub: it gets the stub's calls on the Swing
 * event dispatch thread.
 */
public interface CiamQueryController<R extends CiamResult> extends CiamQueryControllerStub<R>
{
}
