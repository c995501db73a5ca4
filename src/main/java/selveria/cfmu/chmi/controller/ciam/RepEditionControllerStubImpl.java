/*
 * Forwards each edition-controller call, made on any thread, to the wrapped delegate on the Swing
 * event dispatch thread (EDT), and blocks the caller until the delegate returns. Every public
 * method builds a small Runnable that captures its arguments. On the EDT it runs that Runnable
 * directly; from any other thread it hands it to SwingUtilities.invokeAndWait. Failures from the
 * delegate or from the hand-off are logged and printed, never rethrown, so callers always return
 * normally. Trace lines bracket each call twice: enter/leave on the calling thread, and
 * start/complete inside the Runnable on the thread that runs the delegate.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.ciam.model.RepetitiveContainer;
import selveria.cfmu.chmi.controller.UIControllerStubImpl;
import selveria.cfmu.chmi.log.LoggerAccess;
import selveria.cfmu.cua.domain.ciam.AupGroup;
import selveria.cfmu.cua.domain.ciam.RepetitiveStatement;
import selveria.cfmu.cua.domain.env.common.ValidationReport;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * Stub implementation of RepEditionControllerStub.
 * 
 * <br>Each call is forwarded to the delegate on the Event Dispatch Thread (EDT),
 * waiting until the delegate call has finished.
 */
public class RepEditionControllerStubImpl<DELEGATE extends RepEditionController> extends UIControllerStubImpl<DELEGATE> implements RepEditionControllerStub {

	/**
	 * Signature labels, one per forwarded method. Each is the suffix of that method's four trace
	 * messages and the message of any error it logs.
	 */
	private static final String _DISPLAYVALIDATIONREPORT_REPORT_AUPGROUP = "displayValidationReport(selveria.cfmu.cua.domain.env.common.ValidationReport _report, selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup)";
	private static final String _ADDSTATEMENTS_STATEMENTS = "addStatements(java.util.List<selveria.cfmu.cua.domain.ciam.RepetitiveStatement> _statements)";
	private static final String _DOREFRESHAUP = "doRefreshAup()";
	private static final String _DISPLAYREPETITIVES_AUP_CHANGED = "displayRepetitives(selveria.cfmu.chmi.ciam.model.RepetitiveContainer _aup, boolean _changed)";
	private static final String _EDITIONPERFORMED = "editionPerformed()";



	public RepEditionControllerStubImpl(DELEGATE delegate) {
		super(delegate);
	}


	/**
	 * Hands a validation report and its AUP group to the delegate. The same blocking hand-off is
	 * repeated in each public method below.
	 */
	public void displayValidationReport(selveria.cfmu.cua.domain.env.common.ValidationReport _report, selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup) {
		LoggerAccess.getLogger().trace("enter "+_DISPLAYVALIDATIONREPORT_REPORT_AUPGROUP);
		DISPLAYVALIDATIONREPORT_REPORT_AUPGROUP_Runnable runnable = new DISPLAYVALIDATIONREPORT_REPORT_AUPGROUP_Runnable(_report, _aupGroup);

		// invokeAndWait throws an Error when called from the EDT itself, so on the EDT the
		// Runnable must run directly; both branches stay synchronous.
		if (SwingUtilities.isEventDispatchThread()) {
			try {
				runnable.run();
			} catch (final Throwable t) {
				// Any throwable from the delegate ends here; the method still logs "leave" and
				// returns normally.
				LoggerAccess.getLogger().log(_DISPLAYVALIDATIONREPORT_REPORT_AUPGROUP, t);
				t.printStackTrace();
			}
		} else {
			try {
				// Blocks the calling thread until run() has finished on the EDT, so the delegate's
				// effects are in place when this method returns.
				SwingUtilities.invokeAndWait(runnable);
			} catch (InterruptedException e) {
				// Restores the interrupt flag that the InterruptedException cleared, so code
				// further up the calling thread can still see the interruption; the queued
				// Runnable may still run later on the EDT.
				Thread.currentThread().interrupt();
				LoggerAccess.getLogger().log(_DISPLAYVALIDATIONREPORT_REPORT_AUPGROUP, e);
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				// An exception thrown by the delegate inside run() arrives wrapped in this
				// exception; the logged object is the wrapper, with the delegate's exception as
				// its cause.
				LoggerAccess.getLogger().log(_DISPLAYVALIDATIONREPORT_REPORT_AUPGROUP, e);
				e.printStackTrace();
			} catch (final Throwable t) {
				// Catches anything else from the hand-off, such as an Error, so nothing escapes to
				// the caller.
				LoggerAccess.getLogger().log(_DISPLAYVALIDATIONREPORT_REPORT_AUPGROUP, t);
				t.printStackTrace();
			}
		}
		LoggerAccess.getLogger().trace("leave "+_DISPLAYVALIDATIONREPORT_REPORT_AUPGROUP);
	}

