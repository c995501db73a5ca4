package selveria.cfmu.chmi.controller.ciam;

/**
 * The next UUP time controller, the delegate behind its stub: it gets the stub's calls on
 * the Swing event dispatch thread.
 */
public interface NextUupTimeController extends NextUupTimeControllerStub
{
}
