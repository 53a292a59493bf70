package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * The CHC screens: hiring, fortnight progress and bank loans, under
 * ysr/chc-mobile/* and ysr/chc/get-implements. Shapes follow HiringImplementListBymondalIdResponse,
 * HiringRBKListResponse and HiringChcListResponse (Implement, Rbk, Chc), ChcRBKWISEList
 * (ChcResponse), ChcHiringOrFortnightProgressResponse (ChcHiringResponse), ChcHiringtRequestData
 * and ChcHiringFortnightRequestData (kept as posted), BankFormDataRequest, BankLoanHistoryResponse
 * (ChcBankLoans and the totals) and ImplementListBaseResponse (ImplementChcResponse).
 *
 * <p>Lists used (data.json): "chc_implements" ({id, name}), "chcs" ({id, name, chcType RBK |
 * CLUSTERED, rbkId, mandalId, districtId, implementIds, registrationNumber, maxLoanAmount}),
 * "chc_rentals" (the hirings and fortnight entries as posted, with id, hireStatus and fromRbkId, the
 * RBK of the user who placed the order) and "chc_bank_loans" (the loan entries as posted, with id).
 */
final class ChcEndpoints {

    private ChcEndpoints() {
    }

    static void register(LocalServer server) {
        DataStore store = server.store();

        // {mandal_id} -> the implements the mandal's CHCs hold; with implement_id -> the RBKs whose
        // CHCs hold it; with rbk_id too -> those CHCs of that RBK
        server.get("ysr/chc-mobile/get-mandal-by-implements", true, request -> {
            String mandalId = request.param("mandal_id");
            String implementId = request.param("implement_id");
            String rbkId = request.param("rbk_id");
            JsonArray implementList = new JsonArray();
            JsonArray rbkList = new JsonArray();
            JsonArray chcList = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject chc : store.snapshot("chcs")) {
                if (!String.valueOf(mandalId).equals(DataStore.text(chc, "mandalId"))) continue;
                JsonArray implementIds = DataStore.array(chc, "implementIds");
                if (implementId == null) {
                    for (JsonElement id : implementIds) {
                        JsonObject implement = find(store, "chc_implements", id.getAsString());
                        if (implement != null && !seen.contains(id.getAsString())) {
                            seen.add(id.getAsString());
                            implementList.add(implement);
                        }
                    }
                } else if (implementIds.contains(new JsonPrimitive(implementId))) {
                    String chcRbk = DataStore.text(chc, "rbkId");
                    if (rbkId == null) {
                        JsonObject rbk = find(store, "rbks", chcRbk);
                        if (rbk != null && !seen.contains(chcRbk)) {
                            seen.add(chcRbk);
                            JsonObject item = new JsonObject();
                            item.addProperty("rbk_id", chcRbk);
                            item.addProperty("rbk_name", DataStore.text(rbk, "name"));
                            rbkList.add(item);
                        }
                    } else if (rbkId.equals(chcRbk)) {
                        chcList.add(chc.deepCopy());
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("implementList", implementId == null ? implementList : null);
            data.add("rbkList", implementId != null && rbkId == null ? rbkList : null);
            data.add("chcList", rbkId != null ? chcList : null);
            return Response.ok("Fetched", data);
        });

        // {rbk, chc_type?} -> ChcRBKWISEList: the RBK's CHCs (of that type when given) with what
        // their hirings and fortnight entries add up to, and the revenue of them all
        server.get("ysr/chc-mobile/get-rbkwise-chcs", true, request -> {
            String rbk = request.param("rbk");
            String type = request.param("chc_type");
            JsonArray chcResponse = new JsonArray();
            long revenue = 0;
            for (JsonObject chc : store.snapshot("chcs")) {
                if (!String.valueOf(rbk).equals(DataStore.text(chc, "rbkId"))) continue;
                if (type != null && !type.isEmpty() && !type.equals(DataStore.text(chc, "chcType"))) continue;
                long amount = 0;
                long farmers = 0;
                double acres = 0;
                for (JsonObject rental : rentals(store, DataStore.text(chc, "id"))) {
                    amount += DataStore.parseLong(DataStore.text(rental, "totalAmount"));
                    farmers += DataStore.parseLong(DataStore.text(rental, "farmersBenefited"));
                    acres += parseDouble(DataStore.text(rental, "acresCultivated"));
                }
                JsonObject item = new JsonObject();
                item.addProperty("chcId", DataStore.text(chc, "id"));
                item.addProperty("chcName", DataStore.text(chc, "name"));
                item.addProperty("acresCultivated", acres);
                item.addProperty("farmersBenefited", farmers);
                item.addProperty("totalAmount", amount);
                item.addProperty("amountReceived", amount);
                chcResponse.add(item);
                revenue += amount;
            }
            JsonObject data = new JsonObject();
            data.add("chcResponse", chcResponse);
            data.addProperty("totalRevenue", revenue);
            return Response.ok(chcResponse.size() > 0 ? "CHCs fetched" : "No CHC found", data);
        });

        // {chc_id, type HIRING | FORTNIGHT, year?, month?, slab?, hire_status?, from_date?, to_date?,
        // from OWN | OTHER | FARMER?} -> the CHC's entries of that type that match, newest first, each
        // with where it came from and, from another RBK, that RBK's name; and their revenue
        server.get("ysr/chc-mobile/get-chc-history", true, request -> {
            String type = request.param("type");
            String status = request.param("hire_status");
            String origin = request.param("from");
            LocalDate from = parseDate(request.param("from_date"));
            LocalDate to = parseDate(request.param("to_date"));
            JsonArray chcResponse = new JsonArray();
            long revenue = 0;
            List<JsonObject> found = rentals(store, request.param("chc_id"));
            for (int i = found.size() - 1; i >= 0; i--) {
                JsonObject rental = found.get(i);
                if (!matches(type, rental, "type") || !matches(status, rental, "hireStatus")) continue;
                if (!matches(request.param("year"), rental, "year") || !matches(request.param("month"), rental, "month")
                        || !matches(request.param("slab"), rental, "slabType")) continue;
                LocalDate date = parseDate(DataStore.text(rental, "rentalDate"));
                if (date != null && (from != null && date.isBefore(from) || to != null && date.isAfter(to))) continue;
                String placed = origin(store, rental);
                if (origin != null && !origin.isEmpty() && !origin.equals(placed)) continue;
                JsonObject item = rental.deepCopy();
                item.addProperty("from", placed);
                if ("OTHER".equals(placed)) {
                    item.addProperty("otherRbkName", DataStore.text(find(store, "rbks", DataStore.text(rental, "fromRbkId")), "name"));
                }
                item.addProperty("amountReceived", DataStore.parseLong(DataStore.text(rental, "totalAmount")));
                chcResponse.add(item);
                revenue += DataStore.parseLong(DataStore.text(rental, "totalAmount"));
            }
            JsonObject data = new JsonObject();
            data.add("chcResponse", chcResponse);
            data.addProperty("page", 1);
            data.addProperty("totalRevenue", revenue);
            return Response.ok(chcResponse.size() > 0 ? "History fetched" : "No records found", data);
        });

        // ChcHiringtRequestData {type HIRING, ...} or ChcHiringFortnightRequestData {type FORTNIGHT,
        // ...}: kept as posted; {hireStatus, chcId = the hiring's id} without a type changes the
        // status of that hiring
        server.post("ysr/chc-mobile/save-chc-rentals", true, request -> {
            JsonObject body = request.json();
            String type = DataStore.text(body, "type");
            String chcId = DataStore.text(body, "chcId");
            synchronized (store) {
                if (type == null || type.isEmpty()) {
                    for (JsonObject rental : store.collection("chc_rentals")) {
                        if (chcId != null && chcId.equals(DataStore.text(rental, "id"))) {
                            rental.addProperty("hireStatus", DataStore.text(body, "hireStatus"));
                            rental.addProperty("reason", DataStore.text(body, "reason"));
                            return Response.ok("Status updated successfully", null);
                        }
                    }
                    return Response.error(400, "Order not found");
                }
                JsonObject chc = find(store, "chcs", chcId);
                if (chc == null) {
                    return Response.error(400, "CHC is required");
                }
                JsonObject rental = body.deepCopy();
                rental.addProperty("id", "R" + (store.collection("chc_rentals").size() + 1));
                rental.addProperty("chcName", DataStore.text(chc, "name"));
                if (DataStore.text(rental, "rbkId") == null) rental.addProperty("rbkId", DataStore.text(request.user, "rbk_id"));
                rental.addProperty("fromRbkId", DataStore.text(request.user, "rbk_id"));
                if ("HIRING".equals(type) && DataStore.text(rental, "hireStatus") == null) rental.addProperty("hireStatus", "PENDING");
                store.add("chc_rentals", rental);
            }
            return Response.ok("HIRING".equals(type) ? "Hiring saved successfully" : "Fortnight progress saved successfully", null);
        });

        // {chc_id, chc_type, from_date?, to_date?} -> BankLoanHistoryResponse: the CHC's loan entries
        // (those repaid in the range when given) and the totals of all of them
        server.get("ysr/chc-mobile/get-loans-by-chc", true, request -> {
            JsonObject chc = find(store, "chcs", request.param("chc_id"));
            if (chc == null) {
                return Response.error(400, "CHC is required");
            }
            LocalDate from = parseDate(request.param("from_date"));
            LocalDate to = parseDate(request.param("to_date"));
            JsonArray list = new JsonArray();
            long sanctioned = 0;
            long paid = 0;
            long emis = 0;
            String mode = null;
            for (JsonObject loan : store.snapshot("chc_bank_loans")) {
                if (!DataStore.text(chc, "id").equals(DataStore.text(loan, "chcId"))) continue;
                sanctioned = Math.max(sanctioned, DataStore.parseLong(DataStore.text(loan, "loanSanctioned"))
                        + DataStore.parseLong(DataStore.text(loan, "additionalLoan")));
                paid += DataStore.parseLong(DataStore.text(loan, "loanAmountPaid"));
                emis = Math.max(emis, DataStore.parseLong(DataStore.text(loan, "noOfEmisPaid")));
                mode = DataStore.text(loan, "paymentMode");
                LocalDate date = parseDate(DataStore.text(loan, "dateofRepayment"));
                if (date != null && (from != null && date.isBefore(from) || to != null && date.isAfter(to))) continue;
                JsonObject item = new JsonObject();
                item.addProperty("date", DataStore.text(loan, "createdOn"));
                item.addProperty("addtLoan", DataStore.parseLong(DataStore.text(loan, "additionalLoan")));
                String addtDate = DataStore.text(loan, "addtLoanDate");
                item.addProperty("addtDate", "null".equals(addtDate) ? null : addtDate);
                item.addProperty("amountPaid", DataStore.parseLong(DataStore.text(loan, "loanAmountPaid")));
                item.addProperty("emiNumber", DataStore.parseLong(DataStore.text(loan, "noOfEmisPaid")));
                item.addProperty("paymentDate", DataStore.text(loan, "dateofRepayment"));
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("chcBankLoansList", list);
            data.addProperty("payment_mode", mode);
            data.addProperty("total_loan_amount_paid", paid);
            data.addProperty("total_loan_amount_sanctioned", sanctioned);
            data.addProperty("total_no_of_emis_paid", emis);
            data.addProperty("max_amount_limit", DataStore.parseLong(DataStore.text(chc, "maxLoanAmount")));
            return Response.ok(list.size() > 0 ? "Loans fetched" : "No loans found", data);
        });

        // BankFormDataRequest -> kept; the sanctioned and additional loan together stay within the
        // CHC's limit
        server.post("ysr/chc-mobile/save-bank-loan", true, request -> {
            JsonObject body = request.json();
            JsonObject chc = find(store, "chcs", DataStore.text(body, "chcId"));
            if (chc == null) {
                return Response.error(400, "CHC is required");
            }
            long total = DataStore.parseLong(DataStore.text(body, "loanSanctioned")) + DataStore.parseLong(DataStore.text(body, "additionalLoan"));
            if (total > DataStore.parseLong(DataStore.text(chc, "maxLoanAmount"))) {
                return Response.error(400, "Loan amount limit is exceeded.");
            }
            if (DataStore.parseLong(DataStore.text(body, "loanAmountPaid")) <= 0) {
                return Response.error(400, "Loan amount paid is required");
            }
            JsonObject loan = body.deepCopy();
            synchronized (store) {
                loan.addProperty("id", "L" + (store.collection("chc_bank_loans").size() + 1));
                loan.addProperty("createdOn", LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
                store.add("chc_bank_loans", loan);
            }
            return Response.ok("Bank loan saved successfully", null);
        });

        // {chcId} -> ImplementListBaseResponse: the CHC's implements
        server.get("ysr/chc/get-implements", true, request -> {
            JsonObject chc = find(store, "chcs", request.param("chcId"));
            JsonArray chcResponse = new JsonArray();
            for (JsonElement id : DataStore.array(chc, "implementIds")) {
                JsonObject implement = find(store, "chc_implements", id.getAsString());
                if (implement == null) continue;
                JsonObject item = new JsonObject();
                item.addProperty("id", id.getAsString());
                item.addProperty("chcId", DataStore.text(chc, "id"));
                item.addProperty("chcName", DataStore.text(chc, "name"));
                item.addProperty("implementId", id.getAsString());
                item.addProperty("implementName", DataStore.text(implement, "name"));
                chcResponse.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("chcResponse", chcResponse);
            return Response.ok(chcResponse.size() > 0 ? "Implements fetched" : "No implements found", data);
        });
    }

    /** The entry of a list with that id, or null. */
    private static JsonObject find(DataStore store, String collection, String id) {
        for (JsonObject item : store.snapshot(collection)) {
            if (id != null && id.equals(DataStore.text(item, "id"))) return item;
        }
        return null;
    }

    /** The hirings and fortnight entries of a CHC, oldest first. */
    private static List<JsonObject> rentals(DataStore store, String chcId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rental : store.snapshot("chc_rentals")) {
            if (chcId != null && chcId.equals(DataStore.text(rental, "chcId"))) out.add(rental);
        }
        return out;
    }

    /**
     * Where an entry came from: FARMER (posted so, the farmer portal), OWN (placed by the CHC's own
     * RBK) or OTHER (placed by another RBK, fromRbkId).
     */
    private static String origin(DataStore store, JsonObject rental) {
        if ("FARMER".equals(DataStore.text(rental, "from"))) return "FARMER";
        String placedBy = DataStore.text(rental, "fromRbkId");
        String chcRbk = DataStore.text(find(store, "chcs", DataStore.text(rental, "chcId")), "rbkId");
        return placedBy == null || placedBy.equals(chcRbk) ? "OWN" : "OTHER";
    }

    /** Whether a filter (none when absent or empty) equals the field. */
    private static boolean matches(String filter, JsonObject item, String field) {
        return filter == null || filter.isEmpty() || filter.equals(DataStore.text(item, field));
    }

    /** A dd-MM-yyyy or dd/MM/yyyy date, or null. */
    private static LocalDate parseDate(String value) {
        try {
            return value == null ? null : LocalDate.parse(value.trim().replace('/', '-'), DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static double parseDouble(String value) {
        try {
            return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
