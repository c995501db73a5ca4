/*
 * Wrapper for a NilAupInfoController delegate that passes the delegate to UIControllerStubImpl and
 * adds no dispatching methods of its own.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.controller.UIControllerStubImpl;

public class NilAupInfoControllerStubImpl<DELEGATE extends NilAupInfoController> extends
        UIControllerStubImpl<DELEGATE> implements NilAupInfoControllerStub
{
    public NilAupInfoControllerStubImpl(DELEGATE delegate)
    {
        super(delegate);
    }
}
