package selveria.cfmu.chmi.controller.ciam;

/**
 * The CIAM edition controller, the delegate behind its stub: it gets the stub's calls on
 * the Swing event dispatch thread.
 */
public interface CiamEditionController extends CiamEditionControllerStub
{
}
