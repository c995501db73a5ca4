package selveria.cfmu.chmi.ciam.enumeration;

/**
 * The FUA service context a route selection is made in.
 */
public enum FuaServiceContext
{
}
