package selveria.cfmu.chmi.ciam.model;

/**
 * Result of an airspace status monitor query.
 */
public class AirspaceStatusMonitorResult extends CiamResult
{
}
