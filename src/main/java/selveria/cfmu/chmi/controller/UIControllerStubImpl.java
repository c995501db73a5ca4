package selveria.cfmu.chmi.controller;

/**
 * Base of the stubs whose delegate is a user-interface controller, run on the Swing event dispatch
 * thread.
 */
public abstract class UIControllerStubImpl<DELEGATE> extends ControllerStubImpl<DELEGATE>
{
    /**
     * Passes the delegate through unchanged; this class adds no state of its own.
     */
    public UIControllerStubImpl(DELEGATE delegate)
    {
        super(delegate);
    }
}
