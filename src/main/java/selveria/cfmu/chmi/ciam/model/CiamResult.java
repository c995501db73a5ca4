package selveria.cfmu.chmi.ciam.model;

/**
 * Result of a CIAM query, handed to the query controller when the query completes.
 */
public class CiamResult
{
}
