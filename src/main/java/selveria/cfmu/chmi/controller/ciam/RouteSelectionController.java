package selveria.cfmu.chmi.controller.ciam;

/**
 * The route selection controller, the delegate behind its stub: it gets the stub's calls on
 * the Swing event dispatch thread.
 */
public interface RouteSelectionController extends RouteSelectionControllerStub
{
}
