package selveria.cfmu.chmi.ciam.model;

/**
 * A CDR allocation as it stands after a merge.
 */
public class ChmiMergedCdrAllocation
{
}
