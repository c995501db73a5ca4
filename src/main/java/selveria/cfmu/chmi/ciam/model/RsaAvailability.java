package selveria.cfmu.chmi.ciam.model;

/**
 * Availability of an RSA, selectable in the AUP edition view.
 */
public class RsaAvailability
{
}
