package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.cua.domain.ciam.AbstractAup;
import selveria.cfmu.cua.domain.env.common.ValidationReport;

/**
 * The calls of the warning and error list controller, which its stub takes from any thread.
 */
public interface WarningErrorListControllerStub
{
    void refreshValidationList(AbstractAup _aup);

    /**
     * Takes only the report, unlike the edition calls of the same name, which also take a group.
     */
    void displayValidationReport(ValidationReport _report);
}
