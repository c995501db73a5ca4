/*
 * Forwards a compare request, made of two use plans and two allocation lists, to a delegate
 * controller, and always runs the delegate on the Swing event dispatch thread. compare packs its
 * arguments into a private Runnable. On the event thread the Runnable runs at once; otherwise
 * invokeAndWait hands it over and blocks the caller until it has finished. Failures are logged and
 * printed but never rethrown, so the caller cannot tell success from failure.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.controller.UIControllerStubImpl;
import selveria.cfmu.chmi.log.LoggerAccess;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

public class UsePlanComparisonControllerStubImpl<DELEGATE extends UsePlanComparisonController>
  extends UIControllerStubImpl<DELEGATE>
  implements UsePlanComparisonControllerStub {

  /**
   * Method signature text used as the label for every trace and error log entry here, so a
   * successful call logs enter, start, complete and leave in that order.
   */
  private final static String _COMPARE_ORIGINALUSEPLAN_ORIGINATEDUSEPLAN_MERGEDCDRLIST1_MERGEDCDRLIST2 = "compare(selveria.cfmu.cua.domain.ciam.EditableAup _originalUsePlan, selveria.cfmu.cua.domain.ciam.EditableAup _originatedUsePlan, java.util.List<selveria.cfmu.cua.domain.ciam.CdrAllocation> _mergedCdrList1, java.util.List<selveria.cfmu.cua.domain.ciam.CdrAllocation> _mergedCdrList2)";

  public UsePlanComparisonControllerStubImpl(DELEGATE delegate_) {
    super(delegate_);
  }

  public void compare(final selveria.cfmu.cua.domain.ciam.EditableAup _originalUsePlan, final selveria.cfmu.cua.domain.ciam.EditableAup _originatedUsePlan, final java.util.List<selveria.cfmu.cua.domain.ciam.CdrAllocation> _mergedCdrList1, final java.util.List<selveria.cfmu.cua.domain.ciam.CdrAllocation> _mergedCdrList2) {
    LoggerAccess.getLogger().trace("enter " + _COMPARE_ORIGINALUSEPLAN_ORIGINATEDUSEPLAN_MERGEDCDRLIST1_MERGEDCDRLIST2);
    COMPARE_ORIGINALUSEPLAN_ORIGINATEDUSEPLAN_MERGEDCDRLIST1_MERGEDCDRLIST2_Runnable runnable = new COMPARE_ORIGINALUSEPLAN_ORIGINATEDUSEPLAN_MERGEDCDRLIST1_MERGEDCDRLIST2_Runnable(_originalUsePlan, _originatedUsePlan, _mergedCdrList1, _mergedCdrList2);
    // invokeAndWait throws an Error when called from the event thread itself, so this branch calls
    // run directly; any Throwable from the delegate is logged and swallowed.
    if (SwingUtilities.isEventDispatchThread()) {
      try {
        runnable.run();
      }
      catch (Throwable t) {
        LoggerAccess.getLogger().log(_COMPARE_ORIGINALUSEPLAN_ORIGINATEDUSEPLAN_MERGEDCDRLIST1_MERGEDCDRLIST2, t);
        t.printStackTrace();
      }
    }
    else {
      try {
        // Blocks the calling thread until the event thread has run the Runnable, so compare
        // returns only after the delegate has finished or failed.
        SwingUtilities.invokeAndWait(runnable);
      }
      catch (InterruptedException e) {
        // Restores the interrupt flag cleared by the interrupted wait so that code further up the
        // calling thread still sees it; the Runnable is already queued and may still run later.
        Thread.currentThread().interrupt();
        LoggerAccess.getLogger().log(_COMPARE_ORIGINALUSEPLAN_ORIGINATEDUSEPLAN_MERGEDCDRLIST1_MERGEDCDRLIST2, e);
        e.printStackTrace();
      }
      catch (InvocationTargetException e) {
        LoggerAccess.getLogger().log(_COMPARE_ORIGINALUSEPLAN_ORIGINATEDUSEPLAN_MERGEDCDRLIST1_MERGEDCDRLIST2, e);
        e.printStackTrace();
      }
      catch (Throwable t) {
        LoggerAccess.getLogger().log(_COMPARE_ORIGINALUSEPLAN_ORIGINATEDUSEPLAN_MERGEDCDRLIST1_MERGEDCDRLIST2, t);
        t.printStackTrace();
      }
    }
    // Logged even after a caught failure, whereas the Runnable's complete entry is skipped when
    // the delegate throws.
    LoggerAccess.getLogger().trace("leave " + _COMPARE_ORIGINALUSEPLAN_ORIGINATEDUSEPLAN_MERGEDCDRLIST1_MERGEDCDRLIST2);
  }

  /**
   * Inner, non-static class, so run can reach getDelegate() of the enclosing stub; the four final
   * fields make the event-thread call use exactly the references passed to compare.
   */
  private final class COMPARE_ORIGINALUSEPLAN_ORIGINATEDUSEPLAN_MERGEDCDRLIST1_MERGEDCDRLIST2_Runnable implements Runnable {

    private final selveria.cfmu.cua.domain.ciam.EditableAup _originalUsePlan;
    private final selveria.cfmu.cua.domain.ciam.EditableAup _originatedUsePlan;
    private final java.util.List<selveria.cfmu.cua.domain.ciam.CdrAllocation> _mergedCdrList1;
    private final java.util.List<selveria.cfmu.cua.domain.ciam.CdrAllocation> _mergedCdrList2;

    COMPARE_ORIGINALUSEPLAN_ORIGINATEDUSEPLAN_MERGEDCDRLIST1_MERGEDCDRLIST2_Runnable(final selveria.cfmu.cua.domain.ciam.EditableAup _originalUsePlan, final selveria.cfmu.cua.domain.ciam.EditableAup _originatedUsePlan, final java.util.List<selveria.cfmu.cua.domain.ciam.CdrAllocation> _mergedCdrList1, final java.util.List<selveria.cfmu.cua.domain.ciam.CdrAllocation> _mergedCdrList2) {
      this._originalUsePlan = _originalUsePlan;
      this._originatedUsePlan = _originatedUsePlan;
      this._mergedCdrList1 = _mergedCdrList1;
      this._mergedCdrList2 = _mergedCdrList2;
    }

    public void run() {
      LoggerAccess.getLogger().trace("start " + _COMPARE_ORIGINALUSEPLAN_ORIGINATEDUSEPLAN_MERGEDCDRLIST1_MERGEDCDRLIST2);
      getDelegate().compare(_originalUsePlan, _originatedUsePlan, _mergedCdrList1, _mergedCdrList2);
      LoggerAccess.getLogger().trace("complete " + _COMPARE_ORIGINALUSEPLAN_ORIGINATEDUSEPLAN_MERGEDCDRLIST1_MERGEDCDRLIST2);
    }
  }
}
