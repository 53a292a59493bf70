package com.ns.rbkassetmanagement.ui.chc.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.ui.create_new_assets.CreateAssetTest;
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity;
import com.ns.rbkassetmanagement.ui.vaa_login.LoginTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Collection;

import app.chc.forms.ChcOrdersListFragment;
import app.dialog.CustomConfirmDialog;
import host.Device;
import host.HostRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The CHC card of the dashboard: hiring, fortnight progress and bank loans (user 9000001301); the
 * orders list's dates (users 9000001302 and 9000001303).
 */
@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChcTest {

    /** Signs the CHC user in (Polambadi home), goes to the RBK dashboard and opens the CHC card. */
    private static CHCActivity openChc() {
        return openChc("9000001301");
    }

    private static CHCActivity openChc(String mobile) {
        Activity home = LoginTest.signIn(mobile);
        home.findViewById(R.id.cardView_RBK).performClick();
        PerformanceActivity dashboard = (PerformanceActivity) Device.settle(home);
        dashboard.mBinding.mCardStage.performClick();
        return (CHCActivity) Device.settle(dashboard);
    }

    private static Activity open(View view, Activity from) {
        view.performClick();
        return Device.settle(from);
    }

    /** Waits for the spinner to hold the count of entries, then picks the one at the position. */
    private static void pick(Activity screen, int id, int count, int position, boolean quiet) {
        assertTrue("spinner " + screen.getResources().getResourceEntryName(id), Device.await(() -> {
            Spinner spinner = screen.findViewById(id);
            return spinner != null && spinner.getAdapter() != null && spinner.getAdapter().getCount() == count;
        }, 10_000));
        // Robolectric's setSelection also calls the listener itself: the spinner's own notice is the one a user makes.
        Spinner spinner = screen.findViewById(id);
        AdapterView.OnItemSelectedListener listener = spinner.getOnItemSelectedListener();
        spinner.setOnItemSelectedListener(quiet || listener == null ? null : new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int at, long itemId) {
                // Robolectric's own call comes without the item's view.
                if (view != null) listener.onItemSelected(parent, view, at, itemId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                listener.onNothingSelected(parent);
            }
        });
        Device.choose(spinner, position);
        Device.await(() -> false, 200);
        spinner.setOnItemSelectedListener(listener);
    }

    private static void pick(Activity screen, int id, int count, int position) {
        pick(screen, id, count, position, false);
    }

    private static void type(Activity screen, int id, String text) {
        Device.type(screen.findViewById(id), text);
    }

    private static void tap(Activity screen, int id) {
        Device.tap(screen.findViewById(id));
    }

    /** Taps the date field and picks today in the date picker it opens. */
    @SuppressWarnings("unchecked")
    private static void pickToday(Activity screen, int id) throws Exception {
        tap(screen, id);
        Device.settle(screen);
        for (Fragment f : ((AppCompatActivity) screen).getSupportFragmentManager().getFragments()) {
            if (!(f instanceof MaterialDatePicker)) continue;
            Field listeners = MaterialDatePicker.class.getDeclaredField("onPositiveButtonClickListeners");
            listeners.setAccessible(true);
            long today = LocalDate.now().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
            for (Object l : (Collection<Object>) listeners.get(f)) {
                ((MaterialPickerOnPositiveButtonClickListener<Long>) l).onPositiveButtonClick(today);
            }
            ((MaterialDatePicker<?>) f).dismiss();
        }
        Device.settle(screen);
    }

    /** Taps the positive button of the confirm dialog on screen. */
    private static void confirm(Activity screen) {
        assertTrue(Device.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5_000));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_chc_implement_yes).performClick();
    }

    private static boolean shows(Activity screen, String... texts) {
        return Device.texts(screen).containsAll(java.util.Arrays.asList(texts));
    }

    private static String kept(String collection) {
        return String.valueOf(HostRunner.server().store().snapshot(collection));
    }

    /** A record the server keeps, made with the server's own JSON classes (outside the test's sandbox). */
    private static void keep(String collection, String json) throws Exception {
        Object store = HostRunner.server().store();
        Class<?> parser = Class.forName("com.google.gson.JsonParser", true, store.getClass().getClassLoader());
        Object element = parser.getMethod("parseString", String.class).invoke(null, json);
        Object record = element.getClass().getMethod("getAsJsonObject").invoke(element);
        store.getClass().getMethod("add", String.class, record.getClass()).invoke(store, collection, record);
    }

    @Test
    public void rbkUserHiresAnImplementForAFarmerAndSeesTheOrder() throws Exception {
        CHCActivity chc = openChc();
        Activity hiring = open(chc.binding.thirdCard, chc);
        assertEquals(CHCHiringActivity.class, hiring.getClass());

        pick(hiring, R.id.chc_hiring_implement_spinner, 4, 1);
        pick(hiring, R.id.chc_hiring_RBK_spinner, 2, 1);
        pick(hiring, R.id.chc_hiring_chc_name_spinner, 2, 1);
        pick(hiring, R.id.chc_spinner_usage_time_type_hire, 4, 1);
        type(hiring, R.id.et_chc_hire_famer_name, "Ramaiah");
        type(hiring, R.id.etMobileNumberHiring, "9876501234");
        type(hiring, R.id.et_chc_hire_village_name, "Nidamarru");
        type(hiring, R.id.et_chc_famer_benefitted_by_hire, "1");
        type(hiring, R.id.et_chc_number_acres, "2.5");
        type(hiring, R.id.et_chc_usage_time_hire, "4");
        type(hiring, R.id.et_chc_hire_charge, "500");
        pickToday(hiring, R.id.tv_chc_date_hire);

        tap(hiring, R.id.btn_chc_implement_summary_continue);
        assertTrue(Device.await(() -> shows(hiring, "Ramaiah", "Tractor", "₹ 2000"), 5_000));
        // The summary's back arrow returns to the form: its typed fields kept, its choices made again.
        tap(hiring, R.id.iv_back_chc_hiring_summary);
        assertTrue(Device.await(() -> hiring.findViewById(R.id.iv_finish_chc_hiring_summary) == null && shows(hiring, "Ramaiah"), 5_000));
        pick(hiring, R.id.chc_hiring_implement_spinner, 4, 1);
        pick(hiring, R.id.chc_hiring_RBK_spinner, 2, 1);
        pick(hiring, R.id.chc_hiring_chc_name_spinner, 2, 1);
        pickToday(hiring, R.id.tv_chc_date_hire);
        tap(hiring, R.id.btn_chc_implement_summary_continue);
        assertTrue(Device.await(() -> shows(hiring, "Ramaiah", "Tractor", "₹ 2000"), 5_000));
        tap(hiring, R.id.iv_finish_chc_hiring_summary);
        confirm(hiring);

        assertTrue(Device.await(() -> kept("chc_rentals").contains("\"tenantName\":\"Ramaiah\""), 10_000));
        // The orders list of the CHC shows the new order, pending.
        assertTrue(Device.await(() -> {
            RecyclerView orders = hiring.findViewById(R.id.rv_chc_orderList);
            return orders != null && orders.getAdapter() != null && orders.getAdapter().getItemCount() == 1
                    && shows(hiring, "Ramaiah");
        }, 10_000));
        assertFalse(Device.texts(hiring).contains(hiring.getString(R.string.str_RBK_name)));
        // Meanwhile RBK Nunna places an order with this CHC: the Other RBK orders name that RBK.
        Device.quiet();
        keep("chc_rentals", "{\"id\": \"R90\", \"type\": \"HIRING\", \"districtId\": \"12\", \"mandalId\": \"1201\", \"implementId\": \"302\","
                + " \"implementName\": \"Rotavator\", \"rbkId\": \"120101\", \"fromRbkId\": \"110201\", \"chcId\": \"9101\", \"chcName\": \"Mangalagiri RBK CHC\","
                + " \"tenantName\": \"Subba Rao\", \"mobileNumber\": \"9876512345\", \"villageName\": \"Nunna\", \"rentalDate\": \"10/01/2025\", \"usageUnit\": \"Day\","
                + " \"utilisationValue\": 2, \"chargePerUnit\": 1500, \"totalAmount\": 3000,"
                + " \"farmersBenefited\": 2, \"acresCultivated\": 4.0, \"hireStatus\": \"PENDING\"}");
        pick(hiring, R.id.spinnerOrdersOrderList, 4, 3);
        assertTrue(Device.await(() -> shows(hiring, "Subba Rao", "RBK Name", "RBK Nunna"), 10_000));
        assertFalse(Device.texts(hiring).contains("null"));
        // Its details: the CHC takes the order.
        RecyclerView orders = hiring.findViewById(R.id.rv_chc_orderList);
        Device.tap(orders.findViewHolderForAdapterPosition(0).itemView);
        pick(hiring, R.id.statusSpinner, 3, 1);
        tap(hiring, R.id.submitButton);
        assertTrue(Device.await(() -> kept("chc_rentals").contains("\"hireStatus\":\"HIRED\""), 10_000));
    }

    /** Signs the user in and opens the orders list from the hiring form, once it lists that many orders. */
    private static Activity ordersList(String mobile, int count) {
        CHCActivity chc = openChc(mobile);
        Activity hiring = open(chc.binding.thirdCard, chc);
        tap(hiring, R.id.btnOrdersListForm);
        assertTrue(Device.await(() -> listed(hiring) == count, 10_000));
        return hiring;
    }

    private static int listed(Activity screen) {
        RecyclerView orders = screen.findViewById(R.id.rv_chc_orderList);
        return orders == null || orders.getAdapter() == null ? -1 : orders.getAdapter().getItemCount();
    }

    /** Picks the day in the date field's picker, then waits for the list's answer. */
    private static void pickDate(Activity screen, int field, String day) {
        CreateAssetTest.pickDate((AppCompatActivity) screen, screen.findViewById(field), LocalDate.parse(day));
        Device.quiet();
    }

    @Test
    public void theOrdersListKeepsTheChosenChcsOrdersBetweenTheDatesPicked() {
        // RBK Kaza (user 9000001302): its RBK CHC, chosen, has three orders; its cluster CHC one in December.
        Activity list = ordersList("9000001302", 3);
        pickDate(list, R.id.chc_order_list_from_date, "2026-12-01");
        assertTrue(shows(list, "01/12/2026", "Select To Date For Data"));
        pickDate(list, R.id.chc_order_list_to_date, "2026-12-31");
        assertTrue(Device.await(() -> listed(list) == 1 && shows(list, "Bhaskar"), 10_000));
        // A To date before the From date is refused, and the list stays.
        pickDate(list, R.id.chc_order_list_to_date, "2026-11-30");
        assertTrue(Device.await(() -> shows(list, "Please select after current date! ", "31/12/2026", "Bhaskar"), 5_000));
        assertEquals(1, listed(list));
        // So is a From date after the To date.
        pickDate(list, R.id.chc_order_list_from_date, "2027-01-01");
        assertTrue(Device.await(() -> shows(list, "Please select before To Date! ", "01/12/2026", "Bhaskar"), 5_000));
        assertEquals(1, listed(list));

        // The user closes the list and signs out (RBK dashboard, More, Logout); RBK Nidamarru (user
        // 9000001303) has a single CHC.
        tap(list, R.id.iv_finish_orders_list);
        Activity home = Device.settle(list);
        home.findViewById(R.id.cardView_RBK).performClick();
        PerformanceActivity dashboard = (PerformanceActivity) Device.settle(home);
        // The dashboard's activity sync ends (its progress closes) before the user can go on.
        Device.quiet();
        Activity more = open(dashboard.mBinding.mCardMao, dashboard);
        tap(more, R.id.layout_logout);
        assertTrue(Device.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 5_000));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Device.next(more, 10_000);
        Activity single = ordersList("9000001303", 2);
        pickDate(single, R.id.chc_order_list_from_date, "2026-12-01");
        pickDate(single, R.id.chc_order_list_to_date, "2026-12-31");
        assertTrue(Device.await(() -> listed(single) == 1 && shows(single, "Eswar"), 10_000));

        // The screen is made again (the app restored): it keeps the orders list alone, no form on it.
        int steps = ((AppCompatActivity) single).getSupportFragmentManager().getBackStackEntryCount();
        FragmentManager again = ((AppCompatActivity) Device.recreate(single)).getSupportFragmentManager();
        assertEquals(steps, again.getBackStackEntryCount());
        assertTrue(again.findFragmentById(R.id.fl_hiring_container) instanceof ChcOrdersListFragment);
    }

    @Test
    public void rbkUserRecordsAFortnightsProgressAndSeesItInTheHistory() {
        CHCActivity chc = openChc();
        Activity progress = open(chc.binding.firstIcon, chc);
        assertEquals(CHCFortnightProgressActivity.class, progress.getClass());

        pick(progress, R.id.chc_spinner_fortnight, 3, 1);
        pick(progress, R.id.chc_spinner_implement_fortnight, 3, 2);
        pick(progress, R.id.chc_spinner_year_fortnight, 4, 2);
        pick(progress, R.id.chc_spinner_month_fortnight, 13, 5);
        // The slab's listener selects the chosen slab again: a device ignores that, Robolectric's
        // spinner calls the listener again, without end. The slab is picked without it.
        pick(progress, R.id.chc_spinner_slab_fortnight, 3, 2, true);
        type(progress, R.id.et_charge_as_per_aab_fortnight, "800");
        type(progress, R.id.et_chc_famer_benefitted_fortnight, "3");
        type(progress, R.id.et_chc_number_acres_fortnight, "6.5");
        type(progress, R.id.et_chc_total_amount_fortnight, "5200");

        tap(progress, R.id.btnFortnightProgressContinue);
        assertTrue(Device.await(() -> shows(progress, "Mangalagiri RBK CHC", "Rotavator", "May", "₹ 5200"), 5_000));
        tap(progress, R.id.btn_chc_fortnight_summary_submit);
        confirm(progress);

        assertTrue(Device.await(() -> kept("chc_rentals").contains("\"type\":\"FORTNIGHT\"")
                && kept("chc_rentals").contains("\"year\":2022,\"month\":5,\"slabType\":\"SLAB_2\""), 10_000));
        // The history of the CHC lists the entry and the revenue it adds up to.
        assertTrue(Device.await(() -> {
            RecyclerView history = progress.findViewById(R.id.rv_chc_fortnight_history);
            return history != null && history.getAdapter() != null && history.getAdapter().getItemCount() == 1
                    && shows(progress, "Rotavator", "₹ 5200", "Amount received: Rs. 5200");
        }, 10_000));
        // The CHC home's History card opens the same history.
        progress.finish();
        Activity history = open(chc.binding.secondCard, chc);
        assertEquals(CHCHistoryActivity.class, history.getClass());
        assertTrue(Device.await(() -> shows(history, "Mangalagiri RBK CHC", "Rotavator", "₹ 5200"), 10_000));
    }

    /** Opens the bank loan form and picks the user's CHC of that type (1 RBK CHC, 2 Cluster CHC). */
    private static Activity loanFormFor(int type) {
        CHCActivity chc = openChc();
        Activity loan = open(chc.binding.firstCard, chc);
        assertEquals(CHCBankLoanActivity.class, loan.getClass());
        pick(loan, R.id.spinnerChcType, 3, type);
        pick(loan, R.id.chcListSpinnerBankLoan, 2, 1);
        // The CHC's loan so far comes from the server: the sanctioned amount and the next EMI.
        assertTrue(Device.await(() -> ((TextView) loan.findViewById(R.id.et_chc_bank_loan_installment_number)).length() > 0, 10_000));
        return loan;
    }

    @Test
    public void rbkUserSavesABankLoanPaymentAndSeesItInTheLoanHistoryWithTheTotals() throws Exception {
        Activity loan = loanFormFor(1);
        assertEquals("300000", ((TextView) loan.findViewById(R.id.et_chc_bank_loan_amount_sanction)).getText().toString());
        assertEquals("2", ((TextView) loan.findViewById(R.id.et_chc_bank_loan_installment_number)).getText().toString());
        pick(loan, R.id.chc_spinner_bank_loan_released, 3, 2);
        type(loan, R.id.et_chc_bank_loan_amount_paid, "25000");
        pickToday(loan, R.id.et_chc_bank_loan_date_of_repayment);

        tap(loan, R.id.btn_chc_bank_loan_review);
        assertTrue(Device.await(() -> shows(loan, "Mangalagiri RBK CHC", "₹ 300000", "₹ 25000", "Monthly"), 5_000));
        tap(loan, R.id.btn_chc_bank_loan_submit_review);
        confirm(loan);

        assertTrue(Device.await(() -> kept("chc_bank_loans").contains("\"noOfEmisPaid\":2,\"loanAmountPaid\":25000"), 10_000));
        // The loan history of the CHC: both payments, the sanctioned total and the paid total.
        assertTrue(Device.await(() -> {
            RecyclerView history = loan.findViewById(R.id.rv_chc_bank_loan);
            return history != null && history.getAdapter() != null && history.getAdapter().getItemCount() == 2
                    && shows(loan, "₹ 300000", "₹ 50000");
        }, 10_000));
    }

    @Test
    public void aClusterChcWhoseLoanReachedItsLimitGetsNoMoreLoan() throws Exception {
        Activity loan = loanFormFor(2);
        assertEquals("Loan amount limit is exceeded.", ShadowToast.getTextOfLatestToast());
        type(loan, R.id.et_chc_bank_loan_amount_paid, "40000");
        pickToday(loan, R.id.et_chc_bank_loan_date_of_repayment);

        tap(loan, R.id.btn_chc_bank_loan_review);
        Device.settle(loan);
        // No additional loan can be chosen, so the form does not go on to the review, and the CHC keeps
        // its one loan entry.
        assertNull(loan.findViewById(R.id.btn_chc_bank_loan_submit_review));
        assertEquals(2, kept("chc_bank_loans").split("\"chcId\":\"9102\"", -1).length);
    }
}
