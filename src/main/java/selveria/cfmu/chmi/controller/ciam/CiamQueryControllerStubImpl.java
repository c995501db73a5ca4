/*
 * Bridges calls from any thread to the Swing event dispatch thread for a CIAM query controller.
 * Each public method wraps its arguments in a private Runnable that calls the same method on
 * getDelegate(). It runs that Runnable directly when already on the event dispatch thread, and
 * otherwise blocks in SwingUtilities.invokeAndWait until it has run. Failures are logged and
 * printed, never rethrown. Each method logs enter/leave on the calling thread and start/complete
 * inside the Runnable, using a signature string as the label.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.chmi.ciam.model.CiamResult;
import selveria.cfmu.chmi.controller.UIControllerStubImpl;
import selveria.cfmu.chmi.log.LoggerAccess;
import selveria.cfmu.cua.domain.DateTime;

import java.lang.reflect.InvocationTargetException;
import java.util.Set;

import javax.swing.SwingUtilities;

/**
 * DELEGATE must be a CiamQueryController over the same result type R, so each Runnable can pass
 * its typed arguments straight to getDelegate().
 */
public abstract class CiamQueryControllerStubImpl<R extends CiamResult, DELEGATE extends CiamQueryController<R>>
    extends UIControllerStubImpl<DELEGATE> implements CiamQueryControllerStub<R>
{
    public CiamQueryControllerStubImpl(DELEGATE delegate)
    {
        super(delegate);
    }

    public void updateKnownAmcList(
        Set<UnitHeader> _amcs)
    {
        LoggerAccess.getLogger().trace("enter " + _UPDATEKNOWNAMCLIST_AMCS);
        UPDATEKNOWNAMCLIST_AMCS_Runnable runnable = new UPDATEKNOWNAMCLIST_AMCS_Runnable(_amcs);
        // SwingUtilities.invokeAndWait throws an Error if called from the event dispatch thread,
        // so that case runs the Runnable inline instead.
        if (SwingUtilities.isEventDispatchThread())
        {
            try
            {
                runnable.run();
            }
            catch (Throwable t)
            {
                LoggerAccess.getLogger().log(_UPDATEKNOWNAMCLIST_AMCS, t);
                t.printStackTrace();
            }
        }
        else
        {
            try
            {
                // Blocks the calling thread until the delegate call has finished on the event
                // dispatch thread, so callers see the update applied when this returns.
                SwingUtilities.invokeAndWait(runnable);
            }
            catch (InterruptedException e)
            {
                // Restores the interrupt flag that InterruptedException cleared, so code further
                // up the calling thread can still see the interruption.
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_UPDATEKNOWNAMCLIST_AMCS, e);
                e.printStackTrace();
            }
            catch (InvocationTargetException e)
            {
                LoggerAccess.getLogger().log(_UPDATEKNOWNAMCLIST_AMCS, e);
                e.printStackTrace();
            }
            catch (Throwable t)
            {
                LoggerAccess.getLogger().log(_UPDATEKNOWNAMCLIST_AMCS, t);
                t.printStackTrace();
            }
        }
        // Logged on every path, including after a failure, so "enter" and "leave" always pair
        // while "complete" is missing when the delegate threw.
        LoggerAccess.getLogger().trace("leave " + _UPDATEKNOWNAMCLIST_AMCS);
    }

    
    /**
     * Same dispatch pattern as updateKnownAmcList, but forwarding to the delegate's
     * updateKnownFmpList; the parameter keeps the name _amcs.
     */
    public void updateKnownFmpList(
        Set<UnitHeader> _amcs)
    {
        LoggerAccess.getLogger().trace("enter " + _UPDATEKNOWNFMPLIST_AMCS);
        UPDATEKNOWNFMPLIST_AMCS_Runnable runnable = new UPDATEKNOWNFMPLIST_AMCS_Runnable(_amcs);
        if (SwingUtilities.isEventDispatchThread())
        {
            try
            {
                runnable.run();
            }
            catch (Throwable t)
            {
                LoggerAccess.getLogger().log(_UPDATEKNOWNFMPLIST_AMCS, t);
                t.printStackTrace();
            }
        }
        else
        {
            try
            {
                SwingUtilities.invokeAndWait(runnable);
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_UPDATEKNOWNFMPLIST_AMCS, e);
                e.printStackTrace();
            }
            catch (InvocationTargetException e)
            {
                LoggerAccess.getLogger().log(_UPDATEKNOWNFMPLIST_AMCS, e);
                e.printStackTrace();
            }
            catch (Throwable t)
            {
                LoggerAccess.getLogger().log(_UPDATEKNOWNFMPLIST_AMCS, t);
                t.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace("leave " + _UPDATEKNOWNFMPLIST_AMCS);
    }

    /**
     * Carries the argument across to the event dispatch thread; it holds the caller's Set
     * reference itself, not a copy.
     */
    private final class UPDATEKNOWNAMCLIST_AMCS_Runnable implements Runnable
    {
        private final Set<UnitHeader> _amcs;

        UPDATEKNOWNAMCLIST_AMCS_Runnable(
            Set<UnitHeader> _amcs)
        {
            this._amcs = _amcs;
        }

        public void run()
        {
            LoggerAccess.getLogger().trace("start " + _UPDATEKNOWNAMCLIST_AMCS);
            getDelegate().updateKnownAmcList(_amcs);
            LoggerAccess.getLogger().trace("complete " + _UPDATEKNOWNAMCLIST_AMCS);
        }
    }
    private final class UPDATEKNOWNFMPLIST_AMCS_Runnable implements Runnable
    {
        private final Set<UnitHeader> _amcs;

        UPDATEKNOWNFMPLIST_AMCS_Runnable(
            Set<UnitHeader> _amcs)
        {
            this._amcs = _amcs;
        }

        public void run()
        {
            LoggerAccess.getLogger().trace("start " + _UPDATEKNOWNFMPLIST_AMCS);
            getDelegate().updateKnownFmpList(_amcs);
            LoggerAccess.getLogger().trace("complete " + _UPDATEKNOWNFMPLIST_AMCS);
        }
    }

    /**
     * Method signatures used only as log labels, shared by the enter, leave, start, complete and
     * error lines of one call so they can be matched in the log.
     */
    private static final String _UPDATEKNOWNAMCLIST_AMCS = "updateKnownAmcList(java.util.Set<selveria.cfmu.airspace.iem.UnitHeader> _amcs)";
    private static final String _UPDATEKNOWNFMPLIST_AMCS = "updateKnownFmpList(java.util.Set<selveria.cfmu.airspace.iem.UnitHeader> _amcs)";

    /**
     * Forwards a finished query's result and reply time to the delegate on the event dispatch
     * thread, blocking until it has been handled there.
     */
    public void queryCompleted(R _result, DateTime _replyTime)
    {
        LoggerAccess.getLogger().trace("enter " + _QUERYCOMPLETED_RESULT_REPLYTIME);
        QUERYCOMPLETED_RESULT_REPLYTIME_Runnable runnable = new QUERYCOMPLETED_RESULT_REPLYTIME_Runnable(_result, _replyTime);
        if (SwingUtilities.isEventDispatchThread())
        {
            try
            {
                runnable.run();
            }
            catch (Throwable t)
            {
                LoggerAccess.getLogger().log(_QUERYCOMPLETED_RESULT_REPLYTIME, t);
                t.printStackTrace();
            }
        }
        else
        {
            try
            {
                SwingUtilities.invokeAndWait(runnable);
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_QUERYCOMPLETED_RESULT_REPLYTIME, e);
                e.printStackTrace();
            }
            catch (InvocationTargetException e)
            {
                LoggerAccess.getLogger().log(_QUERYCOMPLETED_RESULT_REPLYTIME, e);
                e.printStackTrace();
            }
            catch (Throwable t)
            {
                LoggerAccess.getLogger().log(_QUERYCOMPLETED_RESULT_REPLYTIME, t);
                t.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace("leave " + _QUERYCOMPLETED_RESULT_REPLYTIME);
    }

    
    private final class QUERYCOMPLETED_RESULT_REPLYTIME_Runnable implements Runnable
    {
        private final R _result;
        private final DateTime _replyTime;

        QUERYCOMPLETED_RESULT_REPLYTIME_Runnable(R _result,
                DateTime _replyTime)
        {
            this._result = _result;
            this._replyTime = _replyTime;
        }

        public void run()
        {
            LoggerAccess.getLogger().trace("start " + _QUERYCOMPLETED_RESULT_REPLYTIME);
            getDelegate().queryCompleted(_result, _replyTime);
            LoggerAccess.getLogger().trace("complete " + _QUERYCOMPLETED_RESULT_REPLYTIME);
        }
    }

    /**
     * The type variable R appears literally in the label; it is not replaced by the concrete
     * result type.
     */
    private static final String _QUERYCOMPLETED_RESULT_REPLYTIME = "queryCompleted(R _result, selveria.cfmu.cua.domain.DateTime _replyTime)";

}
