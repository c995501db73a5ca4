/*
 * Hands a refreshAupGroupList reply to a delegate controller so that the delegate runs on the
 * Swing event dispatch thread. The public method wraps the list in an inner Runnable. It runs that
 * Runnable directly when already on that thread, and otherwise passes it to
 * SwingUtilities.invokeAndWait, blocking until the delegate returns. Failures are logged and
 * printed rather than thrown, so callers never receive an exception from this method.
 */
package selveria.cfmu.chmi.controller.ciam.simulations;

import selveria.cfmu.chmi.controller.UIControllerStubImpl;
import selveria.cfmu.chmi.log.LoggerAccess;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

public class AupGroupQueryControllerStubImpl<DELEGATE extends AupGroupQueryController> extends UIControllerStubImpl<DELEGATE> implements AupGroupQueryControllerStub {

    public AupGroupQueryControllerStubImpl(DELEGATE delegate) {
        super(delegate);
    }

    /**
     * Signature label shared by every trace and error log line for this call.
     */
    private static final String _REFRESHAUPGROUPLIST_REPLY = "refreshAupGroupList(java.util.List<selveria.cfmu.cua.domain.ciam.AupGroup> _reply)";
    @Override
    public void refreshAupGroupList(java.util.List<selveria.cfmu.cua.domain.ciam.AupGroup> _reply) {
        LoggerAccess.getLogger().trace("enter " + _REFRESHAUPGROUPLIST_REPLY);
        Runnable runnable = new REFRESHAUPGROUPLIST_REPLY_Runnable(_reply);
        // The direct call is required because invokeAndWait throws an Error when called from the
        // event dispatch thread itself.
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (Throwable t) {
                LoggerAccess.getLogger().log(_REFRESHAUPGROUPLIST_REPLY, t);
                t.printStackTrace();
            }
        } else {
            try {
                SwingUtilities.invokeAndWait(runnable);
            } catch(InterruptedException e) {
                // The interrupt is logged, and the thread's interrupted flag is restored so that
                // the caller still sees it.
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_REFRESHAUPGROUPLIST_REPLY, e);
                e.printStackTrace();
            } catch(InvocationTargetException e) {
                // This wraps whatever the delegate threw on the dispatch thread; it is logged here
                // and not rethrown.
                LoggerAccess.getLogger().log(_REFRESHAUPGROUPLIST_REPLY, e);
                e.printStackTrace();
            } catch (Throwable t) {
                LoggerAccess.getLogger().log(_REFRESHAUPGROUPLIST_REPLY, t);
                t.printStackTrace();
            }
        }
        // Reached on every path, including when the delegate failed, so "leave" can appear without
        // a matching "complete".
        LoggerAccess.getLogger().trace("leave " + _REFRESHAUPGROUPLIST_REPLY);
    }

    /**
     * Non-static so that run() can reach the enclosing stub's getDelegate(); it only carries the
     * reply list across threads.
     */
    private final class REFRESHAUPGROUPLIST_REPLY_Runnable implements Runnable {

        private final java.util.List<selveria.cfmu.cua.domain.ciam.AupGroup> _reply;

        REFRESHAUPGROUPLIST_REPLY_Runnable(java.util.List<selveria.cfmu.cua.domain.ciam.AupGroup> _reply) {
            this._reply = _reply;
        }

        @Override public void run() {
            LoggerAccess.getLogger().trace("start "+ _REFRESHAUPGROUPLIST_REPLY);
            getDelegate().refreshAupGroupList(_reply);
            LoggerAccess.getLogger().trace("complete "+ _REFRESHAUPGROUPLIST_REPLY);
        }
    }

}
