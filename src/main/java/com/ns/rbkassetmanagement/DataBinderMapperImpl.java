/*
 * Maps layout ids and root-view tags to binding classes for this module's layouts, and binding
 * variable ids to their names. getDataBinder turns a layout id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding. getLayoutId goes the other way, from a
 * tag to a layout id, through InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. All three tables are static and filled once in static blocks when their class
 * loads. Unknown layouts give null and unknown tags give 0, while a known layout with a missing or
 * wrong tag throws.
 */
package com.ns.rbkassetmanagement;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ProfileToolbarBindingImpl;
import app.databinding.ActivityRbkCheckListBinding;
import app.databinding.FragmentActivityDetailsBindingImpl;
import app.databinding.FragmentChcOrderListDetailsBindingImpl;
import app.databinding.ReportTabsBindingImpl;
import app.databinding.QuestionBindingImpl;
import app.databinding.RemarksBindingImpl;
import app.databinding.ListFragmentBindingImpl;
import app.databinding.OrdersListBindingImpl;
import app.databinding.FragmentTaskDetailsBindingImpl;
import app.databinding.ReportRangeBinding;
import app.databinding.HomeMenuBinding;
import app.databinding.ReportHistoryBinding;
import app.databinding.SwipeRefreshRecordsBinding;
import app.databinding.ChcImplementDetailBinding;
import app.databinding.TaskTabsBinding;
import app.databinding.BankLoanFrameBinding;
import app.databinding.LogoutListBinding;
import app.databinding.ChcActivityOneBinding;
import app.databinding.ChcReviewBinding;
import app.databinding.AccountEnrollmentBinding;
import app.databinding.HiringContainerBinding;
import app.databinding.TourDiaryBinding;
import app.databinding.BankLoanHistoryBinding;
import app.databinding.ChcReviewBindingImpl;
import app.databinding.EnrollmentFormBindingImpl;
import app.databinding.FortnightContainerBindingImpl;
import app.databinding.AssetItemBindingImpl;
import app.databinding.ChcLoanDetailsBindingImpl;
import app.databinding.ActivityDetailsBindingImpl;
import app.databinding.ItemAssetsBindingImpl;
import app.databinding.CreateAssetBindingImpl;
import app.databinding.CalendarItemBindingImpl;
import app.databinding.BankLoanFormBindingImpl;
import app.databinding.FortnightSummaryBindingImpl;
import app.databinding.ActivityCardBindingImpl;
import app.databinding.CreatePlansBindingImpl;
import app.databinding.BankLoanHistoryItemBindingImpl;
import app.databinding.BankLoanHistoryRowBindingImpl;
import app.databinding.ChcBankLoanBinding;
import app.databinding.ProfileSettingsBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.FeedbackBinding;
import app.databinding.ChcHistoryItemBinding;
import app.databinding.BankLoanReviewBinding;
import app.databinding.TaskEntryBinding;
import app.databinding.ItemPastActivityBindingImpl;
import app.databinding.ActivityDetailBinding;
import app.databinding.ChcOrdersListItemBindingImpl;
import app.databinding.ChcHiringSummaryBinding;
import app.databinding.SwipeRecyclerBinding;
import app.databinding.ReportFieldBinding;
import app.databinding.DashboardBinding;
import app.databinding.PrevNextBinding;
import app.databinding.ChcHistoryBinding;
import app.databinding.RecordsListBinding;
import app.databinding.ReportCardBinding;
import app.databinding.NotificationBinding;
import app.databinding.SingleTextBindingImpl;
import app.databinding.ChcDetailBindingImpl;
import app.databinding.AssetFormBindingImpl;
import app.databinding.ConstraintBindingImpl;
import app.databinding.ActivityProfileBindingImpl;
import app.databinding.TabsLayoutBindingImpl;
import app.databinding.ChcFormBindingImpl;
import app.databinding.ExteriorInteriorBindingImpl;
import app.databinding.TaskItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper and keeps no instance fields, so every instance answers lookups the
 * same way from the shared static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout ids run from 1 to 66 with no gaps, one per layout, in alphabetical order of
   * layout name. They must stay unique and above 0. SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder treats 0 as an unknown layout, so a constant of 0 would make its
   * layout unreachable. Two constants with the same value would make their case labels collide.
   */
  private static final int LAYOUT_ACTIVITYAVATAR = 1;

  private static final int LAYOUT_ACTIVITYCHCACTIVITY = 2;

  private static final int LAYOUT_ACTIVITYCHCBANKLOAN = 3;

  private static final int LAYOUT_ACTIVITYCHCHIRING = 4;

  private static final int LAYOUT_ACTIVITYCHCRENTAL = 5;

  private static final int LAYOUT_ACTIVITYCREATENEWASSETS = 6;

  private static final int LAYOUT_ACTIVITYCREATEPLAN = 7;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 8;

  private static final int LAYOUT_ACTIVITYITEM = 9;

  private static final int LAYOUT_ACTIVITYMAIN2 = 10;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 11;

  private static final int LAYOUT_ACTIVITYPROFILE = 12;

  private static final int LAYOUT_ACTIVITYRBKCHECKLIST = 13;

  private static final int LAYOUT_ACTIVITYREMARKS = 14;

  private static final int LAYOUT_ACTIVITYREPORTHISTORY = 15;

  private static final int LAYOUT_ACTIVITYSURVEY = 16;

  private static final int LAYOUT_ACTIVITYTOURDIARY = 17;

  /**
   * Named after the layout actvitiy_assets_details exactly as spelled there. The R.layout field,
   * the tag literal and the InnerLayoutIdLookup key all use the same spelling, and they must
   * change together to stay matched.
   */
  private static final int LAYOUT_ACTVITIYASSETSDETAILS = 18;

  private static final int LAYOUT_CALENDARITEM = 19;

  /**
   * One local id covers both the landscape and portrait forms of chc_bank_loan_history_item. The
   * tag, not this id, decides which binding class is built.
   */
  private static final int LAYOUT_CHCBANKLOANHISTORYITEM = 20;

  private static final int LAYOUT_CHCFARMARHISTORYITEM = 21;

  private static final int LAYOUT_CHCORDERSLISTITEM = 22;

  private static final int LAYOUT_ENROLLMENTBOTTOMLAYOUT = 23;

  private static final int LAYOUT_ENROLLMENTRBKPHOTO = 24;

  private static final int LAYOUT_FRAGMENTACTIVITIES = 25;

  private static final int LAYOUT_FRAGMENTACTIVITYDETAILS = 26;

  private static final int LAYOUT_FRAGMENTASSIGENDACTIVITIES = 27;

  private static final int LAYOUT_FRAGMENTBASELIST = 28;

  private static final int LAYOUT_FRAGMENTCHCACTIVITYMAIN = 29;

  private static final int LAYOUT_FRAGMENTCHCBANKLOANHISTORY = 30;

  private static final int LAYOUT_FRAGMENTCHCBANKLOANHISTORYDETAILS = 31;

  private static final int LAYOUT_FRAGMENTCHCBANKLOANIMPLEMENTSTEPONE = 32;

  private static final int LAYOUT_FRAGMENTCHCBANKLOANMAIN = 33;

  private static final int LAYOUT_FRAGMENTCHCBANKLOANREVIEWRAGMENT = 34;

  private static final int LAYOUT_FRAGMENTCHCHIRINGIMPLEMENTATIONSUMMARY = 35;

  private static final int LAYOUT_FRAGMENTCHCHISTORY = 36;

  private static final int LAYOUT_FRAGMENTCHCHISTORYFARMERDETAILS = 37;

  private static final int LAYOUT_FRAGMENTCHCLIST = 38;

  private static final int LAYOUT_FRAGMENTCHCORDERLISTDETAILS = 39;

  private static final int LAYOUT_FRAGMENTCHCORDERSLIST = 40;

  private static final int LAYOUT_FRAGMENTCHCRENTIMPLEMENTSTEPONE = 41;

  private static final int LAYOUT_FRAGMENTCHCRENTIMPLEMENTSTEPTWO = 42;

  private static final int LAYOUT_FRAGMENTCHCREVIEW = 43;

  private static final int LAYOUT_FRAGMENTCREATEACTIVITY = 44;

  private static final int LAYOUT_FRAGMENTFORTNIGHTPROGRESSFORMSUMMARY = 45;

  private static final int LAYOUT_FRAGMENTMORE = 46;

  private static final int LAYOUT_FRAGMENTMYTASKSADD = 47;

  private static final int LAYOUT_FRAGMENTMYTASKSLISTING = 48;

  private static final int LAYOUT_FRAGMENTPASTACTIVITY = 49;

  private static final int LAYOUT_FRAGMENTRBKENROLLMENT = 50;

  private static final int LAYOUT_FRAGMENTRBKPHOTOS = 51;

  private static final int LAYOUT_FRAGMENTREPORT = 52;

  private static final int LAYOUT_FRAGMENTTASKDETAILS = 53;

  private static final int LAYOUT_FRAGMENTTASKHOLDER = 54;

  private static final int LAYOUT_FRAGMENTVAABANKDETAILS = 55;

  private static final int LAYOUT_FRAGMENTVAAENROLLMENT = 56;

  private static final int LAYOUT_ITEMASSETS = 57;

  private static final int LAYOUT_ITEMASSIGENDACTIVITY = 58;

  private static final int LAYOUT_ITEMNOTIFICATION = 59;

  private static final int LAYOUT_ITEMPASTACTIVITY = 60;

  private static final int LAYOUT_ITEMREPORTFIELD = 61;

  private static final int LAYOUT_ITEMREPORTHISTORY = 62;

  private static final int LAYOUT_ITEMSURVEY = 63;

  private static final int LAYOUT_ITEMTASK = 64;

  private static final int LAYOUT_RBKCHECKLISTITEMLAYOUT = 65;

  /**
   * The highest id, 66, equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP. A new layout would
   * take 67 and needs its own put and case.
   */
  private static final int LAYOUT_REPORTADAPTERITEM = 66;

  /**
   * Maps each R.layout key to its local id, so getDataBinder can switch on small constants instead
   * of on resource values. It is public, static and mutable, and it is filled only in the static
   * block below. The initial capacity of 66 holds one entry per layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Adding a layout takes four matching edits: a constant above, a put here, a case in
    // getDataBinder that checks the tag, and a tag entry in InnerLayoutIdLookup. Missing the put
    // makes getDataBinder return null for that layout. A missing case does the same, because the
    // switch has no default.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avatar, LAYOUT_ACTIVITYAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chcactivity, LAYOUT_ACTIVITYCHCACTIVITY);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not affect lookups. A second put with the same key replaces the earlier local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chcbank_loan, LAYOUT_ACTIVITYCHCBANKLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chchiring, LAYOUT_ACTIVITYCHCHIRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chcrental, LAYOUT_ACTIVITYCHCRENTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_new_assets, LAYOUT_ACTIVITYCREATENEWASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_plan, LAYOUT_ACTIVITYCREATEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item, LAYOUT_ACTIVITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main2, LAYOUT_ACTIVITYMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rbk_check_list, LAYOUT_ACTIVITYRBKCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remarks, LAYOUT_ACTIVITYREMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_history, LAYOUT_ACTIVITYREPORTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_survey, LAYOUT_ACTIVITYSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tour_dairy, LAYOUT_ACTIVITYTOURDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actvitiy_assets_details, LAYOUT_ACTVITIYASSETSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_item, LAYOUT_CALENDARITEM);
    // Only one put is needed, though InnerLayoutIdLookup holds two tags for this layout, because
    // both tags share one R.layout key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chc_bank_loan_history_item, LAYOUT_CHCBANKLOANHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chc_farmar_history_item, LAYOUT_CHCFARMARHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chc_orders_list_item, LAYOUT_CHCORDERSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enrollment_bottom_layout, LAYOUT_ENROLLMENTBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enrollment_rbk_photo, LAYOUT_ENROLLMENTRBKPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activities, LAYOUT_FRAGMENTACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_details, LAYOUT_FRAGMENTACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assigend_activities, LAYOUT_FRAGMENTASSIGENDACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_list, LAYOUT_FRAGMENTBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chc_activity_main, LAYOUT_FRAGMENTCHCACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chc_bank_loan_history, LAYOUT_FRAGMENTCHCBANKLOANHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chc_bank_loan_history_details, LAYOUT_FRAGMENTCHCBANKLOANHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chc_bank_loan_implement_step_one, LAYOUT_FRAGMENTCHCBANKLOANIMPLEMENTSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chc_bank_loan_main, LAYOUT_FRAGMENTCHCBANKLOANMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chc_bank_loan_reviewragment, LAYOUT_FRAGMENTCHCBANKLOANREVIEWRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chc_hiring_implementation_summary, LAYOUT_FRAGMENTCHCHIRINGIMPLEMENTATIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chc_history, LAYOUT_FRAGMENTCHCHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chc_history_farmer_details, LAYOUT_FRAGMENTCHCHISTORYFARMERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chc_list, LAYOUT_FRAGMENTCHCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chc_order_list_details, LAYOUT_FRAGMENTCHCORDERLISTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chc_orders_list, LAYOUT_FRAGMENTCHCORDERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chc_rent_implement_step_one, LAYOUT_FRAGMENTCHCRENTIMPLEMENTSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chc_rent_implement_step_two, LAYOUT_FRAGMENTCHCRENTIMPLEMENTSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chc_review, LAYOUT_FRAGMENTCHCREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_activity, LAYOUT_FRAGMENTCREATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fortnight_progress_form_summary, LAYOUT_FRAGMENTFORTNIGHTPROGRESSFORMSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_tasks_add, LAYOUT_FRAGMENTMYTASKSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_tasks_listing, LAYOUT_FRAGMENTMYTASKSLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_past_activity, LAYOUT_FRAGMENTPASTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rbk_enrollment, LAYOUT_FRAGMENTRBKENROLLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rbk_photos, LAYOUT_FRAGMENTRBKPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_details, LAYOUT_FRAGMENTTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_holder, LAYOUT_FRAGMENTTASKHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vaa_bank_details, LAYOUT_FRAGMENTVAABANKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vaa_enrollment, LAYOUT_FRAGMENTVAAENROLLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assets, LAYOUT_ITEMASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assigend_activity, LAYOUT_ITEMASSIGENDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_past_activity, LAYOUT_ITEMPASTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_field, LAYOUT_ITEMREPORTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_history, LAYOUT_ITEMREPORTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey, LAYOUT_ITEMSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rbk_checklist_item_layout, LAYOUT_RBKCHECKLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_adapter_item, LAYOUT_REPORTADAPTERITEM);
  }

  /**
   * Example: with layoutId R.layout.item_task and a root view tagged "layout/item_task_0", the
   * lookup gives 64, the switch reaches LAYOUT_ITEMTASK, and a TaskItemBindingImpl is built from
   * component and view. With a layoutId not in the table, the lookup gives 0 and the method
   * returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for layouts this mapper knows. A tagless view whose layout id is
    // unknown therefore gets null instead of an exception.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every known layout is matched by its tag, so a missing tag cannot be checked. It fails at
      // once with a RuntimeException, not with the IllegalArgumentException used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the literal "layout/<name>_0" for its layout and throws
      // IllegalArgumentException on a mismatch, quoting the received tag. The literal sits on the
      // left of equals, and a tag that is not a String never equals it. The switch has no default,
      // so a local id without a case falls through to the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAVATAR: {
          // Example of the per-case check: a view tagged "layout/activity_avatar_0" yields
          // ProfileToolbarBindingImpl. The same call with the tag "layout/activity_profile_0"
          // throws here instead of moving to the activity_profile case, because the case is picked
          // by layoutId and the tag only confirms it.
          if ("layout/activity_avatar_0".equals(tag)) {
            return new ProfileToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_avatar is invalid. Received: " + tag);
        }
        // The class built for a layout often does not share the layout's name. Here
        // activity_chcactivity builds HomeMenuBinding, so searching by layout name alone will not
        // find the class.
        case  LAYOUT_ACTIVITYCHCACTIVITY: {
          if ("layout/activity_chcactivity_0".equals(tag)) {
            return new HomeMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chcactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHCBANKLOAN: {
          if ("layout/activity_chcbank_loan_0".equals(tag)) {
            return new BankLoanFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chcbank_loan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHCHIRING: {
          if ("layout/activity_chchiring_0".equals(tag)) {
            return new HiringContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chchiring is invalid. Received: " + tag);
        }
        // activity_chcrental builds FortnightContainerBindingImpl. Renaming the layout means
        // changing the constant, the put, this tag literal, the message text and the
        // InnerLayoutIdLookup key together.
        case  LAYOUT_ACTIVITYCHCRENTAL: {
          if ("layout/activity_chcrental_0".equals(tag)) {
            return new FortnightContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chcrental is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATENEWASSETS: {
          if ("layout/activity_create_new_assets_0".equals(tag)) {
            return new CreateAssetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_new_assets is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEPLAN: {
          if ("layout/activity_create_plan_0".equals(tag)) {
            return new CreatePlansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new FeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        // activity_item builds ActivityDetailBinding, which is a separate class from
        // ActivityDetailsBindingImpl (fragment_create_activity) and
        // FragmentActivityDetailsBindingImpl (fragment_activity_details). These three close names
        // must not be swapped between cases.
        case  LAYOUT_ACTIVITYITEM: {
          if ("layout/activity_item_0".equals(tag)) {
            return new ActivityDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN2: {
          if ("layout/activity_main2_0".equals(tag)) {
            return new DashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new NotificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        // activity_profile builds ActivityProfileBindingImpl, while activity_avatar builds
        // ProfileToolbarBindingImpl and fragment_more builds ProfileSettingsBinding. Each
        // profile-named class belongs only to its own case.
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRBKCHECKLIST: {
          if ("layout/activity_rbk_check_list_0".equals(tag)) {
            return new ActivityRbkCheckListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rbk_check_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMARKS: {
          if ("layout/activity_remarks_0".equals(tag)) {
            return new RemarksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remarks is invalid. Received: " + tag);
        }
        // activity_report_history builds ReportHistoryBinding, while item_report_history builds
        // ReportCardBinding further down. The layout names are close but the classes differ.
        case  LAYOUT_ACTIVITYREPORTHISTORY: {
          if ("layout/activity_report_history_0".equals(tag)) {
            return new ReportHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_history is invalid. Received: " + tag);
        }
        // activity_survey builds LogoutListBinding, and item_survey builds ConstraintBindingImpl.
        // Neither class name follows its layout's name.
        case  LAYOUT_ACTIVITYSURVEY: {
          if ("layout/activity_survey_0".equals(tag)) {
            return new LogoutListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOURDIARY: {
          if ("layout/activity_tour_dairy_0".equals(tag)) {
            return new TourDiaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tour_dairy is invalid. Received: " + tag);
        }
        // AssetItemBindingImpl belongs to actvitiy_assets_details; ItemAssetsBindingImpl belongs
        // to item_assets. The names are close, and swapping them would bind one layout with the
        // other's class.
        case  LAYOUT_ACTVITIYASSETSDETAILS: {
          if ("layout/actvitiy_assets_details_0".equals(tag)) {
            return new AssetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actvitiy_assets_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARITEM: {
          if ("layout/calendar_item_0".equals(tag)) {
            return new CalendarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHCBANKLOANHISTORYITEM: {
          // This is the only case with two accepted tags. The landscape tag gives
          // BankLoanHistoryRowBindingImpl, and the portrait tag gives
          // BankLoanHistoryItemBindingImpl. The two literals differ only in the folder prefix, so
          // the order of the checks does not change which one matches. A tag for any other folder
          // throws.
          if ("layout-land/chc_bank_loan_history_item_0".equals(tag)) {
            return new BankLoanHistoryRowBindingImpl(component, view);
          }
          if ("layout/chc_bank_loan_history_item_0".equals(tag)) {
            return new BankLoanHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chc_bank_loan_history_item is invalid. Received: " + tag);
        }
        // ChcHistoryItemBinding is for chc_farmar_history_item, while ChcOrdersListItemBindingImpl is
        // for chc_orders_list_item.
        case  LAYOUT_CHCFARMARHISTORYITEM: {
          if ("layout/chc_farmar_history_item_0".equals(tag)) {
            return new ChcHistoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chc_farmar_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHCORDERSLISTITEM: {
          if ("layout/chc_orders_list_item_0".equals(tag)) {
            return new ChcOrdersListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chc_orders_list_item is invalid. Received: " + tag);
        }
        // enrollment_bottom_layout builds PrevNextBinding, and enrollment_rbk_photo builds
        // SingleTextBindingImpl. The enrollment layouts map to classes named in other ways.
        case  LAYOUT_ENROLLMENTBOTTOMLAYOUT: {
          if ("layout/enrollment_bottom_layout_0".equals(tag)) {
            return new PrevNextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for enrollment_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ENROLLMENTRBKPHOTO: {
          if ("layout/enrollment_rbk_photo_0".equals(tag)) {
            return new SingleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enrollment_rbk_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITIES: {
          if ("layout/fragment_activities_0".equals(tag)) {
            return new TabsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYDETAILS: {
          if ("layout/fragment_activity_details_0".equals(tag)) {
            return new FragmentActivityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_details is invalid. Received: " + tag);
        }
        // fragment_assigend_activities builds ListFragmentBindingImpl, while fragment_activities
        // builds TabsLayoutBindingImpl. The spelling assigend is kept in the constant, the tag and
        // the message, as in the layout.
        case  LAYOUT_FRAGMENTASSIGENDACTIVITIES: {
          if ("layout/fragment_assigend_activities_0".equals(tag)) {
            return new ListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assigend_activities is invalid. Received: " + tag);
        }
        // fragment_base_list builds SwipeRefreshRecordsBinding. It is distinct from
        // SwipeRecyclerBinding (fragment_my_tasks_listing) and RecordsListBinding
        // (fragment_past_activity), which have similar names.
        case  LAYOUT_FRAGMENTBASELIST: {
          if ("layout/fragment_base_list_0".equals(tag)) {
            return new SwipeRefreshRecordsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHCACTIVITYMAIN: {
          if ("layout/fragment_chc_activity_main_0".equals(tag)) {
            return new ChcActivityOneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chc_activity_main is invalid. Received: " + tag);
        }
        // fragment_chc_bank_loan_history builds BankLoanHistoryBinding, the list-level class. The
        // two row classes for chc_bank_loan_history_item are separate from it.
        case  LAYOUT_FRAGMENTCHCBANKLOANHISTORY: {
          if ("layout/fragment_chc_bank_loan_history_0".equals(tag)) {
            return new BankLoanHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chc_bank_loan_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHCBANKLOANHISTORYDETAILS: {
          if ("layout/fragment_chc_bank_loan_history_details_0".equals(tag)) {
            return new ChcLoanDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chc_bank_loan_history_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHCBANKLOANIMPLEMENTSTEPONE: {
          if ("layout/fragment_chc_bank_loan_implement_step_one_0".equals(tag)) {
            return new BankLoanFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chc_bank_loan_implement_step_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHCBANKLOANMAIN: {
          if ("layout/fragment_chc_bank_loan_main_0".equals(tag)) {
            return new ChcBankLoanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chc_bank_loan_main is invalid. Received: " + tag);
        }
        // The layout name fragment_chc_bank_loan_reviewragment is used exactly as spelled in every
        // place that names it, and it builds BankLoanReviewBinding.
        case  LAYOUT_FRAGMENTCHCBANKLOANREVIEWRAGMENT: {
          if ("layout/fragment_chc_bank_loan_reviewragment_0".equals(tag)) {
            return new BankLoanReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chc_bank_loan_reviewragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHCHIRINGIMPLEMENTATIONSUMMARY: {
          if ("layout/fragment_chc_hiring_implementation_summary_0".equals(tag)) {
            return new ChcHiringSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chc_hiring_implementation_summary is invalid. Received: " + tag);
        }
        // fragment_chc_history builds ChcHistoryBinding, and ChcHistoryItemBinding is the row
        // class in the chc_farmar_history_item case. The two names differ only by Item.
        case  LAYOUT_FRAGMENTCHCHISTORY: {
          if ("layout/fragment_chc_history_0".equals(tag)) {
            return new ChcHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chc_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHCHISTORYFARMERDETAILS: {
          if ("layout/fragment_chc_history_farmer_details_0".equals(tag)) {
            return new ChcDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chc_history_farmer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHCLIST: {
          if ("layout/fragment_chc_list_0".equals(tag)) {
            return new ChcFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chc_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHCORDERLISTDETAILS: {
          if ("layout/fragment_chc_order_list_details_0".equals(tag)) {
            return new FragmentChcOrderListDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chc_order_list_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHCORDERSLIST: {
          if ("layout/fragment_chc_orders_list_0".equals(tag)) {
            return new OrdersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chc_orders_list is invalid. Received: " + tag);
        }
        // The two rent steps build ChcImplementDetailBinding (step one) and ChcReviewBinding (step
        // two).
        case  LAYOUT_FRAGMENTCHCRENTIMPLEMENTSTEPONE: {
          if ("layout/fragment_chc_rent_implement_step_one_0".equals(tag)) {
            return new ChcImplementDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chc_rent_implement_step_one is invalid. Received: " + tag);
        }
        // ChcReviewBinding here and ChcReviewBindingImpl in the fragment_chc_review case are two
        // classes whose names differ only by the Impl suffix. Each case must keep its own.
        case  LAYOUT_FRAGMENTCHCRENTIMPLEMENTSTEPTWO: {
          if ("layout/fragment_chc_rent_implement_step_two_0".equals(tag)) {
            return new ChcReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chc_rent_implement_step_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHCREVIEW: {
          if ("layout/fragment_chc_review_0".equals(tag)) {
            return new ChcReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chc_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEACTIVITY: {
          if ("layout/fragment_create_activity_0".equals(tag)) {
            return new ActivityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORTNIGHTPROGRESSFORMSUMMARY: {
          if ("layout/fragment_fortnight_progress_form_summary_0".equals(tag)) {
            return new FortnightSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fortnight_progress_form_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new ProfileSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTASKSADD: {
          if ("layout/fragment_my_tasks_add_0".equals(tag)) {
            return new TaskEntryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_tasks_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTASKSLISTING: {
          if ("layout/fragment_my_tasks_listing_0".equals(tag)) {
            return new SwipeRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_tasks_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASTACTIVITY: {
          if ("layout/fragment_past_activity_0".equals(tag)) {
            return new RecordsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_past_activity is invalid. Received: " + tag);
        }
        // fragment_rbk_enrollment builds AssetFormBindingImpl. fragment_vaa_enrollment builds
        // EnrollmentFormBindingImpl, and fragment_vaa_bank_details builds
        // AccountEnrollmentBinding. The enrollment-related classes are spread across three cases.
        case  LAYOUT_FRAGMENTRBKENROLLMENT: {
          if ("layout/fragment_rbk_enrollment_0".equals(tag)) {
            return new AssetFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rbk_enrollment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRBKPHOTOS: {
          if ("layout/fragment_rbk_photos_0".equals(tag)) {
            return new ExteriorInteriorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rbk_photos is invalid. Received: " + tag);
        }
        // fragment_report builds ReportTabsBindingImpl. The other report layouts build
        // ReportFieldBinding (item_report_field), ReportCardBinding (item_report_history) and
        // ReportRangeBinding (report_adapter_item).
        case  LAYOUT_FRAGMENTREPORT: {
          if ("layout/fragment_report_0".equals(tag)) {
            return new ReportTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKDETAILS: {
          if ("layout/fragment_task_details_0".equals(tag)) {
            return new FragmentTaskDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_details is invalid. Received: " + tag);
        }
        // fragment_task_holder builds TaskTabsBinding. fragment_my_tasks_add builds
        // TaskEntryBinding, and item_task builds TaskItemBindingImpl.
        case  LAYOUT_FRAGMENTTASKHOLDER: {
          if ("layout/fragment_task_holder_0".equals(tag)) {
            return new TaskTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVAABANKDETAILS: {
          if ("layout/fragment_vaa_bank_details_0".equals(tag)) {
            return new AccountEnrollmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vaa_bank_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVAAENROLLMENT: {
          if ("layout/fragment_vaa_enrollment_0".equals(tag)) {
            return new EnrollmentFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vaa_enrollment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSETS: {
          if ("layout/item_assets_0".equals(tag)) {
            return new ItemAssetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assets is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSIGENDACTIVITY: {
          if ("layout/item_assigend_activity_0".equals(tag)) {
            return new ActivityCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assigend_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new NotificationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASTACTIVITY: {
          if ("layout/item_past_activity_0".equals(tag)) {
            return new ItemPastActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_past_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTFIELD: {
          if ("layout/item_report_field_0".equals(tag)) {
            return new ReportFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_field is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTHISTORY: {
          if ("layout/item_report_history_0".equals(tag)) {
            return new ReportCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSURVEY: {
          if ("layout/item_survey_0".equals(tag)) {
            return new ConstraintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASK: {
          if ("layout/item_task_0".equals(tag)) {
            return new TaskItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
        }
        // rbk_checklist_item_layout builds QuestionBindingImpl, while activity_rbk_check_list
        // builds ActivityRbkCheckListBinding.
        case  LAYOUT_RBKCHECKLISTITEMLAYOUT: {
          if ("layout/rbk_checklist_item_layout_0".equals(tag)) {
            return new QuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rbk_checklist_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTADAPTERITEM: {
          if ("layout/report_adapter_item_0".equals(tag)) {
            return new ReportRangeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for report_adapter_item is invalid. Received: " + tag);
        }
      }
    }
    // This is reached for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP, and for a local id
    // that has no case. Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Takes several root views for one layout id. A null or empty array gives null before any
   * lookup, which keeps views[0] from being read out of range. For a known layout, only the first
   * view's tag is checked, and a missing tag throws the same RuntimeException as the single-view
   * form. A layout id not in the table gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag such as "layout/item_task_0" into its R.layout key through InnerLayoutIdLookup.
   * "layout-land/chc_bank_loan_history_item_0" and "layout/chc_bank_loan_history_item_0" both give
   * the key for chc_bank_loan_history_item. A null or unknown tag gives 0, the same value
   * SparseIntArray uses for a missing entry.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would return null here, so this early return only skips a
    // lookup that would also end in 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is checked before it is unboxed to int. Unboxing the null from a missed lookup would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id from InnerBrLookup. Any id outside 0 to 34,
   * negative ids included, returns null, because SparseArray.get gives null for a key it does not
   * hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Mappers for layouts and variables this one does not hold itself. Every call builds a new list
   * with new mapper instances. The base adapters mapper comes first and lansavel.polambadi's mapper
   * second.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 fits the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new lansavel.polambadi.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names for convertBrIdToString. It is filled once in its
   * static block and read by exact int key. It is public and static, so anything that changes it
   * changes what every instance returns.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 35 matches ids 0 to 34.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Ids 0 to 33 follow the alphabetical order of the names, with "_all" first at 0. A put with
      // an id already present replaces the earlier name, so each id must appear once.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "alpha");
      sKeys.put(3, "asset");
      sKeys.put(4, "cropItemViewModel");
      sKeys.put(5, "cropsViewModel");
      sKeys.put(6, "enabled");
      sKeys.put(7, "farmerAttendanceViewModel");
      sKeys.put(8, "farmerDetailsViewModel");
      sKeys.put(9, "farmerViewModel");
      sKeys.put(10, "isEnabled");
      sKeys.put(11, "isGDSelected");
      sKeys.put(12, "isRbk");
      sKeys.put(13, "item");
      sKeys.put(14, "itemViewModel");
      sKeys.put(15, "locked");
      sKeys.put(16, "loginViewModel");
      sKeys.put(17, "notification");
      sKeys.put(18, "preliminaryItem");
      sKeys.put(19, "preliminaryViewModel");
      sKeys.put(20, "profile");
      sKeys.put(21, "season");
      sKeys.put(22, "seasonLocked");
      sKeys.put(23, "statusValue");
      sKeys.put(24, "task");
      sKeys.put(25, "taskDetails");
      sKeys.put(26, "typeOfMode");
      // viewModel at 27, viewmModel at 29 and viewmodel at 30 are three separate entries, as are
      // enabled at 6 and isEnabled at 10. Names are stored case for case, so
      // convertBrIdToString(30) returns "viewmodel", not "viewModel".
      sKeys.put(27, "viewModel");
      sKeys.put(28, "viewStatus");
      sKeys.put(29, "viewmModel");
      sKeys.put(30, "viewmodel");
      sKeys.put(31, "week1activity1ViewModel");
      sKeys.put(32, "weekViewmodel");
      sKeys.put(33, "weekmodel");
      // isOffline takes 34 after the alphabetical run, so a new name does not need to fit the sort
      // order. SparseArray grows past its initial capacity, so an id above 34 would still be
      // stored. The range stated on convertBrIdToString and the capacity comment would then no
      // longer match the table.
      sKeys.put(34, "isOffline");
    }
  }

  /**
   * Holds the reverse of getDataBinder's checks: each tag string a case accepts appears here as a
   * key, mapped to the R.layout key of its layout. getLayoutId is the method in this file that
   * reads it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds 67 entries: one tag for each of the 66 layouts, plus the extra landscape tag for
     * chc_bank_loan_history_item. The initial capacity is set equal to that count.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Keys must equal the tag literals in getDataBinder character for character. A key that
      // differs from its case's literal gives getLayoutId a layout id, but getDataBinder then
      // rejects the same tag with IllegalArgumentException for that layout.
      sKeys.put("layout/activity_avatar_0", R.layout.activity_avatar);
      sKeys.put("layout/activity_chcactivity_0", R.layout.activity_chcactivity);
      sKeys.put("layout/activity_chcbank_loan_0", R.layout.activity_chcbank_loan);
      sKeys.put("layout/activity_chchiring_0", R.layout.activity_chchiring);
      sKeys.put("layout/activity_chcrental_0", R.layout.activity_chcrental);
      sKeys.put("layout/activity_create_new_assets_0", R.layout.activity_create_new_assets);
      sKeys.put("layout/activity_create_plan_0", R.layout.activity_create_plan);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_item_0", R.layout.activity_item);
      sKeys.put("layout/activity_main2_0", R.layout.activity_main2);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_rbk_check_list_0", R.layout.activity_rbk_check_list);
      sKeys.put("layout/activity_remarks_0", R.layout.activity_remarks);
      sKeys.put("layout/activity_report_history_0", R.layout.activity_report_history);
      sKeys.put("layout/activity_survey_0", R.layout.activity_survey);
      sKeys.put("layout/activity_tour_dairy_0", R.layout.activity_tour_dairy);
      sKeys.put("layout/actvitiy_assets_details_0", R.layout.actvitiy_assets_details);
      sKeys.put("layout/calendar_item_0", R.layout.calendar_item);
      // Two tags map to one value here. getLayoutId cannot tell the landscape and portrait forms
      // apart, while getDataBinder can, because it compares the tags.
      sKeys.put("layout-land/chc_bank_loan_history_item_0", R.layout.chc_bank_loan_history_item);
      sKeys.put("layout/chc_bank_loan_history_item_0", R.layout.chc_bank_loan_history_item);
      sKeys.put("layout/chc_farmar_history_item_0", R.layout.chc_farmar_history_item);
      sKeys.put("layout/chc_orders_list_item_0", R.layout.chc_orders_list_item);
      sKeys.put("layout/enrollment_bottom_layout_0", R.layout.enrollment_bottom_layout);
      sKeys.put("layout/enrollment_rbk_photo_0", R.layout.enrollment_rbk_photo);
      sKeys.put("layout/fragment_activities_0", R.layout.fragment_activities);
      sKeys.put("layout/fragment_activity_details_0", R.layout.fragment_activity_details);
      sKeys.put("layout/fragment_assigend_activities_0", R.layout.fragment_assigend_activities);
      sKeys.put("layout/fragment_base_list_0", R.layout.fragment_base_list);
      sKeys.put("layout/fragment_chc_activity_main_0", R.layout.fragment_chc_activity_main);
      sKeys.put("layout/fragment_chc_bank_loan_history_0", R.layout.fragment_chc_bank_loan_history);
      sKeys.put("layout/fragment_chc_bank_loan_history_details_0", R.layout.fragment_chc_bank_loan_history_details);
      sKeys.put("layout/fragment_chc_bank_loan_implement_step_one_0", R.layout.fragment_chc_bank_loan_implement_step_one);
      sKeys.put("layout/fragment_chc_bank_loan_main_0", R.layout.fragment_chc_bank_loan_main);
      sKeys.put("layout/fragment_chc_bank_loan_reviewragment_0", R.layout.fragment_chc_bank_loan_reviewragment);
      sKeys.put("layout/fragment_chc_hiring_implementation_summary_0", R.layout.fragment_chc_hiring_implementation_summary);
      sKeys.put("layout/fragment_chc_history_0", R.layout.fragment_chc_history);
      sKeys.put("layout/fragment_chc_history_farmer_details_0", R.layout.fragment_chc_history_farmer_details);
      sKeys.put("layout/fragment_chc_list_0", R.layout.fragment_chc_list);
      sKeys.put("layout/fragment_chc_order_list_details_0", R.layout.fragment_chc_order_list_details);
      sKeys.put("layout/fragment_chc_orders_list_0", R.layout.fragment_chc_orders_list);
      sKeys.put("layout/fragment_chc_rent_implement_step_one_0", R.layout.fragment_chc_rent_implement_step_one);
      sKeys.put("layout/fragment_chc_rent_implement_step_two_0", R.layout.fragment_chc_rent_implement_step_two);
      sKeys.put("layout/fragment_chc_review_0", R.layout.fragment_chc_review);
      sKeys.put("layout/fragment_create_activity_0", R.layout.fragment_create_activity);
      sKeys.put("layout/fragment_fortnight_progress_form_summary_0", R.layout.fragment_fortnight_progress_form_summary);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_my_tasks_add_0", R.layout.fragment_my_tasks_add);
      sKeys.put("layout/fragment_my_tasks_listing_0", R.layout.fragment_my_tasks_listing);
      sKeys.put("layout/fragment_past_activity_0", R.layout.fragment_past_activity);
      sKeys.put("layout/fragment_rbk_enrollment_0", R.layout.fragment_rbk_enrollment);
      sKeys.put("layout/fragment_rbk_photos_0", R.layout.fragment_rbk_photos);
      sKeys.put("layout/fragment_report_0", R.layout.fragment_report);
      sKeys.put("layout/fragment_task_details_0", R.layout.fragment_task_details);
      sKeys.put("layout/fragment_task_holder_0", R.layout.fragment_task_holder);
      sKeys.put("layout/fragment_vaa_bank_details_0", R.layout.fragment_vaa_bank_details);
      sKeys.put("layout/fragment_vaa_enrollment_0", R.layout.fragment_vaa_enrollment);
      sKeys.put("layout/item_assets_0", R.layout.item_assets);
      sKeys.put("layout/item_assigend_activity_0", R.layout.item_assigend_activity);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_past_activity_0", R.layout.item_past_activity);
      sKeys.put("layout/item_report_field_0", R.layout.item_report_field);
      sKeys.put("layout/item_report_history_0", R.layout.item_report_history);
      sKeys.put("layout/item_survey_0", R.layout.item_survey);
      sKeys.put("layout/item_task_0", R.layout.item_task);
      sKeys.put("layout/rbk_checklist_item_layout_0", R.layout.rbk_checklist_item_layout);
      // The last entry matches LAYOUT_REPORTADAPTERITEM, local id 66. A new layout's tag goes here
      // alongside its constant, its put and its case.
      sKeys.put("layout/report_adapter_item_0", R.layout.report_adapter_item);
    }
  }
}
