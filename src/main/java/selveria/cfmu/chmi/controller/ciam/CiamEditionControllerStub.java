/*
 * Lists the calls the CIAM edition controller takes through its stub; CiamEditionController
 * extends it, so the delegate carries the same set. The calls launch the edition, view, creation,
 * query and monitor screens, show AUPs and results, and open pickers and editors that hand a value
 * back. Most take the AupGroup they concern. Ten return a value: selectRsa, selectCdr,
 * selectRoute, getNilAupInfo, the five edit methods and promptForImpersonification.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.airspace.iem.RouteHeader;
import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.airspace.iem.fua.AupHeader;
import selveria.cfmu.chmi.ciam.enumeration.FuaServiceContext;
import selveria.cfmu.chmi.ciam.model.ManualRouteSelection;
import selveria.cfmu.chmi.ciam.model.QueryByUnitModel;
import selveria.cfmu.chmi.ciam.model.RepetitiveContainer;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.ciam.Aup;
import selveria.cfmu.cua.domain.ciam.AupGroup;
import selveria.cfmu.cua.domain.ciam.CdrAllocation;
import selveria.cfmu.cua.domain.ciam.EditableAup;
import selveria.cfmu.cua.domain.ciam.FuaRestriction;
import selveria.cfmu.cua.domain.ciam.ManageableRoutes;
import selveria.cfmu.cua.domain.ciam.RepetitiveCdrAllocation;
import selveria.cfmu.cua.domain.ciam.RepetitiveRsaAllocation;
import selveria.cfmu.cua.domain.ciam.RepetitiveStatement;
import selveria.cfmu.cua.domain.ciam.RsaAllocation;
import selveria.cfmu.cua.domain.env.common.ValidationReport;

import java.util.List;

/**
 * The calls of the CIAM edition controller, which its stub takes from any thread.
 */
public interface CiamEditionControllerStub
{
    /**
     * Where an AupGroup parameter appears, it is the last one in every method except
     * notifyMergeCDRFinished, where it sits second.
     */
    void setNextUupTime(AupGroup _aupGroup);

    void displayResult(List<AupGroup> _reply);

    void refreshAupGroupListController(List<AupGroup> _reply);

    void launchRefreshAupGroupListController();

    /**
     * Same four parameters in the same order as UsePlanComparisonControllerStub.compare.
     */
    void compareUsePlans(EditableAup _usePlan1, EditableAup _usePlan2,
        List<CdrAllocation> _mergedCdrList1, List<CdrAllocation> _mergedCdrList2);

    /**
     * Unlike the report calls of the AUP and repetitive edition stubs, this one also carries the
     * RepetitiveContainer.
     */
    void displayValidationReport(ValidationReport _report, RepetitiveContainer _rep,
        AupGroup _aupGroup);

    void launchAupEdition(UsageContext _context, EditableAup _aup, boolean _readonly,
        boolean _changed, String _requesterId, AupGroup _aupGroup);

    /**
     * Same parameters as launchAupEdition, except that it takes a list of EditableAup rather than
     * one.
     */
    void launchViewAndPlot(UsageContext _context, List<EditableAup> _aup, boolean _readonly,
        boolean _changed, String _requesterId, AupGroup _aupGroup);

    void launchRepetitiveEdition(UsageContext _context, RepetitiveContainer _container,
        List<RepetitiveStatement> _statementsToAdd, boolean _changed, AupGroup _aupGroup);

    /**
     * launchAupCreation takes a UnitHeader, while launchAupQuery and launchASMonitor below take a
     * QueryByUnitModel.
     */
    void launchAupCreation(UnitHeader _amc, AupGroup _aupGroup);

    void launchAupQuery(QueryByUnitModel _amc, AupGroup _aupGroup);

    void launchASMonitor(QueryByUnitModel _amc, AupGroup _aupGroup);

    RsaAllocation selectRsa(UsageContext _context, List<RsaAllocation> _allRsas,
        boolean _repetitive, AupGroup _aupGroup);

    CdrAllocation selectCdr(UsageContext _context, RouteHeader _route, boolean _isOpenable,
        List<CdrAllocation> _portions, boolean _repetitive, AupGroup _aupGroup);

    ManualRouteSelection selectRoute(UsageContext _context, UnitHeader _amc, Period _period,
        ManageableRoutes _portions, DateTime _lastUpdate, FuaServiceContext _ctx,
        AupGroup _aupGroup);

    Aup getNilAupInfo(UsageContext _context, AupGroup _aupGroup);

    List<FuaRestriction> editFuaRestrictions(List<FuaRestriction> _original, boolean _mustChange);

    /**
     * editRsa and editCdr also take the AUP periods and day start; their repetitive variants take
     * only the original and _mustChange.
     */
    List<RsaAllocation> editRsa(List<RsaAllocation> _original, boolean _mustChange,
        List<Period> _aupPeriods, DateTime _aupDayStart);

    RepetitiveRsaAllocation editRepetitiveRsa(RepetitiveRsaAllocation _original,
        boolean _mustChange);

    CdrAllocation editCdr(CdrAllocation _original, boolean _mustChange, List<Period> _aupPeriods,
        DateTime _aupDayStart);

    RepetitiveCdrAllocation editRepetitiveCdr(RepetitiveCdrAllocation _original,
        boolean _mustChange);

    UnitHeader promptForImpersonification(UsageContext _context, List<UnitHeader> _allAmcs,
        boolean _canSelectAmc, AupGroup _aupGroup);

    void showAup(UsageContext _context, List<AupHeader> _aup, boolean _readonly,
        String _requesterId, boolean _isFmp, AupGroup _aupGroup);

    void notifyMergeCDRFinished(EditableAup _editableAup, AupGroup _aupGroup,
        boolean _finishedWithError);

    /**
     * Same parameter list and order as showAup.
     */
    void showAndPlotAup(UsageContext _context, List<AupHeader> _aup, boolean _readonly,
        String _requesterId, boolean _isFmp, AupGroup _aupGroup);

    void createUup(UsageContext _context, AupHeader _aup, String _requesterId, AupGroup _aupGroup);

    void addToRepetitives(UsageContext _context, UnitHeader _amc,
        List<RepetitiveStatement> _statementsToAdd, AupGroup _aupGroup);
}
