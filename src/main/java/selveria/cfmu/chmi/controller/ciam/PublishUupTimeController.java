package selveria.cfmu.chmi.controller.ciam;

/**
 * The UUP publication time controller, the delegate behind its stub: it gets the stub's calls on
 * the Swing event dispatch thread.
 */
public interface PublishUupTimeController extends PublishUupTimeControllerStub
{
}
