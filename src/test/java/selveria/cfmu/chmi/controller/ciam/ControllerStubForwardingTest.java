/*
 * Drives each controller stub through its interface and checks what reaches the delegate. Each
 * test builds one stub around what d.as returns for the matching controller interface. It then
 * calls a stub method and follows it at once with an expect call that names that method and passes
 * the same arguments in the same order. Methods with a result are checked with assertSame against
 * the value given to answer, so only the very object handed back passes. Arguments are fresh
 * instances, most of them shared fields; where a call takes two flags, they differ.
 */
package selveria.cfmu.chmi.controller.ciam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import selveria.cfmu.airspace.iem.RouteHeader;
import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.airspace.iem.fua.AupHeader;
import selveria.cfmu.chmi.ciam.model.AupQueryResult;
import selveria.cfmu.chmi.ciam.model.ChmiMergedCdrAllocation;
import selveria.cfmu.chmi.ciam.model.ImportReport;
import selveria.cfmu.chmi.ciam.model.ManualRouteSelection;
import selveria.cfmu.chmi.ciam.model.QueryByUnitModel;
import selveria.cfmu.chmi.ciam.model.RepetitiveContainer;
import selveria.cfmu.chmi.ciam.model.RsaAvailability;
import selveria.cfmu.chmi.controller.ciam.simulations.AupGroupQueryController;
import selveria.cfmu.chmi.controller.ciam.simulations.AupGroupQueryControllerStub;
import selveria.cfmu.chmi.controller.ciam.simulations.AupGroupQueryControllerStubImpl;
import selveria.cfmu.chmi.controller.ciam.simulations.CreateAupGroupController;
import selveria.cfmu.chmi.controller.ciam.simulations.CreateAupGroupControllerStub;
import selveria.cfmu.chmi.controller.ciam.simulations.CreateAupGroupControllerStubImpl;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.map.MapMonitor;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.ciam.Aup;
import selveria.cfmu.cua.domain.ciam.AupGroup;
import selveria.cfmu.cua.domain.ciam.CdrAllocation;
import selveria.cfmu.cua.domain.ciam.EditableAup;
import selveria.cfmu.cua.domain.ciam.FuaRestriction;
import selveria.cfmu.cua.domain.ciam.ManageableRoutes;
import selveria.cfmu.cua.domain.ciam.RepetitiveCdrAllocation;
import selveria.cfmu.cua.domain.ciam.RepetitiveRsaAllocation;
import selveria.cfmu.cua.domain.ciam.RepetitiveStatement;
import selveria.cfmu.cua.domain.ciam.RsaAllocation;
import selveria.cfmu.cua.domain.env.common.ValidationReport;
import selveria.cfmu.cua.domain.env.common.ValidationReportItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each stub, called from the test thread, hands every call to its delegate on the dispatch thread
 * with the same arguments in the same places, and returns the delegate's answer.
 */
public class ControllerStubForwardingTest
{
    /**
     * JUnit 4 creates a new instance of the test class for each test method, so the Recorder and
     * these fixtures start fresh in every test.
     */
    private final Recorder d = new Recorder();
    private final UsageContext ctx = new UsageContext();
    private final AupGroup group = new AupGroup();
    /**
     * Two distinct EditableAup instances, so the compare calls put different objects in their
     * first two places.
     */
    private final EditableAup aup = new EditableAup();
    private final EditableAup otherAup = new EditableAup();
    private final UnitHeader amc = new UnitHeader();
    private final DateTime time = new DateTime();
    private final ValidationReport report = new ValidationReport();
    private final RepetitiveContainer container = new RepetitiveContainer();
    private final List<AupGroup> groups = new ArrayList<AupGroup>();
    private final List<CdrAllocation> cdrs = new ArrayList<CdrAllocation>();
    /**
     * A second list besides cdrs; both are empty, so they differ only by identity.
     */
    private final List<CdrAllocation> otherCdrs = new ArrayList<CdrAllocation>();
    private final List<RepetitiveStatement> statements = new ArrayList<RepetitiveStatement>();

