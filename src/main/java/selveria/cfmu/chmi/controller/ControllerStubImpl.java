package selveria.cfmu.chmi.controller;

/**
 * Base of every controller stub: holds the delegate controller that the stub's calls are forwarded
 * to.
 */
public abstract class ControllerStubImpl<DELEGATE>
{
    /**
     * Final and set only once, in the constructor; no null check is made here.
     */
    private final DELEGATE delegate;

    public ControllerStubImpl(DELEGATE delegate)
    {
        this.delegate = delegate;
    }

    public DELEGATE getDelegate()
    {
        return delegate;
    }
}
