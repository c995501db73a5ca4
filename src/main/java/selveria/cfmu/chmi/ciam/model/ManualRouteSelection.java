package selveria.cfmu.chmi.ciam.model;

/**
 * The routes the user selected by hand.
 */
public class ManualRouteSelection
{
}
