/*
 * Marshals a refreshAupGroupList reply onto the Swing event dispatch thread before passing it to
 * the wrapped controller. The method builds an inner Runnable around the list and runs it
 * synchronously, either in place on the dispatch thread or through SwingUtilities.invokeAndWait.
 * Exceptions from the delegate or from waiting are logged and printed, never propagated.
 */
package selveria.cfmu.chmi.controller.ciam.simulations;

import selveria.cfmu.chmi.controller.UIControllerStubImpl;
import selveria.cfmu.chmi.log.LoggerAccess;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

public class CreateAupGroupControllerStubImpl<DELEGATE extends CreateAupGroupController> extends UIControllerStubImpl<DELEGATE> implements CreateAupGroupControllerStub {

    public CreateAupGroupControllerStubImpl(DELEGATE delegate) {
        super(delegate);
    }

    private static final String _REFRESHAUPGROUPLIST_REPLY = "refreshAupGroupList(java.util.List<selveria.cfmu.cua.domain.ciam.AupGroup> _reply)";
    @Override
    public void refreshAupGroupList(java.util.List<selveria.cfmu.cua.domain.ciam.AupGroup> _reply) {
        LoggerAccess.getLogger().trace("enter " + _REFRESHAUPGROUPLIST_REPLY);
        Runnable runnable = new REFRESHAUPGROUPLIST_REPLY_Runnable(_reply);
        // Both branches are synchronous, so apart from an interrupt the caller returns only after
        // the delegate has finished or failed.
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
                // After an interrupt the caller stops waiting, but the queued runnable can still
                // run on the dispatch thread later.
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_REFRESHAUPGROUPLIST_REPLY, e);
                e.printStackTrace();
            } catch(InvocationTargetException e) {
                LoggerAccess.getLogger().log(_REFRESHAUPGROUPLIST_REPLY, e);
                e.printStackTrace();
            } catch (Throwable t) {
                LoggerAccess.getLogger().log(_REFRESHAUPGROUPLIST_REPLY, t);
                t.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace("leave " + _REFRESHAUPGROUPLIST_REPLY);
    }

    private final class REFRESHAUPGROUPLIST_REPLY_Runnable implements Runnable {

        private final java.util.List<selveria.cfmu.cua.domain.ciam.AupGroup> _reply;

        REFRESHAUPGROUPLIST_REPLY_Runnable(java.util.List<selveria.cfmu.cua.domain.ciam.AupGroup> _reply) {
            this._reply = _reply;
        }

        /**
         * "start" and "complete" are logged on the dispatch thread, while "enter" and "leave" are
         * logged on the calling thread. Comparing them shows how long the call waited in the event
         * queue.
         */
        @Override public void run() {
            LoggerAccess.getLogger().trace("start "+ _REFRESHAUPGROUPLIST_REPLY);
            getDelegate().refreshAupGroupList(_reply);
            LoggerAccess.getLogger().trace("complete "+ _REFRESHAUPGROUPLIST_REPLY);
        }
    }

}
