package localserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Map;

/**
 * Enrolment of a new user: user/signupOtp and user/signup, the last step of
 * GalveVelActivity (BankDetailsFragment). Bodies follow BaseResponse; the request is the steps'
 * fields as VAASignupModel collects them (RbkEnrollmentFragment's district, mandal, rbk, rbkCode,
 * secrCode, buildType, sqft, rbkLat, rbkLng; EnrollSecondStepFragment's fname, lname, gender, desig,
 * aadharNumber, ...; the photos' exteriorPic, interiorPic; bank, accNo, ifsc, mobile and otp). Both
 * answer without a token, as enrolment runs before any login.
 *
 * <p>The new user is kept in "users" in the shape user/validateOtp answers (VaaOTPResponse), from
 * data.json's "signup_defaults" and the names of the chosen district, mandal and RBK; the other
 * fields are kept as the user's profile (MyProfileData), so the user can then log in.
 */
final class SignupEndpoints {

    private SignupEndpoints() {
    }

    static void register(LocalServer server) {
        DataStore store = server.store();

        // {mobile} -> BaseResponse; the OTP is made for a number not registered yet
        server.post("user/signupOtp", false, request -> {
            String mobile = text(request, "mobile");
            if (mobile.length() != 10) {
                return Response.error(200, 400, "Please enter a valid mobile number");
            }
            if (store.userByMobile(mobile) != null) {
                return Response.error(200, 400, "This mobile number is already registered");
            }
            String code = store.newOtp(mobile, LoginEndpoints.OTP_DIGITS);
            // The SMS is the device's part; the code is logged instead.
            System.out.println("OTP for " + mobile + ": " + code);
            return Response.ok("OTP sent to your mobile number", null);
        });

        // {every step's fields, mobile, otp} -> BaseResponse; the user is kept
        server.post("user/signup", false, request -> {
            String mobile = text(request, "mobile");
            for (String field : new String[] {"fname", "district", "mandal", "rbk", "bank", "accNo"}) {
                if (text(request, field).isEmpty()) {
                    return Response.error(200, 400, "Please fill all the details (" + field + ")");
                }
            }
            synchronized (store) {
                if (store.userByMobile(mobile) != null) {
                    return Response.error(200, 400, "This mobile number is already registered");
                }
                if (!store.useOtp(mobile, request.param("otp"))) {
                    return Response.error(200, 400, "Invalid OTP, please try again");
                }
                JsonObject user = store.data().has("signup_defaults")
                        ? store.data().getAsJsonObject("signup_defaults").deepCopy() : new JsonObject();
                long lastId = 0;
                for (JsonObject known : store.users()) {
                    lastId = Math.max(lastId, DataStore.parseLong(DataStore.text(known, "user_id")));
                }
                String userId = String.valueOf(lastId + 1);
                user.addProperty("mobile", mobile);
                user.addProperty("user_id", userId);
                user.addProperty("user_name", (text(request, "fname") + " " + text(request, "lname")).trim());
                user.addProperty("role_name", text(request, "desig"));
                user.addProperty("aadhar_number", text(request, "aadharNumber"));
                user.addProperty("pic", "");
                place(store, user, "district", "districts", text(request, "district"));
                place(store, user, "mandal", "mandals", text(request, "mandal"));
                place(store, user, "rbk", "rbks", text(request, "rbk"));
                user.addProperty("rbk_lat", text(request, "rbkLat"));
                user.addProperty("rbk_lng", text(request, "rbkLng"));
                user.addProperty("rbk_attendance_start_month", LocalDate.now().withDayOfMonth(1).toString());
                // The rest is the profile (MyProfileData's names), as user/update keeps it.
                JsonObject profile = new JsonObject();
                for (Map.Entry<String, com.google.gson.JsonElement> field : request.json().entrySet()) {
                    profile.add(field.getKey(), field.getValue());
                }
                for (String kept : new String[] {"otp", "mobile", "fname", "lname", "desig", "aadharNumber",
                        "district", "mandal", "rbk", "rbkLat", "rbkLng"}) {
                    profile.remove(kept);
                }
                // The RBK photos come as base64 and are kept, as user/update's, as files.
                for (String photo : new String[] {"exteriorPic", "interiorPic"}) {
                    String pic = DataStore.text(profile, photo);
                    if (pic != null && !pic.isEmpty() && !pic.contains(":")) {
                        profile.addProperty(photo, DashboardEndpoints.savePicture(userId, pic));
                    }
                }
                user.add("profile", profile);
                store.add("users", user);
            }
            return Response.ok("You are enrolled successfully, please login with your mobile number", null);
        });
    }

    /** A body field, trimmed; "" when absent. */
    private static String text(Request request, String name) {
        return request.param(name) == null ? "" : request.param(name).trim();
    }

    /** Sets PREFIX_id and PREFIX_name from the list entry with that id (name empty when unknown). */
    private static void place(DataStore store, JsonObject user, String prefix, String list, String id) {
        String name = "";
        for (JsonObject entry : store.snapshot(list)) {
            if (id.equals(DataStore.text(entry, "id"))) {
                name = DataStore.text(entry, "name");
            }
        }
        user.addProperty(prefix + "_id", id);
        user.addProperty(prefix + "_name", name);
    }
}
