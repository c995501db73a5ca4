package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.airspace.iem.fua.AupHeader;
import selveria.cfmu.cua.domain.DateTime;

import java.util.List;

/**
 * The calls of the UUP publication time controller, which its stub takes from any thread.
 */
public interface PublishUupTimeControllerStub
{
    /**
     * The time comes first, then the list; the test checks that both arrive in these places.
     */
    void setVisibleUups(DateTime _nextUupStartTime, List<AupHeader> _uups);
}
