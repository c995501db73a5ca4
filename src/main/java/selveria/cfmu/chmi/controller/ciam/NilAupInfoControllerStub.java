package selveria.cfmu.chmi.controller.ciam;

/**
 * The calls of the NIL AUP information controller, which its stub takes from any thread.
 */
public interface NilAupInfoControllerStub
{
}
