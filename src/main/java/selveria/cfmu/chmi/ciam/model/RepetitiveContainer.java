package selveria.cfmu.chmi.ciam.model;

/**
 * The repetitive statements shown and edited together in the repetitive edition view.
 */
public class RepetitiveContainer
{
}
