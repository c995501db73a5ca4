package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.ciam.model.AupQueryResult;

/**
 * The calls of the AUP query controller, which its stub takes from any thread.
 */
public interface AupQueryControllerStub extends CiamQueryControllerStub<AupQueryResult>
{
}
