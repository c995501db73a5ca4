package selveria.cfmu.chmi.ciam.model;

/**
 * Report of an AUP import, shown to the user.
 */
public class ImportReport
{
}
