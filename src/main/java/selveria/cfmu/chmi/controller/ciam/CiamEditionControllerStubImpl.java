/*
 * Runs each call of the CIAM edition controller interface on a delegate controller on the Swing
 * event dispatch thread, and blocks the caller until the delegate has finished. Each public method
 * packs its arguments into its own private inner Runnable. When the caller is already on the event
 * dispatch thread, the Runnable runs there directly; otherwise SwingUtilities.invokeAndWait runs
 * it. Methods that return a value read it from a field the Runnable filled. Exceptions from the
 * delegate or from the handoff are logged under the method's signature string and printed, not
 * rethrown, so the caller always gets a normal return, with null for a result that was never set.
 */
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
 * DELEGATE is bound to CiamEditionController so each Runnable can call the matching method on
 * getDelegate() with no cast. Apart from what the superclass holds, the stub keeps only static
 * constants and the per-call Runnable objects. Callers on several threads therefore share nothing
 * here except the delegate, and the event dispatch thread runs their Runnables one after another.
 */
public class CiamEditionControllerStubImpl<DELEGATE extends CiamEditionController>
        extends ControllerStubImpl<DELEGATE>
        implements CiamEditionControllerStub {

    /**
     * Each constant spells out one interface method's signature, with fully qualified parameter
     * types. It serves as the log tag for the enter, leave, start and complete traces and for
     * every caught failure of that method. The text is a literal, not built by reflection, so
     * changing a method's parameters leaves the logged signature unchanged until the constant is
     * edited by hand.
     */
    private static final String _SETNEXTUUPTIME_AUPGROUP
            = "setNextUupTime(selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup)";

    /**
     * Both displayResult and its Runnable use this tag, so one search finds the caller-thread
     * lines and the event-dispatch-thread lines of the same call.
     */
    private static final String _DISPLAYRESULT_REPLY
            = "displayResult(java.util.List<selveria.cfmu.cua.domain.ciam.AupGroup> _reply)";

    /**
     * The parameter list matches the displayResult tag, so only the method name in the text tells
     * the two methods' log lines apart.
     */
    private static final String _REFRESHAUPGROUPLISTCONTROLLER_REPLY
            = "refreshAupGroupListController(java.util.List<selveria.cfmu.cua.domain.ciam.AupGroup> _reply)";

    /**
     * The method takes no parameters, so the tag ends in empty parentheses and its Runnable has no
     * fields.
     */
    private static final String _LAUNCHREFRESHAUPGROUPLISTCONTROLLER
            = "launchRefreshAupGroupListController()";

    /**
     * Tags are joined to "enter ", "start " and the other prefixes on every call, because the
     * concatenation is evaluated before trace is invoked, whether or not trace output is enabled.
     */
    private static final String _COMPAREUSEPLANS_USEPLAN1_USEPLAN2_MERGEDCDRLIST1_MERGEDCDRLIST2
            = "compareUsePlans(selveria.cfmu.cua.domain.ciam.EditableAup _usePlan1, selveria.cfmu.cua.domain.ciam.EditableAup _usePlan2, java.util.List<selveria.cfmu.cua.domain.ciam.CdrAllocation> _mergedCdrList1, java.util.List<selveria.cfmu.cua.domain.ciam.CdrAllocation> _mergedCdrList2)";

    private static final String _DISPLAYVALIDATIONREPORT_REPORT_REP_AUPGROUP
            = "displayValidationReport(selveria.cfmu.cua.domain.env.common.ValidationReport _report, selveria.cfmu.chmi.ciam.model.RepetitiveContainer _rep, selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup)";

    /**
     * Shares its parameter names with the launchViewAndPlot tag below; only the type of _aup
     * differs, a single EditableAup here against a List of them there.
     */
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

    /**
     * Tags from here down to promptForImpersonification belong to methods that return a value
     * through their Runnable; the rest belong to void methods.
     */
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

    /**
     * The method name keeps its mixed-case CDR in the string even though the constant name is all
     * upper case, so log searches must use the mixed-case form.
     */
    private static final String _NOTIFYMERGECDRFINISHED_EDITABLEAUP_AUPGROUP_FINISHEDWITHERROR
            = "notifyMergeCDRFinished(selveria.cfmu.cua.domain.ciam.EditableAup _editableAup, selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup, boolean _finishedWithError)";

    private static final String _SHOWANDPLOTAUP_CONTEXT_AUP_READONLY_REQUESTERID_ISFMP_AUPGROUP
            = "showAndPlotAup(selveria.cfmu.chmi.model.UsageContext _context, java.util.List<selveria.cfmu.airspace.iem.fua.AupHeader> _aup, boolean _readonly, java.lang.String _requesterId, boolean _isFmp, selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup)";

    private static final String _CREATEUUP_CONTEXT_AUP_REQUESTERID_AUPGROUP
            = "createUup(selveria.cfmu.chmi.model.UsageContext _context, selveria.cfmu.airspace.iem.fua.AupHeader _aup, java.lang.String _requesterId, selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup)";

    private static final String _ADDTOREPETITIVES_CONTEXT_AMC_STATEMENTSTOADD_AUPGROUP
            = "addToRepetitives(selveria.cfmu.chmi.model.UsageContext _context, selveria.cfmu.airspace.iem.UnitHeader _amc, java.util.List<selveria.cfmu.cua.domain.ciam.RepetitiveStatement> _statementsToAdd, selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup)";

    /**
     * Hands the delegate to ControllerStubImpl. Each Runnable calls getDelegate() when it runs,
     * not when it is built, so it calls whatever that method returns at that moment. If that is
     * null, run() throws NullPointerException, which is caught and logged like any delegate
     * failure.
     */
    public CiamEditionControllerStubImpl(final DELEGATE delegate) {
        super(delegate);
    }

    /**
     * Follows the pattern every public method here uses. Traced from a worker thread, the log
     * shows "enter" on that thread, "start" and "complete" from the event dispatch thread, then
     * "leave" once invokeAndWait returns. From the event dispatch thread, all four lines come from
     * that one thread in the same order.
     */
    @Override
    public void setNextUupTime(
            final AupGroup _aupGroup) {
        // Written on the calling thread before any thread switch, so it marks when the request was
        // made, not when the delegate runs.
        LoggerAccess.getLogger().trace("enter " + _SETNEXTUUPTIME_AUPGROUP);
        // A new Runnable is built for every call and never reused, so two overlapping calls cannot
        // overwrite each other's arguments.
        final Runnable runnable = new SETNEXTUUPTIME_AUPGROUP_Runnable(
                _aupGroup);
        // SwingUtilities.invokeAndWait throws an Error when called from the event dispatch thread
        // itself. A caller already on that thread must therefore run the Runnable inline, or the
        // delegate would never be reached from there.
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                // Run inline, a delegate exception arrives here as thrown, not wrapped in
                // InvocationTargetException as on the other branch.
                runnable.run();
            } catch (final Throwable t) {
                // Logged under the method's signature and also printed to standard error. Nothing
                // is rethrown, so the caller carries on as if the call had succeeded.
                LoggerAccess.getLogger().log(_SETNEXTUUPTIME_AUPGROUP, t);
                t.printStackTrace();
            }
        } else {
            try {
                // Blocks the calling thread until the event dispatch thread has finished the
                // Runnable, including any wait the delegate does there. The caller must not hold
                // anything the event dispatch thread is waiting for, or both threads wait forever.
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                // The exception is swallowed here, so the interrupt flag is set again to keep the
                // interruption visible up the stack. The Runnable has already been posted and may
                // still reach the delegate after this method returns.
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
        // Reached on every path through the try blocks above. A "leave" with no "complete" before
        // it marks a call whose delegate threw, has not run yet, or never ran.
        LoggerAccess.getLogger().trace("leave " + _SETNEXTUUPTIME_AUPGROUP);
    }

    /**
     * A non-static inner class, so run() can call the enclosing stub's getDelegate(). Its only
     * state is the call's arguments in final fields. It has no result field, matching the void
     * interface method.
     */
    private final class SETNEXTUUPTIME_AUPGROUP_Runnable implements Runnable {

        /**
         * Holds the reference the caller passed, not a copy, so the delegate gets the very object
         * the caller holds, null included.
         */
        private final AupGroup _aupGroup;

        /**
         * Package-private because only setNextUupTime builds it, once per call.
         */
        SETNEXTUUPTIME_AUPGROUP_Runnable(
                final AupGroup _aupGroup) {
            this._aupGroup = _aupGroup;
        }

        @Override
        public void run() {
            // Comes from whichever thread runs run(). After the branch in setNextUupTime, that is
            // the event dispatch thread on both paths.
            LoggerAccess.getLogger().trace("start " + _SETNEXTUUPTIME_AUPGROUP);
            // If this throws, the complete trace below is skipped and the exception leaves run()
            // for the catch blocks in setNextUupTime.
            getDelegate().setNextUupTime(_aupGroup);
            // Appears only when the delegate returned normally, so each "start" without a
            // "complete" in the log is a delegate failure.
            LoggerAccess.getLogger().trace("complete " + _SETNEXTUUPTIME_AUPGROUP);
        }

    }

    /**
     * The reply list is passed by reference. This stub neither copies nor checks it, so a null or
     * empty list reaches the delegate exactly as given.
     */
    @Override
    public void displayResult(
            final List<AupGroup> _reply) {
        // Logs only the signature text, never the reply's contents, so the log does not show how
        // many groups were passed.
        LoggerAccess.getLogger().trace("enter " + _DISPLAYRESULT_REPLY);
        // The list is captured now, before any thread switch. The delegate later reads this same
        // list object, not a copy taken at this point.
        final Runnable runnable = new DISPLAYRESULT_REPLY_Runnable(
                _reply);
        // Inline execution here means the delegate runs within the caller's own event, before
        // control returns to it.
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                // A delegate exception here is logged and dropped, so the caller cannot tell
                // whether the result was displayed.
                runnable.run();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(_DISPLAYRESULT_REPLY, t);
                t.printStackTrace();
            }
        } else {
            try {
                // The worker thread stays parked here until displayResult on the delegate returns,
                // so results are not handed over while an earlier display is still running on that
                // path.
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                // The interrupt flag is restored because the InterruptedException stops here. The
                // display may still happen once the event dispatch thread reaches the posted
                // Runnable.
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_DISPLAYRESULT_REPLY, e);
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                // getCause() of this exception holds what displayResult on the delegate threw;
                // only the wrapper is passed to the logger here.
                LoggerAccess.getLogger().log(_DISPLAYRESULT_REPLY, e);
                e.printStackTrace();
            } catch (final Throwable t) {
                // Covers anything thrown that is neither an interruption nor a wrapped delegate
                // failure.
                LoggerAccess.getLogger().log(_DISPLAYRESULT_REPLY, t);
                t.printStackTrace();
            }
        }
        // Written after the wait, whatever its outcome, so it pairs with the enter trace above.
        LoggerAccess.getLogger().trace("leave " + _DISPLAYRESULT_REPLY);
    }

    /**
     * Carries the single reply list to the event dispatch thread; the field is final because the
     * Runnable is built once and run once.
     */
    private final class DISPLAYRESULT_REPLY_Runnable implements Runnable {

        /**
         * Shared with the caller: the delegate and the caller see the same list instance.
         */
        private final List<AupGroup> _reply;

        DISPLAYRESULT_REPLY_Runnable(
                final List<AupGroup> _reply) {
            this._reply = _reply;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace("start " + _DISPLAYRESULT_REPLY);
            // Runs on the event dispatch thread. Any exception stops here before the complete
            // trace and is handled by displayResult.
            getDelegate().displayResult(_reply);
            LoggerAccess.getLogger().trace("complete " + _DISPLAYRESULT_REPLY);
        }

    }

    /**
     * Same handoff as displayResult, with the same parameter type. Only the delegate method
     * reached differs, so the two must not be swapped when they are edited.
     */
    @Override
    public void refreshAupGroupListController(
            final List<AupGroup> _reply) {
        LoggerAccess.getLogger().trace("enter " + _REFRESHAUPGROUPLISTCONTROLLER_REPLY);
        // The reply is captured as given; a null list is passed through and left for the delegate
        // to handle.
        final Runnable runnable = new REFRESHAUPGROUPLISTCONTROLLER_REPLY_Runnable(
                _reply);
        // On the event dispatch thread the refresh happens before this method returns, in the
        // caller's own event.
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
                // Waits until the refresh on the event dispatch thread has finished, so the caller
                // can rely on it being done once this returns normally.
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                // Sets the interrupt flag again; the refresh may still run after this method has
                // returned.
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_REFRESHAUPGROUPLISTCONTROLLER_REPLY,
                                             e);
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                // A delegate failure during the refresh arrives here wrapped and is logged, not
                // passed up.
                LoggerAccess.getLogger().log(_REFRESHAUPGROUPLISTCONTROLLER_REPLY,
                                             e);
                e.printStackTrace();
            } catch (final Throwable t) {
                // Last fallback for the wait itself; after it, the method continues to the leave
                // trace.
                LoggerAccess.getLogger().log(_REFRESHAUPGROUPLISTCONTROLLER_REPLY,
                                             t);
                t.printStackTrace();
            }
        }
        // Pairs with the enter trace above even when the refresh failed, so enter and leave alone
        // do not show success.
        LoggerAccess.getLogger().trace("leave " + _REFRESHAUPGROUPLISTCONTROLLER_REPLY);
    }

    /**
     * Same shape as the displayResult Runnable: one final list field and a run() that forwards it.
     */
    private final class REFRESHAUPGROUPLISTCONTROLLER_REPLY_Runnable implements Runnable {

        private final List<AupGroup> _reply;

        REFRESHAUPGROUPLISTCONTROLLER_REPLY_Runnable(
                final List<AupGroup> _reply) {
            this._reply = _reply;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace("start " + _REFRESHAUPGROUPLISTCONTROLLER_REPLY);
            // The only delegate call in this Runnable; nothing after it depends on its outcome
            // except the complete trace.
            getDelegate().refreshAupGroupListController(_reply);
            LoggerAccess.getLogger().trace("complete " + _REFRESHAUPGROUPLISTCONTROLLER_REPLY);
        }

    }

    /**
     * Takes no arguments, so the whole request is the choice of delegate method. The handoff and
     * error handling are the same as in the methods with parameters.
     */
    @Override
    public void launchRefreshAupGroupListController() {
        LoggerAccess.getLogger().trace("enter " + _LAUNCHREFRESHAUPGROUPLISTCONTROLLER);
        // Built even though it carries no data, because the thread switch needs a Runnable object
        // to hand over.
        final Runnable runnable = new LAUNCHREFRESHAUPGROUPLISTCONTROLLER_Runnable();
        // Inline on the event dispatch thread, otherwise through invokeAndWait below, which the
        // event dispatch thread itself cannot call.
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(_LAUNCHREFRESHAUPGROUPLISTCONTROLLER,
                                             t);
                t.printStackTrace();
            }
        } else {
            // The caller waits here until the delegate's launchRefreshAupGroupListController
            // returns on the event dispatch thread.
            try {
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                // Restores the interrupt flag. The posted Runnable may still trigger the refresh
                // later.
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_LAUNCHREFRESHAUPGROUPLISTCONTROLLER,
                                             e);
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                // The wrapped cause is the delegate's own failure, logged here and not rethrown.
                LoggerAccess.getLogger().log(_LAUNCHREFRESHAUPGROUPLISTCONTROLLER,
                                             e);
                e.printStackTrace();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(_LAUNCHREFRESHAUPGROUPLISTCONTROLLER,
                                             t);
                t.printStackTrace();
            }
        }
        // Always follows the try blocks above, so enter and leave lines stay paired in the log.
        LoggerAccess.getLogger().trace("leave " + _LAUNCHREFRESHAUPGROUPLISTCONTROLLER);
    }

    /**
     * Has no fields; its constructor only calls Object's constructor.
     */
    private final class LAUNCHREFRESHAUPGROUPLISTCONTROLLER_Runnable implements Runnable {

        /**
         * The explicit super() call does no more than an implicit one would.
         */
        LAUNCHREFRESHAUPGROUPLISTCONTROLLER_Runnable() {
            super();
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace("start " + _LAUNCHREFRESHAUPGROUPLISTCONTROLLER);
            // Starts the delegate's own refresh; any exception stops the trace below and is
            // handled by the caller's catch blocks.
            getDelegate().launchRefreshAupGroupListController();
            LoggerAccess.getLogger().trace("complete " + _LAUNCHREFRESHAUPGROUPLISTCONTROLLER);
        }

    }

    /**
     * Hands two plans and two merged lists to the delegate unchanged. Order matters: _usePlan1 and
     * _mergedCdrList1 stay in the first slots, so swapping arguments at the call site swaps them
     * at the delegate.
     */
    @Override
    public void compareUsePlans(
            final EditableAup _usePlan1,
            final EditableAup _usePlan2,
            final List<CdrAllocation> _mergedCdrList1,
            final List<CdrAllocation> _mergedCdrList2) {
        LoggerAccess.getLogger().trace(
                "enter " + _COMPAREUSEPLANS_USEPLAN1_USEPLAN2_MERGEDCDRLIST1_MERGEDCDRLIST2);
        // The four references are captured together, so the delegate sees the pairing exactly as
        // the caller passed it.
        final Runnable runnable = new COMPAREUSEPLANS_USEPLAN1_USEPLAN2_MERGEDCDRLIST1_MERGEDCDRLIST2_Runnable(
                _usePlan1, _usePlan2, _mergedCdrList1, _mergedCdrList2);
        // Inline here, the comparison runs before this method returns, in the current event.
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
                // The caller is held here until compareUsePlans on the delegate has returned on
                // the event dispatch thread.
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                // The flag is set again for the caller; the comparison may still run later from
                // the posted event.
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(
                        _COMPAREUSEPLANS_USEPLAN1_USEPLAN2_MERGEDCDRLIST1_MERGEDCDRLIST2,
                        e);
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                // Any failure of the comparison is logged here wrapped, and the caller gets no
                // sign of it apart from the log.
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
        // The long signature tag is concatenated again here, on every call.
        LoggerAccess.getLogger().trace(
                "leave " + _COMPAREUSEPLANS_USEPLAN1_USEPLAN2_MERGEDCDRLIST1_MERGEDCDRLIST2);
    }

    /**
     * Keeps the two plans and two lists in final fields in the same order as the interface
     * method's parameters.
     */
    private final class COMPAREUSEPLANS_USEPLAN1_USEPLAN2_MERGEDCDRLIST1_MERGEDCDRLIST2_Runnable implements Runnable {

        private final EditableAup _usePlan1;

        private final EditableAup _usePlan2;

        /**
         * Lists are held by reference; this class never copies or checks them, so a null list
         * reaches the delegate unchanged.
         */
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
            LoggerAccess.getLogger().trace(
                    "start " + _COMPAREUSEPLANS_USEPLAN1_USEPLAN2_MERGEDCDRLIST1_MERGEDCDRLIST2);
            // Arguments are passed in declaration order, which matches the signature string logged
            // with each trace.
            getDelegate().compareUsePlans(_usePlan1,
                                                                     _usePlan2,
                                                                     _mergedCdrList1,
                                                                     _mergedCdrList2);
            LoggerAccess.getLogger().trace(
                    "complete " + _COMPAREUSEPLANS_USEPLAN1_USEPLAN2_MERGEDCDRLIST1_MERGEDCDRLIST2);
        }

    }

    /**
     * Passes a report, a repetitive container and a group through unchanged. None of them is
     * checked here, so any of them may be null when the delegate receives them.
     */
    @Override
    public void displayValidationReport(
            final ValidationReport _report,
            final RepetitiveContainer _rep,
            final AupGroup _aupGroup) {
        LoggerAccess.getLogger().trace("enter " + _DISPLAYVALIDATIONREPORT_REPORT_REP_AUPGROUP);
        // Captures all three references for the event dispatch thread; the report object is not
        // copied.
        final Runnable runnable = new DISPLAYVALIDATIONREPORT_REPORT_REP_AUPGROUP_Runnable(
                _report, _rep, _aupGroup);
        // Chooses between running inline and waiting with invokeAndWait, because invokeAndWait
        // cannot be used from the event dispatch thread.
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
                // Returns only after the delegate has finished displayValidationReport on the
                // event dispatch thread.
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                // The interruption is kept on the thread; the report may still be displayed later
                // by the posted Runnable.
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(
                        _DISPLAYVALIDATIONREPORT_REPORT_REP_AUPGROUP, e);
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                // The delegate's exception, if any, is the cause of this wrapper; it is logged,
                // not thrown.
                LoggerAccess.getLogger().log(
                        _DISPLAYVALIDATIONREPORT_REPORT_REP_AUPGROUP, e);
                e.printStackTrace();
            } catch (final Throwable t) {
                LoggerAccess.getLogger().log(
                        _DISPLAYVALIDATIONREPORT_REPORT_REP_AUPGROUP, t);
                t.printStackTrace();
            }
        }
        // Written whether or not the report was displayed, so only the start and complete traces
        // show success.
        LoggerAccess.getLogger().trace("leave " + _DISPLAYVALIDATIONREPORT_REPORT_REP_AUPGROUP);
    }

    /**
     * Final fields hold the three arguments from the enclosing call; run() forwards them in the
     * same order.
     */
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
            LoggerAccess.getLogger().trace("start " + _DISPLAYVALIDATIONREPORT_REPORT_REP_AUPGROUP);
            // Runs on the event dispatch thread; any failure skips the complete trace and reaches
            // the catch blocks of displayValidationReport.
            getDelegate().displayValidationReport(
                    _report, _rep, _aupGroup);
            LoggerAccess.getLogger().trace(
                    "complete " + _DISPLAYVALIDATIONREPORT_REPORT_REP_AUPGROUP);
        }

    }

    /**
     * Forwards six arguments unchanged, including two booleans and a requester id string. The stub
     * does not read or check any of them.
     */
    @Override
    public void launchAupEdition(
            final UsageContext _context,
            final EditableAup _aup,
            final boolean _readonly,
            final boolean _changed,
            final String _requesterId,
            final AupGroup _aupGroup) {
        LoggerAccess.getLogger().trace(
                "enter " + _LAUNCHAUPEDITION_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP);
        // The booleans are captured by value at this point; the objects are captured as
        // references.
        final Runnable runnable = new LAUNCHAUPEDITION_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP_Runnable(
                _context, _aup, _readonly, _changed, _requesterId, _aupGroup);
        // Inline on the event dispatch thread, so the delegate starts the edition before this call
        // returns.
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
                // Blocks until launchAupEdition on the delegate returns; the caller waits for as
                // long as the delegate does.
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                // Restores the interrupt flag. The edition may still be launched after this method
                // returns.
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(
                        _LAUNCHAUPEDITION_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP,
                        e);
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                // Wraps what the delegate threw while launching; logged here, and the caller sees
                // a normal return.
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
        // Paired with the enter trace; the launch outcome shows only in the start and complete
        // lines.
        LoggerAccess.getLogger().trace(
                "leave " + _LAUNCHAUPEDITION_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP);
    }

    /**
     * Six final fields mirror the interface parameters one for one, so adding a parameter means
     * changing the field list, the constructor, run() and the signature constant together.
     */
    private final class LAUNCHAUPEDITION_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP_Runnable implements Runnable {

        private final UsageContext _context;

        private final EditableAup _aup;

        /**
         * Copied from the primitive argument, so later changes at the call site cannot affect it.
         */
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
            LoggerAccess.getLogger().trace(
                    "start " + _LAUNCHAUPEDITION_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP);
            // Argument order here must match the delegate's parameter order; two adjacent booleans
            // would be accepted by the compiler even if swapped.
            getDelegate().launchAupEdition(_context,
                    _aup, _readonly, _changed, _requesterId, _aupGroup);
            LoggerAccess.getLogger().trace(
                    "complete " + _LAUNCHAUPEDITION_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP);
        }

    }

    /**
     * Same parameters as launchAupEdition except that _aup is a list, passed by reference without
     * a copy or null check.
     */
    @Override
    public void launchViewAndPlot(
            final UsageContext _context,
            final List<EditableAup> _aup,
            final boolean _readonly,
            final boolean _changed,
            final String _requesterId,
            final AupGroup _aupGroup) {
        LoggerAccess.getLogger().trace(
                "enter " + _LAUNCHVIEWANDPLOT_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP);
        // A separate Runnable type is needed because _aup has a different type here than in
        // launchAupEdition.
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
                // The caller waits here until launchViewAndPlot on the delegate has returned.
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                // Keeps the interrupt visible; the view may still be launched by the posted event.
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
        // Written after every handoff path, matching the enter trace above.
        LoggerAccess.getLogger().trace(
                "leave " + _LAUNCHVIEWANDPLOT_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP);
    }

    /**
     * Same layout as the launchAupEdition Runnable except for the list-typed _aup field.
     */
    private final class LAUNCHVIEWANDPLOT_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP_Runnable implements Runnable {

        private final UsageContext _context;

        /**
         * Shared with the caller, so the delegate and the caller refer to one list instance.
         */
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
            LoggerAccess.getLogger().trace(
                    "start " + _LAUNCHVIEWANDPLOT_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP);
            // The two booleans are passed in the order _readonly then _changed, matching the
            // interface signature.
            getDelegate().launchViewAndPlot(_context,
                    _aup, _readonly, _changed, _requesterId, _aupGroup);
            LoggerAccess.getLogger().trace(
                    "complete " + _LAUNCHVIEWANDPLOT_CONTEXT_AUP_READONLY_CHANGED_REQUESTERID_AUPGROUP);
        }

    }

    /**
     * Passes a container, a list of statements to add, a changed flag and a group. The stub adds
     * nothing itself and only forwards the statements.
     */
    @Override
    public void launchRepetitiveEdition(
            final UsageContext _context,
            final RepetitiveContainer _container,
            final List<RepetitiveStatement> _statementsToAdd,
            final boolean _changed,
            final AupGroup _aupGroup) {
        LoggerAccess.getLogger().trace(
                "enter " + _LAUNCHREPETITIVEEDITION_CONTEXT_CONTAINER_STATEMENTSTOADD_CHANGED_AUPGROUP);
        // Captures the statement list by reference; the delegate receives the caller's list, null
        // or empty included.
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
                // Waits for launchRepetitiveEdition on the delegate to return on the event
                // dispatch thread.
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                // The flag is set again; the posted Runnable may still run the delegate after this
                // method has returned.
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
        // Marks the end of the handoff, not the success of the edition; see the complete trace for
        // that.
        LoggerAccess.getLogger().trace(
                "leave " + _LAUNCHREPETITIVEEDITION_CONTEXT_CONTAINER_STATEMENTSTOADD_CHANGED_AUPGROUP);
    }

    /**
     * Five final fields in parameter order, filled once by the constructor and read once by run().
     */
    private final class LAUNCHREPETITIVEEDITION_CONTEXT_CONTAINER_STATEMENTSTOADD_CHANGED_AUPGROUP_Runnable implements Runnable {

        private final UsageContext _context;

        private final RepetitiveContainer _container;

        /**
         * Held by reference; whatever the delegate does to the list is done to the caller's
         * instance.
         */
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
            LoggerAccess.getLogger().trace(
                    "start " + _LAUNCHREPETITIVEEDITION_CONTEXT_CONTAINER_STATEMENTSTOADD_CHANGED_AUPGROUP);
            // Only this line reaches the delegate; everything else in the Runnable is tracing.
            getDelegate().launchRepetitiveEdition(_context,
                    _container, _statementsToAdd, _changed, _aupGroup);
            LoggerAccess.getLogger().trace(
                    "complete " + _LAUNCHREPETITIVEEDITION_CONTEXT_CONTAINER_STATEMENTSTOADD_CHANGED_AUPGROUP);
        }

    }

    /**
     * Forwards a unit header and a group, both unchecked, using the same handoff as the other void
     * methods.
     */
    @Override
    public void launchAupCreation(
            final UnitHeader _amc,
            final AupGroup _aupGroup) {
        LoggerAccess.getLogger().trace("enter " + _LAUNCHAUPCREATION_AMC_AUPGROUP);
        // Both references are captured as given, ready for the event dispatch thread.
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
                // Returns only after launchAupCreation on the delegate has completed on the event
                // dispatch thread.
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                // Restores the interrupt flag; creation may still be launched later by the posted
                // Runnable.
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
        // Written after each handoff outcome, paired with the enter trace.
        LoggerAccess.getLogger().trace("leave " + _LAUNCHAUPCREATION_AMC_AUPGROUP);
    }

    /**
     * Holds the unit header and the group for one call.
     */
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
            LoggerAccess.getLogger().trace("start " + _LAUNCHAUPCREATION_AMC_AUPGROUP);
            // A delegate exception leaves run() here and ends up in the catch blocks of
            // launchAupCreation.
            getDelegate().launchAupCreation(_amc,
                    _aupGroup);
            LoggerAccess.getLogger().trace("complete " + _LAUNCHAUPCREATION_AMC_AUPGROUP);
        }

    }

    /**
     * Despite the parameter name _amc, the value passed here is a QueryByUnitModel; it reaches the
     * delegate unchanged.
     */
    @Override
    public void launchAupQuery(
            final QueryByUnitModel _amc,
            final AupGroup _aupGroup) {
        LoggerAccess.getLogger().trace("enter " + _LAUNCHAUPQUERY_AMC_AUPGROUP);
        // Captures the query model and the group by reference.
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
                // The caller waits until launchAupQuery on the delegate has returned.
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
        // Pairs with the enter trace; a failed query launch still ends with this line.
        LoggerAccess.getLogger().trace("leave " + _LAUNCHAUPQUERY_AMC_AUPGROUP);
    }

    /**
     * Same shape as the launchAupCreation Runnable, but its first field is a QueryByUnitModel.
     */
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
            LoggerAccess.getLogger().trace("start " + _LAUNCHAUPQUERY_AMC_AUPGROUP);
            // Forwards both fields in signature order to the delegate.
            getDelegate().launchAupQuery(_amc,
                    _aupGroup);
            LoggerAccess.getLogger().trace("complete " + _LAUNCHAUPQUERY_AMC_AUPGROUP);
        }

    }

    /**
     * Takes the same parameter types as launchAupQuery but reaches a different delegate method;
     * the two are kept apart by their own Runnable classes and tags.
     */
    @Override
    public void launchASMonitor(
            final QueryByUnitModel _amc,
            final AupGroup _aupGroup) {
        LoggerAccess.getLogger().trace("enter " + _LAUNCHASMONITOR_AMC_AUPGROUP);
        // Built per call, so concurrent monitor launches each carry their own arguments.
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
                // Blocks until launchASMonitor on the delegate has returned on the event dispatch
                // thread.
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
        // Written whether the monitor launched or failed.
        LoggerAccess.getLogger().trace("leave " + _LAUNCHASMONITOR_AMC_AUPGROUP);
    }

    /**
     * Holds the query model and the group for a single launchASMonitor call.
     */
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
            LoggerAccess.getLogger().trace("start " + _LAUNCHASMONITOR_AMC_AUPGROUP);
            // Any exception here skips the complete trace and is logged by launchASMonitor.
            getDelegate().launchASMonitor(_amc,
                    _aupGroup);
            LoggerAccess.getLogger().trace("complete " + _LAUNCHASMONITOR_AMC_AUPGROUP);
        }

    }

    /**
     * Returns whatever the delegate's selectRsa returned, carried back through the Runnable's
     * returnValue field. From a worker thread, invokeAndWait returns only after run() has
     * finished, so the read at the end follows the delegate's assignment.
     */
    @Override
    public RsaAllocation selectRsa(
            final UsageContext _context,
            final List<RsaAllocation> _allRsas,
            final boolean _repetitive,
            final AupGroup _aupGroup) {
        LoggerAccess.getLogger().trace("enter " + _SELECTRSA_CONTEXT_ALLRSAS_REPETITIVE_AUPGROUP);
        // Declared with the concrete Runnable type rather than Runnable, because returnValue is
        // read from it after the call.
        final SELECTRSA_CONTEXT_ALLRSAS_REPETITIVE_AUPGROUP_Runnable runnable = new SELECTRSA_CONTEXT_ALLRSAS_REPETITIVE_AUPGROUP_Runnable(
                _context, _allRsas, _repetitive, _aupGroup);
        // On the event dispatch thread, run() assigns returnValue before this branch finishes, so
        // the same read at the end works on both paths.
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
                // The caller is held until the delegate has returned its selection.
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                // When interrupted, the wait ends early; returnValue may not yet be set when it is
                // read below.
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
        // Written before the return, so the leave trace precedes the caller's use of the result.
        LoggerAccess.getLogger().trace("leave " + _SELECTRSA_CONTEXT_ALLRSAS_REPETITIVE_AUPGROUP);
        // This is null whenever the delegate threw, the wait was interrupted or the call failed in
        // any other way, because every failure above is logged and swallowed. Callers cannot tell
        // a failure from a delegate that returned null, except an interrupted wait, which leaves
        // the thread's interrupted flag set.
        return runnable.returnValue;
    }

    /**
     * Unlike the void Runnables, it has a mutable returnValue field written by run() and read by
     * selectRsa.
     */
    private final class SELECTRSA_CONTEXT_ALLRSAS_REPETITIVE_AUPGROUP_Runnable implements Runnable {

        private final UsageContext _context;

        private final List<RsaAllocation> _allRsas;

        private final boolean _repetitive;

        private final AupGroup _aupGroup;

        /**
         * Starts as null and is set only when the delegate returns normally.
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
            LoggerAccess.getLogger().trace(
                    "start " + _SELECTRSA_CONTEXT_ALLRSAS_REPETITIVE_AUPGROUP);
            // The assignment comes before the complete trace; a delegate exception skips both and
            // leaves returnValue null.
            returnValue = getDelegate().selectRsa(
                    _context, _allRsas, _repetitive, _aupGroup);
            // A complete trace therefore means returnValue holds the delegate's answer, which may
            // itself be null.
            LoggerAccess.getLogger().trace(
                    "complete " + _SELECTRSA_CONTEXT_ALLRSAS_REPETITIVE_AUPGROUP);
        }

    }

    /**
     * Returns the delegate's chosen CdrAllocation through the Runnable's returnValue field. The
     * route, the portions list and the two booleans are passed unchanged.
     */
    @Override
    public CdrAllocation selectCdr(
            final UsageContext _context,
            final RouteHeader _route,
            final boolean _isOpenable,
            final List<CdrAllocation> _portions,
            final boolean _repetitive,
            final AupGroup _aupGroup) {
        LoggerAccess.getLogger().trace(
                "enter " + _SELECTCDR_CONTEXT_ROUTE_ISOPENABLE_PORTIONS_REPETITIVE_AUPGROUP);
        // The concrete type is kept so that returnValue can be read once the handoff ends.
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
                // Waits for selectCdr on the delegate; only after that is returnValue read.
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                // If the wait is interrupted, the posted Runnable may still set returnValue later,
                // but this method has already returned by then, so the caller never sees that
                // later value.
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
        LoggerAccess.getLogger().trace(
                "leave " + _SELECTCDR_CONTEXT_ROUTE_ISOPENABLE_PORTIONS_REPETITIVE_AUPGROUP);
        // Null when the delegate returned null and on every caught failure; the caller cannot tell
        // these apart.
        return runnable.returnValue;
    }

    /**
     * Stores six arguments and one result. The result field is the only one run() writes.
     */
    private final class SELECTCDR_CONTEXT_ROUTE_ISOPENABLE_PORTIONS_REPETITIVE_AUPGROUP_Runnable implements Runnable {

        private final UsageContext _context;

        private final RouteHeader _route;

        private final boolean _isOpenable;

        private final List<CdrAllocation> _portions;

        private final boolean _repetitive;

        private final AupGroup _aupGroup;

        /**
         * Written on the event dispatch thread and read by selectCdr on the caller's thread after
         * the wait.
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
            LoggerAccess.getLogger().trace(
                    "start " + _SELECTCDR_CONTEXT_ROUTE_ISOPENABLE_PORTIONS_REPETITIVE_AUPGROUP);
            // The two booleans are passed as _isOpenable then _repetitive, separated by the
            // portions list, in the same order as the signature.
            returnValue = getDelegate().selectCdr(
                    _context, _route, _isOpenable, _portions, _repetitive,
                    _aupGroup);
            LoggerAccess.getLogger().trace(
                    "complete " + _SELECTCDR_CONTEXT_ROUTE_ISOPENABLE_PORTIONS_REPETITIVE_AUPGROUP);
        }

    }

    /**
     * Returns the delegate's ManualRouteSelection. Seven arguments, including the period, the
     * routes, the last update time and the service context, are passed through without checks.
     */
    @Override
    public ManualRouteSelection selectRoute(
            final UsageContext _context,
            final UnitHeader _amc,
            final Period _period,
            final ManageableRoutes _portions,
            final DateTime _lastUpdate,
            final FuaServiceContext _ctx,
            final AupGroup _aupGroup) {
        LoggerAccess.getLogger().trace(
                "enter " + _SELECTROUTE_CONTEXT_AMC_PERIOD_PORTIONS_LASTUPDATE_CTX_AUPGROUP);
        // The concrete Runnable type gives access to returnValue after the call.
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
                // The caller blocks until selectRoute on the delegate has produced its result.
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                // Restores the interrupt flag; returnValue may still be null when read below.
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
        LoggerAccess.getLogger().trace(
                "leave " + _SELECTROUTE_CONTEXT_AMC_PERIOD_PORTIONS_LASTUPDATE_CTX_AUPGROUP);
        // Null both when the delegate chose nothing and when the call failed.
        return runnable.returnValue;
    }

    /**
     * Seven final argument fields plus a writable result field.
     */
    private final class SELECTROUTE_CONTEXT_AMC_PERIOD_PORTIONS_LASTUPDATE_CTX_AUPGROUP_Runnable implements Runnable {

        private final UsageContext _context;

        private final UnitHeader _amc;

        private final Period _period;

        private final ManageableRoutes _portions;

        private final DateTime _lastUpdate;

        private final FuaServiceContext _ctx;

        private final AupGroup _aupGroup;

        /**
         * Null until run() assigns the delegate's result.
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
            LoggerAccess.getLogger().trace(
                    "start " + _SELECTROUTE_CONTEXT_AMC_PERIOD_PORTIONS_LASTUPDATE_CTX_AUPGROUP);
            // The assignment happens only if the delegate returns; otherwise returnValue stays
            // null.
            returnValue = getDelegate().selectRoute(
                    _context, _amc, _period, _portions, _lastUpdate, _ctx,
                    _aupGroup);
            LoggerAccess.getLogger().trace(
                    "complete " + _SELECTROUTE_CONTEXT_AMC_PERIOD_PORTIONS_LASTUPDATE_CTX_AUPGROUP);
        }

    }

    /**
     * Returns the delegate's Aup for the given context and group. The result comes back through
     * the Runnable, as with the other value-returning methods.
     */
    @Override
    public Aup getNilAupInfo(
            final UsageContext _context,
            final AupGroup _aupGroup) {
        LoggerAccess.getLogger().trace("enter " + _GETNILAUPINFO_CONTEXT_AUPGROUP);
        // Captures the two arguments; the result field starts empty.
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
                // Waits for getNilAupInfo on the delegate before the result is read.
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
        LoggerAccess.getLogger().trace("leave " + _GETNILAUPINFO_CONTEXT_AUPGROUP);
        // Reads the result after the handoff; an interrupted wait may read it before the delegate
        // has run.
        return runnable.returnValue;
    }

    /**
     * Carries two arguments to the event dispatch thread and the Aup result back.
     */
    private final class GETNILAUPINFO_CONTEXT_AUPGROUP_Runnable implements Runnable {

        private final UsageContext _context;

        private final AupGroup _aupGroup;

        /**
         * Stays null when the delegate throws.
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
            LoggerAccess.getLogger().trace("start " + _GETNILAUPINFO_CONTEXT_AUPGROUP);
            // The delegate's answer is stored before the complete trace is written.
            returnValue = getDelegate().
                          getNilAupInfo(_context, _aupGroup);
            LoggerAccess.getLogger().trace("complete " + _GETNILAUPINFO_CONTEXT_AUPGROUP);
        }

    }

    /**
     * Returns the list the delegate hands back from editing _original. This stub does not compare
     * the result with the original or copy either list.
     */
    @Override
    public List<FuaRestriction> editFuaRestrictions(
            final List<FuaRestriction> _original,
            final boolean _mustChange) {
        LoggerAccess.getLogger().trace("enter " + _EDITFUARESTRICTIONS_ORIGINAL_MUSTCHANGE);
        // The original list is captured by reference, with _mustChange captured by value.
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
                // Blocks until the delegate has finished editing, however long that takes on the
                // event dispatch thread.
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
        LoggerAccess.getLogger().trace("leave " + _EDITFUARESTRICTIONS_ORIGINAL_MUSTCHANGE);
        // Null on any caught failure; otherwise exactly the list the delegate returned, which may
        // be the original instance.
        return runnable.returnValue;
    }

    /**
     * Holds the original list, the boolean and the returned list.
     */
    private final class EDITFUARESTRICTIONS_ORIGINAL_MUSTCHANGE_Runnable implements Runnable {

        private final List<FuaRestriction> _original;

        private final boolean _mustChange;

        /**
         * Written by run() on the event dispatch thread and read by editFuaRestrictions
         * afterwards.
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
            LoggerAccess.getLogger().trace("start " + _EDITFUARESTRICTIONS_ORIGINAL_MUSTCHANGE);
            // The delegate receives the caller's own list; edits it makes in place reach the
            // caller even if the call later fails.
            returnValue = getDelegate().
                          editFuaRestrictions(_original, _mustChange);
            LoggerAccess.getLogger().trace("complete " + _EDITFUARESTRICTIONS_ORIGINAL_MUSTCHANGE);
        }

    }

    /**
     * Adds a list of periods and a day start to the arguments of editFuaRestrictions. All of them
     * are passed to the delegate as given, and its returned list is handed back.
     */
    @Override
    public List<RsaAllocation> editRsa(
            final List<RsaAllocation> _original,
            final boolean _mustChange,
            final List<Period> _aupPeriods,
            final DateTime _aupDayStart) {
        LoggerAccess.getLogger().trace(
                "enter " + _EDITRSA_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART);
        // The four arguments are captured by reference, except the boolean, which is copied.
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
                // The caller waits until editRsa on the delegate has returned its list.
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
        LoggerAccess.getLogger().trace(
                "leave " + _EDITRSA_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART);
        // Null unless the delegate returned normally, in which case it is the delegate's own list.
        return runnable.returnValue;
    }

    /**
     * Four argument fields and a result list field, in signature order.
     */
    private final class EDITRSA_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART_Runnable implements Runnable {

        private final List<RsaAllocation> _original;

        private final boolean _mustChange;

        /**
         * Passed through unchanged; this class does not check whether the periods lie within any
         * range.
         */
        private final List<Period> _aupPeriods;

        private final DateTime _aupDayStart;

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
            LoggerAccess.getLogger().trace(
                    "start " + _EDITRSA_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART);
            // Arguments go in signature order; the returned list replaces nothing else in this
            // Runnable.
            returnValue = getDelegate().
                          editRsa(_original, _mustChange, _aupPeriods,
                                  _aupDayStart);
            LoggerAccess.getLogger().trace(
                    "complete " + _EDITRSA_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART);
        }

    }

    /**
     * Edits a single RepetitiveRsaAllocation through the delegate and returns its result, or null
     * on any caught failure.
     */
    @Override
    public RepetitiveRsaAllocation editRepetitiveRsa(
            final RepetitiveRsaAllocation _original,
            final boolean _mustChange) {
        LoggerAccess.getLogger().trace("enter " + _EDITREPETITIVERSA_ORIGINAL_MUSTCHANGE);
        // Captures the original allocation by reference and the flag by value.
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
        LoggerAccess.getLogger().trace("leave " + _EDITREPETITIVERSA_ORIGINAL_MUSTCHANGE);
        // Read after the handoff; on an interrupted wait this may be null even if the delegate
        // later returns a value.
        return runnable.returnValue;
    }

    /**
     * Holds one allocation, one flag and the result.
     */
    private final class EDITREPETITIVERSA_ORIGINAL_MUSTCHANGE_Runnable implements Runnable {

        private final RepetitiveRsaAllocation _original;

        private final boolean _mustChange;

        private RepetitiveRsaAllocation returnValue;

        EDITREPETITIVERSA_ORIGINAL_MUSTCHANGE_Runnable(
                final RepetitiveRsaAllocation _original,
                final boolean _mustChange) {
            this._original = _original;
            this._mustChange = _mustChange;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace("start " + _EDITREPETITIVERSA_ORIGINAL_MUSTCHANGE);
            // Only a normal return from the delegate sets returnValue; a throw leaves it null.
            returnValue = getDelegate().
                          editRepetitiveRsa(_original, _mustChange);
            LoggerAccess.getLogger().trace("complete " + _EDITREPETITIVERSA_ORIGINAL_MUSTCHANGE);
        }

    }

    /**
     * The CDR counterpart of editRsa. It forwards a single allocation instead of a list, plus the
     * periods and day start, and returns the delegate's allocation.
     */
    @Override
    public CdrAllocation editCdr(
            final CdrAllocation _original,
            final boolean _mustChange,
            final List<Period> _aupPeriods,
            final DateTime _aupDayStart) {
        LoggerAccess.getLogger().trace(
                "enter " + _EDITCDR_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART);
        // The concrete type is kept so that returnValue can be read after the wait.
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
                // Holds the caller until the delegate's editCdr has finished.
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
        LoggerAccess.getLogger().trace(
                "leave " + _EDITCDR_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART);
        // Null when the delegate returned null and on any caught failure.
        return runnable.returnValue;
    }

    /**
     * Argument fields mirror editCdr's parameters, followed by the result field.
     */
    private final class EDITCDR_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART_Runnable implements Runnable {

        private final CdrAllocation _original;

        private final boolean _mustChange;

        private final List<Period> _aupPeriods;

        private final DateTime _aupDayStart;

        /**
         * Remains null until the delegate returns.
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
            LoggerAccess.getLogger().trace(
                    "start " + _EDITCDR_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART);
            // The result is stored before the complete trace; a delegate exception skips both.
            returnValue = getDelegate().
                          editCdr(_original, _mustChange, _aupPeriods,
                                  _aupDayStart);
            LoggerAccess.getLogger().trace(
                    "complete " + _EDITCDR_ORIGINAL_MUSTCHANGE_AUPPERIODS_AUPDAYSTART);
        }

    }

    /**
     * The CDR counterpart of editRepetitiveRsa; the edited allocation comes back through
     * returnValue.
     */
    @Override
    public RepetitiveCdrAllocation editRepetitiveCdr(
            final RepetitiveCdrAllocation _original,
            final boolean _mustChange) {
        LoggerAccess.getLogger().trace("enter " + _EDITREPETITIVECDR_ORIGINAL_MUSTCHANGE);
        // Captures the allocation and the flag for the event dispatch thread.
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
        LoggerAccess.getLogger().trace("leave " + _EDITREPETITIVECDR_ORIGINAL_MUSTCHANGE);
        // Either the delegate's result or null; this method never substitutes _original.
        return runnable.returnValue;
    }

    /**
     * Carries one allocation in, one out.
     */
    private final class EDITREPETITIVECDR_ORIGINAL_MUSTCHANGE_Runnable implements Runnable {

        private final RepetitiveCdrAllocation _original;

        private final boolean _mustChange;

        private RepetitiveCdrAllocation returnValue;

        EDITREPETITIVECDR_ORIGINAL_MUSTCHANGE_Runnable(
                final RepetitiveCdrAllocation _original,
                final boolean _mustChange) {
            this._original = _original;
            this._mustChange = _mustChange;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace("start " + _EDITREPETITIVECDR_ORIGINAL_MUSTCHANGE);
            // Forwards both arguments; the result, if any, is written here on the event dispatch
            // thread.
            returnValue = getDelegate().
                          editRepetitiveCdr(_original, _mustChange);
            LoggerAccess.getLogger().trace("complete " + _EDITREPETITIVECDR_ORIGINAL_MUSTCHANGE);
        }

    }

    /**
     * Returns the UnitHeader the delegate picks from _allAmcs. The list and the _canSelectAmc flag
     * are passed unchanged, and nothing here checks that the result is in the list.
     */
    @Override
    public UnitHeader promptForImpersonification(
            final UsageContext _context,
            final List<UnitHeader> _allAmcs,
            final boolean _canSelectAmc,
            final AupGroup _aupGroup) {
        LoggerAccess.getLogger().trace(
                "enter " + _PROMPTFORIMPERSONIFICATION_CONTEXT_ALLAMCS_CANSELECTAMC_AUPGROUP);
        // Captures the list by reference; an empty or null list is passed to the delegate as it
        // is.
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
                // The caller waits until the delegate has made its choice on the event dispatch
                // thread.
                SwingUtilities.invokeAndWait(runnable);
            } catch (final InterruptedException e) {
                // The interruption is kept on the thread; returnValue may still be empty when read
                // below.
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
        LoggerAccess.getLogger().trace(
                "leave " + _PROMPTFORIMPERSONIFICATION_CONTEXT_ALLAMCS_CANSELECTAMC_AUPGROUP);
        // Null on failure or when the delegate returned null; callers must handle both alike.
        return runnable.returnValue;
    }

    /**
     * Four argument fields and a UnitHeader result field.
     */
    private final class PROMPTFORIMPERSONIFICATION_CONTEXT_ALLAMCS_CANSELECTAMC_AUPGROUP_Runnable implements Runnable {

        private final UsageContext _context;

        private final List<UnitHeader> _allAmcs;

        private final boolean _canSelectAmc;

        private final AupGroup _aupGroup;

        /**
         * Written only by run(), once, when the delegate returns.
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
            LoggerAccess.getLogger().trace(
                    "start " + _PROMPTFORIMPERSONIFICATION_CONTEXT_ALLAMCS_CANSELECTAMC_AUPGROUP);
            // The result is stored before the complete trace is logged.
            returnValue = getDelegate().
                          promptForImpersonification(_context, _allAmcs,
                                                     _canSelectAmc, _aupGroup);
            LoggerAccess.getLogger().trace(
                    "complete " + _PROMPTFORIMPERSONIFICATION_CONTEXT_ALLAMCS_CANSELECTAMC_AUPGROUP);
        }

    }

    /**
     * Forwards a list of headers, a readonly flag, a requester id, an FMP flag and a group. It
     * returns nothing, so the caller learns of failures only from the log.
     */
    @Override
    public void showAup(
            final UsageContext _context,
            final List<AupHeader> _aup,
            final boolean _readonly,
            final String _requesterId,
            final boolean _isFmp,
            final AupGroup _aupGroup) {
        LoggerAccess.getLogger().trace(
                "enter " + _SHOWAUP_CONTEXT_AUP_READONLY_REQUESTERID_ISFMP_AUPGROUP);
        // Captures the header list by reference and both booleans by value.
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
                // Blocks until showAup on the delegate has returned on the event dispatch thread.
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
        // Paired with the enter trace whether the display succeeded or not.
        LoggerAccess.getLogger().trace(
                "leave " + _SHOWAUP_CONTEXT_AUP_READONLY_REQUESTERID_ISFMP_AUPGROUP);
    }

    /**
     * Six final fields in signature order; none is ever changed after construction.
     */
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
            LoggerAccess.getLogger().trace(
                    "start " + _SHOWAUP_CONTEXT_AUP_READONLY_REQUESTERID_ISFMP_AUPGROUP);
            // The booleans are separated by the requester id, so their order is _readonly, then
            // _requesterId, then _isFmp.
            getDelegate().showAup(_context, _aup,
                    _readonly, _requesterId, _isFmp, _aupGroup);
            LoggerAccess.getLogger().trace(
                    "complete " + _SHOWAUP_CONTEXT_AUP_READONLY_REQUESTERID_ISFMP_AUPGROUP);
        }

    }

    /**
     * Passes the editable plan, the group and an error flag to the delegate. Whether the delegate
     * acts on the flag is not decided here.
     */
    @Override
    public void notifyMergeCDRFinished(
            final EditableAup _editableAup,
            final AupGroup _aupGroup,
            final boolean _finishedWithError) {
        LoggerAccess.getLogger().trace(
                "enter " + _NOTIFYMERGECDRFINISHED_EDITABLEAUP_AUPGROUP_FINISHEDWITHERROR);
        // The error flag is copied by value when the Runnable is built.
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
                // The caller waits until notifyMergeCDRFinished on the delegate has returned.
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
        // Ends the trace pair; the notification's own success shows only in the start and complete
        // lines.
        LoggerAccess.getLogger().trace(
                "leave " + _NOTIFYMERGECDRFINISHED_EDITABLEAUP_AUPGROUP_FINISHEDWITHERROR);
    }

    /**
     * Carries the plan, the group and the error flag to the event dispatch thread.
     */
    private final class NOTIFYMERGECDRFINISHED_EDITABLEAUP_AUPGROUP_FINISHEDWITHERROR_Runnable implements Runnable {

        private final EditableAup _editableAup;

        private final AupGroup _aupGroup;

        /**
         * Fixed at construction, so the delegate sees the flag's value from the moment of the
         * call.
         */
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
            LoggerAccess.getLogger().trace(
                    "start " + _NOTIFYMERGECDRFINISHED_EDITABLEAUP_AUPGROUP_FINISHEDWITHERROR);
            // Any exception here is logged by notifyMergeCDRFinished and not passed to its caller.
            getDelegate().notifyMergeCDRFinished(
                    _editableAup, _aupGroup, _finishedWithError);
            LoggerAccess.getLogger().trace(
                    "complete " + _NOTIFYMERGECDRFINISHED_EDITABLEAUP_AUPGROUP_FINISHEDWITHERROR);
        }

    }

    /**
     * Same parameters as showAup, but it reaches the delegate's showAndPlotAup; each method has
     * its own Runnable class and tag.
     */
    @Override
    public void showAndPlotAup(
            final UsageContext _context,
            final List<AupHeader> _aup,
            final boolean _readonly,
            final String _requesterId,
            final boolean _isFmp,
            final AupGroup _aupGroup) {
        LoggerAccess.getLogger().trace(
                "enter " + _SHOWANDPLOTAUP_CONTEXT_AUP_READONLY_REQUESTERID_ISFMP_AUPGROUP);
        // A distinct Runnable type keeps this call from reaching showAup by mistake.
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
                // Blocks until showAndPlotAup on the delegate has returned.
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
        // Written after each handoff outcome, matching the enter trace.
        LoggerAccess.getLogger().trace(
                "leave " + _SHOWANDPLOTAUP_CONTEXT_AUP_READONLY_REQUESTERID_ISFMP_AUPGROUP);
    }

    /**
     * Field layout identical to the showAup Runnable; only run() differs.
     */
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
            LoggerAccess.getLogger().trace(
                    "start " + _SHOWANDPLOTAUP_CONTEXT_AUP_READONLY_REQUESTERID_ISFMP_AUPGROUP);
            // Argument order matches showAup's, so the two delegate calls line up parameter for
            // parameter.
            getDelegate().showAndPlotAup(
                    _context, _aup, _readonly, _requesterId, _isFmp, _aupGroup);
            LoggerAccess.getLogger().trace(
                    "complete " + _SHOWANDPLOTAUP_CONTEXT_AUP_READONLY_REQUESTERID_ISFMP_AUPGROUP);
        }

    }

    /**
     * Forwards a single header, a requester id and a group. The caller gets no result and is told
     * of no failure.
     */
    @Override
    public void createUup(
            final UsageContext _context,
            final AupHeader _aup,
            final String _requesterId,
            final AupGroup _aupGroup) {
        LoggerAccess.getLogger().trace("enter " + _CREATEUUP_CONTEXT_AUP_REQUESTERID_AUPGROUP);
        // Captures the three references and the context together.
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
                // Waits for createUup on the delegate to return on the event dispatch thread.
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
        // Paired with the enter trace regardless of outcome.
        LoggerAccess.getLogger().trace("leave " + _CREATEUUP_CONTEXT_AUP_REQUESTERID_AUPGROUP);
    }

    /**
     * Four final fields, read once by run().
     */
    private final class CREATEUUP_CONTEXT_AUP_REQUESTERID_AUPGROUP_Runnable implements Runnable {

        private final UsageContext _context;

        /**
         * Unlike showAup, this holds one header rather than a list.
         */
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
            LoggerAccess.getLogger().trace("start " + _CREATEUUP_CONTEXT_AUP_REQUESTERID_AUPGROUP);
            // Any exception here ends run() and is handled by createUup's catch blocks.
            getDelegate().createUup(_context, _aup,
                    _requesterId, _aupGroup);
            LoggerAccess.getLogger().trace(
                    "complete " + _CREATEUUP_CONTEXT_AUP_REQUESTERID_AUPGROUP);
        }

    }

    /**
     * Passes a unit header and a list of statements to add to the delegate. Nothing is added here,
     * and a duplicate or empty list reaches the delegate as given.
     */
    @Override
    public void addToRepetitives(
            final UsageContext _context,
            final UnitHeader _amc,
            final List<RepetitiveStatement> _statementsToAdd,
            final AupGroup _aupGroup) {
        LoggerAccess.getLogger().trace(
                "enter " + _ADDTOREPETITIVES_CONTEXT_AMC_STATEMENTSTOADD_AUPGROUP);
        // Captures the statement list by reference, not as a snapshot.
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
                // The caller waits until addToRepetitives on the delegate has returned.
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
        // Last trace for the call; it appears after every handoff outcome.
        LoggerAccess.getLogger().trace(
                "leave " + _ADDTOREPETITIVES_CONTEXT_AMC_STATEMENTSTOADD_AUPGROUP);
    }

    /**
     * Four final fields holding one addToRepetitives call's arguments.
     */
    private final class ADDTOREPETITIVES_CONTEXT_AMC_STATEMENTSTOADD_AUPGROUP_Runnable implements Runnable {

        private final UsageContext _context;

        private final UnitHeader _amc;

        /**
         * The caller's list instance; changes the delegate makes to it are visible to the caller.
         */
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
            LoggerAccess.getLogger().trace(
                    "start " + _ADDTOREPETITIVES_CONTEXT_AMC_STATEMENTSTOADD_AUPGROUP);
            // Arguments are passed in signature order; a throw skips the complete trace and is
            // handled by addToRepetitives.
            getDelegate().addToRepetitives(_context,
                    _amc, _statementsToAdd, _aupGroup);
            LoggerAccess.getLogger().trace(
                    "complete " + _ADDTOREPETITIVES_CONTEXT_AMC_STATEMENTSTOADD_AUPGROUP);
        }

    }

}