    /**
     * Covers all twenty-seven methods of CiamEditionControllerStub: the seventeen void calls
     * first, then the ten that return a value.
     */
    @Test
    public void ciamEdition()
    {
        // The stub is held by its interface type, so the test reaches the delegate only through
        // the stub's declared methods.
        CiamEditionControllerStub stub = new CiamEditionControllerStubImpl<CiamEditionController>(
            d.as(CiamEditionController.class));
        List<EditableAup> aups = new ArrayList<EditableAup>();
        QueryByUnitModel unit = new QueryByUnitModel();
        List<RsaAllocation> rsas = new ArrayList<RsaAllocation>();
        RouteHeader route = new RouteHeader();
        Period period = new Period();
        ManageableRoutes routes = new ManageableRoutes();
        List<FuaRestriction> restrictions = new ArrayList<FuaRestriction>();
        List<Period> periods = new ArrayList<Period>();
        RepetitiveRsaAllocation repetitiveRsa = new RepetitiveRsaAllocation();
        // cdr is the argument to editCdr; the value the stub must return is a different instance
        // built inline below.
        CdrAllocation cdr = new CdrAllocation();
        RepetitiveCdrAllocation repetitiveCdr = new RepetitiveCdrAllocation();
        List<UnitHeader> amcs = new ArrayList<UnitHeader>();
        List<AupHeader> headers = new ArrayList<AupHeader>();
        AupHeader header = new AupHeader();

        stub.setNextUupTime(group);
        d.expect("setNextUupTime", group);
        stub.displayResult(groups);
        d.expect("displayResult", groups);
        stub.refreshAupGroupListController(groups);
        d.expect("refreshAupGroupListController", groups);
        // A call with no arguments is expected by its name alone.
        stub.launchRefreshAupGroupListController();
        d.expect("launchRefreshAupGroupListController");
        stub.compareUsePlans(aup, otherAup, cdrs, otherCdrs);
        d.expect("compareUsePlans", aup, otherAup, cdrs, otherCdrs);
        stub.displayValidationReport(report, container, group);
        d.expect("displayValidationReport", report, container, group);
        // The two flags are true then false here and false then true in launchViewAndPlot, so a
        // stub that swapped them would pass values that no longer match.
        stub.launchAupEdition(ctx, aup, true, false, "requester", group);
        d.expect("launchAupEdition", ctx, aup, true, false, "requester", group);
        stub.launchViewAndPlot(ctx, aups, false, true, "requester", group);
        d.expect("launchViewAndPlot", ctx, aups, false, true, "requester", group);
        stub.launchRepetitiveEdition(ctx, container, statements, true, group);
        d.expect("launchRepetitiveEdition", ctx, container, statements, true, group);
        stub.launchAupCreation(amc, group);
        d.expect("launchAupCreation", amc, group);
        stub.launchAupQuery(unit, group);
        d.expect("launchAupQuery", unit, group);
        stub.launchASMonitor(unit, group);
        d.expect("launchASMonitor", unit, group);
        // showAup and showAndPlotAup share a parameter list, and their flags are likewise reversed
        // between the two calls.
        stub.showAup(ctx, headers, true, "requester", false, group);
        d.expect("showAup", ctx, headers, true, "requester", false, group);
        stub.notifyMergeCDRFinished(aup, group, true);
        d.expect("notifyMergeCDRFinished", aup, group, true);
        stub.showAndPlotAup(ctx, headers, false, "requester", true, group);
        d.expect("showAndPlotAup", ctx, headers, false, "requester", true, group);
        stub.createUup(ctx, header, "requester", group);
        d.expect("createUup", ctx, header, "requester", group);
        stub.addToRepetitives(ctx, amc, statements, group);
        d.expect("addToRepetitives", ctx, amc, statements, group);

        // Java evaluates assertSame's arguments left to right, so answer runs before the stub
        // method; the inline new RsaAllocation is held by no fixture, so only a stub that hands
        // back that very object passes.
        assertSame(d.answer(new RsaAllocation()), stub.selectRsa(ctx, rsas, true, group));
        d.expect("selectRsa", ctx, rsas, true, group);
        assertSame(d.answer(new CdrAllocation()),
            stub.selectCdr(ctx, route, true, cdrs, false, group));
        d.expect("selectCdr", ctx, route, true, cdrs, false, group);
        // FuaServiceContext names no constant, so null stands in its place.
        assertSame(d.answer(new ManualRouteSelection()),
            stub.selectRoute(ctx, amc, period, routes, time, null, group));
        d.expect("selectRoute", ctx, amc, period, routes, time, null, group);
        assertSame(d.answer(new Aup()), stub.getNilAupInfo(ctx, group));
        d.expect("getNilAupInfo", ctx, group);
        // The answer list is a new empty ArrayList, equal by equals to the restrictions argument;
        // assertSame is what tells a returned answer apart from a returned argument.
        assertSame(d.answer(new ArrayList<FuaRestriction>()),
            stub.editFuaRestrictions(restrictions, true));
        d.expect("editFuaRestrictions", restrictions, true);
        assertSame(d.answer(new ArrayList<RsaAllocation>()),
            stub.editRsa(rsas, true, periods, time));
        d.expect("editRsa", rsas, true, periods, time);
        assertSame(d.answer(new RepetitiveRsaAllocation()),
            stub.editRepetitiveRsa(repetitiveRsa, true));
        d.expect("editRepetitiveRsa", repetitiveRsa, true);
        // A new CdrAllocation, distinct from the cdr passed in, for the same reason.
        assertSame(d.answer(new CdrAllocation()), stub.editCdr(cdr, true, periods, time));
        d.expect("editCdr", cdr, true, periods, time);
        assertSame(d.answer(new RepetitiveCdrAllocation()),
            stub.editRepetitiveCdr(repetitiveCdr, true));
        d.expect("editRepetitiveCdr", repetitiveCdr, true);
        // The answer is a new UnitHeader, distinct from the shared amc field.
        assertSame(d.answer(new UnitHeader()),
            stub.promptForImpersonification(ctx, amcs, true, group));
        d.expect("promptForImpersonification", ctx, amcs, true, group);
    }

