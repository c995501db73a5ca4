package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.airspace.iem.RouteHeader;
import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.airspace.iem.fua.AupHeader;
import selveria.cfmu.chmi.ciam.enumeration.FuaServiceContext;
import selveria.cfmu.chmi.ciam.model.ManualRouteSelection;
import selveria.cfmu.chmi.ciam.model.QueryByUnitModel;
import selveria.cfmu.chmi.ciam.model.RepetitiveContainer;
import selveria.cfmu.chmi.controller.ControllerStubImpl;
import selveria.cfmu.chmi.log.LoggerAccess;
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

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * Thread-marshalling stub that implements CiamEditionControllerStub by forwarding every call to a
 * CiamEditionController delegate. Each call has its own private Runnable that holds the arguments
 * and, where there is one, the delegate's result.
 */
public class CiamEditionControllerStubImpl<DELEGATE extends CiamEditionController>
        extends ControllerStubImpl<DELEGATE>
        implements CiamEditionControllerStub {

    /**
     * Each signature string is used both as the trace label ("enter", "leave", "start",
     * "complete") and as the message for logged failures. Keep it in step with the method it names
     * when parameters change, or the logs will name the wrong call.
     */
    private static final String _SETNEXTUUPTIME_AUPGROUP
            = "setNextUupTime(selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup)";

    private static final String _DISPLAYRESULT_REPLY
            = "displayResult(java.util.List<selveria.cfmu.cua.domain.ciam.AupGroup> _reply)";

    private static final String _REFRESHAUPGROUPLISTCONTROLLER_REPLY
            = "refreshAupGroupListController(java.util.List<selveria.cfmu.cua.domain.ciam.AupGroup> _reply)";

    private static final String _LAUNCHREFRESHAUPGROUPLISTCONTROLLER
            = "launchRefreshAupGroupListController()";

    private static final String _COMPAREUSEPLANS_USEPLAN1_USEPLAN2_MERGEDCDRLIST1_MERGEDCDRLIST2
            = "compareUsePlans(selveria.cfmu.cua.domain.ciam.EditableAup _usePlan1, selveria.cfmu.cua.domain.ciam.EditableAup _usePlan2, java.util.List<selveria.cfmu.cua.domain.ciam.CdrAllocation> _mergedCdrList1, java.util.List<selveria.cfmu.cua.domain.ciam.CdrAllocation> _mergedCdrList2)";

    private static final String _DISPLAYVALIDATIONREPORT_REPORT_REP_AUPGROUP
            = "displayValidationReport(selveria.cfmu.cua.domain.env.common.ValidationReport _report, selveria.cfmu.chmi.ciam.model.RepetitiveContainer _rep, selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup)";

    private static final String _LAUNCHAUPEDITION_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP
            = "launchAupEdition(selveria.cfmu.chmi.model.UsageContext _context, selveria.cfmu.cua.domain.ciam.EditableAup _aup, boolean _readonly, boolean _changed, java.lang.String _requesterId, selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup)";

    private static final String _LAUNCHVIEWANDPLOT_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP
            = "launchViewAndPlot(selveria.cfmu.chmi.model.UsageContext _context, java.util.List<selveria.cfmu.cua.domain.ciam.EditableAup> _aup, boolean _readonly, boolean _changed, java.lang.String _requesterId, selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup)";

    private static final String _LAUNCHREPETITIVEEDITION_CONTEXT_CONTAINER_STATEMENTSTOADD_CHANGED_AUPGROUP
            = "launchRepetitiveEdition(selveria.cfmu.chmi.model.UsageContext _context, selveria.cfmu.chmi.ciam.model.RepetitiveContainer _container, java.util.List<selveria.cfmu.cua.domain.ciam.RepetitiveStatement> _statementsToAdd, boolean _changed, selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup)";

    private static final String _LAUNCHAUPCREATION_AMC_AUPGROUP
            = "launchAupCreation(selveria.cfmu.airspace.iem.UnitHeader _amc, selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup)";

    private static final String _LAUNCHAUPQUERY_AMC_AUPGROUP
            = "launchAupQuery(selveria.cfmu.chmi.ciam.model.QueryByUnitModel _amc, selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup)";

    private static final String _LAUNCHASMONITOR_AMC_AUPGROUP
            = "launchASMonitor(selveria.cfmu.chmi.ciam.model.QueryByUnitModel _amc, selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup)";

    private static final String _SELECTRSA_CONTEXT_ALLRSAS_REPETITIVE_AUPGROUP
            = "selectRsa(selveria.cfmu.chmi.model.UsageContext _context, java.util.List<selveria.cfmu.cua.domain.ciam.RsaAllocation> _allRsas, boolean _repetitive, selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup)";

    private static final String _SELECTCDR_CONTEXT_ROUTE_ISOPENABLE_PORTIONS_REPETITIVE_AUPGROUP
            = "selectCdr(selveria.cfmu.chmi.model.UsageContext _context, selveria.cfmu.airspace.iem.RouteHeader _route, boolean _isOpenable, java.util.List<selveria.cfmu.cua.domain.ciam.CdrAllocation> _portions, boolean _repetitive, selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup)";

    private static final String _SELECTROUTE_CONTEXT_AMC_PERIOD_PORTIONS_LASTUPDATE_CTX_AUPGROUP
            = "selectRoute(selveria.cfmu.chmi.model.UsageContext _context, selveria.cfmu.airspace.iem.UnitHeader _amc, selveria.cfmu.cua.domain.Period _period, selveria.cfmu.cua.domain.ciam.ManageableRoutes _portions, selveria.cfmu.cua.domain.DateTime _lastUpdate, selveria.cfmu.chmi.ciam.enumeration.FuaServiceContext _ctx, selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup)";

    private static final String _GETNILAUPINFO_CONTEXT_AUPGROUP
            = "getNilAupInfo(selveria.cfmu.chmi.model.UsageContext _context, selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup)";

    private static final String _EDITFUARESTRICTIONS_ORIGINAL_MUSTCHANGE
            = "editFuaRestrictions(java.util.List<selveria.cfmu.cua.domain.ciam.FuaRestriction> _original, boolean _mustChange)";

    private static final String _EDITRSA_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART
            = "editRsa(java.util.List<selveria.cfmu.cua.domain.ciam.RsaAllocation> _original, boolean _mustChange, java.util.List<selveria.cfmu.cua.domain.Period> _aupPeriods, selveria.cfmu.cua.domain.DateTime _aupDayStart)";

    private static final String _EDITREPETITIVERSA_ORIGINAL_MUSTCHANGE
            = "editRepetitiveRsa(selveria.cfmu.cua.domain.ciam.RepetitiveRsaAllocation _original, boolean _mustChange)";

    private static final String _EDITCDR_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART
            = "editCdr(selveria.cfmu.cua.domain.ciam.CdrAllocation _original, boolean _mustChange, java.util.List<selveria.cfmu.cua.domain.Period> _aupPeriods, selveria.cfmu.cua.domain.DateTime _aupDayStart)";

    private static final String _EDITREPETITIVECDR_ORIGINAL_MUSTCHANGE
            = "editRepetitiveCdr(selveria.cfmu.cua.domain.ciam.RepetitiveCdrAllocation _original, boolean _mustChange)";

    private static final String _PROMPTFORIMPERSONIFICATION_CONTEXT_ALLAMCS_CANSELECTAMC_AUPGROUP
            = "promptForImpersonification(selveria.cfmu.chmi.model.UsageContext _context, java.util.List<selveria.cfmu.airspace.iem.UnitHeader> _allAmcs, boolean _canSelectAmc, selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup)";

    private static final String _SHOWAUP_CONTEXT_AUP_READONLY_REQUESTERID_ISFMP_AUPGROUP
            = "showAup(selveria.cfmu.chmi.model.UsageContext _context, java.util.List<selveria.cfmu.airspace.iem.fua.AupHeader> _aup, boolean _readonly, java.lang.String _requesterId, boolean _isFmp, selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup)";

    private static final String _NOTIFYMERGECDRFINISHED_EDITABLEAUP_AUPGROUP_FINISHEDWITHERROR
            = "notifyMergeCDRFinished(selveria.cfmu.cua.domain.ciam.EditableAup _editableAup, selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup, boolean _finishedWithError)";

    private static final String _SHOWANDPLOTAUP_CONTEXT_AUP_READONLY_REQUESTERID_ISFMP_AUPGROUP
            = "showAndPlotAup(selveria.cfmu.chmi.model.UsageContext _context, java.util.List<selveria.cfmu.airspace.iem.fua.AupHeader> _aup, boolean _readonly, java.lang.String _requesterId, boolean _isFmp, selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup)";

    private static final String _CREATEUUP_CONTEXT_AUP_REQUESTERID_AUPGROUP
            = "createUup(selveria.cfmu.chmi.model.UsageContext _context, selveria.cfmu.airspace.iem.fua.AupHeader _aup, java.lang.String _requesterId, selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup)";

    private static final String _ADDTOREPETITIVES_CONTEXT_AMC_STATEMENTSTOADD_AUPGROUP
            = "addToRepetitives(selveria.cfmu.chmi.model.UsageContext _context, selveria.cfmu.airspace.iem.UnitHeader _amc, java.util.List<selveria.cfmu.cua.domain.ciam.RepetitiveStatement> _statementsToAdd, selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup)";

    /**
     * The delegate is passed to the superclass and read back through getDelegate() inside each
     * runnable.
     */
    public CiamEditionControllerStubImpl(final DELEGATE delegate) {
        super(delegate);
    }

    @Override
    public void setNextUupTime(
            final AupGroup _aupGroup) {
        // The "enter" and "leave" traces run on the calling thread, while "start" and "complete"
        // run on the event dispatch thread. A "start" with no "complete" therefore marks a
        // delegate call that threw.
        LoggerAccess.getLogger().trace(new StringBuilder("enter ").append(
                _SETNEXTUUPTIME_AUPGROUP).toString());
        final Runnable runnable = new SETNEXTUUPTIME_AUPGROUP_Runnable(
                _aupGroup);
        // Every public method here follows one pattern. The call is forwarded to the delegate on
        // the Swing event dispatch thread, and the calling thread blocks until it finishes. A call
        // made from the event dispatch thread runs inline, so the delegate always executes on that
        // thread.
        if (SwingUtilities.isEventDispatchThread()) {
            // On the event dispatch thread any Throwable from the delegate, Errors included, is
            // caught and logged here. This keeps the failure behaviour the same as in the
            // invokeAndWait branch.
            try {
                runnable.run();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(_SETNEXTUUPTIME_AUPGROUP, t);
                t.printStackTrace();
            }
        } else {
            try {
                // invokeAndWait blocks this thread until the event dispatch thread has run the
                // runnable. Calling it from the event dispatch thread itself throws an Error,
                // which is why the branch above runs the runnable directly instead.
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_SETNEXTUUPTIME_AUPGROUP, e);
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                LoggerAccess.getLogger().log(_SETNEXTUUPTIME_AUPGROUP, e);
                e.printStackTrace();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(_SETNEXTUUPTIME_AUPGROUP, t);
                t.printStackTrace();
            }
        }
        // The "leave" trace is logged even when the delegated call failed, so it does not mean
        // success.
        LoggerAccess.getLogger().trace(new StringBuilder("leave ").append(
                _SETNEXTUUPTIME_AUPGROUP).toString());
    }

    /**
     * Holds the argument by reference for the deferred call. The caller's object is the same
     * instance the delegate receives, so changes made by either side are visible to the other.
     */
    private final class SETNEXTUUPTIME_AUPGROUP_Runnable implements Runnable {

        private final AupGroup _aupGroup;

        SETNEXTUUPTIME_AUPGROUP_Runnable(
                final AupGroup _aupGroup) {
            this._aupGroup = _aupGroup;
        }

        @Override
        public void run() {
            // This runs on the event dispatch thread in both branches of setNextUupTime.
            LoggerAccess.getLogger().trace(new StringBuilder("start ").append(
                    _SETNEXTUUPTIME_AUPGROUP).toString());
            getDelegate().setNextUupTime(_aupGroup);
            LoggerAccess.getLogger().trace(new StringBuilder("complete ").
                                           append(_SETNEXTUUPTIME_AUPGROUP).
                                           toString());
        }

    }

    @Override
    public void displayResult(
            final List<AupGroup> _reply) {
        LoggerAccess.getLogger().trace(new StringBuilder("enter ").append(
                _DISPLAYRESULT_REPLY).toString());
        // The list reference is handed to the delegate as is. A caller that changes the list after
        // this call returns shares that list with whatever the delegate kept.
        final Runnable runnable = new DISPLAYRESULT_REPLY_Runnable(
                _reply);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(_DISPLAYRESULT_REPLY, t);
                t.printStackTrace();
            }
        } else {
            try {
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_DISPLAYRESULT_REPLY, e);
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                LoggerAccess.getLogger().log(_DISPLAYRESULT_REPLY, e);
                e.printStackTrace();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(_DISPLAYRESULT_REPLY, t);
                t.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace(new StringBuilder("leave ").append(
                _DISPLAYRESULT_REPLY).toString());
    }

    private final class DISPLAYRESULT_REPLY_Runnable implements Runnable {

        private final List<AupGroup> _reply;

        DISPLAYRESULT_REPLY_Runnable(
                final List<AupGroup> _reply) {
            this._reply = _reply;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace(new StringBuilder("start ").append(
                    _DISPLAYRESULT_REPLY).toString());
            getDelegate().displayResult(_reply);
            LoggerAccess.getLogger().trace(new StringBuilder("complete ").
                                           append(_DISPLAYRESULT_REPLY).
                                           toString());
        }

    }

    @Override
    public void refreshAupGroupListController(
            final List<AupGroup> _reply) {
        LoggerAccess.getLogger().trace(new StringBuilder("enter ").append(
                _REFRESHAUPGROUPLISTCONTROLLER_REPLY).toString());
        // Same marshalling as displayResult, forwarding to refreshAupGroupListController.
        final Runnable runnable = new REFRESHAUPGROUPLISTCONTROLLER_REPLY_Runnable(
                _reply);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(_REFRESHAUPGROUPLISTCONTROLLER_REPLY,
                                             t);
                t.printStackTrace();
            }
        } else {
            try {
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_REFRESHAUPGROUPLISTCONTROLLER_REPLY,
                                             e);
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                LoggerAccess.getLogger().log(_REFRESHAUPGROUPLISTCONTROLLER_REPLY,
                                             e);
                e.printStackTrace();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(_REFRESHAUPGROUPLISTCONTROLLER_REPLY,
                                             t);
                t.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace(new StringBuilder("leave ").append(
                _REFRESHAUPGROUPLISTCONTROLLER_REPLY).toString());
    }

    private final class REFRESHAUPGROUPLISTCONTROLLER_REPLY_Runnable implements Runnable {

        private final List<AupGroup> _reply;

        REFRESHAUPGROUPLISTCONTROLLER_REPLY_Runnable(
                final List<AupGroup> _reply) {
            this._reply = _reply;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace(new StringBuilder("start ").append(
                    _REFRESHAUPGROUPLISTCONTROLLER_REPLY).toString());
            getDelegate().refreshAupGroupListController(_reply);
            LoggerAccess.getLogger().trace(new StringBuilder("complete ").
                                           append(_REFRESHAUPGROUPLISTCONTROLLER_REPLY).
                                           toString());
        }

    }

    @Override
    public void launchRefreshAupGroupListController() {
        LoggerAccess.getLogger().trace(new StringBuilder("enter ").append(
                _LAUNCHREFRESHAUPGROUPLISTCONTROLLER).toString());
        // This runnable takes no arguments, so one instance carries nothing but the delegate call.
        final Runnable runnable = new LAUNCHREFRESHAUPGROUPLISTCONTROLLER_Runnable();
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(_LAUNCHREFRESHAUPGROUPLISTCONTROLLER,
                                             t);
                t.printStackTrace();
            }
        } else {
            try {
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_LAUNCHREFRESHAUPGROUPLISTCONTROLLER,
                                             e);
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                LoggerAccess.getLogger().log(_LAUNCHREFRESHAUPGROUPLISTCONTROLLER,
                                             e);
                e.printStackTrace();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(_LAUNCHREFRESHAUPGROUPLISTCONTROLLER,
                                             t);
                t.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace(new StringBuilder("leave ").append(
                _LAUNCHREFRESHAUPGROUPLISTCONTROLLER).toString());
    }

    private final class LAUNCHREFRESHAUPGROUPLISTCONTROLLER_Runnable implements Runnable {

        /**
         * The explicit constructor only calls super(). No state is captured.
         */
        LAUNCHREFRESHAUPGROUPLISTCONTROLLER_Runnable() {
            super();
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace(new StringBuilder("start ").append(
                    _LAUNCHREFRESHAUPGROUPLISTCONTROLLER).toString());
            getDelegate().launchRefreshAupGroupListController();
            LoggerAccess.getLogger().trace(new StringBuilder("complete ").
                                           append(
                                                   _LAUNCHREFRESHAUPGROUPLISTCONTROLLER).
                                           toString());
        }

    }

    @Override
    public void compareUsePlans(
            final EditableAup _usePlan1,
            final EditableAup _usePlan2,
            final List<CdrAllocation> _mergedCdrList1,
            final List<CdrAllocation> _mergedCdrList2) {
        LoggerAccess.getLogger().trace(new StringBuilder("enter ").append(
                _COMPAREUSEPLANS_USEPLAN1_USEPLAN2_MERGEDCDRLIST1_MERGEDCDRLIST2).
                                       toString());
        // The two plans and two merged lists are forwarded together in one call, in the same order
        // they were received.
        final Runnable runnable = new COMPAREUSEPLANS_USEPLAN1_USEPLAN2_MERGEDCDRLIST1_MERGEDCDRLIST2_Runnable(
                _usePlan1, _usePlan2, _mergedCdrList1, _mergedCdrList2);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(
                        _COMPAREUSEPLANS_USEPLAN1_USEPLAN2_MERGEDCDRLIST1_MERGEDCDRLIST2,
                        t);
                t.printStackTrace();
            }
        } else {
            try {
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(
                        _COMPAREUSEPLANS_USEPLAN1_USEPLAN2_MERGEDCDRLIST1_MERGEDCDRLIST2,
                        e);
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                LoggerAccess.getLogger().log(
                        _COMPAREUSEPLANS_USEPLAN1_USEPLAN2_MERGEDCDRLIST1_MERGEDCDRLIST2,
                        e);
                e.printStackTrace();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(
                        _COMPAREUSEPLANS_USEPLAN1_USEPLAN2_MERGEDCDRLIST1_MERGEDCDRLIST2,
                        t);
                t.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace(new StringBuilder("leave ").append(
                _COMPAREUSEPLANS_USEPLAN1_USEPLAN2_MERGEDCDRLIST1_MERGEDCDRLIST2).
                                       toString());
    }

    private final class COMPAREUSEPLANS_USEPLAN1_USEPLAN2_MERGEDCDRLIST1_MERGEDCDRLIST2_Runnable implements Runnable {

        private final EditableAup _usePlan1;

        private final EditableAup _usePlan2;

        private final List<CdrAllocation> _mergedCdrList1;

        private final List<CdrAllocation> _mergedCdrList2;

        COMPAREUSEPLANS_USEPLAN1_USEPLAN2_MERGEDCDRLIST1_MERGEDCDRLIST2_Runnable(
                final EditableAup _usePlan1,
                final EditableAup _usePlan2,
                final List<CdrAllocation> _mergedCdrList1,
                final List<CdrAllocation> _mergedCdrList2) {
            this._usePlan1 = _usePlan1;
            this._usePlan2 = _usePlan2;
            this._mergedCdrList1 = _mergedCdrList1;
            this._mergedCdrList2 = _mergedCdrList2;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace(new StringBuilder("start ").append(
                    _COMPAREUSEPLANS_USEPLAN1_USEPLAN2_MERGEDCDRLIST1_MERGEDCDRLIST2).
                                           toString());
            getDelegate().compareUsePlans(_usePlan1,
                                                                     _usePlan2,
                                                                     _mergedCdrList1,
                                                                     _mergedCdrList2);
            LoggerAccess.getLogger().trace(new StringBuilder("complete ").
                                           append(
                                                   _COMPAREUSEPLANS_USEPLAN1_USEPLAN2_MERGEDCDRLIST1_MERGEDCDRLIST2).
                                           toString());
        }

    }

    @Override
    public void displayValidationReport(
            final ValidationReport _report,
            final RepetitiveContainer _rep,
            final AupGroup _aupGroup) {
        LoggerAccess.getLogger().trace(new StringBuilder("enter ").append(
                _DISPLAYVALIDATIONREPORT_REPORT_REP_AUPGROUP).toString());
        // The report, the repetitive container and the group are all passed through unchanged.
        final Runnable runnable = new DISPLAYVALIDATIONREPORT_REPORT_REP_AUPGROUP_Runnable(
                _report, _rep, _aupGroup);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(
                        _DISPLAYVALIDATIONREPORT_REPORT_REP_AUPGROUP, t);
                t.printStackTrace();
            }
        } else {
            try {
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(
                        _DISPLAYVALIDATIONREPORT_REPORT_REP_AUPGROUP, e);
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                LoggerAccess.getLogger().log(
                        _DISPLAYVALIDATIONREPORT_REPORT_REP_AUPGROUP, e);
                e.printStackTrace();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(
                        _DISPLAYVALIDATIONREPORT_REPORT_REP_AUPGROUP, t);
                t.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace(new StringBuilder("leave ").append(
                _DISPLAYVALIDATIONREPORT_REPORT_REP_AUPGROUP).toString());
    }

    private final class DISPLAYVALIDATIONREPORT_REPORT_REP_AUPGROUP_Runnable implements Runnable {

        private final ValidationReport _report;

        private final RepetitiveContainer _rep;

        private final AupGroup _aupGroup;

        DISPLAYVALIDATIONREPORT_REPORT_REP_AUPGROUP_Runnable(
                final ValidationReport _report,
                final RepetitiveContainer _rep,
                final AupGroup _aupGroup) {
            this._report = _report;
            this._rep = _rep;
            this._aupGroup = _aupGroup;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace(new StringBuilder("start ").append(
                    _DISPLAYVALIDATIONREPORT_REPORT_REP_AUPGROUP).toString());
            getDelegate().displayValidationReport(
                    _report, _rep, _aupGroup);
            LoggerAccess.getLogger().trace(new StringBuilder("complete ").
                                           append(
                                                   _DISPLAYVALIDATIONREPORT_REPORT_REP_AUPGROUP).
                                           toString());
        }

    }

    @Override
    public void launchAupEdition(
            final UsageContext _context,
            final EditableAup _aup,
            final boolean _readonly,
            final boolean _changed,
            final String _requesterId,
            final AupGroup _aupGroup) {
        LoggerAccess.getLogger().trace(new StringBuilder("enter ").append(
                _LAUNCHAUPEDITION_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP).
                                       toString());
        // Both boolean flags are copied by value when the runnable is built. The three object
        // arguments are passed by reference.
        final Runnable runnable = new LAUNCHAUPEDITION_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP_Runnable(
                _context, _aup, _readonly, _changed, _requesterId, _aupGroup);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(
                        _LAUNCHAUPEDITION_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP,
                        t);
                t.printStackTrace();
            }
        } else {
            try {
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(
                        _LAUNCHAUPEDITION_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP,
                        e);
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                LoggerAccess.getLogger().log(
                        _LAUNCHAUPEDITION_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP,
                        e);
                e.printStackTrace();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(
                        _LAUNCHAUPEDITION_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP,
                        t);
                t.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace(new StringBuilder("leave ").append(
                _LAUNCHAUPEDITION_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP).
                                       toString());
    }

    private final class LAUNCHAUPEDITION_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP_Runnable implements Runnable {

        private final UsageContext _context;

        private final EditableAup _aup;

        private final boolean _readonly;

        private final boolean _changed;

        private final String _requesterId;

        private final AupGroup _aupGroup;

        LAUNCHAUPEDITION_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP_Runnable(
                final UsageContext _context,
                final EditableAup _aup,
                final boolean _readonly,
                final boolean _changed,
                final String _requesterId,
                final AupGroup _aupGroup) {
            this._context = _context;
            this._aup = _aup;
            this._readonly = _readonly;
            this._changed = _changed;
            this._requesterId = _requesterId;
            this._aupGroup = _aupGroup;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace(new StringBuilder("start ").append(
                    _LAUNCHAUPEDITION_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP).
                                           toString());
            getDelegate().launchAupEdition(_context,
                    _aup, _readonly, _changed, _requesterId, _aupGroup);
            LoggerAccess.getLogger().trace(new StringBuilder("complete ").
                                           append(
                                                   _LAUNCHAUPEDITION_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP).
                                           toString());
        }

    }

    @Override
    public void launchViewAndPlot(
            final UsageContext _context,
            final List<EditableAup> _aup,
            final boolean _readonly,
            final boolean _changed,
            final String _requesterId,
            final AupGroup _aupGroup) {
        LoggerAccess.getLogger().trace(new StringBuilder("enter ").append(
                _LAUNCHVIEWANDPLOT_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP).
                                       toString());
        // This differs from launchAupEdition only in taking a list of EditableAup, but the
        // dispatch is the same.
        final Runnable runnable = new LAUNCHVIEWANDPLOT_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP_Runnable(
                _context, _aup, _readonly, _changed, _requesterId, _aupGroup);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(
                        _LAUNCHVIEWANDPLOT_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP,
                        t);
                t.printStackTrace();
            }
        } else {
            try {
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(
                        _LAUNCHVIEWANDPLOT_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP,
                        e);
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                LoggerAccess.getLogger().log(
                        _LAUNCHVIEWANDPLOT_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP,
                        e);
                e.printStackTrace();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(
                        _LAUNCHVIEWANDPLOT_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP,
                        t);
                t.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace(new StringBuilder("leave ").append(
                _LAUNCHVIEWANDPLOT_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP).
                                       toString());
    }

    private final class LAUNCHVIEWANDPLOT_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP_Runnable implements Runnable {

        private final UsageContext _context;

        private final List<EditableAup> _aup;

        private final boolean _readonly;

        private final boolean _changed;

        private final String _requesterId;

        private final AupGroup _aupGroup;

        LAUNCHVIEWANDPLOT_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP_Runnable(
                final UsageContext _context,
                final List<EditableAup> _aup,
                final boolean _readonly,
                final boolean _changed,
                final String _requesterId,
                final AupGroup _aupGroup) {
            this._context = _context;
            this._aup = _aup;
            this._readonly = _readonly;
            this._changed = _changed;
            this._requesterId = _requesterId;
            this._aupGroup = _aupGroup;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace(new StringBuilder("start ").append(
                    _LAUNCHVIEWANDPLOT_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP).
                                           toString());
            getDelegate().launchViewAndPlot(_context,
                    _aup, _readonly, _changed, _requesterId, _aupGroup);
            LoggerAccess.getLogger().trace(new StringBuilder("complete ").
                                           append(
                                                   _LAUNCHVIEWANDPLOT_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP).
                                           toString());
        }

    }

    @Override
    public void launchRepetitiveEdition(
            final UsageContext _context,
            final RepetitiveContainer _container,
            final List<RepetitiveStatement> _statementsToAdd,
            final boolean _changed,
            final AupGroup _aupGroup) {
        LoggerAccess.getLogger().trace(new StringBuilder("enter ").append(
                _LAUNCHREPETITIVEEDITION_CONTEXT_CONTAINER_STATEMENTSTOADD_CHANGED_AUPGROUP).
                                       toString());
        // The statementsToAdd list is shared with the delegate, not copied.
        final Runnable runnable = new LAUNCHREPETITIVEEDITION_CONTEXT_CONTAINER_STATEMENTSTOADD_CHANGED_AUPGROUP_Runnable(
                _context, _container, _statementsToAdd, _changed, _aupGroup);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(
                        _LAUNCHREPETITIVEEDITION_CONTEXT_CONTAINER_STATEMENTSTOADD_CHANGED_AUPGROUP,
                        t);
                t.printStackTrace();
            }
        } else {
            try {
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(
                        _LAUNCHREPETITIVEEDITION_CONTEXT_CONTAINER_STATEMENTSTOADD_CHANGED_AUPGROUP,
                        e);
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                LoggerAccess.getLogger().log(
                        _LAUNCHREPETITIVEEDITION_CONTEXT_CONTAINER_STATEMENTSTOADD_CHANGED_AUPGROUP,
                        e);
                e.printStackTrace();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(
                        _LAUNCHREPETITIVEEDITION_CONTEXT_CONTAINER_STATEMENTSTOADD_CHANGED_AUPGROUP,
                        t);
                t.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace(new StringBuilder("leave ").append(
                _LAUNCHREPETITIVEEDITION_CONTEXT_CONTAINER_STATEMENTSTOADD_CHANGED_AUPGROUP).
                                       toString());
    }

    private final class LAUNCHREPETITIVEEDITION_CONTEXT_CONTAINER_STATEMENTSTOADD_CHANGED_AUPGROUP_Runnable implements Runnable {

        private final UsageContext _context;

        private final RepetitiveContainer _container;

        private final List<RepetitiveStatement> _statementsToAdd;

        private final boolean _changed;

        private final AupGroup _aupGroup;

        LAUNCHREPETITIVEEDITION_CONTEXT_CONTAINER_STATEMENTSTOADD_CHANGED_AUPGROUP_Runnable(
                final UsageContext _context,
                final RepetitiveContainer _container,
                final List<RepetitiveStatement> _statementsToAdd,
                final boolean _changed,
                final AupGroup _aupGroup) {
            this._context = _context;
            this._container = _container;
            this._statementsToAdd = _statementsToAdd;
            this._changed = _changed;
            this._aupGroup = _aupGroup;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace(new StringBuilder("start ").append(
                    _LAUNCHREPETITIVEEDITION_CONTEXT_CONTAINER_STATEMENTSTOADD_CHANGED_AUPGROUP).
                                           toString());
            getDelegate().launchRepetitiveEdition(_context,
                    _container, _statementsToAdd, _changed, _aupGroup);
            LoggerAccess.getLogger().trace(new StringBuilder("complete ").
                                           append(
                                                   _LAUNCHREPETITIVEEDITION_CONTEXT_CONTAINER_STATEMENTSTOADD_CHANGED_AUPGROUP).
                                           toString());
        }

    }

    @Override
    public void launchAupCreation(
            final UnitHeader _amc,
            final AupGroup _aupGroup) {
        LoggerAccess.getLogger().trace(new StringBuilder("enter ").append(
                _LAUNCHAUPCREATION_AMC_AUPGROUP).toString());
        // Forwards launchAupCreation for the given unit header and group.
        final Runnable runnable = new LAUNCHAUPCREATION_AMC_AUPGROUP_Runnable(
                _amc, _aupGroup);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(_LAUNCHAUPCREATION_AMC_AUPGROUP, t);
                t.printStackTrace();
            }
        } else {
            try {
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_LAUNCHAUPCREATION_AMC_AUPGROUP, e);
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                LoggerAccess.getLogger().log(_LAUNCHAUPCREATION_AMC_AUPGROUP, e);
                e.printStackTrace();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(_LAUNCHAUPCREATION_AMC_AUPGROUP, t);
                t.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace(new StringBuilder("leave ").append(
                _LAUNCHAUPCREATION_AMC_AUPGROUP).toString());
    }

    private final class LAUNCHAUPCREATION_AMC_AUPGROUP_Runnable implements Runnable {

        private final UnitHeader _amc;

        private final AupGroup _aupGroup;

        LAUNCHAUPCREATION_AMC_AUPGROUP_Runnable(
                final UnitHeader _amc,
                final AupGroup _aupGroup) {
            this._amc = _amc;
            this._aupGroup = _aupGroup;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace(new StringBuilder("start ").append(
                    _LAUNCHAUPCREATION_AMC_AUPGROUP).toString());
            getDelegate().launchAupCreation(_amc,
                    _aupGroup);
            LoggerAccess.getLogger().trace(new StringBuilder("complete ").
                                           append(_LAUNCHAUPCREATION_AMC_AUPGROUP).
                                           toString());
        }

    }

    @Override
    public void launchAupQuery(
            final QueryByUnitModel _amc,
            final AupGroup _aupGroup) {
        LoggerAccess.getLogger().trace(new StringBuilder("enter ").append(
                _LAUNCHAUPQUERY_AMC_AUPGROUP).toString());
        // The QueryByUnitModel is passed through under the _amc name used by the interface.
        final Runnable runnable = new LAUNCHAUPQUERY_AMC_AUPGROUP_Runnable(
                _amc, _aupGroup);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(_LAUNCHAUPQUERY_AMC_AUPGROUP, t);
                t.printStackTrace();
            }
        } else {
            try {
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_LAUNCHAUPQUERY_AMC_AUPGROUP, e);
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                LoggerAccess.getLogger().log(_LAUNCHAUPQUERY_AMC_AUPGROUP, e);
                e.printStackTrace();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(_LAUNCHAUPQUERY_AMC_AUPGROUP, t);
                t.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace(new StringBuilder("leave ").append(
                _LAUNCHAUPQUERY_AMC_AUPGROUP).toString());
    }

    private final class LAUNCHAUPQUERY_AMC_AUPGROUP_Runnable implements Runnable {

        private final QueryByUnitModel _amc;

        private final AupGroup _aupGroup;

        LAUNCHAUPQUERY_AMC_AUPGROUP_Runnable(
                final QueryByUnitModel _amc,
                final AupGroup _aupGroup) {
            this._amc = _amc;
            this._aupGroup = _aupGroup;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace(new StringBuilder("start ").append(
                    _LAUNCHAUPQUERY_AMC_AUPGROUP).toString());
            getDelegate().launchAupQuery(_amc,
                    _aupGroup);
            LoggerAccess.getLogger().trace(new StringBuilder("complete ").
                                           append(_LAUNCHAUPQUERY_AMC_AUPGROUP).
                                           toString());
        }

    }

    @Override
    public void launchASMonitor(
            final QueryByUnitModel _amc,
            final AupGroup _aupGroup) {
        LoggerAccess.getLogger().trace(new StringBuilder("enter ").append(
                _LAUNCHASMONITOR_AMC_AUPGROUP).toString());
        // Same forwarding as launchAupQuery, targeting launchASMonitor.
        final Runnable runnable = new LAUNCHASMONITOR_AMC_AUPGROUP_Runnable(
                _amc, _aupGroup);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(_LAUNCHASMONITOR_AMC_AUPGROUP, t);
                t.printStackTrace();
            }
        } else {
            try {
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_LAUNCHASMONITOR_AMC_AUPGROUP, e);
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                LoggerAccess.getLogger().log(_LAUNCHASMONITOR_AMC_AUPGROUP, e);
                e.printStackTrace();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(_LAUNCHASMONITOR_AMC_AUPGROUP, t);
                t.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace(new StringBuilder("leave ").append(
                _LAUNCHASMONITOR_AMC_AUPGROUP).toString());
    }

    private final class LAUNCHASMONITOR_AMC_AUPGROUP_Runnable implements Runnable {

        private final QueryByUnitModel _amc;

        private final AupGroup _aupGroup;

        LAUNCHASMONITOR_AMC_AUPGROUP_Runnable(
                final QueryByUnitModel _amc,
                final AupGroup _aupGroup) {
            this._amc = _amc;
            this._aupGroup = _aupGroup;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace(new StringBuilder("start ").append(
                    _LAUNCHASMONITOR_AMC_AUPGROUP).toString());
            getDelegate().launchASMonitor(_amc,
                    _aupGroup);
            LoggerAccess.getLogger().trace(new StringBuilder("complete ").
                                           append(_LAUNCHASMONITOR_AMC_AUPGROUP).
                                           toString());
        }

    }

    @Override
    public RsaAllocation selectRsa(
            final UsageContext _context,
            final List<RsaAllocation> _allRsas,
            final boolean _repetitive,
            final AupGroup _aupGroup) {
        LoggerAccess.getLogger().trace(new StringBuilder("enter ").append(
                _SELECTRSA_CONTEXT_ALLRSAS_REPETITIVE_AUPGROUP).toString());
        // The runnable is kept under its concrete type so that returnValue can be read after the
        // call.
        final SELECTRSA_CONTEXT_ALLRSAS_REPETITIVE_AUPGROUP_Runnable runnable = new SELECTRSA_CONTEXT_ALLRSAS_REPETITIVE_AUPGROUP_Runnable(
                _context, _allRsas, _repetitive, _aupGroup);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(
                        _SELECTRSA_CONTEXT_ALLRSAS_REPETITIVE_AUPGROUP, t);
                t.printStackTrace();
            }
        } else {
            try {
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(
                        _SELECTRSA_CONTEXT_ALLRSAS_REPETITIVE_AUPGROUP, e);
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                LoggerAccess.getLogger().log(
                        _SELECTRSA_CONTEXT_ALLRSAS_REPETITIVE_AUPGROUP, e);
                e.printStackTrace();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(
                        _SELECTRSA_CONTEXT_ALLRSAS_REPETITIVE_AUPGROUP, t);
                t.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace(new StringBuilder("leave ").append(
                _SELECTRSA_CONTEXT_ALLRSAS_REPETITIVE_AUPGROUP).toString());
        // This is null whenever the delegate threw, the wait was interrupted or the call failed in
        // any other way, because every failure above is logged and swallowed. Callers cannot tell
        // a failure from a delegate that returned null, except an interrupted wait, which leaves
        // the thread's interrupted flag set.
        return runnable.returnValue;
    }

    private final class SELECTRSA_CONTEXT_ALLRSAS_REPETITIVE_AUPGROUP_Runnable implements Runnable {

        private final UsageContext _context;

        private final List<RsaAllocation> _allRsas;

        private final boolean _repetitive;

        private final AupGroup _aupGroup;

        /**
         * Written on the event dispatch thread and read by the caller only after run has finished
         * or invokeAndWait has returned. It stays null when the delegate throws.
         */
        private RsaAllocation returnValue;

        SELECTRSA_CONTEXT_ALLRSAS_REPETITIVE_AUPGROUP_Runnable(
                final UsageContext _context,
                final List<RsaAllocation> _allRsas,
                final boolean _repetitive,
                final AupGroup _aupGroup) {
            this._context = _context;
            this._allRsas = _allRsas;
            this._repetitive = _repetitive;
            this._aupGroup = _aupGroup;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace(new StringBuilder("start ").append(
                    _SELECTRSA_CONTEXT_ALLRSAS_REPETITIVE_AUPGROUP).toString());
            // The assignment is skipped if selectRsa throws, leaving returnValue null.
            returnValue = getDelegate().selectRsa(
                    _context, _allRsas, _repetitive, _aupGroup);
            LoggerAccess.getLogger().trace(new StringBuilder("complete ").
                                           append(
                                                   _SELECTRSA_CONTEXT_ALLRSAS_REPETITIVE_AUPGROUP).
                                           toString());
        }

    }

    @Override
    public CdrAllocation selectCdr(
            final UsageContext _context,
            final RouteHeader _route,
            final boolean _isOpenable,
            final List<CdrAllocation> _portions,
            final boolean _repetitive,
            final AupGroup _aupGroup) {
        LoggerAccess.getLogger().trace(new StringBuilder("enter ").append(
                _SELECTCDR_CONTEXT_ROUTE_ISOPENABLE_PORTIONS_REPETITIVE_AUPGROUP).
                                       toString());
        // The concrete type is kept so that the selected CdrAllocation can be read back.
        final SELECTCDR_CONTEXT_ROUTE_ISOPENABLE_PORTIONS_REPETITIVE_AUPGROUP_Runnable runnable = new SELECTCDR_CONTEXT_ROUTE_ISOPENABLE_PORTIONS_REPETITIVE_AUPGROUP_Runnable(
                _context, _route, _isOpenable, _portions, _repetitive, _aupGroup);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(
                        _SELECTCDR_CONTEXT_ROUTE_ISOPENABLE_PORTIONS_REPETITIVE_AUPGROUP,
                        t);
                t.printStackTrace();
            }
        } else {
            try {
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(
                        _SELECTCDR_CONTEXT_ROUTE_ISOPENABLE_PORTIONS_REPETITIVE_AUPGROUP,
                        e);
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                LoggerAccess.getLogger().log(
                        _SELECTCDR_CONTEXT_ROUTE_ISOPENABLE_PORTIONS_REPETITIVE_AUPGROUP,
                        e);
                e.printStackTrace();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(
                        _SELECTCDR_CONTEXT_ROUTE_ISOPENABLE_PORTIONS_REPETITIVE_AUPGROUP,
                        t);
                t.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace(new StringBuilder("leave ").append(
                _SELECTCDR_CONTEXT_ROUTE_ISOPENABLE_PORTIONS_REPETITIVE_AUPGROUP).
                                       toString());
        return runnable.returnValue;
    }

    private final class SELECTCDR_CONTEXT_ROUTE_ISOPENABLE_PORTIONS_REPETITIVE_AUPGROUP_Runnable implements Runnable {

        private final UsageContext _context;

        private final RouteHeader _route;

        private final boolean _isOpenable;

        private final List<CdrAllocation> _portions;

        private final boolean _repetitive;

        private final AupGroup _aupGroup;

        /**
         * Null unless the delegate's selectCdr completes normally.
         */
        private CdrAllocation returnValue;

        SELECTCDR_CONTEXT_ROUTE_ISOPENABLE_PORTIONS_REPETITIVE_AUPGROUP_Runnable(
                final UsageContext _context,
                final RouteHeader _route,
                final boolean _isOpenable,
                final List<CdrAllocation> _portions,
                final boolean _repetitive,
                final AupGroup _aupGroup) {
            this._context = _context;
            this._route = _route;
            this._isOpenable = _isOpenable;
            this._portions = _portions;
            this._repetitive = _repetitive;
            this._aupGroup = _aupGroup;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace(new StringBuilder("start ").append(
                    _SELECTCDR_CONTEXT_ROUTE_ISOPENABLE_PORTIONS_REPETITIVE_AUPGROUP).
                                           toString());
            returnValue = getDelegate().selectCdr(
                    _context, _route, _isOpenable, _portions, _repetitive,
                    _aupGroup);
            LoggerAccess.getLogger().trace(new StringBuilder("complete ").
                                           append(
                                                   _SELECTCDR_CONTEXT_ROUTE_ISOPENABLE_PORTIONS_REPETITIVE_AUPGROUP).
                                           toString());
        }

    }

    @Override
    public ManualRouteSelection selectRoute(
            final UsageContext _context,
            final UnitHeader _amc,
            final Period _period,
            final ManageableRoutes _portions,
            final DateTime _lastUpdate,
            final FuaServiceContext _ctx,
            final AupGroup _aupGroup) {
        LoggerAccess.getLogger().trace(new StringBuilder("enter ").append(
                _SELECTROUTE_CONTEXT_AMC_PERIOD_PORTIONS_LASTUPDATE_CTX_AUPGROUP).
                                       toString());
        // Seven arguments are captured here and forwarded in the same order to selectRoute.
        final SELECTROUTE_CONTEXT_AMC_PERIOD_PORTIONS_LASTUPDATE_CTX_AUPGROUP_Runnable runnable = new SELECTROUTE_CONTEXT_AMC_PERIOD_PORTIONS_LASTUPDATE_CTX_AUPGROUP_Runnable(
                _context, _amc, _period, _portions, _lastUpdate, _ctx, _aupGroup);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(
                        _SELECTROUTE_CONTEXT_AMC_PERIOD_PORTIONS_LASTUPDATE_CTX_AUPGROUP,
                        t);
                t.printStackTrace();
            }
        } else {
            try {
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(
                        _SELECTROUTE_CONTEXT_AMC_PERIOD_PORTIONS_LASTUPDATE_CTX_AUPGROUP,
                        e);
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                LoggerAccess.getLogger().log(
                        _SELECTROUTE_CONTEXT_AMC_PERIOD_PORTIONS_LASTUPDATE_CTX_AUPGROUP,
                        e);
                e.printStackTrace();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(
                        _SELECTROUTE_CONTEXT_AMC_PERIOD_PORTIONS_LASTUPDATE_CTX_AUPGROUP,
                        t);
                t.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace(new StringBuilder("leave ").append(
                _SELECTROUTE_CONTEXT_AMC_PERIOD_PORTIONS_LASTUPDATE_CTX_AUPGROUP).
                                       toString());
        return runnable.returnValue;
    }

    private final class SELECTROUTE_CONTEXT_AMC_PERIOD_PORTIONS_LASTUPDATE_CTX_AUPGROUP_Runnable implements Runnable {

        private final UsageContext _context;

        private final UnitHeader _amc;

        private final Period _period;

        private final ManageableRoutes _portions;

        private final DateTime _lastUpdate;

        private final FuaServiceContext _ctx;

        private final AupGroup _aupGroup;

        /**
         * Null unless the delegate's selectRoute completes normally.
         */
        private ManualRouteSelection returnValue;

        SELECTROUTE_CONTEXT_AMC_PERIOD_PORTIONS_LASTUPDATE_CTX_AUPGROUP_Runnable(
                final UsageContext _context,
                final UnitHeader _amc,
                final Period _period,
                final ManageableRoutes _portions,
                final DateTime _lastUpdate,
                final FuaServiceContext _ctx,
                final AupGroup _aupGroup) {
            this._context = _context;
            this._amc = _amc;
            this._period = _period;
            this._portions = _portions;
            this._lastUpdate = _lastUpdate;
            this._ctx = _ctx;
            this._aupGroup = _aupGroup;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace(new StringBuilder("start ").append(
                    _SELECTROUTE_CONTEXT_AMC_PERIOD_PORTIONS_LASTUPDATE_CTX_AUPGROUP).
                                           toString());
            returnValue = getDelegate().selectRoute(
                    _context, _amc, _period, _portions, _lastUpdate, _ctx,
                    _aupGroup);
            LoggerAccess.getLogger().trace(new StringBuilder("complete ").
                                           append(
                                                   _SELECTROUTE_CONTEXT_AMC_PERIOD_PORTIONS_LASTUPDATE_CTX_AUPGROUP).
                                           toString());
        }

    }

    @Override
    public Aup getNilAupInfo(
            final UsageContext _context,
            final AupGroup _aupGroup) {
        LoggerAccess.getLogger().trace(new StringBuilder("enter ").append(
                _GETNILAUPINFO_CONTEXT_AUPGROUP).toString());
        // The concrete type is kept so that the Aup result can be returned.
        final GETNILAUPINFO_CONTEXT_AUPGROUP_Runnable runnable = new GETNILAUPINFO_CONTEXT_AUPGROUP_Runnable(
                _context, _aupGroup);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(_GETNILAUPINFO_CONTEXT_AUPGROUP, t);
                t.printStackTrace();
            }
        } else {
            try {
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_GETNILAUPINFO_CONTEXT_AUPGROUP, e);
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                LoggerAccess.getLogger().log(_GETNILAUPINFO_CONTEXT_AUPGROUP, e);
                e.printStackTrace();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(_GETNILAUPINFO_CONTEXT_AUPGROUP, t);
                t.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace(new StringBuilder("leave ").append(
                _GETNILAUPINFO_CONTEXT_AUPGROUP).toString());
        return runnable.returnValue;
    }

    private final class GETNILAUPINFO_CONTEXT_AUPGROUP_Runnable implements Runnable {

        private final UsageContext _context;

        private final AupGroup _aupGroup;

        /**
         * Null unless the delegate's getNilAupInfo completes normally.
         */
        private Aup returnValue;

        GETNILAUPINFO_CONTEXT_AUPGROUP_Runnable(
                final UsageContext _context,
                final AupGroup _aupGroup) {
            this._context = _context;
            this._aupGroup = _aupGroup;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace(new StringBuilder("start ").append(
                    _GETNILAUPINFO_CONTEXT_AUPGROUP).toString());
            returnValue = getDelegate().
                          getNilAupInfo(_context, _aupGroup);
            LoggerAccess.getLogger().trace(new StringBuilder("complete ").
                                           append(_GETNILAUPINFO_CONTEXT_AUPGROUP).
                                           toString());
        }

    }

    @Override
    public List<FuaRestriction> editFuaRestrictions(
            final List<FuaRestriction> _original,
            final boolean _mustChange) {
        LoggerAccess.getLogger().trace(new StringBuilder("enter ").append(
                _EDITFUARESTRICTIONS_ORIGINAL_MUSTCHANGE).toString());
        // The result is the delegate's list. Null can mean either a delegate null or a swallowed
        // failure.
        final EDITFUARESTRICTIONS_ORIGINAL_MUSTCHANGE_Runnable runnable = new EDITFUARESTRICTIONS_ORIGINAL_MUSTCHANGE_Runnable(
                _original, _mustChange);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(_EDITFUARESTRICTIONS_ORIGINAL_MUSTCHANGE,
                                             t);
                t.printStackTrace();
            }
        } else {
            try {
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_EDITFUARESTRICTIONS_ORIGINAL_MUSTCHANGE,
                                             e);
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                LoggerAccess.getLogger().log(_EDITFUARESTRICTIONS_ORIGINAL_MUSTCHANGE,
                                             e);
                e.printStackTrace();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(_EDITFUARESTRICTIONS_ORIGINAL_MUSTCHANGE,
                                             t);
                t.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace(new StringBuilder("leave ").append(
                _EDITFUARESTRICTIONS_ORIGINAL_MUSTCHANGE).toString());
        return runnable.returnValue;
    }

    private final class EDITFUARESTRICTIONS_ORIGINAL_MUSTCHANGE_Runnable implements Runnable {

        private final List<FuaRestriction> _original;

        private final boolean _mustChange;

        /**
         * Null unless the delegate's editFuaRestrictions completes normally.
         */
        private List<FuaRestriction> returnValue;

        EDITFUARESTRICTIONS_ORIGINAL_MUSTCHANGE_Runnable(
                final List<FuaRestriction> _original,
                final boolean _mustChange) {
            this._original = _original;
            this._mustChange = _mustChange;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace(new StringBuilder("start ").append(
                    _EDITFUARESTRICTIONS_ORIGINAL_MUSTCHANGE).toString());
            returnValue = getDelegate().
                          editFuaRestrictions(_original, _mustChange);
            LoggerAccess.getLogger().trace(new StringBuilder("complete ").
                                           append(_EDITFUARESTRICTIONS_ORIGINAL_MUSTCHANGE).
                                           toString());
        }

    }

    @Override
    public List<RsaAllocation> editRsa(
            final List<RsaAllocation> _original,
            final boolean _mustChange,
            final List<Period> _aupPeriods,
            final DateTime _aupDayStart) {
        LoggerAccess.getLogger().trace(new StringBuilder("enter ").append(
                _EDITRSA_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART).toString());
        // The periods list and the day start are forwarded by reference together with the original
        // list.
        final EDITRSA_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART_Runnable runnable = new EDITRSA_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART_Runnable(
                _original, _mustChange, _aupPeriods, _aupDayStart);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(
                        _EDITRSA_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART, t);
                t.printStackTrace();
            }
        } else {
            try {
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(
                        _EDITRSA_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART, e);
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                LoggerAccess.getLogger().log(
                        _EDITRSA_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART, e);
                e.printStackTrace();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(
                        _EDITRSA_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART, t);
                t.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace(new StringBuilder("leave ").append(
                _EDITRSA_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART).toString());
        return runnable.returnValue;
    }

    private final class EDITRSA_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART_Runnable implements Runnable {

        private final List<RsaAllocation> _original;

        private final boolean _mustChange;

        private final List<Period> _aupPeriods;

        private final DateTime _aupDayStart;

        /**
         * Null unless the delegate's editRsa completes normally.
         */
        private List<RsaAllocation> returnValue;

        EDITRSA_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART_Runnable(
                final List<RsaAllocation> _original,
                final boolean _mustChange,
                final List<Period> _aupPeriods,
                final DateTime _aupDayStart) {
            this._original = _original;
            this._mustChange = _mustChange;
            this._aupPeriods = _aupPeriods;
            this._aupDayStart = _aupDayStart;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace(new StringBuilder("start ").append(
                    _EDITRSA_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART).
                                           toString());
            returnValue = getDelegate().
                          editRsa(_original, _mustChange, _aupPeriods,
                                  _aupDayStart);
            LoggerAccess.getLogger().trace(new StringBuilder("complete ").
                                           append(
                                                   _EDITRSA_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART).
                                           toString());
        }

    }

    @Override
    public RepetitiveRsaAllocation editRepetitiveRsa(
            final RepetitiveRsaAllocation _original,
            final boolean _mustChange) {
        LoggerAccess.getLogger().trace(new StringBuilder("enter ").append(
                _EDITREPETITIVERSA_ORIGINAL_MUSTCHANGE).toString());
        // Returns the delegate's edited allocation, or null on any failure.
        final EDITREPETITIVERSA_ORIGINAL_MUSTCHANGE_Runnable runnable = new EDITREPETITIVERSA_ORIGINAL_MUSTCHANGE_Runnable(
                _original, _mustChange);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(_EDITREPETITIVERSA_ORIGINAL_MUSTCHANGE,
                                             t);
                t.printStackTrace();
            }
        } else {
            try {
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_EDITREPETITIVERSA_ORIGINAL_MUSTCHANGE,
                                             e);
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                LoggerAccess.getLogger().log(_EDITREPETITIVERSA_ORIGINAL_MUSTCHANGE,
                                             e);
                e.printStackTrace();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(_EDITREPETITIVERSA_ORIGINAL_MUSTCHANGE,
                                             t);
                t.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace(new StringBuilder("leave ").append(
                _EDITREPETITIVERSA_ORIGINAL_MUSTCHANGE).toString());
        return runnable.returnValue;
    }

    private final class EDITREPETITIVERSA_ORIGINAL_MUSTCHANGE_Runnable implements Runnable {

        private final RepetitiveRsaAllocation _original;

        private final boolean _mustChange;

        /**
         * Null unless the delegate's editRepetitiveRsa completes normally.
         */
        private RepetitiveRsaAllocation returnValue;

        EDITREPETITIVERSA_ORIGINAL_MUSTCHANGE_Runnable(
                final RepetitiveRsaAllocation _original,
                final boolean _mustChange) {
            this._original = _original;
            this._mustChange = _mustChange;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace(new StringBuilder("start ").append(
                    _EDITREPETITIVERSA_ORIGINAL_MUSTCHANGE).toString());
            returnValue = getDelegate().
                          editRepetitiveRsa(_original, _mustChange);
            LoggerAccess.getLogger().trace(new StringBuilder("complete ").
                                           append(_EDITREPETITIVERSA_ORIGINAL_MUSTCHANGE).
                                           toString());
        }

    }

    @Override
    public CdrAllocation editCdr(
            final CdrAllocation _original,
            final boolean _mustChange,
            final List<Period> _aupPeriods,
            final DateTime _aupDayStart) {
        LoggerAccess.getLogger().trace(new StringBuilder("enter ").append(
                _EDITCDR_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART).toString());
        // Returns the delegate's edited CdrAllocation, or null on any failure.
        final EDITCDR_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART_Runnable runnable = new EDITCDR_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART_Runnable(
                _original, _mustChange, _aupPeriods, _aupDayStart);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(
                        _EDITCDR_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART, t);
                t.printStackTrace();
            }
        } else {
            try {
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(
                        _EDITCDR_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART, e);
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                LoggerAccess.getLogger().log(
                        _EDITCDR_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART, e);
                e.printStackTrace();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(
                        _EDITCDR_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART, t);
                t.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace(new StringBuilder("leave ").append(
                _EDITCDR_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART).toString());
        return runnable.returnValue;
    }

    private final class EDITCDR_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART_Runnable implements Runnable {

        private final CdrAllocation _original;

        private final boolean _mustChange;

        private final List<Period> _aupPeriods;

        private final DateTime _aupDayStart;

        /**
         * Null unless the delegate's editCdr completes normally.
         */
        private CdrAllocation returnValue;

        EDITCDR_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART_Runnable(
                final CdrAllocation _original,
                final boolean _mustChange,
                final List<Period> _aupPeriods,
                final DateTime _aupDayStart) {
            this._original = _original;
            this._mustChange = _mustChange;
            this._aupPeriods = _aupPeriods;
            this._aupDayStart = _aupDayStart;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace(new StringBuilder("start ").append(
                    _EDITCDR_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART).
                                           toString());
            returnValue = getDelegate().
                          editCdr(_original, _mustChange, _aupPeriods,
                                  _aupDayStart);
            LoggerAccess.getLogger().trace(new StringBuilder("complete ").
                                           append(
                                                   _EDITCDR_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART).
                                           toString());
        }

    }

    @Override
    public RepetitiveCdrAllocation editRepetitiveCdr(
            final RepetitiveCdrAllocation _original,
            final boolean _mustChange) {
        LoggerAccess.getLogger().trace(new StringBuilder("enter ").append(
                _EDITREPETITIVECDR_ORIGINAL_MUSTCHANGE).toString());
        // Returns the delegate's edited repetitive CDR, or null on any failure.
        final EDITREPETITIVECDR_ORIGINAL_MUSTCHANGE_Runnable runnable = new EDITREPETITIVECDR_ORIGINAL_MUSTCHANGE_Runnable(
                _original, _mustChange);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(_EDITREPETITIVECDR_ORIGINAL_MUSTCHANGE,
                                             t);
                t.printStackTrace();
            }
        } else {
            try {
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_EDITREPETITIVECDR_ORIGINAL_MUSTCHANGE,
                                             e);
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                LoggerAccess.getLogger().log(_EDITREPETITIVECDR_ORIGINAL_MUSTCHANGE,
                                             e);
                e.printStackTrace();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(_EDITREPETITIVECDR_ORIGINAL_MUSTCHANGE,
                                             t);
                t.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace(new StringBuilder("leave ").append(
                _EDITREPETITIVECDR_ORIGINAL_MUSTCHANGE).toString());
        return runnable.returnValue;
    }

    private final class EDITREPETITIVECDR_ORIGINAL_MUSTCHANGE_Runnable implements Runnable {

        private final RepetitiveCdrAllocation _original;

        private final boolean _mustChange;

        /**
         * Null unless the delegate's editRepetitiveCdr completes normally.
         */
        private RepetitiveCdrAllocation returnValue;

        EDITREPETITIVECDR_ORIGINAL_MUSTCHANGE_Runnable(
                final RepetitiveCdrAllocation _original,
                final boolean _mustChange) {
            this._original = _original;
            this._mustChange = _mustChange;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace(new StringBuilder("start ").append(
                    _EDITREPETITIVECDR_ORIGINAL_MUSTCHANGE).toString());
            returnValue = getDelegate().
                          editRepetitiveCdr(_original, _mustChange);
            LoggerAccess.getLogger().trace(new StringBuilder("complete ").
                                           append(_EDITREPETITIVECDR_ORIGINAL_MUSTCHANGE).
                                           toString());
        }

    }

    @Override
    public UnitHeader promptForImpersonification(
            final UsageContext _context,
            final List<UnitHeader> _allAmcs,
            final boolean _canSelectAmc,
            final AupGroup _aupGroup) {
        LoggerAccess.getLogger().trace(new StringBuilder("enter ").append(
                _PROMPTFORIMPERSONIFICATION_CONTEXT_ALLAMCS_CANSELECTAMC_AUPGROUP).toString());
        // Returns the UnitHeader chosen by the delegate, or null on any failure.
        final PROMPTFORIMPERSONIFICATION_CONTEXT_ALLAMCS_CANSELECTAMC_AUPGROUP_Runnable runnable = new PROMPTFORIMPERSONIFICATION_CONTEXT_ALLAMCS_CANSELECTAMC_AUPGROUP_Runnable(
                _context, _allAmcs, _canSelectAmc, _aupGroup);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(
                        _PROMPTFORIMPERSONIFICATION_CONTEXT_ALLAMCS_CANSELECTAMC_AUPGROUP,
                        t);
                t.printStackTrace();
            }
        } else {
            try {
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(
                        _PROMPTFORIMPERSONIFICATION_CONTEXT_ALLAMCS_CANSELECTAMC_AUPGROUP,
                        e);
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                LoggerAccess.getLogger().log(
                        _PROMPTFORIMPERSONIFICATION_CONTEXT_ALLAMCS_CANSELECTAMC_AUPGROUP,
                        e);
                e.printStackTrace();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(
                        _PROMPTFORIMPERSONIFICATION_CONTEXT_ALLAMCS_CANSELECTAMC_AUPGROUP,
                        t);
                t.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace(new StringBuilder("leave ").append(
                _PROMPTFORIMPERSONIFICATION_CONTEXT_ALLAMCS_CANSELECTAMC_AUPGROUP).toString());
        return runnable.returnValue;
    }

    private final class PROMPTFORIMPERSONIFICATION_CONTEXT_ALLAMCS_CANSELECTAMC_AUPGROUP_Runnable implements Runnable {

        private final UsageContext _context;

        private final List<UnitHeader> _allAmcs;

        private final boolean _canSelectAmc;

        private final AupGroup _aupGroup;

        /**
         * Null unless the delegate's promptForImpersonification completes normally.
         */
        private UnitHeader returnValue;

        PROMPTFORIMPERSONIFICATION_CONTEXT_ALLAMCS_CANSELECTAMC_AUPGROUP_Runnable(
                final UsageContext _context,
                final List<UnitHeader> _allAmcs,
                final boolean _canSelectAmc,
                final AupGroup _aupGroup) {
            this._context = _context;
            this._allAmcs = _allAmcs;
            this._canSelectAmc = _canSelectAmc;
            this._aupGroup = _aupGroup;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace(new StringBuilder("start ").append(
                    _PROMPTFORIMPERSONIFICATION_CONTEXT_ALLAMCS_CANSELECTAMC_AUPGROUP).
                                           toString());
            returnValue = getDelegate().
                          promptForImpersonification(_context, _allAmcs,
                                                     _canSelectAmc, _aupGroup);
            LoggerAccess.getLogger().trace(new StringBuilder("complete ").
                                           append(
                                                   _PROMPTFORIMPERSONIFICATION_CONTEXT_ALLAMCS_CANSELECTAMC_AUPGROUP).
                                           toString());
        }

    }

    @Override
    public void showAup(
            final UsageContext _context,
            final List<AupHeader> _aup,
            final boolean _readonly,
            final String _requesterId,
            final boolean _isFmp,
            final AupGroup _aupGroup) {
        LoggerAccess.getLogger().trace(new StringBuilder("enter ").append(
                _SHOWAUP_CONTEXT_AUP_READONLY_REQUESTERID_ISFMP_AUPGROUP).toString());
        // Both boolean flags are captured by value. The header list is shared with the delegate.
        final Runnable runnable = new SHOWAUP_CONTEXT_AUP_READONLY_REQUESTERID_ISFMP_AUPGROUP_Runnable(
                _context, _aup, _readonly, _requesterId, _isFmp, _aupGroup);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(
                        _SHOWAUP_CONTEXT_AUP_READONLY_REQUESTERID_ISFMP_AUPGROUP,
                        t);
                t.printStackTrace();
            }
        } else {
            try {
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(
                        _SHOWAUP_CONTEXT_AUP_READONLY_REQUESTERID_ISFMP_AUPGROUP,
                        e);
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                LoggerAccess.getLogger().log(
                        _SHOWAUP_CONTEXT_AUP_READONLY_REQUESTERID_ISFMP_AUPGROUP,
                        e);
                e.printStackTrace();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(
                        _SHOWAUP_CONTEXT_AUP_READONLY_REQUESTERID_ISFMP_AUPGROUP,
                        t);
                t.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace(new StringBuilder("leave ").append(
                _SHOWAUP_CONTEXT_AUP_READONLY_REQUESTERID_ISFMP_AUPGROUP).toString());
    }

    private final class SHOWAUP_CONTEXT_AUP_READONLY_REQUESTERID_ISFMP_AUPGROUP_Runnable implements Runnable {

        private final UsageContext _context;

        private final List<AupHeader> _aup;

        private final boolean _readonly;

        private final String _requesterId;

        private final boolean _isFmp;

        private final AupGroup _aupGroup;

        SHOWAUP_CONTEXT_AUP_READONLY_REQUESTERID_ISFMP_AUPGROUP_Runnable(
                final UsageContext _context,
                final List<AupHeader> _aup,
                final boolean _readonly,
                final String _requesterId,
                final boolean _isFmp,
                final AupGroup _aupGroup) {
            this._context = _context;
            this._aup = _aup;
            this._readonly = _readonly;
            this._requesterId = _requesterId;
            this._isFmp = _isFmp;
            this._aupGroup = _aupGroup;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace(new StringBuilder("start ").append(
                    _SHOWAUP_CONTEXT_AUP_READONLY_REQUESTERID_ISFMP_AUPGROUP).
                                           toString());
            getDelegate().showAup(_context, _aup,
                    _readonly, _requesterId, _isFmp, _aupGroup);
            LoggerAccess.getLogger().trace(new StringBuilder("complete ").
                                           append(
                                                   _SHOWAUP_CONTEXT_AUP_READONLY_REQUESTERID_ISFMP_AUPGROUP).
                                           toString());
        }

    }

    @Override
    public void notifyMergeCDRFinished(
            final EditableAup _editableAup,
            final AupGroup _aupGroup,
            final boolean _finishedWithError) {
        LoggerAccess.getLogger().trace(new StringBuilder("enter ").append(
                _NOTIFYMERGECDRFINISHED_EDITABLEAUP_AUPGROUP_FINISHEDWITHERROR).
                                       toString());
        // The error flag is forwarded as given, and this stub does not interpret it.
        final Runnable runnable = new NOTIFYMERGECDRFINISHED_EDITABLEAUP_AUPGROUP_FINISHEDWITHERROR_Runnable(
                _editableAup, _aupGroup, _finishedWithError);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(
                        _NOTIFYMERGECDRFINISHED_EDITABLEAUP_AUPGROUP_FINISHEDWITHERROR,
                        t);
                t.printStackTrace();
            }
        } else {
            try {
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(
                        _NOTIFYMERGECDRFINISHED_EDITABLEAUP_AUPGROUP_FINISHEDWITHERROR,
                        e);
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                LoggerAccess.getLogger().log(
                        _NOTIFYMERGECDRFINISHED_EDITABLEAUP_AUPGROUP_FINISHEDWITHERROR,
                        e);
                e.printStackTrace();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(
                        _NOTIFYMERGECDRFINISHED_EDITABLEAUP_AUPGROUP_FINISHEDWITHERROR,
                        t);
                t.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace(new StringBuilder("leave ").append(
                _NOTIFYMERGECDRFINISHED_EDITABLEAUP_AUPGROUP_FINISHEDWITHERROR).
                                       toString());
    }

    private final class NOTIFYMERGECDRFINISHED_EDITABLEAUP_AUPGROUP_FINISHEDWITHERROR_Runnable implements Runnable {

        private final EditableAup _editableAup;

        private final AupGroup _aupGroup;

        private final boolean _finishedWithError;

        NOTIFYMERGECDRFINISHED_EDITABLEAUP_AUPGROUP_FINISHEDWITHERROR_Runnable(
                final EditableAup _editableAup,
                final AupGroup _aupGroup,
                final boolean _finishedWithError) {
            this._editableAup = _editableAup;
            this._aupGroup = _aupGroup;
            this._finishedWithError = _finishedWithError;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace(new StringBuilder("start ").append(
                    _NOTIFYMERGECDRFINISHED_EDITABLEAUP_AUPGROUP_FINISHEDWITHERROR).
                                           toString());
            getDelegate().notifyMergeCDRFinished(
                    _editableAup, _aupGroup, _finishedWithError);
            LoggerAccess.getLogger().trace(new StringBuilder("complete ").
                                           append(
                                                   _NOTIFYMERGECDRFINISHED_EDITABLEAUP_AUPGROUP_FINISHEDWITHERROR).
                                           toString());
        }

    }

    @Override
    public void showAndPlotAup(
            final UsageContext _context,
            final List<AupHeader> _aup,
            final boolean _readonly,
            final String _requesterId,
            final boolean _isFmp,
            final AupGroup _aupGroup) {
        LoggerAccess.getLogger().trace(new StringBuilder("enter ").append(
                _SHOWANDPLOTAUP_CONTEXT_AUP_READONLY_REQUESTERID_ISFMP_AUPGROUP).
                                       toString());
        // This differs from showAup only in the delegate method it calls.
        final Runnable runnable = new SHOWANDPLOTAUP_CONTEXT_AUP_READONLY_REQUESTERID_ISFMP_AUPGROUP_Runnable(
                _context, _aup, _readonly, _requesterId, _isFmp, _aupGroup);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(
                        _SHOWANDPLOTAUP_CONTEXT_AUP_READONLY_REQUESTERID_ISFMP_AUPGROUP,
                        t);
                t.printStackTrace();
            }
        } else {
            try {
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(
                        _SHOWANDPLOTAUP_CONTEXT_AUP_READONLY_REQUESTERID_ISFMP_AUPGROUP,
                        e);
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                LoggerAccess.getLogger().log(
                        _SHOWANDPLOTAUP_CONTEXT_AUP_READONLY_REQUESTERID_ISFMP_AUPGROUP,
                        e);
                e.printStackTrace();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(
                        _SHOWANDPLOTAUP_CONTEXT_AUP_READONLY_REQUESTERID_ISFMP_AUPGROUP,
                        t);
                t.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace(new StringBuilder("leave ").append(
                _SHOWANDPLOTAUP_CONTEXT_AUP_READONLY_REQUESTERID_ISFMP_AUPGROUP).
                                       toString());
    }

    private final class SHOWANDPLOTAUP_CONTEXT_AUP_READONLY_REQUESTERID_ISFMP_AUPGROUP_Runnable implements Runnable {

        private final UsageContext _context;

        private final List<AupHeader> _aup;

        private final boolean _readonly;

        private final String _requesterId;

        private final boolean _isFmp;

        private final AupGroup _aupGroup;

        SHOWANDPLOTAUP_CONTEXT_AUP_READONLY_REQUESTERID_ISFMP_AUPGROUP_Runnable(
                final UsageContext _context,
                final List<AupHeader> _aup,
                final boolean _readonly,
                final String _requesterId,
                final boolean _isFmp,
                final AupGroup _aupGroup) {
            this._context = _context;
            this._aup = _aup;
            this._readonly = _readonly;
            this._requesterId = _requesterId;
            this._isFmp = _isFmp;
            this._aupGroup = _aupGroup;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace(new StringBuilder("start ").append(
                    _SHOWANDPLOTAUP_CONTEXT_AUP_READONLY_REQUESTERID_ISFMP_AUPGROUP).
                                           toString());
            getDelegate().showAndPlotAup(
                    _context, _aup, _readonly, _requesterId, _isFmp, _aupGroup);
            LoggerAccess.getLogger().trace(new StringBuilder("complete ").
                                           append(
                                                   _SHOWANDPLOTAUP_CONTEXT_AUP_READONLY_REQUESTERID_ISFMP_AUPGROUP).
                                           toString());
        }

    }

    @Override
    public void createUup(
            final UsageContext _context,
            final AupHeader _aup,
            final String _requesterId,
            final AupGroup _aupGroup) {
        LoggerAccess.getLogger().trace(new StringBuilder("enter ").append(
                _CREATEUUP_CONTEXT_AUP_REQUESTERID_AUPGROUP).toString());
        // Forwards a single AupHeader, not a list, unlike showAup.
        final Runnable runnable = new CREATEUUP_CONTEXT_AUP_REQUESTERID_AUPGROUP_Runnable(
                _context, _aup, _requesterId, _aupGroup);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(_CREATEUUP_CONTEXT_AUP_REQUESTERID_AUPGROUP,
                                             t);
                t.printStackTrace();
            }
        } else {
            try {
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_CREATEUUP_CONTEXT_AUP_REQUESTERID_AUPGROUP,
                                             e);
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                LoggerAccess.getLogger().log(_CREATEUUP_CONTEXT_AUP_REQUESTERID_AUPGROUP,
                                             e);
                e.printStackTrace();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(_CREATEUUP_CONTEXT_AUP_REQUESTERID_AUPGROUP,
                                             t);
                t.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace(new StringBuilder("leave ").append(
                _CREATEUUP_CONTEXT_AUP_REQUESTERID_AUPGROUP).toString());
    }

    private final class CREATEUUP_CONTEXT_AUP_REQUESTERID_AUPGROUP_Runnable implements Runnable {

        private final UsageContext _context;

        private final AupHeader _aup;

        private final String _requesterId;

        private final AupGroup _aupGroup;

        CREATEUUP_CONTEXT_AUP_REQUESTERID_AUPGROUP_Runnable(
                final UsageContext _context,
                final AupHeader _aup,
                final String _requesterId,
                final AupGroup _aupGroup) {
            this._context = _context;
            this._aup = _aup;
            this._requesterId = _requesterId;
            this._aupGroup = _aupGroup;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace(new StringBuilder("start ").append(
                    _CREATEUUP_CONTEXT_AUP_REQUESTERID_AUPGROUP).toString());
            getDelegate().createUup(_context, _aup,
                    _requesterId, _aupGroup);
            LoggerAccess.getLogger().trace(new StringBuilder("complete ").
                                           append(
                                                   _CREATEUUP_CONTEXT_AUP_REQUESTERID_AUPGROUP).
                                           toString());
        }

    }

    @Override
    public void addToRepetitives(
            final UsageContext _context,
            final UnitHeader _amc,
            final List<RepetitiveStatement> _statementsToAdd,
            final AupGroup _aupGroup) {
        LoggerAccess.getLogger().trace(new StringBuilder("enter ").append(
                _ADDTOREPETITIVES_CONTEXT_AMC_STATEMENTSTOADD_AUPGROUP).
                                       toString());
        // The statements list is shared with the delegate, not copied.
        final Runnable runnable = new ADDTOREPETITIVES_CONTEXT_AMC_STATEMENTSTOADD_AUPGROUP_Runnable(
                _context, _amc, _statementsToAdd, _aupGroup);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(
                        _ADDTOREPETITIVES_CONTEXT_AMC_STATEMENTSTOADD_AUPGROUP,
                        t);
                t.printStackTrace();
            }
        } else {
            try {
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(
                        _ADDTOREPETITIVES_CONTEXT_AMC_STATEMENTSTOADD_AUPGROUP,
                        e);
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                LoggerAccess.getLogger().log(
                        _ADDTOREPETITIVES_CONTEXT_AMC_STATEMENTSTOADD_AUPGROUP,
                        e);
                e.printStackTrace();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(
                        _ADDTOREPETITIVES_CONTEXT_AMC_STATEMENTSTOADD_AUPGROUP,
                        t);
                t.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace(new StringBuilder("leave ").append(
                _ADDTOREPETITIVES_CONTEXT_AMC_STATEMENTSTOADD_AUPGROUP).
                                       toString());
    }

    private final class ADDTOREPETITIVES_CONTEXT_AMC_STATEMENTSTOADD_AUPGROUP_Runnable implements Runnable {

        private final UsageContext _context;

        private final UnitHeader _amc;

        private final List<RepetitiveStatement> _statementsToAdd;

        private final AupGroup _aupGroup;

        ADDTOREPETITIVES_CONTEXT_AMC_STATEMENTSTOADD_AUPGROUP_Runnable(
                final UsageContext _context,
                final UnitHeader _amc,
                final List<RepetitiveStatement> _statementsToAdd,
                final AupGroup _aupGroup) {
            this._context = _context;
            this._amc = _amc;
            this._statementsToAdd = _statementsToAdd;
            this._aupGroup = _aupGroup;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace(new StringBuilder("start ").append(
                    _ADDTOREPETITIVES_CONTEXT_AMC_STATEMENTSTOADD_AUPGROUP).
                                           toString());
            getDelegate().addToRepetitives(_context,
                    _amc, _statementsToAdd, _aupGroup);
            LoggerAccess.getLogger().trace(new StringBuilder("complete ").
                                           append(
                                                   _ADDTOREPETITIVES_CONTEXT_AMC_STATEMENTSTOADD_AUPGROUP).
                                           toString());
        }

    }

}
