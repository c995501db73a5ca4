package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.cua.domain.DateTime;

import java.util.List;

/**
 * The calls of the next UUP time controller, which its stub takes from any thread.
 */
public interface NextUupTimeControllerStub
{
    /**
     * The only method, which is why the example can supply the delegate as a lambda.
     */
    void setCurrentNextUupTimes(List<DateTime> _currentUupTimes);
}
