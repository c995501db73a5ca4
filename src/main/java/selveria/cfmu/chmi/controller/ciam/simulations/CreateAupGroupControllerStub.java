package selveria.cfmu.chmi.controller.ciam.simulations;

import selveria.cfmu.cua.domain.ciam.AupGroup;

import java.util.List;

/**
 * The calls of the AUP group creation controller, which its stub takes from any thread.
 */
public interface CreateAupGroupControllerStub
{
    /**
     * Mirrors AupGroupQueryControllerStub; a stub of one type cannot stand in for the other.
     */
    void refreshAupGroupList(List<AupGroup> _reply);
}
