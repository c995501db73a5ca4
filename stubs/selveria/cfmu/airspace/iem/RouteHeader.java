/*
 * Stand-in for the wider system's domain library, which cannot be had here: the type only, with
 * no members, since the stubs pass it along without calling it.
 */
package selveria.cfmu.airspace.iem;

public class RouteHeader
{
}
