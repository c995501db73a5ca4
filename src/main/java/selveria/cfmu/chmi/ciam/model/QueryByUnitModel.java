package selveria.cfmu.chmi.ciam.model;

/**
 * The unit a query or a monitor is launched for.
 */
public class QueryByUnitModel
{
}
