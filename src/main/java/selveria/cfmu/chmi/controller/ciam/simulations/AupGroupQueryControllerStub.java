package selveria.cfmu.chmi.controller.ciam.simulations;

import selveria.cfmu.cua.domain.ciam.AupGroup;

import java.util.List;

/**
 * The calls of the AUP group query controller, which its stub takes from any thread.
 */
public interface AupGroupQueryControllerStub
{
    /**
     * Same signature as CreateAupGroupControllerStub, yet the two interfaces are unrelated types.
     */
    void refreshAupGroupList(List<AupGroup> _reply);
}
