package selveria.cfmu.chmi.controller.ciam;

/**
 * The NIL AUP information controller, the delegate behind its stub: it gets the stub's calls on
 * the Swing event dispatch thread.
 */
public interface NilAupInfoController extends NilAupInfoControllerStub
{
}