    /**
     * Covers all sixteen methods of AupEditionControllerStub; only the two file pickers return a
     * value.
     */
    @Test
    public void aupEdition()
    {
        AupEditionControllerStub stub = new AupEditionControllerStubImpl<AupEditionController>(
            d.as(AupEditionController.class));
        ValidationReportItem error = new ValidationReportItem();
        ImportReport importReport = new ImportReport();
        RsaAllocation rsa = new RsaAllocation();
        RsaAvailability availability = new RsaAvailability();
        CdrAllocation cdr = new CdrAllocation();
        RepetitiveStatement statement = new RepetitiveStatement();
        // merged holds ChmiMergedCdrAllocation and cdrs holds CdrAllocation, the two list types
        // displayMergeResult takes.
        List<ChmiMergedCdrAllocation> merged = new ArrayList<ChmiMergedCdrAllocation>();

        stub.displayValidationReport(report, group);
        d.expect("displayValidationReport", report, group);
        stub.refreshWarningErrorList(aup);
        d.expect("refreshWarningErrorList", aup);
        stub.gotoError(error);
        d.expect("gotoError", error);
        stub.doRefreshAup();
        d.expect("doRefreshAup");
        stub.displayImportReport(importReport);
        d.expect("displayImportReport", importReport);
        // Constructing a File does not touch the file system, so no import.xml or export.xml needs
        // to exist; only the object's identity is checked.
        assertSame(d.answer(new File("import.xml")), stub.selectImportFile());
        d.expect("selectImportFile");
        assertSame(d.answer(new File("export.xml")), stub.selectExportFile());
        d.expect("selectExportFile");
        stub.selectRsa(rsa);
        d.expect("selectRsa", rsa);
        stub.selectAvailability(availability);
        d.expect("selectAvailability", availability);
        stub.selectLinkedCdr(cdr);
        d.expect("selectLinkedCdr", cdr);
        // selectLinkedCdr and selectManualCdr get the same cdr, so the method name given to expect
        // is all that tells these two calls apart.
        stub.selectManualCdr(cdr);
        d.expect("selectManualCdr", cdr);
        stub.toFront();
        d.expect("toFront");
        // This stub's addToRepetitives takes a single statement, not the statements list used by
        // the CIAM edition stub.
        stub.addToRepetitives(amc, statement, group);
        d.expect("addToRepetitives", amc, statement, group);
        stub.displayAup(aup, true);
        d.expect("displayAup", aup, true);
        stub.displayMergeResult(merged, cdrs);
        d.expect("displayMergeResult", merged, cdrs);
        stub.editionPerformed();
        d.expect("editionPerformed");
    }

    @Test
    public void aupCreation()
    {
        AupCreationControllerStub stub = new AupCreationControllerStubImpl<AupCreationController>(
            d.as(AupCreationController.class));
        List<String> options = new ArrayList<String>();

        // promptUser with a List returns an int, so its expected value is set through the answer
        // field and compared with assertEquals instead of assertSame.
        d.answer = 2;
        assertEquals(2, stub.promptUser("primary", "secondary", options));
        d.expect("promptUser", "primary", "secondary", options);
        // The third argument's static type picks the overload at compile time: options, a List,
        // selects the int version above and "title", a String, selects this one, while both expect
        // calls pass the same name.
        assertSame(d.answer("typed"), stub.promptUser("primary", "secondary", "title"));
        d.expect("promptUser", "primary", "secondary", "title");
        stub.editExistingAup(aup);
        d.expect("editExistingAup", aup);
        stub.aupCreated(aup, true);
        d.expect("aupCreated", aup, true);
    }

