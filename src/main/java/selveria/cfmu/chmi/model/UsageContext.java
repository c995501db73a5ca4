package selveria.cfmu.chmi.model;

/**
 * The context in which a controller is used.
 */
public class UsageContext
{
}
