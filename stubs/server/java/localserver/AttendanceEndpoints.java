package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

/**
 * The attendance screen: GET ysr/attendance ?month=YYYYMM and POST ysr/attendance
 * {latitude, longitude, attendance_date: yyyy-MM-dd}. Bodies follow RBKAttendanceResponse and
 * BaseResponse.
 *
 * <p>List used: "attendance" ({user_id, attendance_date (yyyy-MM-dd), latitude, longitude,
 * marked_at}); one mark per user and day. A user with rbk_lat/rbk_lng checks in only within
 * CHECK_IN_RADIUS_METERS of them.
 */
final class AttendanceEndpoints {

    /** How far from the RBK a check-in is accepted (the app's task radius). */
    static final double CHECK_IN_RADIUS_METERS = 500;

    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /** The app reads the day of month from the first "-" part of each date. */
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    private AttendanceEndpoints() {
    }

    static void register(LocalServer server) {
        DataStore store = server.store();

        // ?month=YYYYMM -> RBKAttendanceResponse {data: {attendedDates: [dd-MM-yyyy], totalCheckedInDays}}
        server.get("ysr/attendance", true, request -> {
            String month = request.param("month");
            if (month == null || !month.matches("\\d{6}")) {
                return Response.error(400, "Please select a valid month");
            }
            String prefix = month.substring(0, 4) + "-" + month.substring(4) + "-";
            String userId = DataStore.text(request.user, "user_id");
            JsonArray dates = new JsonArray();
            for (JsonObject mark : store.snapshot("attendance")) {
                String date = DataStore.text(mark, "attendance_date");
                if (userId.equals(DataStore.text(mark, "user_id")) && date != null && date.startsWith(prefix)) {
                    dates.add(LocalDate.parse(date, ISO).format(SHOWN));
                }
            }
            JsonObject data = new JsonObject();
            data.add("attendedDates", dates);
            data.addProperty("totalCheckedInDays", dates.size());
            return Response.ok("Attendance fetched", data);
        });

        // {latitude, longitude, attendance_date} -> BaseResponse; today's mark kept in "attendance"
        server.post("ysr/attendance", true, request -> {
            String userId = DataStore.text(request.user, "user_id");
            LocalDate date;
            double lat;
            double lng;
            try {
                date = LocalDate.parse(String.valueOf(request.param("attendance_date")), ISO);
                lat = Double.parseDouble(String.valueOf(request.param("latitude")));
                lng = Double.parseDouble(String.valueOf(request.param("longitude")));
            } catch (DateTimeParseException | NumberFormatException e) {
                return Response.error(400, "Location and date are required");
            }
            if (!date.equals(LocalDate.now())) {
                return Response.error(400, "Attendance can be marked for today only");
            }
            String rbkLat = DataStore.text(request.user, "rbk_lat");
            String rbkLng = DataStore.text(request.user, "rbk_lng");
            if (rbkLat != null && rbkLng != null && !rbkLat.isEmpty() && !rbkLng.isEmpty()
                    && distanceMeters(Double.parseDouble(rbkLat), Double.parseDouble(rbkLng), lat, lng) > CHECK_IN_RADIUS_METERS) {
                return Response.error(400, "You are not at your RBK location");
            }
            String day = date.format(ISO);
            synchronized (store) {
                for (JsonObject mark : store.collection("attendance")) {
                    if (userId.equals(DataStore.text(mark, "user_id")) && day.equals(DataStore.text(mark, "attendance_date"))) {
                        return Response.error(400, "Attendance already marked for today");
                    }
                }
                JsonObject mark = new JsonObject();
                mark.addProperty("user_id", userId);
                mark.addProperty("attendance_date", day);
                mark.addProperty("latitude", lat);
                mark.addProperty("longitude", lng);
                mark.addProperty("marked_at", System.currentTimeMillis());
                store.add("attendance", mark);
            }
            return Response.ok("Attendance marked successfully", null);
        });
    }

    /** Great-circle distance in metres (haversine). */
    private static double distanceMeters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