    /**
     * Covers all five methods of RepEditionControllerStub.
     */
    @Test
    public void repEdition()
    {
        RepEditionControllerStub stub = new RepEditionControllerStubImpl<RepEditionController>(
            d.as(RepEditionController.class));

        stub.displayValidationReport(report, group);
        d.expect("displayValidationReport", report, group);
        stub.addStatements(statements);
        d.expect("addStatements", statements);
        stub.doRefreshAup();
        d.expect("doRefreshAup");
        stub.displayRepetitives(container, true);
        d.expect("displayRepetitives", container, true);
        stub.editionPerformed();
        d.expect("editionPerformed");
    }

    /**
     * These three calls are the ones AupQueryControllerStub inherits from CiamQueryControllerStub;
     * amcs and fmps are separate sets, so the two update calls get different objects.
     */
    @Test
    public void aupQuery()
    {
        AupQueryControllerStub stub = new AupQueryControllerStubImpl<AupQueryController>(
            d.as(AupQueryController.class));
        Set<UnitHeader> amcs = new HashSet<UnitHeader>();
        Set<UnitHeader> fmps = new HashSet<UnitHeader>();
        AupQueryResult result = new AupQueryResult();

        stub.updateKnownAmcList(amcs);
        d.expect("updateKnownAmcList", amcs);
        stub.updateKnownFmpList(fmps);
        d.expect("updateKnownFmpList", fmps);
        stub.queryCompleted(result, time);
        d.expect("queryCompleted", result, time);
    }

    @Test
    public void asMonitorQuery()
    {
        ASMonitorQueryControllerStub stub =
            new ASMonitorQueryControllerStubImpl<ASMonitorQueryController>(
                d.as(ASMonitorQueryController.class));
        MapMonitor map = new MapMonitor();

        // A long literal, matching the primitive long _mapTime parameter.
        stub.plotted(map, 1765500000000L);
        d.expect("plotted", map, 1765500000000L);
        stub.unplotted();
        d.expect("unplotted");
    }

    /**
     * The single-method stubs from here through usePlanComparison are built and called in one
     * expression, with no local variable for the stub.
     */
    @Test
    public void nextUupTime()
    {
        List<DateTime> times = new ArrayList<DateTime>();
        new NextUupTimeControllerStubImpl<NextUupTimeController>(
            d.as(NextUupTimeController.class)).setCurrentNextUupTimes(times);
        d.expect("setCurrentNextUupTimes", times);
    }

    @Test
    public void publishUupTime()
    {
        List<AupHeader> uups = new ArrayList<AupHeader>();
        new PublishUupTimeControllerStubImpl<PublishUupTimeController>(
            d.as(PublishUupTimeController.class)).setVisibleUups(time, uups);
        d.expect("setVisibleUups", time, uups);
    }

    @Test
    public void routeSelection()
    {
        ManageableRoutes routes = new ManageableRoutes();
        // The shared time fills the _lastUpdate parameter.
        new RouteSelectionControllerStubImpl<RouteSelectionController>(
            d.as(RouteSelectionController.class)).setManageableRoutes(routes, time);
        d.expect("setManageableRoutes", routes, time);
    }

    @Test
    public void usePlanComparison()
    {
        // Same four arguments as compareUsePlans in ciamEdition, here passed to the comparison
        // stub directly.
        new UsePlanComparisonControllerStubImpl<UsePlanComparisonController>(
            d.as(UsePlanComparisonController.class)).compare(aup, otherAup, cdrs, otherCdrs);
        d.expect("compare", aup, otherAup, cdrs, otherCdrs);
    }

    @Test
    public void warningErrorList()
    {
        WarningErrorListControllerStub stub =
            new WarningErrorListControllerStubImpl<WarningErrorListController>(
                d.as(WarningErrorListController.class));

        stub.refreshValidationList(aup);
        d.expect("refreshValidationList", aup);
        // The warning list stub's displayValidationReport takes the report alone, without an
        // AupGroup.
        stub.displayValidationReport(report);
        d.expect("displayValidationReport", report);
    }

    /**
     * AupGroupQueryControllerStub and CreateAupGroupControllerStub each declare only
     * refreshAupGroupList, and both tests pass the same shared groups list.
     */
    @Test
    public void aupGroupQuery()
    {
        AupGroupQueryControllerStub stub =
            new AupGroupQueryControllerStubImpl<AupGroupQueryController>(
                d.as(AupGroupQueryController.class));
        stub.refreshAupGroupList(groups);
        d.expect("refreshAupGroupList", groups);
    }

    @Test
    public void createAupGroup()
    {
        CreateAupGroupControllerStub stub =
            new CreateAupGroupControllerStubImpl<CreateAupGroupController>(
                d.as(CreateAupGroupController.class));
        // Same call and argument as aupGroupQuery, but through the creation stub and its own
        // controller interface.
        stub.refreshAupGroupList(groups);
        d.expect("refreshAupGroupList", groups);
    }
}
