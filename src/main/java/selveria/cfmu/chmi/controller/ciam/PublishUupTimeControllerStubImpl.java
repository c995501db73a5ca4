/*
 * Delivers setVisibleUups calls to the delegate on the Swing event dispatch thread. The start time
 * and list are packed into a private Runnable that calls getDelegate(). When the caller is already
 * on the event dispatch thread the Runnable runs inline; otherwise invokeAndWait blocks the caller
 * until it has run. Errors are logged and printed, never rethrown.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.airspace.iem.fua.AupHeader;
import selveria.cfmu.chmi.controller.UIControllerStubImpl;
import selveria.cfmu.chmi.log.LoggerAccess;
import selveria.cfmu.cua.domain.DateTime;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.swing.SwingUtilities;

public class PublishUupTimeControllerStubImpl<DELEGATE extends PublishUupTimeController>
    extends UIControllerStubImpl<DELEGATE> implements PublishUupTimeControllerStub
{
    public PublishUupTimeControllerStubImpl(DELEGATE delegate)
    {
        super(delegate);
    }

    /**
     * Both arguments go to the delegate unchanged and as one call, so the start time and the list
     * always arrive together.
     */
    public void setVisibleUups(DateTime _nextUupStartTime, List<AupHeader> _uups)
    {
        LoggerAccess.getLogger().trace("enter " + _SETVISIBLEUUPS_NEXTUUPSTARTTIME_UUPS);
        SETVISIBLEUUPS_NEXTUUPSTARTTIME_UUPS_Runnable runnable = new SETVISIBLEUUPS_NEXTUUPSTARTTIME_UUPS_Runnable(
            _nextUupStartTime, _uups);
        // invokeAndWait cannot be called from the event dispatch thread, hence the direct run in
        // this branch.
        if (SwingUtilities.isEventDispatchThread())
        {
            try
            {
                runnable.run();
            }
            catch (Throwable t)
            {
                LoggerAccess.getLogger().log(_SETVISIBLEUUPS_NEXTUUPSTARTTIME_UUPS, t);
                t.printStackTrace();
            }
        }
        else
        {
            try
            {
                // Waits for the delegate to finish; an exception it throws comes back wrapped in
                // InvocationTargetException and is only logged.
                SwingUtilities.invokeAndWait(runnable);
            }
            catch (InterruptedException e)
            {
                // Keeps the interruption visible to the caller, because catching
                // InterruptedException clears the thread's interrupt flag.
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_SETVISIBLEUUPS_NEXTUUPSTARTTIME_UUPS, e);
                e.printStackTrace();
            }
            catch (InvocationTargetException e)
            {
                LoggerAccess.getLogger().log(_SETVISIBLEUUPS_NEXTUUPSTARTTIME_UUPS, e);
                e.printStackTrace();
            }
            catch (Throwable t)
            {
                LoggerAccess.getLogger().log(_SETVISIBLEUUPS_NEXTUUPSTARTTIME_UUPS, t);
                t.printStackTrace();
            }
        }
        // Reached on every path, so "leave" follows "enter" even when the delegate failed and no
        // "complete" line was written.
        LoggerAccess.getLogger().trace(
            "leave " + _SETVISIBLEUUPS_NEXTUUPSTARTTIME_UUPS);
    }

    /**
     * Holds the caller's DateTime and List references until the event dispatch thread runs the
     * call.
     */
    private final class SETVISIBLEUUPS_NEXTUUPSTARTTIME_UUPS_Runnable implements Runnable
    {
        private final DateTime _nextUupStartTime;
        private final List<AupHeader> _uups;

        SETVISIBLEUUPS_NEXTUUPSTARTTIME_UUPS_Runnable(DateTime _nextUupStartTime,
                List<AupHeader> _uups)
        {
            this._nextUupStartTime = _nextUupStartTime;
            this._uups = _uups;
        }

        public void run()
        {
            LoggerAccess.getLogger().trace("start " + _SETVISIBLEUUPS_NEXTUUPSTARTTIME_UUPS);
            getDelegate().setVisibleUups(_nextUupStartTime, _uups);
            LoggerAccess.getLogger().trace(
                "complete " + _SETVISIBLEUUPS_NEXTUUPSTARTTIME_UUPS);
        }
    }

    /**
     * Label text for this method's trace and error log lines, written as its full signature.
     */
    private static final String _SETVISIBLEUUPS_NEXTUUPSTARTTIME_UUPS = "setVisibleUups(selveria.cfmu.cua.domain.DateTime _nextUupStartTime, java.util.List<selveria.cfmu.airspace.iem.fua.AupHeader> _uups)";

}
