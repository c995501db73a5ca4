package selveria.cfmu.chmi.controller.ciam;

/**
 * The AUP creation controller, the delegate behind its stub: it gets the stub's calls on
 * the Swing event dispatch thread.
 */
public interface AupCreationController extends AupCreationControllerStub
{
}
