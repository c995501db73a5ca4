package selveria.cfmu.chmi.controller.ciam;

/**
 * The use plan comparison controller, the delegate behind its stub: it gets the stub's calls on
 * the Swing event dispatch thread.
 */
public interface UsePlanComparisonController extends UsePlanComparisonControllerStub
{
}
