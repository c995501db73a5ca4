package selveria.cfmu.chmi.controller.ciam;

/**
 * The repetitive edition controller, the delegate behind its stub: it gets the stub's calls on
 * the Swing event dispatch thread.
 */
public interface RepEditionController extends RepEditionControllerStub
{
}
