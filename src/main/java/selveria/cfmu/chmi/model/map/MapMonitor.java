package selveria.cfmu.chmi.model.map;

/**
 * The map that an airspace status monitor result is plotted on.
 */
public class MapMonitor
{
}
