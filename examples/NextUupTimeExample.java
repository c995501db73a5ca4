import selveria.cfmu.chmi.controller.ciam.NextUupTimeController;
import selveria.cfmu.chmi.controller.ciam.NextUupTimeControllerStub;
import selveria.cfmu.chmi.controller.ciam.NextUupTimeControllerStubImpl;
import selveria.cfmu.cua.domain.DateTime;

import java.util.Arrays;

/**
 * Wraps a delegate of its own in a stub and calls the stub from the main thread: the delegate runs
 * on the Swing event dispatch thread. After the build, run it with
 * java -cp target/classes examples/NextUupTimeExample.java
 */
public class NextUupTimeExample
{
    public static void main(String[] args)
    {
        // A lambda fits because setCurrentNextUupTimes is the interface's only method; the printed
        // thread name shows where the call arrived, and the line ends "received 2".
        NextUupTimeController delegate = times -> System.out.println(
            Thread.currentThread().getName() + " received " + times.size());
        NextUupTimeControllerStub stub = new NextUupTimeControllerStubImpl<>(delegate);
        stub.setCurrentNextUupTimes(Arrays.asList(new DateTime(), new DateTime()));
    }
}
