package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.controller.UIControllerStubImpl;
import selveria.cfmu.chmi.log.LoggerAccess;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/**
 * Implementation of AupEditionControllerStub class.
 * The methods will manage AWT Event Dispatch Thread.
 */
public class AupEditionControllerStubImpl <DELEGATE extends AupEditionController>
                            extends UIControllerStubImpl<DELEGATE> 
                            implements AupEditionControllerStub {

    /**
     * These signature strings are used both as trace text and as the message of every logged
     * failure, so each log line can be tied to the intercepted method.
     */
    private static final String _DISPLAYVALIDATIONREPORT_REPORT_AUPGROUP = "displayValidationReport(selveria.cfmu.cua.domain.env.common.ValidationReport _report, selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup)";
    private static final String _REFRESHWARNINGERRORLIST_AUP = "refreshWarningErrorList(selveria.cfmu.cua.domain.ciam.AbstractAup _aup)";
    private static final String _GOTOERROR_ERROR = "gotoError(selveria.cfmu.cua.domain.env.common.ValidationReportItem _error)";
    private static final String _DOREFRESHAUP = "doRefreshAup()";
    private static final String _DISPLAYIMPORTREPORT_REPORT = "displayImportReport(selveria.cfmu.chmi.ciam.model.ImportReport _report)";
    private static final String _SELECTIMPORTFILE = "selectImportFile()";
    private static final String _SELECTEXPORTFILE = "selectExportFile()";
    private static final String _SELECTRSA_RSA = "selectRsa(selveria.cfmu.cua.domain.ciam.RsaAllocation _rsa)";
    private static final String _SELECTAVAILABILITY_RSA = "selectAvailability(selveria.cfmu.chmi.ciam.model.RsaAvailability _rsa)";
    private static final String _SELECTLINKEDCDR_CDR = "selectLinkedCdr(selveria.cfmu.cua.domain.ciam.CdrAllocation _cdr)";
    private static final String _SELECTMANUALCDR_CDR = "selectManualCdr(selveria.cfmu.cua.domain.ciam.CdrAllocation _cdr)";
    private static final String _TOFRONT = "toFront()";
    private static final String _ADDTOREPETITIVES_AMC_STATEMENT_AUPGROUP = "addToRepetitives(selveria.cfmu.airspace.iem.UnitHeader _amc, selveria.cfmu.cua.domain.ciam.RepetitiveStatement _statement, selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup)";
    private static final String _DISPLAYAUP_AUP_CHANGED = "displayAup(selveria.cfmu.cua.domain.ciam.EditableAup _aup, boolean _changed)";
    private static final String _DISPLAYMERGERESULT_MERGEDCDRS_ORIGINALCDRS = "displayMergeResult(java.util.List<selveria.cfmu.chmi.ciam.model.ChmiMergedCdrAllocation> _mergedCdrs, java.util.List<selveria.cfmu.cua.domain.ciam.CdrAllocation> _originalCdrs)";
    private static final String _EDITIONPERFORMED = "editionPerformed()";
 
     /**
     * Creates a new instance.
     * @param delegate the contained delegate
     */
    public AupEditionControllerStubImpl(DELEGATE delegate) {
        // Every intercepted call is forwarded to this delegate through getDelegate(), typed by
        // the DELEGATE bound as an AupEditionController.
        super(delegate);
    }
 
 
 
 	//
 	// Methods from the displayValidationReport method interceptor interface.
 	//


    /**
	 * <p>
	 * Description copied from interface: <code>{@link selveria.cfmu.chmi.controller.ciam.AupEditionControllerStub}</code>
	 * </p>
     * Displays the validation report on the view properly updated by the given instance of <code>{@link selveria.cfmu.cua.domain.ciam.AupGroup}</code> that is associated with.
	 * <h6>Patterns</h6>
	 * <p>
	 * Method Call Decorator (GOF) interceptor combined with a sequential command execution decorator. It ensures, for thread safety purpose, that the actual implementation is managed by a unique thread (AWT Event Dispatch Thread).
	 * </p>
	 * @param _report the report to display in the ValidationReport View component
	 * @param _aupGroup the instance of AupGroup on which was performed the validation
    */
    public void displayValidationReport(selveria.cfmu.cua.domain.env.common.ValidationReport _report,selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup) {
        // The trace entries form pairs. "enter" and "leave" come from the calling thread, and
        // "start" and "complete" come from the thread that actually runs the delegate, so their
        // order shows which path was taken.
        LoggerAccess.getLogger().trace("enter " + _DISPLAYVALIDATIONREPORT_REPORT_AUPGROUP);
        DISPLAYVALIDATIONREPORT_REPORT_AUPGROUP_Runnable displayValidationReport_runnable 
            = new DISPLAYVALIDATIONREPORT_REPORT_AUPGROUP_Runnable(_report,_aupGroup);
        // Calls that already arrive on the Event Dispatch Thread run the delegate directly,
        // because invokeAndWait refuses to be called from that thread and throws an Error. Every
        // other caller is blocked until the delegate has finished, so the call stays synchronous
        // whichever thread it comes from.
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                displayValidationReport_runnable.run();
            }
            catch ( Throwable t) {
                // Any failure of the delegate is logged and printed, and is never rethrown, so the
                // caller returns normally and cannot tell a failed display from a successful one.
                LoggerAccess.getLogger().log(_DISPLAYVALIDATIONREPORT_REPORT_AUPGROUP, t);
                t.printStackTrace();
            }
        } // if
        
        else {
            try {
                // invokeAndWait queues the runnable behind any pending UI events and blocks this
                // thread until it has run. A caller holding a lock that the Event Dispatch Thread
                // also needs would therefore wait forever.
                SwingUtilities.invokeAndWait( displayValidationReport_runnable);
            } 
            catch ( InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_DISPLAYVALIDATIONREPORT_REPORT_AUPGROUP, e);
                e.printStackTrace();
            } 
            catch ( InvocationTargetException e) {
                LoggerAccess.getLogger().log(_DISPLAYVALIDATIONREPORT_REPORT_AUPGROUP, e);
                e.printStackTrace();
            } 
            catch ( Throwable t) {
                LoggerAccess.getLogger().log(_DISPLAYVALIDATIONREPORT_REPORT_AUPGROUP, t);
                t.printStackTrace();
            }
        } // else
        
        LoggerAccess.getLogger().trace("leave " + _DISPLAYVALIDATIONREPORT_REPORT_AUPGROUP);
    }
 	//
 	// Methods from the refreshWarningErrorList method interceptor interface.
 	//


    /**
	 * <p>
	 * Description copied from interface: <code>{@link selveria.cfmu.chmi.controller.ciam.AupEditionControllerStub}</code>
	 * </p>
     * Refresh the warnings/errors list displayed for the given AUP.
	 * <h6>Patterns</h6>
	 * <p>
	 * Method Call Decorator (GOF) interceptor combined with a sequential command execution decorator. It ensures, for thread safety purpose, that the actual implementation is managed by a unique thread (AWT Event Dispatch Thread).
	 * </p>
	 * @param _aup the AUP to annotate.
    */
    public void refreshWarningErrorList(selveria.cfmu.cua.domain.ciam.AbstractAup _aup) {
        LoggerAccess.getLogger().trace("enter " + _REFRESHWARNINGERRORLIST_AUP);
        REFRESHWARNINGERRORLIST_AUP_Runnable refreshWarningErrorList_runnable 
            = new REFRESHWARNINGERRORLIST_AUP_Runnable(_aup);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                refreshWarningErrorList_runnable.run();
            }
            catch ( Throwable t) {
                LoggerAccess.getLogger().log(_REFRESHWARNINGERRORLIST_AUP, t);
                t.printStackTrace();
            }
        } // if
        
        else {
            try {
                SwingUtilities.invokeAndWait( refreshWarningErrorList_runnable);
            } 
            catch ( InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_REFRESHWARNINGERRORLIST_AUP, e);
                e.printStackTrace();
            } 
            catch ( InvocationTargetException e) {
                LoggerAccess.getLogger().log(_REFRESHWARNINGERRORLIST_AUP, e);
                e.printStackTrace();
            } 
            catch ( Throwable t) {
                LoggerAccess.getLogger().log(_REFRESHWARNINGERRORLIST_AUP, t);
                t.printStackTrace();
            }
        } // else
        
        LoggerAccess.getLogger().trace("leave " + _REFRESHWARNINGERRORLIST_AUP);
    }
 	//
 	// Methods from the gotoError method interceptor interface.
 	//


    /**
	 * <p>
	 * Description copied from interface: <code>{@link selveria.cfmu.chmi.controller.ciam.AupEditionControllerStub}</code>
	 * </p>
     * Make visible the erroneous element(s) addressed by the given error.
	 * <h6>Patterns</h6>
	 * <p>
	 * Method Call Decorator (GOF) interceptor combined with a sequential command execution decorator. It ensures, for thread safety purpose, that the actual implementation is managed by a unique thread (AWT Event Dispatch Thread).
	 * </p>
	 * @param _error the erroneous element that should become highlighted.
    */
    public void gotoError(selveria.cfmu.cua.domain.env.common.ValidationReportItem _error) {
        LoggerAccess.getLogger().trace("enter " + _GOTOERROR_ERROR);
        GOTOERROR_ERROR_Runnable gotoError_runnable 
            = new GOTOERROR_ERROR_Runnable(_error);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                gotoError_runnable.run();
            }
            catch ( Throwable t) {
                LoggerAccess.getLogger().log(_GOTOERROR_ERROR, t);
                t.printStackTrace();
            }
        } // if
        
        else {
            try {
                SwingUtilities.invokeAndWait( gotoError_runnable);
            } 
            catch ( InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_GOTOERROR_ERROR, e);
                e.printStackTrace();
            } 
            catch ( InvocationTargetException e) {
                LoggerAccess.getLogger().log(_GOTOERROR_ERROR, e);
                e.printStackTrace();
            } 
            catch ( Throwable t) {
                LoggerAccess.getLogger().log(_GOTOERROR_ERROR, t);
                t.printStackTrace();
            }
        } // else
        
        LoggerAccess.getLogger().trace("leave " + _GOTOERROR_ERROR);
    }
 	//
 	// Methods from the doRefreshAup method interceptor interface.
 	//


    /**
	 * <p>
	 * Description copied from interface: <code>{@link selveria.cfmu.chmi.controller.ciam.AupEditionControllerStub}</code>
	 * </p>
     * Refresh the associated AUP from the persistence layer. Illegal state is notified if this operation is called instead of other operation discarding changes (doSave).
	 * <h6>Patterns</h6>
	 * <p>
	 * Method Call Decorator (GOF) interceptor combined with a sequential command execution decorator. It ensures, for thread safety purpose, that the actual implementation is managed by a unique thread (AWT Event Dispatch Thread).
	 * </p>
    */
    public void doRefreshAup() {
        LoggerAccess.getLogger().trace("enter " + _DOREFRESHAUP);
        DOREFRESHAUP_Runnable doRefreshAup_runnable 
            = new DOREFRESHAUP_Runnable();
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                doRefreshAup_runnable.run();
            }
            catch ( Throwable t) {
                LoggerAccess.getLogger().log(_DOREFRESHAUP, t);
                t.printStackTrace();
            }
        } // if
        
        else {
            try {
                SwingUtilities.invokeAndWait( doRefreshAup_runnable);
            } 
            catch ( InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_DOREFRESHAUP, e);
                e.printStackTrace();
            } 
            catch ( InvocationTargetException e) {
                LoggerAccess.getLogger().log(_DOREFRESHAUP, e);
                e.printStackTrace();
            } 
            catch ( Throwable t) {
                LoggerAccess.getLogger().log(_DOREFRESHAUP, t);
                t.printStackTrace();
            }
        } // else
        
        LoggerAccess.getLogger().trace("leave " + _DOREFRESHAUP);
    }
 	//
 	// Methods from the displayImportReport method interceptor interface.
 	//


    /**
	 * <p>
	 * Description copied from interface: <code>{@link selveria.cfmu.chmi.controller.ciam.AupEditionControllerStub}</code>
	 * </p>
     * Display the given import report.
	 * <h6>Patterns</h6>
	 * <p>
	 * Method Call Decorator (GOF) interceptor combined with a sequential command execution decorator. It ensures, for thread safety purpose, that the actual implementation is managed by a unique thread (AWT Event Dispatch Thread).
	 * </p>
	 * @param _report the report to display.
    */
    public void displayImportReport(selveria.cfmu.chmi.ciam.model.ImportReport _report) {
        LoggerAccess.getLogger().trace("enter " + _DISPLAYIMPORTREPORT_REPORT);
        DISPLAYIMPORTREPORT_REPORT_Runnable displayImportReport_runnable 
            = new DISPLAYIMPORTREPORT_REPORT_Runnable(_report);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                displayImportReport_runnable.run();
            }
            catch ( Throwable t) {
                LoggerAccess.getLogger().log(_DISPLAYIMPORTREPORT_REPORT, t);
                t.printStackTrace();
            }
        } // if
        
        else {
            try {
                SwingUtilities.invokeAndWait( displayImportReport_runnable);
            } 
            catch ( InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_DISPLAYIMPORTREPORT_REPORT, e);
                e.printStackTrace();
            } 
            catch ( InvocationTargetException e) {
                LoggerAccess.getLogger().log(_DISPLAYIMPORTREPORT_REPORT, e);
                e.printStackTrace();
            } 
            catch ( Throwable t) {
                LoggerAccess.getLogger().log(_DISPLAYIMPORTREPORT_REPORT, t);
                t.printStackTrace();
            }
        } // else
        
        LoggerAccess.getLogger().trace("leave " + _DISPLAYIMPORTREPORT_REPORT);
    }
 	//
 	// Methods from the selectImportFile method interceptor interface.
 	//


    /**
	 * <p>
	 * Description copied from interface: <code>{@link selveria.cfmu.chmi.controller.ciam.AupEditionControllerStub}</code>
	 * </p>
     * Asks for an import file.
	 * <h6>Patterns</h6>
	 * <p>
	 * Method Call Decorator (GOF) interceptor combined with a sequential command execution decorator. It ensures, for thread safety purpose, that the actual implementation is managed by a unique thread (AWT Event Dispatch Thread).
	 * </p>
     * @return the expected file or null if no file was provided.
    */
    public java.io.File selectImportFile() {
        // The file is read from the runnable after it has run. If the delegate threw or the wait
        // was interrupted, the field was never assigned, so null is returned, the same value as
        // "no file provided"; only an interrupted wait also leaves the thread's interrupted flag
        // set.
        LoggerAccess.getLogger().trace("enter " + _SELECTIMPORTFILE);
        SELECTIMPORTFILE_Runnable selectImportFile_runnable 
            = new SELECTIMPORTFILE_Runnable();
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                selectImportFile_runnable.run();
            }
            catch ( Throwable t) {
                LoggerAccess.getLogger().log(_SELECTIMPORTFILE, t);
                t.printStackTrace();
            }
        } // if
        
        else {
            // The dialog opened by the delegate has to run on the Event Dispatch Thread. Blocking
            // here is what lets the chosen file be handed back to a caller on another thread.
            try {
                SwingUtilities.invokeAndWait( selectImportFile_runnable);
            } 
            catch ( InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_SELECTIMPORTFILE, e);
                e.printStackTrace();
            } 
            catch ( InvocationTargetException e) {
                LoggerAccess.getLogger().log(_SELECTIMPORTFILE, e);
                e.printStackTrace();
            } 
            catch ( Throwable t) {
                LoggerAccess.getLogger().log(_SELECTIMPORTFILE, t);
                t.printStackTrace();
            }
        } // else
        
        LoggerAccess.getLogger().trace("leave " + _SELECTIMPORTFILE);
        // returnValue is read only after run() has completed or failed on one of the two paths
        // above. Reading it before that point would always give null.
        return  selectImportFile_runnable.returnValue;
    }
 	//
 	// Methods from the selectExportFile method interceptor interface.
 	//


    /**
	 * <p>
	 * Description copied from interface: <code>{@link selveria.cfmu.chmi.controller.ciam.AupEditionControllerStub}</code>
	 * </p>
     * Asks for an export file.
	 * <h6>Patterns</h6>
	 * <p>
	 * Method Call Decorator (GOF) interceptor combined with a sequential command execution decorator. It ensures, for thread safety purpose, that the actual implementation is managed by a unique thread (AWT Event Dispatch Thread).
	 * </p>
     * @return the expected file or null if no file was provided.
    */
    public java.io.File selectExportFile() {
        // This follows the same pattern as selectImportFile. If anything fails, null is returned,
        // which cannot be told apart from the user choosing no file.
        LoggerAccess.getLogger().trace("enter " + _SELECTEXPORTFILE);
        SELECTEXPORTFILE_Runnable selectExportFile_runnable 
            = new SELECTEXPORTFILE_Runnable();
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                selectExportFile_runnable.run();
            }
            catch ( Throwable t) {
                LoggerAccess.getLogger().log(_SELECTEXPORTFILE, t);
                t.printStackTrace();
            }
        } // if
        
        else {
            try {
                SwingUtilities.invokeAndWait( selectExportFile_runnable);
            } 
            catch ( InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_SELECTEXPORTFILE, e);
                e.printStackTrace();
            } 
            catch ( InvocationTargetException e) {
                LoggerAccess.getLogger().log(_SELECTEXPORTFILE, e);
                e.printStackTrace();
            } 
            catch ( Throwable t) {
                LoggerAccess.getLogger().log(_SELECTEXPORTFILE, t);
                t.printStackTrace();
            }
        } // else
        
        LoggerAccess.getLogger().trace("leave " + _SELECTEXPORTFILE);
        // The value is taken from the runnable once it is done. It stays null when the delegate
        // did not complete.
        return  selectExportFile_runnable.returnValue;
    }
 	//
 	// Methods from the selectRsa method interceptor interface.
 	//


    /**
	 * <p>
	 * Description copied from interface: <code>{@link selveria.cfmu.chmi.controller.ciam.AupEditionControllerStub}</code>
	 * </p>
     * Asks to show the given AUP on RSA view.
	 * <h6>Patterns</h6>
	 * <p>
	 * Method Call Decorator (GOF) interceptor combined with a sequential command execution decorator. It ensures, for thread safety purpose, that the actual implementation is managed by a unique thread (AWT Event Dispatch Thread).
	 * </p>
	 * @param _rsa the RSA to select.
    */
    public void selectRsa(selveria.cfmu.cua.domain.ciam.RsaAllocation _rsa) {
        LoggerAccess.getLogger().trace("enter " + _SELECTRSA_RSA);
        SELECTRSA_RSA_Runnable selectRsa_runnable 
            = new SELECTRSA_RSA_Runnable(_rsa);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                selectRsa_runnable.run();
            }
            catch ( Throwable t) {
                LoggerAccess.getLogger().log(_SELECTRSA_RSA, t);
                t.printStackTrace();
            }
        } // if
        
        else {
            try {
                SwingUtilities.invokeAndWait( selectRsa_runnable);
            } 
            catch ( InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_SELECTRSA_RSA, e);
                e.printStackTrace();
            } 
            catch ( InvocationTargetException e) {
                LoggerAccess.getLogger().log(_SELECTRSA_RSA, e);
                e.printStackTrace();
            } 
            catch ( Throwable t) {
                LoggerAccess.getLogger().log(_SELECTRSA_RSA, t);
                t.printStackTrace();
            }
        } // else
        
        LoggerAccess.getLogger().trace("leave " + _SELECTRSA_RSA);
    }
 	//
 	// Methods from the selectAvailability method interceptor interface.
 	//


    /**
	 * <p>
	 * Description copied from interface: <code>{@link selveria.cfmu.chmi.controller.ciam.AupEditionControllerStub}</code>
	 * </p>
     * Asks to show the given availability on the RSA view properly selected.
	 * <h6>Patterns</h6>
	 * <p>
	 * Method Call Decorator (GOF) interceptor combined with a sequential command execution decorator. It ensures, for thread safety purpose, that the actual implementation is managed by a unique thread (AWT Event Dispatch Thread).
	 * </p>
	 * @param _rsa the availability to select.
    */
    public void selectAvailability(selveria.cfmu.chmi.ciam.model.RsaAvailability _rsa) {
        LoggerAccess.getLogger().trace("enter " + _SELECTAVAILABILITY_RSA);
        SELECTAVAILABILITY_RSA_Runnable selectAvailability_runnable 
            = new SELECTAVAILABILITY_RSA_Runnable(_rsa);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                selectAvailability_runnable.run();
            }
            catch ( Throwable t) {
                LoggerAccess.getLogger().log(_SELECTAVAILABILITY_RSA, t);
                t.printStackTrace();
            }
        } // if
        
        else {
            try {
                SwingUtilities.invokeAndWait( selectAvailability_runnable);
            } 
            catch ( InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_SELECTAVAILABILITY_RSA, e);
                e.printStackTrace();
            } 
            catch ( InvocationTargetException e) {
                LoggerAccess.getLogger().log(_SELECTAVAILABILITY_RSA, e);
                e.printStackTrace();
            } 
            catch ( Throwable t) {
                LoggerAccess.getLogger().log(_SELECTAVAILABILITY_RSA, t);
                t.printStackTrace();
            }
        } // else
        
        LoggerAccess.getLogger().trace("leave " + _SELECTAVAILABILITY_RSA);
    }
 	//
 	// Methods from the selectLinkedCdr method interceptor interface.
 	//


    /**
	 * <p>
	 * Description copied from interface: <code>{@link selveria.cfmu.chmi.controller.ciam.AupEditionControllerStub}</code>
	 * </p>
     * Asks to show the CDR linked to the given routes on the NM LinkedCdr view.
	 * <h6>Patterns</h6>
	 * <p>
	 * Method Call Decorator (GOF) interceptor combined with a sequential command execution decorator. It ensures, for thread safety purpose, that the actual implementation is managed by a unique thread (AWT Event Dispatch Thread).
	 * </p>
	 * @param _cdr the linked CDR to select.
    */
    public void selectLinkedCdr(selveria.cfmu.cua.domain.ciam.CdrAllocation _cdr) {
        LoggerAccess.getLogger().trace("enter " + _SELECTLINKEDCDR_CDR);
        SELECTLINKEDCDR_CDR_Runnable selectLinkedCdr_runnable 
            = new SELECTLINKEDCDR_CDR_Runnable(_cdr);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                selectLinkedCdr_runnable.run();
            }
            catch ( Throwable t) {
                LoggerAccess.getLogger().log(_SELECTLINKEDCDR_CDR, t);
                t.printStackTrace();
            }
        } // if
        
        else {
            try {
                SwingUtilities.invokeAndWait( selectLinkedCdr_runnable);
            } 
            catch ( InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_SELECTLINKEDCDR_CDR, e);
                e.printStackTrace();
            } 
            catch ( InvocationTargetException e) {
                LoggerAccess.getLogger().log(_SELECTLINKEDCDR_CDR, e);
                e.printStackTrace();
            } 
            catch ( Throwable t) {
                LoggerAccess.getLogger().log(_SELECTLINKEDCDR_CDR, t);
                t.printStackTrace();
            }
        } // else
        
        LoggerAccess.getLogger().trace("leave " + _SELECTLINKEDCDR_CDR);
    }
 	//
 	// Methods from the selectManualCdr method interceptor interface.
 	//


    /**
	 * <p>
	 * Description copied from interface: <code>{@link selveria.cfmu.chmi.controller.ciam.AupEditionControllerStub}</code>
	 * </p>
     * Asks to show the given CDR on the Manual CDR view.
	 * <h6>Patterns</h6>
	 * <p>
	 * Method Call Decorator (GOF) interceptor combined with a sequential command execution decorator. It ensures, for thread safety purpose, that the actual implementation is managed by a unique thread (AWT Event Dispatch Thread).
	 * </p>
	 * @param _cdr the manual CDR to select.
    */
    public void selectManualCdr(selveria.cfmu.cua.domain.ciam.CdrAllocation _cdr) {
        LoggerAccess.getLogger().trace("enter " + _SELECTMANUALCDR_CDR);
        SELECTMANUALCDR_CDR_Runnable selectManualCdr_runnable 
            = new SELECTMANUALCDR_CDR_Runnable(_cdr);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                selectManualCdr_runnable.run();
            }
            catch ( Throwable t) {
                LoggerAccess.getLogger().log(_SELECTMANUALCDR_CDR, t);
                t.printStackTrace();
            }
        } // if
        
        else {
            try {
                SwingUtilities.invokeAndWait( selectManualCdr_runnable);
            } 
            catch ( InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_SELECTMANUALCDR_CDR, e);
                e.printStackTrace();
            } 
            catch ( InvocationTargetException e) {
                LoggerAccess.getLogger().log(_SELECTMANUALCDR_CDR, e);
                e.printStackTrace();
            } 
            catch ( Throwable t) {
                LoggerAccess.getLogger().log(_SELECTMANUALCDR_CDR, t);
                t.printStackTrace();
            }
        } // else
        
        LoggerAccess.getLogger().trace("leave " + _SELECTMANUALCDR_CDR);
    }
 	//
 	// Methods from the toFront method interceptor interface.
 	//


    /**
	 * <p>
	 * Description copied from interface: <code>{@link selveria.cfmu.chmi.controller.ciam.AupEditionControllerStub}</code>
	 * </p>
     * Bring front of other dialogs.
	 * <h6>Patterns</h6>
	 * <p>
	 * Method Call Decorator (GOF) interceptor combined with a sequential command execution decorator. It ensures, for thread safety purpose, that the actual implementation is managed by a unique thread (AWT Event Dispatch Thread).
	 * </p>
    */
    public void toFront() {
        // toFront goes through the same synchronous path, so bringing the window forward is
        // finished before the caller continues.
        LoggerAccess.getLogger().trace("enter " + _TOFRONT);
        TOFRONT_Runnable toFront_runnable 
            = new TOFRONT_Runnable();
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                toFront_runnable.run();
            }
            catch ( Throwable t) {
                LoggerAccess.getLogger().log(_TOFRONT, t);
                t.printStackTrace();
            }
        } // if
        
        else {
            try {
                SwingUtilities.invokeAndWait( toFront_runnable);
            } 
            catch ( InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_TOFRONT, e);
                e.printStackTrace();
            } 
            catch ( InvocationTargetException e) {
                LoggerAccess.getLogger().log(_TOFRONT, e);
                e.printStackTrace();
            } 
            catch ( Throwable t) {
                LoggerAccess.getLogger().log(_TOFRONT, t);
                t.printStackTrace();
            }
        } // else
        
        LoggerAccess.getLogger().trace("leave " + _TOFRONT);
    }
 	//
 	// Methods from the addToRepetitives method interceptor interface.
 	//


    /**
	 * <p>
	 * Description copied from interface: <code>{@link selveria.cfmu.chmi.controller.ciam.AupEditionControllerStub}</code>
	 * </p>
     * Asks for addition of the given statements on the Repetitives views.
	 * <h6>Patterns</h6>
	 * <p>
	 * Method Call Decorator (GOF) interceptor combined with a sequential command execution decorator. It ensures, for thread safety purpose, that the actual implementation is managed by a unique thread (AWT Event Dispatch Thread).
	 * </p>
	 * @param _amc the original AMC the statements belong to.
	 * @param _statement the statement to add in the copy.
	 * @param _aupGroup the AupGroup where repetitive statements will be put in a repetitives folder.
    */
    public void addToRepetitives(selveria.cfmu.airspace.iem.UnitHeader _amc,selveria.cfmu.cua.domain.ciam.RepetitiveStatement _statement,selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup) {
        // All three arguments are passed to the delegate unchanged and in the same order on either
        // path.
        LoggerAccess.getLogger().trace("enter " + _ADDTOREPETITIVES_AMC_STATEMENT_AUPGROUP);
        ADDTOREPETITIVES_AMC_STATEMENT_AUPGROUP_Runnable addToRepetitives_runnable 
            = new ADDTOREPETITIVES_AMC_STATEMENT_AUPGROUP_Runnable(_amc,_statement,_aupGroup);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                addToRepetitives_runnable.run();
            }
            catch ( Throwable t) {
                LoggerAccess.getLogger().log(_ADDTOREPETITIVES_AMC_STATEMENT_AUPGROUP, t);
                t.printStackTrace();
            }
        } // if
        
        else {
            try {
                SwingUtilities.invokeAndWait( addToRepetitives_runnable);
            } 
            catch ( InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_ADDTOREPETITIVES_AMC_STATEMENT_AUPGROUP, e);
                e.printStackTrace();
            } 
            catch ( InvocationTargetException e) {
                LoggerAccess.getLogger().log(_ADDTOREPETITIVES_AMC_STATEMENT_AUPGROUP, e);
                e.printStackTrace();
            } 
            catch ( Throwable t) {
                LoggerAccess.getLogger().log(_ADDTOREPETITIVES_AMC_STATEMENT_AUPGROUP, t);
                t.printStackTrace();
            }
        } // else
        
        LoggerAccess.getLogger().trace("leave " + _ADDTOREPETITIVES_AMC_STATEMENT_AUPGROUP);
    }
 	//
 	// Methods from the displayAup method interceptor interface.
 	//


    /**
	 * <p>
	 * Description copied from interface: <code>{@link selveria.cfmu.chmi.controller.ciam.AupEditionControllerStub}</code>
	 * </p>
     * Inform the view of the new AUP to display and if that AUP was changed according to the one previously managed by the controller.
	 * <h6>Patterns</h6>
	 * <p>
	 * Method Call Decorator (GOF) interceptor combined with a sequential command execution decorator. It ensures, for thread safety purpose, that the actual implementation is managed by a unique thread (AWT Event Dispatch Thread).
	 * </p>
	 * @param _aup the new AUP instance the view should display.
	 * @param _changed true if the AUP is another instance or false if it is the same.
    */
    public void displayAup(selveria.cfmu.cua.domain.ciam.EditableAup _aup,boolean _changed) {
        // The flag travels together with the AUP, so the delegate receives both values from the
        // same call.
        LoggerAccess.getLogger().trace("enter " + _DISPLAYAUP_AUP_CHANGED);
        DISPLAYAUP_AUP_CHANGED_Runnable displayAup_runnable 
            = new DISPLAYAUP_AUP_CHANGED_Runnable(_aup,_changed);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                displayAup_runnable.run();
            }
            catch ( Throwable t) {
                LoggerAccess.getLogger().log(_DISPLAYAUP_AUP_CHANGED, t);
                t.printStackTrace();
            }
        } // if
        
        else {
            try {
                SwingUtilities.invokeAndWait( displayAup_runnable);
            } 
            catch ( InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_DISPLAYAUP_AUP_CHANGED, e);
                e.printStackTrace();
            } 
            catch ( InvocationTargetException e) {
                LoggerAccess.getLogger().log(_DISPLAYAUP_AUP_CHANGED, e);
                e.printStackTrace();
            } 
            catch ( Throwable t) {
                LoggerAccess.getLogger().log(_DISPLAYAUP_AUP_CHANGED, t);
                t.printStackTrace();
            }
        } // else
        
        LoggerAccess.getLogger().trace("leave " + _DISPLAYAUP_AUP_CHANGED);
    }
 	//
 	// Methods from the displayMergeResult method interceptor interface.
 	//


    /**
	 * <p>
	 * Description copied from interface: <code>{@link selveria.cfmu.chmi.controller.ciam.AupEditionControllerStub}</code>
	 * </p>
     * Display the merge calculation result. The whole list of properly formatted merged CDR should be displayed to the user.
	 * <h6>Patterns</h6>
	 * <p>
	 * Method Call Decorator (GOF) interceptor combined with a sequential command execution decorator. It ensures, for thread safety purpose, that the actual implementation is managed by a unique thread (AWT Event Dispatch Thread).
	 * </p>
	 * @param _mergedCdrs the merged CDR list.
	 * @param _originalCdrs the original list to help matching merged CDR with their source.
    */
    public void displayMergeResult(java.util.List<selveria.cfmu.chmi.ciam.model.ChmiMergedCdrAllocation> _mergedCdrs,java.util.List<selveria.cfmu.cua.domain.ciam.CdrAllocation> _originalCdrs) {
        LoggerAccess.getLogger().trace("enter " + _DISPLAYMERGERESULT_MERGEDCDRS_ORIGINALCDRS);
        DISPLAYMERGERESULT_MERGEDCDRS_ORIGINALCDRS_Runnable displayMergeResult_runnable 
            = new DISPLAYMERGERESULT_MERGEDCDRS_ORIGINALCDRS_Runnable(_mergedCdrs,_originalCdrs);
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                displayMergeResult_runnable.run();
            }
            catch ( Throwable t) {
                LoggerAccess.getLogger().log(_DISPLAYMERGERESULT_MERGEDCDRS_ORIGINALCDRS, t);
                t.printStackTrace();
            }
        } // if
        
        else {
            try {
                SwingUtilities.invokeAndWait( displayMergeResult_runnable);
            } 
            catch ( InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_DISPLAYMERGERESULT_MERGEDCDRS_ORIGINALCDRS, e);
                e.printStackTrace();
            } 
            catch ( InvocationTargetException e) {
                LoggerAccess.getLogger().log(_DISPLAYMERGERESULT_MERGEDCDRS_ORIGINALCDRS, e);
                e.printStackTrace();
            } 
            catch ( Throwable t) {
                LoggerAccess.getLogger().log(_DISPLAYMERGERESULT_MERGEDCDRS_ORIGINALCDRS, t);
                t.printStackTrace();
            }
        } // else
        
        LoggerAccess.getLogger().trace("leave " + _DISPLAYMERGERESULT_MERGEDCDRS_ORIGINALCDRS);
    }
 	//
 	// Methods from the editionPerformed method interceptor interface.
 	//


    /**
	 * <p>
	 * Description copied from interface: <code>{@link selveria.cfmu.chmi.controller.ciam.AupEditionControllerStub}</code>
	 * </p>
	 * The purpose of this action is to change the view to notify that no save was needed until the next change is performed.
     * After each single edit performed with a perform method (renaming, suppressing...) the current action list is cleared.
	 * <h6>Patterns</h6>
	 * <p>
	 * Method Call Decorator (GOF) interceptor combined with a sequential command execution decorator. It ensures, for thread safety purpose, that the actual implementation is managed by a unique thread (AWT Event Dispatch Thread).
	 * </p>
    */
    public void editionPerformed() {
        // Like every other stub method, this one blocks its caller until the view has been
        // updated. A failure is logged but does not reach the caller.
        LoggerAccess.getLogger().trace("enter " + _EDITIONPERFORMED);
        EDITIONPERFORMED_Runnable editionPerformed_runnable 
            = new EDITIONPERFORMED_Runnable();
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                editionPerformed_runnable.run();
            }
            catch ( Throwable t) {
                LoggerAccess.getLogger().log(_EDITIONPERFORMED, t);
                t.printStackTrace();
            }
        } // if
        
        else {
            try {
                SwingUtilities.invokeAndWait( editionPerformed_runnable);
            } 
            catch ( InterruptedException e) {
                Thread.currentThread().interrupt();
                LoggerAccess.getLogger().log(_EDITIONPERFORMED, e);
                e.printStackTrace();
            } 
            catch ( InvocationTargetException e) {
                LoggerAccess.getLogger().log(_EDITIONPERFORMED, e);
                e.printStackTrace();
            } 
            catch ( Throwable t) {
                LoggerAccess.getLogger().log(_EDITIONPERFORMED, t);
                t.printStackTrace();
            }
        } // else
        
        LoggerAccess.getLogger().trace("leave " + _EDITIONPERFORMED);
    }
 
 
 
 	/**
 	 * Each runnable captures the call's arguments in final fields when it is built on the calling
 	 * thread. The delegate therefore receives exactly the values passed in, even when it runs
 	 * later on the Event Dispatch Thread.
 	 */
 	private final class DISPLAYVALIDATIONREPORT_REPORT_AUPGROUP_Runnable implements Runnable {
 
 		private final selveria.cfmu.cua.domain.env.common.ValidationReport _report;
 		private final selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup;
 
 
		DISPLAYVALIDATIONREPORT_REPORT_AUPGROUP_Runnable (selveria.cfmu.cua.domain.env.common.ValidationReport _report,selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup) {
 			this._report=_report ;
 			this._aupGroup=_aupGroup ;
 		}
 
        /**
         * run() does no catching of its own. Failures are handled by the wrapping stub method,
         * where the path taken decides how they arrive there.
         */
        public void run() {
 
            LoggerAccess.getLogger().trace("start " + _DISPLAYVALIDATIONREPORT_REPORT_AUPGROUP);
            AupEditionControllerStubImpl.this.getDelegate().displayValidationReport(_report,_aupGroup) ;

            LoggerAccess.getLogger().trace("complete " + _DISPLAYVALIDATIONREPORT_REPORT_AUPGROUP);
 
        } // run
 
 	} // DISPLAYVALIDATIONREPORT_REPORT_AUPGROUP_Runnable
 	private final class REFRESHWARNINGERRORLIST_AUP_Runnable implements Runnable {
 
 		private final selveria.cfmu.cua.domain.ciam.AbstractAup _aup;
 
 
		REFRESHWARNINGERRORLIST_AUP_Runnable (selveria.cfmu.cua.domain.ciam.AbstractAup _aup) {
 			this._aup=_aup ;
 		}
 
        public void run() {
 
            LoggerAccess.getLogger().trace("start " + _REFRESHWARNINGERRORLIST_AUP);
            AupEditionControllerStubImpl.this.getDelegate().refreshWarningErrorList(_aup) ;

            LoggerAccess.getLogger().trace("complete " + _REFRESHWARNINGERRORLIST_AUP);
 
        } // run
 
 	} // REFRESHWARNINGERRORLIST_AUP_Runnable
 	private final class GOTOERROR_ERROR_Runnable implements Runnable {
 
 		private final selveria.cfmu.cua.domain.env.common.ValidationReportItem _error;
 
 
		GOTOERROR_ERROR_Runnable (selveria.cfmu.cua.domain.env.common.ValidationReportItem _error) {
 			this._error=_error ;
 		}
 
        public void run() {
 
            LoggerAccess.getLogger().trace("start " + _GOTOERROR_ERROR);
            AupEditionControllerStubImpl.this.getDelegate().gotoError(_error) ;

            LoggerAccess.getLogger().trace("complete " + _GOTOERROR_ERROR);
 
        } // run
 
 	} // GOTOERROR_ERROR_Runnable
 	private final class DOREFRESHAUP_Runnable implements Runnable {
 
 
		DOREFRESHAUP_Runnable () {
 		}
 
        public void run() {
 
            LoggerAccess.getLogger().trace("start " + _DOREFRESHAUP);
            AupEditionControllerStubImpl.this.getDelegate().doRefreshAup() ;

            LoggerAccess.getLogger().trace("complete " + _DOREFRESHAUP);
 
        } // run
 
 	} // DOREFRESHAUP_Runnable
 	private final class DISPLAYIMPORTREPORT_REPORT_Runnable implements Runnable {
 
 		private final selveria.cfmu.chmi.ciam.model.ImportReport _report;
 
 
		DISPLAYIMPORTREPORT_REPORT_Runnable (selveria.cfmu.chmi.ciam.model.ImportReport _report) {
 			this._report=_report ;
 		}
 
        public void run() {
 
            LoggerAccess.getLogger().trace("start " + _DISPLAYIMPORTREPORT_REPORT);
            AupEditionControllerStubImpl.this.getDelegate().displayImportReport(_report) ;

            LoggerAccess.getLogger().trace("complete " + _DISPLAYIMPORTREPORT_REPORT);
 
        } // run
 
 	} // DISPLAYIMPORTREPORT_REPORT_Runnable
 	private final class SELECTIMPORTFILE_Runnable implements Runnable {
 
		/**
		 * This field is assigned on the Event Dispatch Thread and read by the thread that called
		 * selectImportFile once invokeAndWait has returned. It is left non-final so that run() can
		 * set it.
		 */
		private java.io.File returnValue;
 
		SELECTIMPORTFILE_Runnable () {
 		}
 
        public void run() {
 
            LoggerAccess.getLogger().trace("start " + _SELECTIMPORTFILE);
            // If the delegate throws, this assignment never happens and returnValue keeps its
            // default null.
            returnValue = AupEditionControllerStubImpl.this.getDelegate().selectImportFile() ;

            LoggerAccess.getLogger().trace("complete " + _SELECTIMPORTFILE);
 
        } // run
 
 	} // SELECTIMPORTFILE_Runnable
 	private final class SELECTEXPORTFILE_Runnable implements Runnable {
 
		/**
		 * This field is written on the Event Dispatch Thread and read by the calling thread after
		 * the wait ends. It stays null if the delegate fails.
		 */
		private java.io.File returnValue;
 
		SELECTEXPORTFILE_Runnable () {
 		}
 
        public void run() {
 
            LoggerAccess.getLogger().trace("start " + _SELECTEXPORTFILE);
            // If the delegate throws, this assignment is skipped and the caller receives null.
            returnValue = AupEditionControllerStubImpl.this.getDelegate().selectExportFile() ;

            LoggerAccess.getLogger().trace("complete " + _SELECTEXPORTFILE);
 
        } // run
 
 	} // SELECTEXPORTFILE_Runnable
 	private final class SELECTRSA_RSA_Runnable implements Runnable {
 
 		private final selveria.cfmu.cua.domain.ciam.RsaAllocation _rsa;
 
 
		SELECTRSA_RSA_Runnable (selveria.cfmu.cua.domain.ciam.RsaAllocation _rsa) {
 			this._rsa=_rsa ;
 		}
 
        public void run() {
 
            LoggerAccess.getLogger().trace("start " + _SELECTRSA_RSA);
            AupEditionControllerStubImpl.this.getDelegate().selectRsa(_rsa) ;

            LoggerAccess.getLogger().trace("complete " + _SELECTRSA_RSA);
 
        } // run
 
 	} // SELECTRSA_RSA_Runnable
 	private final class SELECTAVAILABILITY_RSA_Runnable implements Runnable {
 
 		private final selveria.cfmu.chmi.ciam.model.RsaAvailability _rsa;
 
 
		SELECTAVAILABILITY_RSA_Runnable (selveria.cfmu.chmi.ciam.model.RsaAvailability _rsa) {
 			this._rsa=_rsa ;
 		}
 
        public void run() {
 
            LoggerAccess.getLogger().trace("start " + _SELECTAVAILABILITY_RSA);
            AupEditionControllerStubImpl.this.getDelegate().selectAvailability(_rsa) ;

            LoggerAccess.getLogger().trace("complete " + _SELECTAVAILABILITY_RSA);
 
        } // run
 
 	} // SELECTAVAILABILITY_RSA_Runnable
 	private final class SELECTLINKEDCDR_CDR_Runnable implements Runnable {
 
 		private final selveria.cfmu.cua.domain.ciam.CdrAllocation _cdr;
 
 
		SELECTLINKEDCDR_CDR_Runnable (selveria.cfmu.cua.domain.ciam.CdrAllocation _cdr) {
 			this._cdr=_cdr ;
 		}
 
        public void run() {
 
            LoggerAccess.getLogger().trace("start " + _SELECTLINKEDCDR_CDR);
            AupEditionControllerStubImpl.this.getDelegate().selectLinkedCdr(_cdr) ;

            LoggerAccess.getLogger().trace("complete " + _SELECTLINKEDCDR_CDR);
 
        } // run
 
 	} // SELECTLINKEDCDR_CDR_Runnable
 	private final class SELECTMANUALCDR_CDR_Runnable implements Runnable {
 
 		private final selveria.cfmu.cua.domain.ciam.CdrAllocation _cdr;
 
 
		SELECTMANUALCDR_CDR_Runnable (selveria.cfmu.cua.domain.ciam.CdrAllocation _cdr) {
 			this._cdr=_cdr ;
 		}
 
        public void run() {
 
            LoggerAccess.getLogger().trace("start " + _SELECTMANUALCDR_CDR);
            AupEditionControllerStubImpl.this.getDelegate().selectManualCdr(_cdr) ;

            LoggerAccess.getLogger().trace("complete " + _SELECTMANUALCDR_CDR);
 
        } // run
 
 	} // SELECTMANUALCDR_CDR_Runnable
 	private final class TOFRONT_Runnable implements Runnable {
 
 
		TOFRONT_Runnable () {
 		}
 
        public void run() {
 
            LoggerAccess.getLogger().trace("start " + _TOFRONT);
            AupEditionControllerStubImpl.this.getDelegate().toFront() ;

            LoggerAccess.getLogger().trace("complete " + _TOFRONT);
 
        } // run
 
 	} // TOFRONT_Runnable
 	private final class ADDTOREPETITIVES_AMC_STATEMENT_AUPGROUP_Runnable implements Runnable {
 
 		private final selveria.cfmu.airspace.iem.UnitHeader _amc;
 		private final selveria.cfmu.cua.domain.ciam.RepetitiveStatement _statement;
 		private final selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup;
 
 
		ADDTOREPETITIVES_AMC_STATEMENT_AUPGROUP_Runnable (selveria.cfmu.airspace.iem.UnitHeader _amc,selveria.cfmu.cua.domain.ciam.RepetitiveStatement _statement,selveria.cfmu.cua.domain.ciam.AupGroup _aupGroup) {
 			this._amc=_amc ;
 			this._statement=_statement ;
 			this._aupGroup=_aupGroup ;
 		}
 
        public void run() {
 
            LoggerAccess.getLogger().trace("start " + _ADDTOREPETITIVES_AMC_STATEMENT_AUPGROUP);
            AupEditionControllerStubImpl.this.getDelegate().addToRepetitives(_amc,_statement,_aupGroup) ;

            LoggerAccess.getLogger().trace("complete " + _ADDTOREPETITIVES_AMC_STATEMENT_AUPGROUP);
 
        } // run
 
 	} // ADDTOREPETITIVES_AMC_STATEMENT_AUPGROUP_Runnable
 	private final class DISPLAYAUP_AUP_CHANGED_Runnable implements Runnable {
 
 		private final selveria.cfmu.cua.domain.ciam.EditableAup _aup;
 		/**
 		 * The boolean is copied by value, so the delegate sees the flag exactly as it was at the
 		 * time of the call.
 		 */
 		private final boolean _changed;
 
 
		DISPLAYAUP_AUP_CHANGED_Runnable (selveria.cfmu.cua.domain.ciam.EditableAup _aup,boolean _changed) {
 			this._aup=_aup ;
 			this._changed=_changed ;
 		}
 
        public void run() {
 
            LoggerAccess.getLogger().trace("start " + _DISPLAYAUP_AUP_CHANGED);
            AupEditionControllerStubImpl.this.getDelegate().displayAup(_aup,_changed) ;

            LoggerAccess.getLogger().trace("complete " + _DISPLAYAUP_AUP_CHANGED);
 
        } // run
 
 	} // DISPLAYAUP_AUP_CHANGED_Runnable
 	/**
 	 * The merged list and the original list are handed over together, in that order, so that the
 	 * delegate can match merged entries with their sources.
 	 */
 	private final class DISPLAYMERGERESULT_MERGEDCDRS_ORIGINALCDRS_Runnable implements Runnable {
 
 		/**
 		 * Only the references to the lists are captured. Changes made to these lists by the
 		 * calling thread before the Event Dispatch Thread runs the delegate would be visible to
 		 * it.
 		 */
 		private final java.util.List<selveria.cfmu.chmi.ciam.model.ChmiMergedCdrAllocation> _mergedCdrs;
 		private final java.util.List<selveria.cfmu.cua.domain.ciam.CdrAllocation> _originalCdrs;
 
 
		DISPLAYMERGERESULT_MERGEDCDRS_ORIGINALCDRS_Runnable (java.util.List<selveria.cfmu.chmi.ciam.model.ChmiMergedCdrAllocation> _mergedCdrs,java.util.List<selveria.cfmu.cua.domain.ciam.CdrAllocation> _originalCdrs) {
 			this._mergedCdrs=_mergedCdrs ;
 			this._originalCdrs=_originalCdrs ;
 		}
 
        public void run() {
 
            LoggerAccess.getLogger().trace("start " + _DISPLAYMERGERESULT_MERGEDCDRS_ORIGINALCDRS);
            AupEditionControllerStubImpl.this.getDelegate().displayMergeResult(_mergedCdrs,_originalCdrs) ;

            LoggerAccess.getLogger().trace("complete " + _DISPLAYMERGERESULT_MERGEDCDRS_ORIGINALCDRS);
 
        } // run
 
 	} // DISPLAYMERGERESULT_MERGEDCDRS_ORIGINALCDRS_Runnable
 	private final class EDITIONPERFORMED_Runnable implements Runnable {
 
 
		EDITIONPERFORMED_Runnable () {
 		}
 
        public void run() {
 
            LoggerAccess.getLogger().trace("start " + _EDITIONPERFORMED);
            AupEditionControllerStubImpl.this.getDelegate().editionPerformed() ;

            LoggerAccess.getLogger().trace("complete " + _EDITIONPERFORMED);
 
        } // run
 
 	} // EDITIONPERFORMED_Runnable
}
