package selveria.cfmu.chmi.controller.ciam.simulations;

/**
 * The AUP group creation controller, the delegate behind its stub: it gets the stub's calls on
 * the Swing event dispatch thread.
 */
public interface CreateAupGroupController extends CreateAupGroupControllerStub
{
}
