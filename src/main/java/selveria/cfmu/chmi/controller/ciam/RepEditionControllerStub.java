package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.ciam.model.RepetitiveContainer;
import selveria.cfmu.cua.domain.ciam.AupGroup;
import selveria.cfmu.cua.domain.ciam.RepetitiveStatement;
import selveria.cfmu.cua.domain.env.common.ValidationReport;

import java.util.List;

/**
 * The calls of the repetitive edition controller, which its stub takes from any thread.
 */
public interface RepEditionControllerStub
{
    /**
     * Same name as the edition calls, but no RepetitiveContainer is taken here.
     */
    void displayValidationReport(ValidationReport _report, AupGroup _aupGroup);

    void addStatements(List<RepetitiveStatement> _statements);

    void doRefreshAup();

    void displayRepetitives(RepetitiveContainer _aup, boolean _changed);

    void editionPerformed();
}
