package selveria.cfmu.chmi.controller.ciam;

/**
 * The warning and error list controller, the delegate behind its stub: it gets the stub's calls on
 * the Swing event dispatch thread.
 */
public interface WarningErrorListController extends WarningErrorListControllerStub
{
}
