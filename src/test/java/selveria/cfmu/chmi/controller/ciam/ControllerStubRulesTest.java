/*
 * Checks that controller stubs keep four rules. A call made on the Swing dispatch thread reaches
 * the delegate there and returns its answer. A caller off that thread returns only after the
 * delegate has finished. A delegate exception is logged at SEVERE and a default is returned. Each
 * call leaves four FINE trace records. Most tests use a Recorder proxy as the delegate, while a
 * handler on the shared logger gathers every record for the assertions.
 */
package selveria.cfmu.chmi.controller.ciam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import selveria.cfmu.cua.domain.DateTime;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

/**
 * The rules every stub rests on: the dispatch thread itself runs the call inline, other callers
 * wait for the delegate, a delegate failure is logged and swallowed, and each call is traced.
 */
public class ControllerStubRulesTest
{
    private final Recorder d = new Recorder();
    /**
     * Synchronized because records may be published from the dispatch thread while the test thread
     * later reads the list.
     */
    private final List<LogRecord> records =
        Collections.synchronizedList(new ArrayList<LogRecord>());
    /**
     * Handlers on this logger also receive records from loggers named beneath it, so the stubs'
     * records arrive here.
     */
    private final Logger logger = Logger.getLogger("selveria.cfmu.chmi");
    private final Handler handler = new Handler()
    {
        @Override
        public void publish(LogRecord record)
        {
            records.add(record);
        }

        @Override
        public void flush()
        {
        }

        @Override
        public void close()
        {
        }
    };

    @Before
    public void listen()
    {
        // FINE is needed or the trace records checked in eachCallIsTracedAtFine would be filtered
        // out.
        logger.setLevel(Level.FINE);
        logger.addHandler(handler);
    }

    @After
    public void stopListening()
    {
        logger.removeHandler(handler);
        // A null level makes the logger inherit from its parent again, undoing the setting made in
        // listen.
        logger.setLevel(null);
    }

    @Test
    public void onTheDispatchThreadTheCallRunsInlineAndReturnsTheAnswer() throws Exception
    {
        final AupEditionControllerStub stub =
            new AupEditionControllerStubImpl<AupEditionController>(
                d.as(AupEditionController.class));
        File file = d.answer(new File("import.xml"));
        // A one-slot array carries the result out of the anonymous Runnable, which can only
        // capture final locals.
        final File[] returned = new File[1];
        // The stub is called from inside the dispatch thread, so Recorder.expect can assert that
        // the delegate ran on it.
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                returned[0] = stub.selectImportFile();
            }
        });
        assertSame(file, returned[0]);
        d.expect("selectImportFile");
    }

    @Test
    public void theCallerWaitsUntilTheDelegateHasFinished()
    {
        final AtomicBoolean finished = new AtomicBoolean();
        NextUupTimeController slowDelegate = new NextUupTimeController()
        {
            public void setCurrentNextUupTimes(List<DateTime> _currentUupTimes)
            {
                try
                {
                    // The delay means that a stub returning before its delegate finished would
                    // leave the flag false at the assertion below.
                    Thread.sleep(300);
                }
                catch (InterruptedException e)
                {
                    throw new IllegalStateException(e);
                }
                finished.set(true);
            }
        };
        new NextUupTimeControllerStubImpl<NextUupTimeController>(slowDelegate)
            .setCurrentNextUupTimes(new ArrayList<DateTime>());
        assertTrue(finished.get());
    }

    @Test
    public void aDelegateFailureIsLoggedAndSwallowed()
    {
        d.failure = new IllegalStateException("refused");
        AupCreationControllerStub stub = new AupCreationControllerStubImpl<AupCreationController>(
            d.as(AupCreationController.class));

        // With the delegate throwing, the int overload yields 0 and the object overload yields
        // null.
        assertEquals(0, stub.promptUser("primary", "secondary", new ArrayList<String>()));
        assertNull(stub.promptUser("primary", "secondary", "title"));

        List<LogRecord> failures = new ArrayList<LogRecord>();
        for (LogRecord record : records)
        {
            if (record.getLevel() == Level.SEVERE)
            {
                failures.add(record);
            }
        }
        // One SEVERE record per failed call, in call order, and each message names the full
        // signature.
        assertEquals(2, failures.size());
        assertEquals("promptUser(java.lang.String _primaryText, java.lang.String _secondaryText,"
            + " java.util.List<java.lang.String> _options)", failures.get(0).getMessage());
        assertEquals("promptUser(java.lang.String _primaryText, java.lang.String _secondaryText,"
            + " java.lang.String _title)", failures.get(1).getMessage());
        // Off the dispatch thread, invokeAndWait hands the failure on wrapped.
        assertSame(d.failure, failures.get(0).getThrown().getCause());
    }

    @Test
    public void eachCallIsTracedAtFine()
    {
        new RouteSelectionControllerStubImpl<RouteSelectionController>(
            d.as(RouteSelectionController.class)).setManageableRoutes(null, null);

        String call = "setManageableRoutes(selveria.cfmu.cua.domain.ciam.ManageableRoutes _routes,"
            + " selveria.cfmu.cua.domain.DateTime _lastUpdate)";
        List<String> traced = new ArrayList<String>();
        for (LogRecord record : records)
        {
            // The delegate answers null without failing, so every record must be FINE: enter,
            // start, complete and leave, one each.
            assertEquals(Level.FINE, record.getLevel());
            traced.add(record.getMessage());
        }
        assertEquals(Arrays.asList("enter " + call, "start " + call, "complete " + call,
            "leave " + call), traced);
    }
}
