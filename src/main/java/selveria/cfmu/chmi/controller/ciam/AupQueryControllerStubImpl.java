/*
 * Binds the CIAM query stub base to AupQueryResult and an AupQueryController delegate, adding
 * nothing beyond its constructor.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.ciam.model.AupQueryResult;

public class AupQueryControllerStubImpl<DELEGATE extends AupQueryController>
        extends CiamQueryControllerStubImpl<AupQueryResult, DELEGATE>
        implements AupQueryControllerStub {

    public AupQueryControllerStubImpl(DELEGATE delegateImpl) {
        super(delegateImpl);
    }

}
