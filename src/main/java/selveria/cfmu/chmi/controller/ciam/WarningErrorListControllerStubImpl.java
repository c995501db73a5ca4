/*
 * Routes two validation display requests to a delegate controller on the Swing event dispatch
 * thread: a list refresh for a use plan, and display of a validation report. Each public method
 * wraps its argument in its own private Runnable. It then either runs that Runnable directly when
 * already on the event thread, or passes it to invokeAndWait, which blocks the caller until the
 * delegate returns. Any Throwable, including one raised by the delegate, is logged with that
 * method's signature label and printed, and never reaches the caller.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.controller.UIControllerStubImpl;
import selveria.cfmu.chmi.log.LoggerAccess;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

public class WarningErrorListControllerStubImpl<DELEGATE extends WarningErrorListController>
  extends UIControllerStubImpl<DELEGATE>
  implements WarningErrorListControllerStub {

  /**
   * Signature labels, one per forwarded method, tagging the trace entries and error logs of that
   * method and of its Runnable.
   */
  private final static String _REFRESHVALIDATIONLIST_AUP = "refreshValidationList(selveria.cfmu.cua.domain.ciam.AbstractAup _aup)";
  private final static String _DISPLAYVALIDATIONREPORT_REPORT = "displayValidationReport(selveria.cfmu.cua.domain.env.common.ValidationReport _report)";

  public WarningErrorListControllerStubImpl(DELEGATE delegate_) {
    super(delegate_);
  }

  public void refreshValidationList(final selveria.cfmu.cua.domain.ciam.AbstractAup _aup) {
    LoggerAccess.getLogger().trace("enter " + _REFRESHVALIDATIONLIST_AUP);
    REFRESHVALIDATIONLIST_AUP_Runnable runnable = new REFRESHVALIDATIONLIST_AUP_Runnable(_aup);
    // invokeAndWait may not be called from the event thread, so this branch calls run directly; a
    // delegate failure is caught as Throwable and the method still returns normally.
    if (SwingUtilities.isEventDispatchThread()) {
      try {
        runnable.run();
      }
      catch (Throwable t) {
        LoggerAccess.getLogger().log(_REFRESHVALIDATIONLIST_AUP, t);
        t.printStackTrace();
      }
    }
    else {
      try {
        SwingUtilities.invokeAndWait(runnable);
      }
      catch (InterruptedException e) {
        // The wait was cut short, but the Runnable is already queued and may still run; setting
        // the flag again keeps the interruption visible to the caller.
        Thread.currentThread().interrupt();
        LoggerAccess.getLogger().log(_REFRESHVALIDATIONLIST_AUP, e);
        e.printStackTrace();
      }
      catch (InvocationTargetException e) {
        LoggerAccess.getLogger().log(_REFRESHVALIDATIONLIST_AUP, e);
        e.printStackTrace();
      }
      catch (Throwable t) {
        LoggerAccess.getLogger().log(_REFRESHVALIDATIONLIST_AUP, t);
        t.printStackTrace();
      }
    }
    LoggerAccess.getLogger().trace("leave " + _REFRESHVALIDATIONLIST_AUP);
  }

  public void displayValidationReport(final selveria.cfmu.cua.domain.env.common.ValidationReport _report) {
    LoggerAccess.getLogger().trace("enter " + _DISPLAYVALIDATIONREPORT_REPORT);
    DISPLAYVALIDATIONREPORT_REPORT_Runnable runnable = new DISPLAYVALIDATIONREPORT_REPORT_Runnable(_report);
    // Same dispatch as refreshValidationList, a direct call on the event thread and a blocking
    // hand-off otherwise; the two methods differ only in label and Runnable.
    if (SwingUtilities.isEventDispatchThread()) {
      try {
        runnable.run();
      }
      catch (Throwable t) {
        LoggerAccess.getLogger().log(_DISPLAYVALIDATIONREPORT_REPORT, t);
        t.printStackTrace();
      }
    }
    else {
      try {
        SwingUtilities.invokeAndWait(runnable);
      }
      catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        LoggerAccess.getLogger().log(_DISPLAYVALIDATIONREPORT_REPORT, e);
        e.printStackTrace();
      }
      catch (InvocationTargetException e) {
        LoggerAccess.getLogger().log(_DISPLAYVALIDATIONREPORT_REPORT, e);
        e.printStackTrace();
      }
      catch (Throwable t) {
        LoggerAccess.getLogger().log(_DISPLAYVALIDATIONREPORT_REPORT, t);
        t.printStackTrace();
      }
    }
    // Reached on every path, since no catch block rethrows.
    LoggerAccess.getLogger().trace("leave " + _DISPLAYVALIDATIONREPORT_REPORT);
  }

  /**
   * Captures the use plan so the event thread sees the reference given to refreshValidationList;
   * as an inner class it reaches getDelegate() of the enclosing stub.
   */
  private final class REFRESHVALIDATIONLIST_AUP_Runnable implements Runnable {

    private final selveria.cfmu.cua.domain.ciam.AbstractAup _aup;

    REFRESHVALIDATIONLIST_AUP_Runnable(final selveria.cfmu.cua.domain.ciam.AbstractAup _aup) {
      this._aup = _aup;
    }

    public void run() {
      LoggerAccess.getLogger().trace("start " + _REFRESHVALIDATIONLIST_AUP);
      getDelegate().refreshValidationList(_aup);
      LoggerAccess.getLogger().trace("complete " + _REFRESHVALIDATIONLIST_AUP);
    }
  }

  private final class DISPLAYVALIDATIONREPORT_REPORT_Runnable implements Runnable {

    private final selveria.cfmu.cua.domain.env.common.ValidationReport _report;

    DISPLAYVALIDATIONREPORT_REPORT_Runnable(final selveria.cfmu.cua.domain.env.common.ValidationReport _report) {
      this._report = _report;
    }

    public void run() {
      // complete is logged only if the delegate returns normally; a throw skips it and is handled
      // by whichever branch of displayValidationReport called run.
      LoggerAccess.getLogger().trace("start " + _DISPLAYVALIDATIONREPORT_REPORT);
      getDelegate().displayValidationReport(_report);
      LoggerAccess.getLogger().trace("complete " + _DISPLAYVALIDATIONREPORT_REPORT);
    }
  }
}