	/**
	 * Passes the statement list to the delegate as the same reference, not a copy; a null or empty
	 * list reaches the delegate unchanged.
	 */
	public void addStatements(List<selveria.cfmu.cua.domain.ciam.RepetitiveStatement> _statements) {
		LoggerAccess.getLogger().trace("enter "+_ADDSTATEMENTS_STATEMENTS);
		ADDSTATEMENTS_STATEMENTS_Runnable runnable = new ADDSTATEMENTS_STATEMENTS_Runnable(_statements);

		if (SwingUtilities.isEventDispatchThread()) {
			try {
				runnable.run();
			} catch (final Throwable t) {
				LoggerAccess.getLogger().log(_ADDSTATEMENTS_STATEMENTS, t);
				t.printStackTrace();
			}
		} else {
			try {
				SwingUtilities.invokeAndWait(runnable);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				LoggerAccess.getLogger().log(_ADDSTATEMENTS_STATEMENTS, e);
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				LoggerAccess.getLogger().log(_ADDSTATEMENTS_STATEMENTS, e);
				e.printStackTrace();
			} catch (final Throwable t) {
				LoggerAccess.getLogger().log(_ADDSTATEMENTS_STATEMENTS, t);
				t.printStackTrace();
			}
		}
		LoggerAccess.getLogger().trace("leave "+_ADDSTATEMENTS_STATEMENTS);
	}

	/**
	 * Takes no arguments, so its Runnable carries no state; otherwise it follows the same blocking
	 * hand-off as displayValidationReport.
	 */
	public void doRefreshAup() {
		LoggerAccess.getLogger().trace("enter "+_DOREFRESHAUP);
		DOREFRESHAUP_Runnable runnable = new DOREFRESHAUP_Runnable();

		if (SwingUtilities.isEventDispatchThread()) {
			try {
				runnable.run();
			} catch (final Throwable t) {
				LoggerAccess.getLogger().log(_DOREFRESHAUP, t);
				t.printStackTrace();
			}
		} else {
			try {
				SwingUtilities.invokeAndWait(runnable);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				LoggerAccess.getLogger().log(_DOREFRESHAUP, e);
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				LoggerAccess.getLogger().log(_DOREFRESHAUP, e);
				e.printStackTrace();
			} catch (final Throwable t) {
				LoggerAccess.getLogger().log(_DOREFRESHAUP, t);
				t.printStackTrace();
			}
		}
		LoggerAccess.getLogger().trace("leave "+_DOREFRESHAUP);
	}

	/**
	 * The container reference and the boolean flag are fixed when the Runnable is built, so the
	 * delegate receives the values passed at call time.
	 */
	public void displayRepetitives(selveria.cfmu.chmi.ciam.model.RepetitiveContainer _aup, boolean _changed) {
		LoggerAccess.getLogger().trace("enter "+_DISPLAYREPETITIVES_AUP_CHANGED);
		DISPLAYREPETITIVES_AUP_CHANGED_Runnable runnable = new DISPLAYREPETITIVES_AUP_CHANGED_Runnable(_aup, _changed);

		if (SwingUtilities.isEventDispatchThread()) {
			try {
				runnable.run();
			} catch (final Throwable t) {
				LoggerAccess.getLogger().log(_DISPLAYREPETITIVES_AUP_CHANGED, t);
				t.printStackTrace();
			}
		} else {
			try {
				SwingUtilities.invokeAndWait(runnable);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				LoggerAccess.getLogger().log(_DISPLAYREPETITIVES_AUP_CHANGED, e);
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				LoggerAccess.getLogger().log(_DISPLAYREPETITIVES_AUP_CHANGED, e);
				e.printStackTrace();
			} catch (final Throwable t) {
				LoggerAccess.getLogger().log(_DISPLAYREPETITIVES_AUP_CHANGED, t);
				t.printStackTrace();
			}
		}
		LoggerAccess.getLogger().trace("leave "+_DISPLAYREPETITIVES_AUP_CHANGED);
	}

