/*
 * Lists the calls of the AUP edition controller that its stub takes: showing validation and import
 * reports, moving to an error, picking import and export files, selecting RSA, availability and
 * CDR entries, and displaying an AUP or a CDR merge result. AupEditionController extends it, so
 * the delegate carries every one of these methods. selectImportFile and selectExportFile are the
 * only ones with a result; all others return void.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.chmi.ciam.model.ChmiMergedCdrAllocation;
import selveria.cfmu.chmi.ciam.model.ImportReport;
import selveria.cfmu.chmi.ciam.model.RsaAvailability;
import selveria.cfmu.cua.domain.ciam.AbstractAup;
import selveria.cfmu.cua.domain.ciam.AupGroup;
import selveria.cfmu.cua.domain.ciam.CdrAllocation;
import selveria.cfmu.cua.domain.ciam.EditableAup;
import selveria.cfmu.cua.domain.ciam.RepetitiveStatement;
import selveria.cfmu.cua.domain.ciam.RsaAllocation;
import selveria.cfmu.cua.domain.env.common.ValidationReport;
import selveria.cfmu.cua.domain.env.common.ValidationReportItem;

import java.io.File;
import java.util.List;

/**
 * The calls of the AUP edition controller, which its stub takes from any thread.
 */
public interface AupEditionControllerStub
{
    void displayValidationReport(ValidationReport _report, AupGroup _aupGroup);

    void refreshWarningErrorList(AbstractAup _aup);

    void gotoError(ValidationReportItem _error);

    void doRefreshAup();

    void displayImportReport(ImportReport _report);

    File selectImportFile();

    File selectExportFile();

    void selectRsa(RsaAllocation _rsa);

    void selectAvailability(RsaAvailability _rsa);

    void selectLinkedCdr(CdrAllocation _cdr);

    void selectManualCdr(CdrAllocation _cdr);

    void toFront();

    /**
     * Takes one statement and no usage context, unlike the list-taking addToRepetitives of
     * CiamEditionControllerStub.
     */
    void addToRepetitives(UnitHeader _amc, RepetitiveStatement _statement, AupGroup _aupGroup);

    void displayAup(EditableAup _aup, boolean _changed);

    void displayMergeResult(List<ChmiMergedCdrAllocation> _mergedCdrs,
        List<CdrAllocation> _originalCdrs);

    void editionPerformed();
}
