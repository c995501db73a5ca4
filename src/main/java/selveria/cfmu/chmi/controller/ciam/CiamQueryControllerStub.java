package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.chmi.ciam.model.CiamResult;
import selveria.cfmu.cua.domain.DateTime;

import java.util.Set;

/**
 * The calls shared by the CIAM query controllers, which their stubs take from any thread.
 */
public interface CiamQueryControllerStub<R extends CiamResult>
{
    void updateKnownAmcList(Set<UnitHeader> _amcs);

    void updateKnownFmpList(Set<UnitHeader> _amcs);

    /**
     * R ties the result type to the controller, so an AUP query stub only accepts an
     * AupQueryResult.
     */
    void queryCompleted(R _result, DateTime _replyTime);
}