	/**
	 * Like doRefreshAup, this forwards a call with no arguments and blocks until the delegate's
	 * editionPerformed has returned or failed.
	 */
	public void editionPerformed() {
		LoggerAccess.getLogger().trace("enter "+_EDITIONPERFORMED);
		EDITIONPERFORMED_Runnable runnable = new EDITIONPERFORMED_Runnable();

		if (SwingUtilities.isEventDispatchThread()) {
			try {
				runnable.run();
			} catch (final Throwable t) {
				LoggerAccess.getLogger().log(_EDITIONPERFORMED, t);
				t.printStackTrace();
			}
		} else {
			try {
				SwingUtilities.invokeAndWait(runnable);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				LoggerAccess.getLogger().log(_EDITIONPERFORMED, e);
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				LoggerAccess.getLogger().log(_EDITIONPERFORMED, e);
				e.printStackTrace();
			} catch (final Throwable t) {
				LoggerAccess.getLogger().log(_EDITIONPERFORMED, t);
				t.printStackTrace();
			}
		}
		LoggerAccess.getLogger().trace("leave "+_EDITIONPERFORMED);
	}


	/**
	 * Non-static, so run() can reach the enclosing stub's delegate through
	 * RepEditionControllerStubImpl.this. The delegate is looked up when run() executes, not when
	 * the Runnable is built.
	 */
	private final class DISPLAYVALIDATIONREPORT_REPORT_AUPGROUP_Runnable implements Runnable {

		private final ValidationReport _report;
		private final AupGroup _aupGroup;

		DISPLAYVALIDATIONREPORT_REPORT_AUPGROUP_Runnable(ValidationReport _report, AupGroup _aupGroup) {
			this._report = _report;
			this._aupGroup = _aupGroup;
		}

		public void run() {
			// "start" and "complete" are logged on the thread that runs the delegate. If the
			// delegate throws, "complete" is skipped, while the caller's "leave" still appears.
			LoggerAccess.getLogger().trace("start "+_DISPLAYVALIDATIONREPORT_REPORT_AUPGROUP);
			RepEditionControllerStubImpl.this.getDelegate().displayValidationReport(_report, _aupGroup);
			LoggerAccess.getLogger().trace("complete "+_DISPLAYVALIDATIONREPORT_REPORT_AUPGROUP);
		}
	}

	/**
	 * Holds the statement list until run() executes on the EDT.
	 */
	private final class ADDSTATEMENTS_STATEMENTS_Runnable implements Runnable {

		private final List<RepetitiveStatement> _statements;

		ADDSTATEMENTS_STATEMENTS_Runnable(List<RepetitiveStatement> _statements) {
			this._statements = _statements;
		}

		public void run() {
			LoggerAccess.getLogger().trace("start "+_ADDSTATEMENTS_STATEMENTS);
			RepEditionControllerStubImpl.this.getDelegate().addStatements(_statements);
			LoggerAccess.getLogger().trace("complete "+_ADDSTATEMENTS_STATEMENTS);
		}
	}

	private final class DOREFRESHAUP_Runnable implements Runnable {

		DOREFRESHAUP_Runnable() {
		}

		public void run() {
			LoggerAccess.getLogger().trace("start "+_DOREFRESHAUP);
			RepEditionControllerStubImpl.this.getDelegate().doRefreshAup();
			LoggerAccess.getLogger().trace("complete "+_DOREFRESHAUP);
		}
	}

	/**
	 * Keeps the primitive flag by value and the container by reference until run() executes.
	 */
	private final class DISPLAYREPETITIVES_AUP_CHANGED_Runnable implements Runnable {

		private final RepetitiveContainer _aup;
		private final boolean _changed;

		DISPLAYREPETITIVES_AUP_CHANGED_Runnable(RepetitiveContainer _aup, boolean _changed) {
			this._aup = _aup;
			this._changed = _changed;
		}

		public void run() {
			LoggerAccess.getLogger().trace("start "+_DISPLAYREPETITIVES_AUP_CHANGED);
			RepEditionControllerStubImpl.this.getDelegate().displayRepetitives(_aup, _changed);
			LoggerAccess.getLogger().trace("complete "+_DISPLAYREPETITIVES_AUP_CHANGED);
		}
	}

	private final class EDITIONPERFORMED_Runnable implements Runnable {

		EDITIONPERFORMED_Runnable() {
		}

		/**
		 * Like every other Runnable here, this lets delegate exceptions propagate out of run(),
		 * where the calling method catches and logs them.
		 */
		public void run() {
			LoggerAccess.getLogger().trace("start "+_EDITIONPERFORMED);
			RepEditionControllerStubImpl.this.getDelegate().editionPerformed();
			LoggerAccess.getLogger().trace("complete "+_EDITIONPERFORMED);
		}
	}


}
