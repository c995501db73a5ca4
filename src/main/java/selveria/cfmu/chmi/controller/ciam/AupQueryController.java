package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.ciam.model.AupQueryResult;

/**
 * The AUP query controller, the delegate behind its stub: it gets the stub's calls on
 * the Swing event dispatch thread.
 */
public interface AupQueryController
    extends CiamQueryController<AupQueryResult>, AupQueryControllerStub
{
}
