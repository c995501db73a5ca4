package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.cua.domain.ciam.CdrAllocation;
import selveria.cfmu.cua.domain.ciam.EditableAup;

import java.util.List;

/**
 * The calls of the use plan comparison controller, which its stub takes from any thread.
 */
public interface UsePlanComparisonControllerStub
{
    /**
     * Same argument order as compareUsePlans on the CIAM edition stub: two plans, then their two
     * lists.
     */
    void compare(EditableAup _originalUsePlan, EditableAup _originatedUsePlan,
        List<CdrAllocation> _mergedCdrList1, List<CdrAllocation> _mergedCdrList2);
}
