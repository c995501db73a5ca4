/*
 * Moves setCurrentNextUupTimes calls onto the Swing event dispatch thread before they reach the
 * delegate. A private Runnable carries the list and calls getDelegate(). It runs inline when the
 * caller is already on the event dispatch thread, and otherwise through a blocking invokeAndWait.
 * Exceptions are logged and printed but not passed back to the caller.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.controller.UIControllerStubImpl;
import selveria.cfmu.chmi.log.LoggerAccess;
import selveria.cfmu.cua.domain.DateTime;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.swing.SwingUtilities;

public class NextUupTimeControllerStubImpl<DELEGATE extends NextUupTimeController>
    extends UIControllerStubImpl<DELEGATE> implements
    NextUupTimeControllerStub
{
    public NextUupTimeControllerStubImpl(DELEGATE delegate)
    {
        super(delegate);
    }

    public void setCurrentNextUupTimes(List<DateTime> _currentUupTimes)
    {
        LoggerAccess.getLogger().trace("enter " + _SETCURRENTNEXTUUPTIMES_CURRENTUUPTIMES);
        SETCURRENTNEXTUUPTIMES_CURRENTUUPTIMES_Runnable runnable = new SETCURRENTNEXTUUPTIMES_CURRENTUUPTIMES_Runnable(_currentUupTimes);
        // Running inline here avoids the Error that invokeAndWait throws when called from the
        // event dispatch thread itself.
        if (SwingUtilities.isEventDispatchThread())
        {
            try
            {
                runnable.run();
            }
            catch (Throwable t)
            {
                LoggerAccess.getLogger().log(_SETCURRENTNEXTUUPTIMES_CURRENTUUPTIMES, t);
                t.printStackTrace();
            }
        }
        else
        {
            try
            {
                // The caller waits until the delegate has received the list; any exception the
                // delegate throws arrives wrapped in InvocationTargetException below.
                SwingUtilities.invokeAndWait(runnable);
            }
            catch (InterruptedException e)
            {
                // Re-sets the interrupt flag cleared by InterruptedException so the interruption
                // is not lost to the calling thread.
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_SETCURRENTNEXTUUPTIMES_CURRENTUUPTIMES, e);
                e.printStackTrace();
            }
            catch (InvocationTargetException e)
            {
                LoggerAccess.getLogger().log(_SETCURRENTNEXTUUPTIMES_CURRENTUUPTIMES, e);
                e.printStackTrace();
            }
            catch (Throwable t)
            {
                LoggerAccess.getLogger().log(_SETCURRENTNEXTUUPTIMES_CURRENTUUPTIMES, t);
                t.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace(
            "leave " + _SETCURRENTNEXTUUPTIMES_CURRENTUUPTIMES);
    }

    /**
     * Holds the caller's List reference, not a copy, until the event dispatch thread runs it.
     */
    private final class SETCURRENTNEXTUUPTIMES_CURRENTUUPTIMES_Runnable implements Runnable
    {
        private final List<DateTime> _currentUupTimes;

        SETCURRENTNEXTUUPTIMES_CURRENTUUPTIMES_Runnable(List<DateTime> _currentUupTimes)
        {
            this._currentUupTimes = _currentUupTimes;
        }

        public void run()
        {
            LoggerAccess.getLogger().trace("start " + _SETCURRENTNEXTUUPTIMES_CURRENTUUPTIMES);
            getDelegate().setCurrentNextUupTimes(_currentUupTimes);
            LoggerAccess.getLogger().trace(
                "complete " + _SETCURRENTNEXTUUPTIMES_CURRENTUUPTIMES);
        }
    }

    /**
     * Signature text used as the label for every trace and error line of this method.
     */
    private static final String _SETCURRENTNEXTUUPTIMES_CURRENTUUPTIMES = "setCurrentNextUupTimes(java.util.List<selveria.cfmu.cua.domain.DateTime> _currentUupTimes)";

}
