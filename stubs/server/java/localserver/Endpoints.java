package localserver;

/**
 * The endpoint groups, one class per job; a new group adds one line here.
 */
final class Endpoints {
    private Endpoints() {
    }

    static void registerAll(LocalServer server) {
        LoginEndpoints.register(server);
        DashboardEndpoints.register(server);
        EnrolmentEndpoints.register(server);
        ActivityEndpoints.register(server);
        NotificationEndpoints.register(server);
        TaskEndpoints.register(server);
        AttendanceEndpoints.register(server);
        AssetEndpoints.register(server);
        FeedbackEndpoints.register(server);
        PolambadiEndpoints.register(server);
        TaskFormEndpoints.register(server);
        SignupEndpoints.register(server);
        CertificateEndpoints.register(server);
        ChcEndpoints.register(server);
        AssetFormEndpoints.register(server);
        ReportEndpoints.register(server);
        PolambadiLoginEndpoints.register(server);
        PolambadiGroupEndpoints.register(server);
        PolambadiSoilTestEndpoints.register(server);
        PolambadiGroupDynamicsEndpoints.register(server);
        PolambadiWeekActivityEndpoints.register(server);
        PolambadiSurveyEndpoints.register(server);
    }
}
