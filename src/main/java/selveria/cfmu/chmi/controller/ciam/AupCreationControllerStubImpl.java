/*
 * Forwards the AUP creation controller's calls to the delegate controller on the Swing event
 * dispatch thread: two promptUser overloads, editExistingAup and aupCreated. Each public method
 * packs its arguments into a dedicated Runnable. It runs that Runnable inline when already on the
 * dispatch thread, or else hands it to invokeAndWait, which blocks the caller until run has
 * finished. The two promptUser variants also carry the delegate's answer back: run stores it in
 * the Runnable's returnValue field, and the method returns that field once the dispatch step is
 * over. Failures are logged with the method's signature string, printed, and swallowed rather than
 * rethrown.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.controller.UIControllerStubImpl;
import selveria.cfmu.chmi.log.LoggerAccess;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

public class AupCreationControllerStubImpl<DELEGATE extends AupCreationController>
        extends UIControllerStubImpl<DELEGATE>
        implements AupCreationControllerStub {

    public AupCreationControllerStubImpl(DELEGATE delegateImpl) {
        super(delegateImpl);
    }

    /**
     * Signature label for the list-of-options prompt, used in its trace and error logs; the two
     * promptUser overloads have distinct labels so their log lines can be told apart.
     */
    private static final String _PROMPTUSER_PRIMARYTEXT_SECONDARYTEXT_OPTIONS = "promptUser(java.lang.String _primaryText, java.lang.String _secondaryText, java.util.List<java.lang.String> _options)";

    /**
     * Captures the list-prompt arguments in final fields so the delegate call can be replayed on
     * the dispatch thread.
     */
    private final class PROMPTUSER_PRIMARYTEXT_SECONDARYTEXT_OPTIONS_Runnable implements Runnable {

        private final java.lang.String _primaryText;

        private final java.lang.String _secondaryText;

        private final java.util.List<java.lang.String> _options;

        /**
         * Not final, because run fills it in on the dispatch thread after construction; promptUser
         * reads it once the dispatch step is over.
         */
        private int returnValue;

        PROMPTUSER_PRIMARYTEXT_SECONDARYTEXT_OPTIONS_Runnable(java.lang.String _primaryText, java.lang.String _secondaryText, java.util.List<java.lang.String> _options) {
            this._primaryText = _primaryText;
            this._secondaryText = _secondaryText;
            this._options = _options;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace("start " + _PROMPTUSER_PRIMARYTEXT_SECONDARYTEXT_OPTIONS);
            // The delegate's int answer is stored rather than returned because Runnable.run is
            // void; this field is the only path back to the calling thread.
            returnValue = getDelegate().promptUser(_primaryText, _secondaryText, _options);
            LoggerAccess.getLogger().trace("complete " + _PROMPTUSER_PRIMARYTEXT_SECONDARYTEXT_OPTIONS);
        }
    }

    @Override
    public int promptUser(final java.lang.String _primaryText, final java.lang.String _secondaryText, final java.util.List<java.lang.String> _options) {
        LoggerAccess.getLogger().trace("enter " + _PROMPTUSER_PRIMARYTEXT_SECONDARYTEXT_OPTIONS);
        PROMPTUSER_PRIMARYTEXT_SECONDARYTEXT_OPTIONS_Runnable runnable = new PROMPTUSER_PRIMARYTEXT_SECONDARYTEXT_OPTIONS_Runnable(_primaryText, _secondaryText, _options);
        // Runs inline on the dispatch thread, since invokeAndWait there would throw an Error; an
        // exception from the delegate is caught below, leaving returnValue unset.
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (Throwable tr) {
                LoggerAccess.getLogger().log(_PROMPTUSER_PRIMARYTEXT_SECONDARYTEXT_OPTIONS, tr);
                tr.printStackTrace();
            }
        } else {
            try {
                // Blocks until the dispatch thread finishes run; only then does the stored answer
                // reflect the delegate's reply.
                SwingUtilities.invokeAndWait(runnable);
            } catch (InterruptedException ex) {
                // Restores the interrupted flag cleared by InterruptedException, so callers
                // further up can detect the interruption.
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_PROMPTUSER_PRIMARYTEXT_SECONDARYTEXT_OPTIONS, ex);
                ex.printStackTrace();
            } catch (InvocationTargetException ex) {
                LoggerAccess.getLogger().log(_PROMPTUSER_PRIMARYTEXT_SECONDARYTEXT_OPTIONS, ex);
                ex.printStackTrace();
            } catch (Throwable tr) {
                LoggerAccess.getLogger().log(_PROMPTUSER_PRIMARYTEXT_SECONDARYTEXT_OPTIONS, tr);
                tr.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace("leave " + _PROMPTUSER_PRIMARYTEXT_SECONDARYTEXT_OPTIONS);
        // If the delegate threw or the wait was interrupted, run never assigned returnValue, so
        // this returns the default 0, which a caller cannot tell apart from a real answer of 0
        // except, after an interrupted wait, by the thread's restored interrupted flag.
        return runnable.returnValue;
    }

    /**
     * Signature label for the titled prompt, kept separate from the list prompt's label.
     */
    private static final String _PROMPTUSER_PRIMARYTEXT_SECONDARYTEXT_TITLE = "promptUser(java.lang.String _primaryText, java.lang.String _secondaryText, java.lang.String _title)";

    private final class PROMPTUSER_PRIMARYTEXT_SECONDARYTEXT_TITLE_Runnable implements Runnable {

        private final java.lang.String _primaryText;

        private final java.lang.String _secondaryText;

        private final java.lang.String _title;

        /**
         * Filled by run on the dispatch thread; promptUser returns it after the dispatch step.
         */
        private java.lang.String returnValue;

        PROMPTUSER_PRIMARYTEXT_SECONDARYTEXT_TITLE_Runnable(java.lang.String _primaryText, java.lang.String _secondaryText, java.lang.String _title) {
            this._primaryText = _primaryText;
            this._secondaryText = _secondaryText;
            this._title = _title;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace("start " + _PROMPTUSER_PRIMARYTEXT_SECONDARYTEXT_TITLE);
            // Same hand-back as the list prompt: the String answer is parked in the field for
            // promptUser to read.
            returnValue = getDelegate().promptUser(_primaryText, _secondaryText, _title);
            LoggerAccess.getLogger().trace("complete " + _PROMPTUSER_PRIMARYTEXT_SECONDARYTEXT_TITLE);
        }
    }

    @Override
    public java.lang.String promptUser(final java.lang.String _primaryText, final java.lang.String _secondaryText, final java.lang.String _title) {
        LoggerAccess.getLogger().trace("enter " + _PROMPTUSER_PRIMARYTEXT_SECONDARYTEXT_TITLE);
        PROMPTUSER_PRIMARYTEXT_SECONDARYTEXT_TITLE_Runnable runnable = new PROMPTUSER_PRIMARYTEXT_SECONDARYTEXT_TITLE_Runnable(_primaryText, _secondaryText, _title);
        // Same inline-or-invokeAndWait choice as the list prompt, for the same reason.
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (Throwable tr) {
                LoggerAccess.getLogger().log(_PROMPTUSER_PRIMARYTEXT_SECONDARYTEXT_TITLE, tr);
                tr.printStackTrace();
            }
        } else {
            try {
                SwingUtilities.invokeAndWait(runnable);
            } catch (InterruptedException ex) {
                // Restores the interrupted flag before logging, as in the other methods.
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_PROMPTUSER_PRIMARYTEXT_SECONDARYTEXT_TITLE, ex);
                ex.printStackTrace();
            } catch (InvocationTargetException ex) {
                LoggerAccess.getLogger().log(_PROMPTUSER_PRIMARYTEXT_SECONDARYTEXT_TITLE, ex);
                ex.printStackTrace();
            } catch (Throwable tr) {
                LoggerAccess.getLogger().log(_PROMPTUSER_PRIMARYTEXT_SECONDARYTEXT_TITLE, tr);
                tr.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace("leave " + _PROMPTUSER_PRIMARYTEXT_SECONDARYTEXT_TITLE);
        // Null after any failure or interruption, and also when the delegate itself returns null;
        // the two cases look the same to the caller, save that an interrupted wait leaves the
        // thread's interrupted flag set.
        return runnable.returnValue;
    }

    /**
     * Signature label for editExistingAup's trace and error logs.
     */
    private static final String _EDITEXISTINGAUP_AUP = "editExistingAup(selveria.cfmu.cua.domain.ciam.EditableAup _aup)";

    /**
     * Carries the AUP to edit to the dispatch thread; the delegate receives the same object
     * reference the caller passed.
     */
    private final class EDITEXISTINGAUP_AUP_Runnable implements Runnable {

        private final selveria.cfmu.cua.domain.ciam.EditableAup _aup;

        EDITEXISTINGAUP_AUP_Runnable(selveria.cfmu.cua.domain.ciam.EditableAup _aup) {
            this._aup = _aup;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace("start " + _EDITEXISTINGAUP_AUP);
            // A throw here skips the "complete" trace and ends up in one of the catch blocks of
            // editExistingAup.
            getDelegate().editExistingAup(_aup);
            LoggerAccess.getLogger().trace("complete " + _EDITEXISTINGAUP_AUP);
        }
    }

    @Override
    public void editExistingAup(final selveria.cfmu.cua.domain.ciam.EditableAup _aup) {
        LoggerAccess.getLogger().trace("enter " + _EDITEXISTINGAUP_AUP);
        EDITEXISTINGAUP_AUP_Runnable runnable = new EDITEXISTINGAUP_AUP_Runnable(_aup);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (Throwable tr) {
                LoggerAccess.getLogger().log(_EDITEXISTINGAUP_AUP, tr);
                tr.printStackTrace();
            }
        } else {
            try {
                // The caller stays blocked until the delegate has finished handling the edit
                // request.
                SwingUtilities.invokeAndWait(runnable);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_EDITEXISTINGAUP_AUP, ex);
                ex.printStackTrace();
            } catch (InvocationTargetException ex) {
                LoggerAccess.getLogger().log(_EDITEXISTINGAUP_AUP, ex);
                ex.printStackTrace();
            } catch (Throwable tr) {
                LoggerAccess.getLogger().log(_EDITEXISTINGAUP_AUP, tr);
                tr.printStackTrace();
            }
        }
        LoggerAccess.getLogger().trace("leave " + _EDITEXISTINGAUP_AUP);
    }

    /**
     * Signature label for aupCreated's trace and error logs.
     */
    private static final String _AUPCREATED_AUP_AUPCHANGED = "aupCreated(selveria.cfmu.cua.domain.ciam.EditableAup _aup, boolean _aupChanged)";

    private final class AUPCREATED_AUP_AUPCHANGED_Runnable implements Runnable {

        private final selveria.cfmu.cua.domain.ciam.EditableAup _aup;

        /**
         * Passed through untouched to the delegate's aupCreated alongside the AUP.
         */
        private final boolean _aupChanged;

        AUPCREATED_AUP_AUPCHANGED_Runnable(selveria.cfmu.cua.domain.ciam.EditableAup _aup, boolean _aupChanged) {
            this._aup = _aup;
            this._aupChanged = _aupChanged;
        }

        @Override
        public void run() {
            LoggerAccess.getLogger().trace("start " + _AUPCREATED_AUP_AUPCHANGED);
            getDelegate().aupCreated(_aup, _aupChanged);
            LoggerAccess.getLogger().trace("complete " + _AUPCREATED_AUP_AUPCHANGED);
        }
    }

    @Override
    public void aupCreated(final selveria.cfmu.cua.domain.ciam.EditableAup _aup, final boolean _aupChanged) {
        LoggerAccess.getLogger().trace("enter " + _AUPCREATED_AUP_AUPCHANGED);
        AUPCREATED_AUP_AUPCHANGED_Runnable runnable = new AUPCREATED_AUP_AUPCHANGED_Runnable(_aup, _aupChanged);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (Throwable tr) {
                LoggerAccess.getLogger().log(_AUPCREATED_AUP_AUPCHANGED, tr);
                tr.printStackTrace();
            }
        } else {
            try {
                SwingUtilities.invokeAndWait(runnable);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_AUPCREATED_AUP_AUPCHANGED, ex);
                ex.printStackTrace();
            } catch (InvocationTargetException ex) {
                LoggerAccess.getLogger().log(_AUPCREATED_AUP_AUPCHANGED, ex);
                ex.printStackTrace();
            } catch (Throwable tr) {
                LoggerAccess.getLogger().log(_AUPCREATED_AUP_AUPCHANGED, tr);
                tr.printStackTrace();
            }
        }
        // Logged whether the delegate succeeded or failed, so enter and leave always pair up in
        // the trace.
        LoggerAccess.getLogger().trace("leave " + _AUPCREATED_AUP_AUPCHANGED);
    }

}
