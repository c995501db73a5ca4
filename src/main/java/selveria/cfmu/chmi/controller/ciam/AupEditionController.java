package selveria.cfmu.chmi.controller.ciam;

/**
 * The AUP edition controller, the delegate behind its stub: it gets the stub's calls on
 * the Swing event dispatch thread.
 */
public interface AupEditionController extends AupEditionControllerStub
{
}
