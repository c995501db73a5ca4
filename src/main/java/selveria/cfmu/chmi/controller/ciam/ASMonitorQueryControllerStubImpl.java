/*
 * Passes the plotted and unplotted notifications on to the delegate controller, always running the
 * delegate's code on the Swing event dispatch thread. Each public method wraps its arguments in a
 * small Runnable. When the caller is already on the dispatch thread, that Runnable runs at once;
 * otherwise invokeAndWait queues it and blocks the caller until it finishes. Any failure is logged
 * under the method's signature string, printed, then swallowed, so callers never see the
 * delegate's exceptions.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.ciam.model.AirspaceStatusMonitorResult;
import selveria.cfmu.chmi.log.LoggerAccess;
import selveria.cfmu.chmi.model.map.MapMonitor;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

public class ASMonitorQueryControllerStubImpl<DELEGATE extends ASMonitorQueryController>
        extends CiamQueryControllerStubImpl<AirspaceStatusMonitorResult, DELEGATE>
        implements ASMonitorQueryControllerStub {

    /**
     * The delegate goes to the superclass, and the Runnables below reach it through getDelegate()
     * only when they run.
     */
    public ASMonitorQueryControllerStubImpl(DELEGATE delegateImpl) {
        super(delegateImpl);
    }

    /**
     * Signature text used as the label in every trace line and error log of plotted, so the first
     * trace reads "enter plotted(...)".
     */
    private static final String _PLOTTED_PROXY_MAPTIME = "plotted(selveria.cfmu.chmi.model.map.MapMonitor _proxy, long _mapTime)";

    /**
     * Captures plotted's arguments in final fields so the call can be replayed unchanged on the
     * dispatch thread.
     */
    private final class PLOTTED_PROXY_MAPTIME_Runnable implements Runnable {

        private final MapMonitor _proxy;

        private final long _mapTime;

        PLOTTED_PROXY_MAPTIME_Runnable(MapMonitor _proxy, long _mapTime) {
            this._proxy = _proxy;
            this._mapTime = _mapTime;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace("start " + _PLOTTED_PROXY_MAPTIME);
            // If the delegate throws here, the "complete" trace is skipped and the exception
            // surfaces in plotted: directly on the inline path, or wrapped in an
            // InvocationTargetException by invokeAndWait.
            getDelegate().plotted(_proxy, _mapTime);
            LoggerAccess.getLogger().trace("complete " + _PLOTTED_PROXY_MAPTIME);
        }
    }

    @Override
    public void plotted(final MapMonitor _proxy, final long _mapTime) {
        LoggerAccess.getLogger().trace("enter " + _PLOTTED_PROXY_MAPTIME);
        PLOTTED_PROXY_MAPTIME_Runnable runnable = new PLOTTED_PROXY_MAPTIME_Runnable(_proxy, _mapTime);
        // Calling invokeAndWait from the dispatch thread itself throws an Error, so on that thread
        // the work runs inline instead.
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (Throwable tr) {
                LoggerAccess.getLogger().log(_PLOTTED_PROXY_MAPTIME, tr);
                tr.printStackTrace();
            }
        } else {
            try {
                // Blocks the calling thread until the dispatch thread has finished run, so plotted
                // returns only after the delegate has been notified, unless the wait is
                // interrupted.
                SwingUtilities.invokeAndWait(runnable);
            } catch (InterruptedException ex) {
                // Restores the interrupted flag that InterruptedException cleared, so code further
                // up this thread can still see the interruption.
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_PLOTTED_PROXY_MAPTIME, ex);
                ex.printStackTrace();
            } catch (InvocationTargetException ex) {
                LoggerAccess.getLogger().log(_PLOTTED_PROXY_MAPTIME, ex);
                ex.printStackTrace();
            } catch (Throwable tr) {
                LoggerAccess.getLogger().log(_PLOTTED_PROXY_MAPTIME, tr);
                tr.printStackTrace();
            }
        }
        // Logged on every path, including after a swallowed failure, so a leave with no complete
        // before it marks a call that failed or was interrupted.
        LoggerAccess.getLogger().trace("leave " + _PLOTTED_PROXY_MAPTIME);
    }

    private static final String _UNPLOTTED = "unplotted()";

    /**
     * Holds no arguments; it exists only so unplotted follows the same dispatch path as plotted.
     */
    private final class UNPLOTTED_Runnable implements Runnable {

        UNPLOTTED_Runnable() {
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace("start " + _UNPLOTTED);
            getDelegate().unplotted();
            LoggerAccess.getLogger().trace("complete " + _UNPLOTTED);
        }
    }

    @Override
    public void unplotted() {
        LoggerAccess.getLogger().trace("enter " + _UNPLOTTED);
        UNPLOTTED_Runnable runnable = new UNPLOTTED_Runnable();
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (Throwable tr) {
                LoggerAccess.getLogger().log(_UNPLOTTED, tr);
                tr.printStackTrace();
            }
        } else {
            try {
                SwingUtilities.invokeAndWait(runnable);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_UNPLOTTED, ex);
                ex.printStackTrace();
            } catch (InvocationTargetException ex) {
                LoggerAccess.getLogger().log(_UNPLOTTED, ex);
                ex.printStackTrace();
            } catch (Throwable tr) {
                LoggerAccess.getLogger().log(_UNPLOTTED, tr);
                tr.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace("leave " + _UNPLOTTED);
    }

}
