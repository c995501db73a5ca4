package selveria.cfmu.chmi.controller.ciam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * A delegate controller for the tests: records each call it gets, with the thread it ran on, then
 * throws {@link #failure} if one is set, else answers {@link #answer}.
 */
final class Recorder implements InvocationHandler
{
    /**
     * Returned by every call. A null answer for a method returning a primitive makes the proxy
     * throw NullPointerException.
     */
    Object answer;
    /**
     * Unchecked, so the proxy rethrows it as is rather than wrapping it.
     */
    RuntimeException failure;
    /**
     * Each entry holds the method name, whether it ran on the dispatch thread, and the arguments.
     */
    private final List<Object[]> calls = new ArrayList<Object[]>();

    <C> C as(Class<C> controllerType)
    {
        // equals, hashCode and toString on the proxy also come through invoke and are recorded.
        return controllerType.cast(Proxy.newProxyInstance(controllerType.getClassLoader(),
            new Class<?>[] {controllerType}, this));
    }

    /** Sets the answer of the next call and returns it. */
    <T> T answer(T value)
    {
        answer = value;
        return value;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args)
    {
        // A no-argument call passes null args, which becomes an empty array so expect can compare
        // lengths.
        calls.add(new Object[] {method.getName(), SwingUtilities.isEventDispatchThread(),
            args == null ? new Object[0] : args});
        if (failure != null)
        {
            throw failure;
        }
        return answer;
    }

    /**
     * Asserts that the delegate got exactly one call since the last check, name(args), on the
     * dispatch thread: the same objects, and equal booleans and numbers, in the same places.
     */
    void expect(String name, Object... args)
    {
        assertEquals("calls forwarded by " + name, 1, calls.size());
        Object[] call = calls.remove(0);
        assertEquals(name, call[0]);
        assertTrue(name + " ran off the dispatch thread", (Boolean) call[1]);
        Object[] got = (Object[]) call[2];
        assertEquals(args.length, got.length);
        for (int i = 0; i < args.length; i++)
        {
            // Boxed values may be new objects, so these compare by equality rather than identity.
            if (args[i] instanceof Boolean || args[i] instanceof Number)
            {
                assertEquals(name + " argument " + i, args[i], got[i]);
            }
            else
            {
                assertSame(name + " argument " + i, args[i], got[i]);
            }
        }
    }
}
