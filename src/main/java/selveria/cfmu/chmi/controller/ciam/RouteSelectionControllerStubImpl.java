/*
 * Forwards setManageableRoutes from any thread to the wrapped delegate on the Swing event dispatch
 * thread and waits until it has finished. The single public method wraps both arguments in a
 * Runnable. It runs that Runnable directly when already on the EDT, or through
 * SwingUtilities.invokeAndWait from any other thread. Any failure is logged and printed rather
 * than rethrown, so the caller always returns normally.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.controller.UIControllerStubImpl;
import selveria.cfmu.chmi.log.LoggerAccess;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.ciam.ManageableRoutes;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/**
 * Stub implementation of RouteSelectionControllerStub.
 * 
 * <br>Each call is forwarded to the delegate on the Event Dispatch Thread (EDT),
 * waiting until the delegate call has finished.
 */
public class RouteSelectionControllerStubImpl<DELEGATE extends RouteSelectionController> extends UIControllerStubImpl<DELEGATE> implements RouteSelectionControllerStub {

	/**
	 * Label used in the trace messages and as the message of any error logged for
	 * setManageableRoutes.
	 */
	private static final String _SETMANAGEABLEROUTES_ROUTES_LASTUPDATE = "setManageableRoutes(selveria.cfmu.cua.domain.ciam.ManageableRoutes _routes, selveria.cfmu.cua.domain.DateTime _lastUpdate)";



	public RouteSelectionControllerStubImpl(DELEGATE delegate) {
		super(delegate);
	}


	public void setManageableRoutes(selveria.cfmu.cua.domain.ciam.ManageableRoutes _routes, DateTime _lastUpdate) {
		LoggerAccess.getLogger().trace("enter "+_SETMANAGEABLEROUTES_ROUTES_LASTUPDATE);
		SETMANAGEABLEROUTES_ROUTES_LASTUPDATE_Runnable runnable = new SETMANAGEABLEROUTES_ROUTES_LASTUPDATE_Runnable(_routes, _lastUpdate);

		// Running directly on the EDT avoids the Error that invokeAndWait raises there. Both
		// branches return only after the delegate has run or failed.
		if (SwingUtilities.isEventDispatchThread()) {
			try {
				runnable.run();
			} catch (final Throwable t) {
				LoggerAccess.getLogger().log(_SETMANAGEABLEROUTES_ROUTES_LASTUPDATE, t);
				t.printStackTrace();
			}
		} else {
			try {
				SwingUtilities.invokeAndWait(runnable);
			} catch (InterruptedException e) {
				// Keeps the caller's interrupt status set after the wait was cut short; the queued
				// Runnable may still run later.
				Thread.currentThread().interrupt();
				LoggerAccess.getLogger().log(_SETMANAGEABLEROUTES_ROUTES_LASTUPDATE, e);
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				// Wraps any exception the delegate threw inside run(); the original is the cause
				// of the logged exception.
				LoggerAccess.getLogger().log(_SETMANAGEABLEROUTES_ROUTES_LASTUPDATE, e);
				e.printStackTrace();
			} catch (final Throwable t) {
				LoggerAccess.getLogger().log(_SETMANAGEABLEROUTES_ROUTES_LASTUPDATE, t);
				t.printStackTrace();
			}
		}
		LoggerAccess.getLogger().trace("leave "+_SETMANAGEABLEROUTES_ROUTES_LASTUPDATE);
	}


	/**
	 * Captures the routes and last-update time at call time. As an inner class, it looks up the
	 * delegate through the enclosing stub only when run() executes.
	 */
	private final class SETMANAGEABLEROUTES_ROUTES_LASTUPDATE_Runnable implements Runnable {

		private final ManageableRoutes _routes;
		private final DateTime _lastUpdate;

		SETMANAGEABLEROUTES_ROUTES_LASTUPDATE_Runnable(ManageableRoutes _routes, DateTime _lastUpdate) {
			this._routes = _routes;
			this._lastUpdate = _lastUpdate;
		}

		public void run() {
			// "complete" appears only if the delegate returns without throwing.
			LoggerAccess.getLogger().trace("start "+_SETMANAGEABLEROUTES_ROUTES_LASTUPDATE);
			RouteSelectionControllerStubImpl.this.getDelegate().setManageableRoutes(_routes, _lastUpdate);
			LoggerAccess.getLogger().trace("complete "+_SETMANAGEABLEROUTES_ROUTES_LASTUPDATE);
		}
	}


}
