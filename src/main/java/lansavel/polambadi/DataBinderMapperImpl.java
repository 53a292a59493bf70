/*
 * Maps the app's layout resource ids to view-binding objects, and back, for the data-binding
 * runtime. A layout id first becomes a local number from 1 to 61 through
 * INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch case, and the case builds its binding
 * class only if the root view's tag equals the exact string expected for that layout; any other
 * tag throws. getLayoutId works the other way, from such a tag string through InnerLayoutIdLookup
 * to the resource id, and convertBrIdToString turns binding-variable ids into names through
 * InnerBrLookup. The local numbers, both tables and the switch cases must stay in step, so a
 * layout added to one must be added to all of them.
 */
package lansavel.polambadi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ns.rbkassetmanagement.BR;
import com.ns.rbkassetmanagement.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.AddSubActivityBinding;
import app.binding.AesaUploadBindingImpl;
import app.binding.ActivityAttendanceBindingImpl;
import app.binding.ActivityFormBindingImpl;
import app.binding.AddResultBinding;
import app.binding.AttendanceBinding;
import app.binding.AttendanceEditBinding;
import app.binding.ConfigBindingImpl;
import app.binding.CreateGroupBinding;
import app.binding.CropDetailsBindingImpl;
import app.binding.FarmerAttendanceBindingImpl;
import app.binding.PbFragmentBalletBoxTestBindingImpl;
import app.binding.PbAddFarmersFragmentBindingImpl;
import app.binding.FarmerItemBinding;
import app.binding.FieldActivityItemBinding;
import app.binding.FieldCropBinding;
import app.binding.FieldSurveyBinding;
import app.binding.GapsBinding;
import app.binding.GroupCreateBinding;
import app.binding.GroupListBinding;
import app.binding.GroupNameItemBinding;
import app.binding.GroupTabsBinding;
import app.binding.ImagePreviewBinding;
import app.binding.ImageDeleteBindingImpl;
import app.binding.ImageUploadBinding;
import app.binding.PbLayoutUploadImageAndListBindingImpl;
import app.binding.ImageViewerBindingImpl;
import app.binding.ItemGapsBinding;
import app.binding.LoginBindingImpl;
import app.binding.MeetingsBindingImpl;
import app.binding.NoInternetBinding;
import app.binding.OtpFragmentBinding;
import app.binding.PestEntryBinding;
import app.binding.PracticeEntryBindingImpl;
import app.binding.ProductionGapBinding;
import app.binding.RabiSeasonCardBinding;
import app.binding.RbkWeekItemBindingImpl;
import app.binding.RunningActivitiesBinding;
import app.binding.SoilTestBindingImpl;
import app.binding.SoilTestFormBinding;
import app.binding.SoilTestResultBindingImpl;
import app.binding.SoilTestResultItemBinding;
import app.binding.SubActivityBinding;
import app.binding.SubActivityItemBinding;
import app.binding.SurveyFormBindingImpl;
import app.binding.SurveyItemBinding;
import app.binding.PbFragmentBaselineSurveyBindingImpl;
import app.binding.SurveyFormBinding;
import app.binding.ToolbarBindingImpl;
import app.binding.PbActivity2Week2BindingImpl;
import app.binding.PbActivity4Week3BindingImpl;
import app.binding.ToolbarContainerBindingImpl;
import app.binding.ToolbarOnlyBindingImpl;
import app.binding.VillageDetailsBinding;
import app.binding.WeekItemBindingImpl;
import app.binding.WeekListBinding;
import app.binding.GroupListBindingImpl;
import app.binding.FieldInputBindingImpl;
import app.binding.FarmerCardBinding;
import app.binding.PbFragmentGroupDynamicsBindingImpl;
import app.binding.FarmerListBindingImpl;

/**
 * Each override below answers one kind of lookup query. None of them keeps state beyond the static
 * tables, which are filled once when the class loads and are only read by the methods here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 61 without gaps, one per layout. 0 is never used, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads that as an unknown
   * layout. A new layout takes the next number, 62, and also needs a put below, a switch case and
   * a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYWEEKDATESCONFIGURATION = 1;

  private static final int LAYOUT_ACTIVITYWEEKIMAGEUPLOAD = 2;

  private static final int LAYOUT_AGROGROUPITEM = 3;

  private static final int LAYOUT_CREATEAGROECOBYGROUPFRAGMENT = 4;

  private static final int LAYOUT_CREATEGROUPFRAGMENT = 5;

  private static final int LAYOUT_FARMERGROUPMAPPINGFRAGMENT = 6;

  private static final int LAYOUT_FRAGMENTNOINTERNET = 7;

  private static final int LAYOUT_PSTWOHOMEFRAGMENT = 8;

  private static final int LAYOUT_PBACTIVITY1WEEK3 = 9;

  private static final int LAYOUT_PBACTIVITY2WEEK2 = 10;

  private static final int LAYOUT_PBACTIVITY4WEEK3 = 11;

  private static final int LAYOUT_PBACTIVITYADDFIELD = 12;

  private static final int LAYOUT_PBACTIVITYCROPSELECTION = 13;

  private static final int LAYOUT_PBACTIVITYFIELD = 14;

  private static final int LAYOUT_PBACTIVITYIMAGEPREVIEW = 15;

  private static final int LAYOUT_PBACTIVITYLOGIN = 16;

  private static final int LAYOUT_PBACTIVITYOTP = 17;

  private static final int LAYOUT_PBACTIVITYWEEK14 = 18;

  private static final int LAYOUT_PBADDACTIVITY = 19;

  private static final int LAYOUT_PBADDDISEASEFRAGMENT = 20;

  private static final int LAYOUT_PBADDFARMERSFRAGMENT = 21;

  private static final int LAYOUT_PBADDGAPSFRAGMENT = 22;

  private static final int LAYOUT_PBADDSUBACTIVITYFRAGMENT = 23;

  private static final int LAYOUT_PBAGROECOSYSTEMANALYSISFRAGMENT = 24;

  private static final int LAYOUT_PBFARMERSELECTIONFRAGMENT = 25;

  private static final int LAYOUT_PBFARMERSATTENDANCEFRAGMENT = 26;

  private static final int LAYOUT_PBFARMERSFRAGMENT = 27;

  private static final int LAYOUT_PBFRAGMENTACTIVITIES = 28;

  private static final int LAYOUT_PBFRAGMENTADDNEWSUBACTIVITY = 29;

  private static final int LAYOUT_PBFRAGMENTADDSOILTESTRESULT = 30;

  private static final int LAYOUT_PBFRAGMENTADDSURVEY = 31;

  private static final int LAYOUT_PBFRAGMENTBALLETBOXTEST = 32;

  private static final int LAYOUT_PBFRAGMENTBASELINESURVEY = 33;

  private static final int LAYOUT_PBFRAGMENTFRAMERDETAILS = 34;

  private static final int LAYOUT_PBFRAGMENTGROUPDYNAMICS = 35;

  private static final int LAYOUT_PBFRAGMENTPRELIMINARYGROUPS = 36;

  private static final int LAYOUT_PBFRAGMENTPRODUCTIONINTERVENTION = 37;

  private static final int LAYOUT_PBFRAGMENTRUNNINGACTIVITES = 38;

  private static final int LAYOUT_PBFRAGMENTRUNNINGWEEK = 39;

  private static final int LAYOUT_PBFRAGMENTSOILTEST = 40;

  private static final int LAYOUT_PBFRAGMENTWEEKS = 41;

  private static final int LAYOUT_PBITEMACTIVITY = 42;

  private static final int LAYOUT_PBITEMADDACTIVITY = 43;

  private static final int LAYOUT_PBITEMCROPS = 44;

  private static final int LAYOUT_PBITEMFARMERLIST = 45;

  private static final int LAYOUT_PBITEMFIELDACTIVITY = 46;

  private static final int LAYOUT_PBITEMGAPS = 47;

  private static final int LAYOUT_PBITEMIMAGE = 48;

  private static final int LAYOUT_PBITEMIMAGEPREVIEW = 49;

  /**
   * Number 50 is the last one served by the first switch in getDataBinder; the numbers after it
   * are served by the second switch.
   */
  private static final int LAYOUT_PBITEMLISTSOILTEST = 50;

  /**
   * Number 51 is the first one served by the second switch in getDataBinder rather than the first.
   */
  private static final int LAYOUT_PBITEMLISTSURVEY = 51;

  private static final int LAYOUT_PBITEMPRELIMINARYGROUP = 52;

  private static final int LAYOUT_PBITEMRECYCLERFORM = 53;

  private static final int LAYOUT_PBITEMSEASONSELECTION = 54;

  private static final int LAYOUT_PBITEMSUBACTIVITY = 55;

  private static final int LAYOUT_PBITEMWEEK = 56;

  private static final int LAYOUT_PBITEMWEEKSHORIZONTAL = 57;

  private static final int LAYOUT_PBLAYOUTUPLOADIMAGEANDLIST = 58;

  private static final int LAYOUT_PBSUBACTIVITESFRAGMENT = 59;

  private static final int LAYOUT_PBWEEK1ACTIVITY1 = 60;

  /**
   * 61 is the highest number, and it matches the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_PBWEEK2ACTIVITY1 = 61;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity of 61
   * equals the number of puts in the static block, and a lookup of any other id, 0 included,
   * yields 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Each put pairs a resource id with its local number. The order of puts does not affect
    // lookups, and every number from 1 to 61 appears exactly once, so every switch case in
    // getDataBinder can be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_week_dates_configuration, LAYOUT_ACTIVITYWEEKDATESCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_week_image_upload, LAYOUT_ACTIVITYWEEKIMAGEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agro_group_item, LAYOUT_AGROGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_agro_eco_by_group_fragment, LAYOUT_CREATEAGROECOBYGROUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_group_fragment, LAYOUT_CREATEGROUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farmer_group_mapping_fragment, LAYOUT_FARMERGROUPMAPPINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_internet, LAYOUT_FRAGMENTNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_s_two_home_fragment, LAYOUT_PSTWOHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_activity1_week3, LAYOUT_PBACTIVITY1WEEK3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_activity2_week2, LAYOUT_PBACTIVITY2WEEK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_activity4_week3, LAYOUT_PBACTIVITY4WEEK3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_activity_add_field, LAYOUT_PBACTIVITYADDFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_activity_crop_selection, LAYOUT_PBACTIVITYCROPSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_activity_field, LAYOUT_PBACTIVITYFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_activity_image_preview, LAYOUT_PBACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_activity_login, LAYOUT_PBACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_activity_otp, LAYOUT_PBACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_activity_week14, LAYOUT_PBACTIVITYWEEK14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_add_activity, LAYOUT_PBADDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_add_disease_fragment, LAYOUT_PBADDDISEASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_add_farmers_fragment, LAYOUT_PBADDFARMERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_add_gaps_fragment, LAYOUT_PBADDGAPSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_add_sub_activity_fragment, LAYOUT_PBADDSUBACTIVITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_agro_eco_system_analysis_fragment, LAYOUT_PBAGROECOSYSTEMANALYSISFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_farmer_selection_fragment, LAYOUT_PBFARMERSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_farmers_attendance_fragment, LAYOUT_PBFARMERSATTENDANCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_farmers_fragment, LAYOUT_PBFARMERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_fragment_activities, LAYOUT_PBFRAGMENTACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_fragment_add_new_sub_activity, LAYOUT_PBFRAGMENTADDNEWSUBACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_fragment_add_soil_test_result, LAYOUT_PBFRAGMENTADDSOILTESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_fragment_add_survey, LAYOUT_PBFRAGMENTADDSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_fragment_ballet_box_test, LAYOUT_PBFRAGMENTBALLETBOXTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_fragment_baseline_survey, LAYOUT_PBFRAGMENTBASELINESURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_fragment_framer_details, LAYOUT_PBFRAGMENTFRAMERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_fragment_group_dynamics, LAYOUT_PBFRAGMENTGROUPDYNAMICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_fragment_preliminary_groups, LAYOUT_PBFRAGMENTPRELIMINARYGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_fragment_production_intervention, LAYOUT_PBFRAGMENTPRODUCTIONINTERVENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_fragment_running_activites, LAYOUT_PBFRAGMENTRUNNINGACTIVITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_fragment_running_week, LAYOUT_PBFRAGMENTRUNNINGWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_fragment_soil_test, LAYOUT_PBFRAGMENTSOILTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_fragment_weeks, LAYOUT_PBFRAGMENTWEEKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_item_activity, LAYOUT_PBITEMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_item_add_activity, LAYOUT_PBITEMADDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_item_crops, LAYOUT_PBITEMCROPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_item_farmer_list, LAYOUT_PBITEMFARMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_item_field_activity, LAYOUT_PBITEMFIELDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_item_gaps, LAYOUT_PBITEMGAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_item_image, LAYOUT_PBITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_item_image_preview, LAYOUT_PBITEMIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_item_list_soil_test, LAYOUT_PBITEMLISTSOILTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_item_list_survey, LAYOUT_PBITEMLISTSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_item_preliminary_group, LAYOUT_PBITEMPRELIMINARYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_item_recycler_form, LAYOUT_PBITEMRECYCLERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_item_season_selection, LAYOUT_PBITEMSEASONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_item_sub_activity, LAYOUT_PBITEMSUBACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_item_week, LAYOUT_PBITEMWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_item_weeks_horizontal, LAYOUT_PBITEMWEEKSHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_layout_upload_image_and_list, LAYOUT_PBLAYOUTUPLOADIMAGEANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_sub_activites_fragment, LAYOUT_PBSUBACTIVITESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_week1_activity1, LAYOUT_PBWEEK1ACTIVITY1);
    // If a layout that has a switch case were left out of these puts, getDataBinder would return
    // null for it instead of building its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_week2_activity1, LAYOUT_PBWEEK2ACTIVITY1);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. For example,
   * R.layout.pb_item_week maps to 56; case LAYOUT_PBITEMWEEK then checks that the tag is
   * "layout/pb_item_week_0" and returns a new RbkWeekItemBindingImpl over the component and view.
   * A layout not in the table returns null without its tag being read. A mapped layout whose view
   * has no tag, or the wrong tag, throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for ids not in the table, so only the 61 listed layouts pass the
    // positive test below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. It is compared as an Object through String.equals,
      // so a tag that is not a String never matches and ends in its case's
      // IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view has no tag is treated as a caller error, not as an unknown
        // layout. It throws RuntimeException, so the caller never receives null for it.
        throw new RuntimeException("view must have a tag");
      }
      // Cases 1 to 50 each either return or throw. For numbers 51 to 61 no case matches here, so
      // the switch ends and control passes to the second block below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEEKDATESCONFIGURATION: {
          // Each case accepts exactly one tag string: the layout name with a "layout/" prefix and
          // a "_0" suffix. Any other string, even the tag of another valid layout, throws with the
          // received tag in the message.
          if ("layout/activity_week_dates_configuration_0".equals(tag)) {
            return new ConfigBindingImpl(component, view);
          }
          // The message carries the received tag, so a mismatch shows which string actually
          // reached this case.
          throw new IllegalArgumentException("The tag for activity_week_dates_configuration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEEKIMAGEUPLOAD: {
          if ("layout/activity_week_image_upload_0".equals(tag)) {
            // ImageUploadBinding is constructed directly here. Some cases build a class whose name
            // ends in Impl and others do not, and the switch is the only place that records which
            // class a layout gets.
            return new ImageUploadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_week_image_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_AGROGROUPITEM: {
          // agro_group_item yields GroupNameItemBinding, whose name does not follow the layout's
          // name; the case, not the name, settles the pairing.
          if ("layout/agro_group_item_0".equals(tag)) {
            return new GroupNameItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for agro_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEAGROECOBYGROUPFRAGMENT: {
          if ("layout/create_agro_eco_by_group_fragment_0".equals(tag)) {
            return new AesaUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_agro_eco_by_group_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEGROUPFRAGMENT: {
          if ("layout/create_group_fragment_0".equals(tag)) {
            return new MeetingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_group_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FARMERGROUPMAPPINGFRAGMENT: {
          // farmer_group_mapping_fragment yields CreateGroupBinding, while create_group_fragment,
          // in the case above, yields MeetingsBindingImpl.
          if ("layout/farmer_group_mapping_fragment_0".equals(tag)) {
            return new CreateGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for farmer_group_mapping_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOINTERNET: {
          if ("layout/fragment_no_internet_0".equals(tag)) {
            return new NoInternetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_PSTWOHOMEFRAGMENT: {
          if ("layout/p_s_two_home_fragment_0".equals(tag)) {
            // p_s_two_home_fragment yields SurveyFormBinding, while pb_fragment_add_survey further
            // down yields SurveyFormBindingImpl. The two classes are tied to two separate layouts.
            return new SurveyFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for p_s_two_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PBACTIVITY1WEEK3: {
          if ("layout/pb_activity1_week3_0".equals(tag)) {
            // pb_activity1_week3 yields ToolbarOnlyBindingImpl, while pb_activity2_week2 and
            // pb_activity4_week3, in the next two cases, yield classes that carry their own layout
            // names.
            return new ToolbarOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_activity1_week3 is invalid. Received: " + tag);
        }
        case  LAYOUT_PBACTIVITY2WEEK2: {
          if ("layout/pb_activity2_week2_0".equals(tag)) {
            return new PbActivity2Week2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_activity2_week2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PBACTIVITY4WEEK3: {
          if ("layout/pb_activity4_week3_0".equals(tag)) {
            return new PbActivity4Week3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_activity4_week3 is invalid. Received: " + tag);
        }
        case  LAYOUT_PBACTIVITYADDFIELD: {
          if ("layout/pb_activity_add_field_0".equals(tag)) {
            return new AddResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_activity_add_field is invalid. Received: " + tag);
        }
        case  LAYOUT_PBACTIVITYCROPSELECTION: {
          if ("layout/pb_activity_crop_selection_0".equals(tag)) {
            return new FieldCropBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_activity_crop_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_PBACTIVITYFIELD: {
          if ("layout/pb_activity_field_0".equals(tag)) {
            // pb_activity_field yields FarmerAttendanceBindingImpl, and
            // pb_farmers_attendance_fragment further down yields a different class,
            // AttendanceBinding.
            return new FarmerAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_activity_field is invalid. Received: " + tag);
        }
        case  LAYOUT_PBACTIVITYIMAGEPREVIEW: {
          if ("layout/pb_activity_image_preview_0".equals(tag)) {
            return new ImagePreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_activity_image_preview is invalid. Received: " + tag);
        }
        // The pb_activity_login tag yields OtpFragmentBinding, and the pb_activity_otp tag, in the
        // next case, yields LoginBindingImpl. These cases fix the pairing, not the class names.
        case  LAYOUT_PBACTIVITYLOGIN: {
          if ("layout/pb_activity_login_0".equals(tag)) {
            return new OtpFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_PBACTIVITYOTP: {
          if ("layout/pb_activity_otp_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_activity_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_PBACTIVITYWEEK14: {
          if ("layout/pb_activity_week14_0".equals(tag)) {
            // pb_activity_week14 yields ToolbarBindingImpl. The similarly named
            // ToolbarOnlyBindingImpl and ToolbarContainerBindingImpl belong to pb_activity1_week3
            // and pb_week2_activity1.
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_activity_week14 is invalid. Received: " + tag);
        }
        case  LAYOUT_PBADDACTIVITY: {
          if ("layout/pb_add_activity_0".equals(tag)) {
            return new ActivityFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_add_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PBADDDISEASEFRAGMENT: {
          if ("layout/pb_add_disease_fragment_0".equals(tag)) {
            return new PestEntryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_add_disease_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PBADDFARMERSFRAGMENT: {
          if ("layout/pb_add_farmers_fragment_0".equals(tag)) {
            return new PbAddFarmersFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_add_farmers_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PBADDGAPSFRAGMENT: {
          if ("layout/pb_add_gaps_fragment_0".equals(tag)) {
            return new GapsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_add_gaps_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PBADDSUBACTIVITYFRAGMENT: {
          if ("layout/pb_add_sub_activity_fragment_0".equals(tag)) {
            return new ActivityAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_add_sub_activity_fragment is invalid. Received: " + tag);
        }
        // pb_agro_eco_system_analysis_fragment yields SoilTestFormBinding, while
        // pb_fragment_soil_test and pb_fragment_add_soil_test_result yield SoilTestBindingImpl and
        // SoilTestResultBindingImpl further down.
        case  LAYOUT_PBAGROECOSYSTEMANALYSISFRAGMENT: {
          if ("layout/pb_agro_eco_system_analysis_fragment_0".equals(tag)) {
            return new SoilTestFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_agro_eco_system_analysis_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PBFARMERSELECTIONFRAGMENT: {
          if ("layout/pb_farmer_selection_fragment_0".equals(tag)) {
            return new GroupCreateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_farmer_selection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PBFARMERSATTENDANCEFRAGMENT: {
          if ("layout/pb_farmers_attendance_fragment_0".equals(tag)) {
            return new AttendanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_farmers_attendance_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PBFARMERSFRAGMENT: {
          if ("layout/pb_farmers_fragment_0".equals(tag)) {
            // pb_farmers_fragment yields FarmerListBindingImpl, and pb_item_farmer_list yields
            // FarmerItemBinding further down.
            return new FarmerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_farmers_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PBFRAGMENTACTIVITIES: {
          if ("layout/pb_fragment_activities_0".equals(tag)) {
            // pb_fragment_activities yields AttendanceEditBinding, a class distinct from the
            // AttendanceBinding built for pb_farmers_attendance_fragment in the case above.
            return new AttendanceEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_fragment_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_PBFRAGMENTADDNEWSUBACTIVITY: {
          if ("layout/pb_fragment_add_new_sub_activity_0".equals(tag)) {
            return new AddSubActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_fragment_add_new_sub_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PBFRAGMENTADDSOILTESTRESULT: {
          if ("layout/pb_fragment_add_soil_test_result_0".equals(tag)) {
            return new SoilTestResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_fragment_add_soil_test_result is invalid. Received: " + tag);
        }
        case  LAYOUT_PBFRAGMENTADDSURVEY: {
          if ("layout/pb_fragment_add_survey_0".equals(tag)) {
            return new SurveyFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_fragment_add_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_PBFRAGMENTBALLETBOXTEST: {
          if ("layout/pb_fragment_ballet_box_test_0".equals(tag)) {
            return new PbFragmentBalletBoxTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_fragment_ballet_box_test is invalid. Received: " + tag);
        }
        case  LAYOUT_PBFRAGMENTBASELINESURVEY: {
          if ("layout/pb_fragment_baseline_survey_0".equals(tag)) {
            return new PbFragmentBaselineSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_fragment_baseline_survey is invalid. Received: " + tag);
        }
        // pb_fragment_framer_details yields GroupListBinding, and pb_fragment_preliminary_groups,
        // two cases below, yields GroupListBindingImpl. Both classes are imported, and each serves
        // only its own case.
        case  LAYOUT_PBFRAGMENTFRAMERDETAILS: {
          if ("layout/pb_fragment_framer_details_0".equals(tag)) {
            return new GroupListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_fragment_framer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_PBFRAGMENTGROUPDYNAMICS: {
          if ("layout/pb_fragment_group_dynamics_0".equals(tag)) {
            return new PbFragmentGroupDynamicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_fragment_group_dynamics is invalid. Received: " + tag);
        }
        case  LAYOUT_PBFRAGMENTPRELIMINARYGROUPS: {
          if ("layout/pb_fragment_preliminary_groups_0".equals(tag)) {
            return new GroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_fragment_preliminary_groups is invalid. Received: " + tag);
        }
        case  LAYOUT_PBFRAGMENTPRODUCTIONINTERVENTION: {
          if ("layout/pb_fragment_production_intervention_0".equals(tag)) {
            return new ProductionGapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_fragment_production_intervention is invalid. Received: " + tag);
        }
        case  LAYOUT_PBFRAGMENTRUNNINGACTIVITES: {
          if ("layout/pb_fragment_running_activites_0".equals(tag)) {
            return new RunningActivitiesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_fragment_running_activites is invalid. Received: " + tag);
        }
        case  LAYOUT_PBFRAGMENTRUNNINGWEEK: {
          if ("layout/pb_fragment_running_week_0".equals(tag)) {
            return new WeekListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_fragment_running_week is invalid. Received: " + tag);
        }
        case  LAYOUT_PBFRAGMENTSOILTEST: {
          if ("layout/pb_fragment_soil_test_0".equals(tag)) {
            return new SoilTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_fragment_soil_test is invalid. Received: " + tag);
        }
        case  LAYOUT_PBFRAGMENTWEEKS: {
          if ("layout/pb_fragment_weeks_0".equals(tag)) {
            // pb_fragment_weeks yields GroupTabsBinding, while pb_fragment_running_week, in the
            // case above, yields WeekListBinding.
            return new GroupTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_fragment_weeks is invalid. Received: " + tag);
        }
        case  LAYOUT_PBITEMACTIVITY: {
          if ("layout/pb_item_activity_0".equals(tag)) {
            return new FieldActivityItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_item_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PBITEMADDACTIVITY: {
          if ("layout/pb_item_add_activity_0".equals(tag)) {
            return new PracticeEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_item_add_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PBITEMCROPS: {
          if ("layout/pb_item_crops_0".equals(tag)) {
            return new CropDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_item_crops is invalid. Received: " + tag);
        }
        case  LAYOUT_PBITEMFARMERLIST: {
          if ("layout/pb_item_farmer_list_0".equals(tag)) {
            return new FarmerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_item_farmer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PBITEMFIELDACTIVITY: {
          if ("layout/pb_item_field_activity_0".equals(tag)) {
            // pb_item_field_activity yields FieldSurveyBinding, while pb_item_activity, two cases
            // above, yields FieldActivityItemBinding.
            return new FieldSurveyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_item_field_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PBITEMGAPS: {
          if ("layout/pb_item_gaps_0".equals(tag)) {
            return new ItemGapsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_item_gaps is invalid. Received: " + tag);
        }
        case  LAYOUT_PBITEMIMAGE: {
          if ("layout/pb_item_image_0".equals(tag)) {
            return new ImageDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_PBITEMIMAGEPREVIEW: {
          if ("layout/pb_item_image_preview_0".equals(tag)) {
            return new ImageViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_item_image_preview is invalid. Received: " + tag);
        }
        // Case 50 is the last one in this switch. A failed tag check here throws before the second
        // block is reached.
        case  LAYOUT_PBITEMLISTSOILTEST: {
          if ("layout/pb_item_list_soil_test_0".equals(tag)) {
            return new SoilTestResultItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_item_list_soil_test is invalid. Received: " + tag);
        }
      }
    }
    // Repeats the known-layout test and the tag null check for numbers 51 to 61, with the same
    // result as the first block, since the view and id are unchanged. Numbers 1 to 50 never reach
    // this block, because each of their cases above either returns or throws.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers only numbers 51 to 61; each case here follows the same rule of one accepted tag,
      // otherwise IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_PBITEMLISTSURVEY: {
          if ("layout/pb_item_list_survey_0".equals(tag)) {
            return new SurveyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_item_list_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_PBITEMPRELIMINARYGROUP: {
          if ("layout/pb_item_preliminary_group_0".equals(tag)) {
            // pb_item_preliminary_group yields FarmerCardBinding, while
            // pb_fragment_preliminary_groups yields GroupListBindingImpl in the first switch.
            return new FarmerCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_item_preliminary_group is invalid. Received: " + tag);
        }
        case  LAYOUT_PBITEMRECYCLERFORM: {
          if ("layout/pb_item_recycler_form_0".equals(tag)) {
            // pb_item_recycler_form yields FieldInputBindingImpl.
            return new FieldInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_item_recycler_form is invalid. Received: " + tag);
        }
        case  LAYOUT_PBITEMSEASONSELECTION: {
          if ("layout/pb_item_season_selection_0".equals(tag)) {
            return new RabiSeasonCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_item_season_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_PBITEMSUBACTIVITY: {
          if ("layout/pb_item_sub_activity_0".equals(tag)) {
            return new SubActivityItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_item_sub_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PBITEMWEEK: {
          if ("layout/pb_item_week_0".equals(tag)) {
            // pb_item_week yields RbkWeekItemBindingImpl, and pb_item_weeks_horizontal, in the
            // next case, yields WeekItemBindingImpl.
            return new RbkWeekItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_item_week is invalid. Received: " + tag);
        }
        case  LAYOUT_PBITEMWEEKSHORIZONTAL: {
          if ("layout/pb_item_weeks_horizontal_0".equals(tag)) {
            return new WeekItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_item_weeks_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_PBLAYOUTUPLOADIMAGEANDLIST: {
          if ("layout/pb_layout_upload_image_and_list_0".equals(tag)) {
            return new PbLayoutUploadImageAndListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_layout_upload_image_and_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PBSUBACTIVITESFRAGMENT: {
          if ("layout/pb_sub_activites_fragment_0".equals(tag)) {
            return new SubActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_sub_activites_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PBWEEK1ACTIVITY1: {
          if ("layout/pb_week1_activity1_0".equals(tag)) {
            // pb_week1_activity1 yields VillageDetailsBinding, and pb_week2_activity1, in the next
            // case, yields ToolbarContainerBindingImpl.
            return new VillageDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_week1_activity1 is invalid. Received: " + tag);
        }
        case  LAYOUT_PBWEEK2ACTIVITY1: {
          if ("layout/pb_week2_activity1_0".equals(tag)) {
            return new ToolbarContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_week2_activity1 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every number from 1
    // to 61 has a case that returns or throws. The null tells the caller that this mapper does not
    // know the layout.
    return null;
  }

  /**
   * Serves layouts inflated as several root views. A null or empty array returns null at once. For
   * a layout in the table, the first view must carry a tag or a RuntimeException follows. After
   * that the result is null, because the switch holds no case for any layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same table lookup as in the single-view overload, so an unknown layout returns
    // null without any view being touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag back into its R.layout id, the reverse of the tag checks in
   * getDataBinder. For example, "layout/pb_item_gaps_0" gives R.layout.pb_item_gaps, which
   * INTERNAL_LAYOUT_ID_LOOKUP in turn maps to 47. A null tag, or one not in the table, returns 0,
   * the value used here for no match.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag. The conditional turns that null into 0, because
    // unboxing a null Integer to int would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding-variable id in InnerBrLookup and returns the name unchanged. An id with no
   * entry yields null, since SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding the base-adapters mapper, so that library mapper's layouts
   * and ids can be reached alongside these. A new instance and a new list are created on each
   * call; the list's capacity of 1 fits that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable id to name, with the app's one BR (this module's 26 names among its 34 ids).
   */
  public static class InnerBrLookup {
    /**
     * Keys are int constants from BR and values are the matching variable names as strings; the 26
     * puts match the initial capacity. It maps ids to names only, so no lookup from name back to
     * id exists here.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // Each string equals the name of the BR field it is paired with, _all included. So
      // convertBrIdToString(BR.viewModel) returns "viewModel".
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.alpha, "alpha");
      sKeys.put(BR.cropItemViewModel, "cropItemViewModel");
      sKeys.put(BR.cropsViewModel, "cropsViewModel");
      sKeys.put(BR.enabled, "enabled");
      sKeys.put(BR.farmerAttendanceViewModel, "farmerAttendanceViewModel");
      sKeys.put(BR.farmerDetailsViewModel, "farmerDetailsViewModel");
      sKeys.put(BR.farmerViewModel, "farmerViewModel");
      sKeys.put(BR.isEnabled, "isEnabled");
      sKeys.put(BR.isGDSelected, "isGDSelected");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.itemViewModel, "itemViewModel");
      sKeys.put(BR.locked, "locked");
      sKeys.put(BR.loginViewModel, "loginViewModel");
      sKeys.put(BR.preliminaryItem, "preliminaryItem");
      sKeys.put(BR.preliminaryViewModel, "preliminaryViewModel");
      sKeys.put(BR.season, "season");
      sKeys.put(BR.seasonLocked, "seasonLocked");
      sKeys.put(BR.typeOfMode, "typeOfMode");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.viewStatus, "viewStatus");
      // viewModel, viewmModel and viewmodel are three distinct BR fields with three distinct
      // names, so a lookup returns the exact spelling of the field passed in.
      sKeys.put(BR.viewmModel, "viewmModel");
      sKeys.put(BR.viewmodel, "viewmodel");
      sKeys.put(BR.week1activity1ViewModel, "week1activity1ViewModel");
      sKeys.put(BR.weekViewmodel, "weekViewmodel");
      sKeys.put(BR.weekmodel, "weekmodel");
    }
  }

  /**
   * Maps each root-view tag string to its R.layout id for getLayoutId. Its 61 keys are exactly the
   * strings the getDataBinder cases accept, so any tag accepted there can be turned back into a
   * layout id here.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 61 up to 64, with a resize threshold of 48 at the
     * default load factor of 0.75. The 61 puts therefore trigger one resize while the static block
     * runs; lookups afterwards are unaffected.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Each key repeats the exact string checked in the matching switch case, and each value is
      // the R.layout field that INTERNAL_LAYOUT_ID_LOOKUP maps to that case's number. Together
      // they link tag, layout id and local number in a closed loop.
      sKeys.put("layout/activity_week_dates_configuration_0", R.layout.activity_week_dates_configuration);
      sKeys.put("layout/activity_week_image_upload_0", R.layout.activity_week_image_upload);
      sKeys.put("layout/agro_group_item_0", R.layout.agro_group_item);
      sKeys.put("layout/create_agro_eco_by_group_fragment_0", R.layout.create_agro_eco_by_group_fragment);
      sKeys.put("layout/create_group_fragment_0", R.layout.create_group_fragment);
      sKeys.put("layout/farmer_group_mapping_fragment_0", R.layout.farmer_group_mapping_fragment);
      sKeys.put("layout/fragment_no_internet_0", R.layout.fragment_no_internet);
      sKeys.put("layout/p_s_two_home_fragment_0", R.layout.p_s_two_home_fragment);
      sKeys.put("layout/pb_activity1_week3_0", R.layout.pb_activity1_week3);
      sKeys.put("layout/pb_activity2_week2_0", R.layout.pb_activity2_week2);
      sKeys.put("layout/pb_activity4_week3_0", R.layout.pb_activity4_week3);
      sKeys.put("layout/pb_activity_add_field_0", R.layout.pb_activity_add_field);
      sKeys.put("layout/pb_activity_crop_selection_0", R.layout.pb_activity_crop_selection);
      sKeys.put("layout/pb_activity_field_0", R.layout.pb_activity_field);
      sKeys.put("layout/pb_activity_image_preview_0", R.layout.pb_activity_image_preview);
      sKeys.put("layout/pb_activity_login_0", R.layout.pb_activity_login);
      sKeys.put("layout/pb_activity_otp_0", R.layout.pb_activity_otp);
      sKeys.put("layout/pb_activity_week14_0", R.layout.pb_activity_week14);
      sKeys.put("layout/pb_add_activity_0", R.layout.pb_add_activity);
      sKeys.put("layout/pb_add_disease_fragment_0", R.layout.pb_add_disease_fragment);
      sKeys.put("layout/pb_add_farmers_fragment_0", R.layout.pb_add_farmers_fragment);
      sKeys.put("layout/pb_add_gaps_fragment_0", R.layout.pb_add_gaps_fragment);
      sKeys.put("layout/pb_add_sub_activity_fragment_0", R.layout.pb_add_sub_activity_fragment);
      sKeys.put("layout/pb_agro_eco_system_analysis_fragment_0", R.layout.pb_agro_eco_system_analysis_fragment);
      sKeys.put("layout/pb_farmer_selection_fragment_0", R.layout.pb_farmer_selection_fragment);
      sKeys.put("layout/pb_farmers_attendance_fragment_0", R.layout.pb_farmers_attendance_fragment);
      sKeys.put("layout/pb_farmers_fragment_0", R.layout.pb_farmers_fragment);
      sKeys.put("layout/pb_fragment_activities_0", R.layout.pb_fragment_activities);
      sKeys.put("layout/pb_fragment_add_new_sub_activity_0", R.layout.pb_fragment_add_new_sub_activity);
      sKeys.put("layout/pb_fragment_add_soil_test_result_0", R.layout.pb_fragment_add_soil_test_result);
      sKeys.put("layout/pb_fragment_add_survey_0", R.layout.pb_fragment_add_survey);
      sKeys.put("layout/pb_fragment_ballet_box_test_0", R.layout.pb_fragment_ballet_box_test);
      sKeys.put("layout/pb_fragment_baseline_survey_0", R.layout.pb_fragment_baseline_survey);
      sKeys.put("layout/pb_fragment_framer_details_0", R.layout.pb_fragment_framer_details);
      sKeys.put("layout/pb_fragment_group_dynamics_0", R.layout.pb_fragment_group_dynamics);
      sKeys.put("layout/pb_fragment_preliminary_groups_0", R.layout.pb_fragment_preliminary_groups);
      sKeys.put("layout/pb_fragment_production_intervention_0", R.layout.pb_fragment_production_intervention);
      sKeys.put("layout/pb_fragment_running_activites_0", R.layout.pb_fragment_running_activites);
      sKeys.put("layout/pb_fragment_running_week_0", R.layout.pb_fragment_running_week);
      sKeys.put("layout/pb_fragment_soil_test_0", R.layout.pb_fragment_soil_test);
      sKeys.put("layout/pb_fragment_weeks_0", R.layout.pb_fragment_weeks);
      sKeys.put("layout/pb_item_activity_0", R.layout.pb_item_activity);
      sKeys.put("layout/pb_item_add_activity_0", R.layout.pb_item_add_activity);
      sKeys.put("layout/pb_item_crops_0", R.layout.pb_item_crops);
      sKeys.put("layout/pb_item_farmer_list_0", R.layout.pb_item_farmer_list);
      sKeys.put("layout/pb_item_field_activity_0", R.layout.pb_item_field_activity);
      sKeys.put("layout/pb_item_gaps_0", R.layout.pb_item_gaps);
      sKeys.put("layout/pb_item_image_0", R.layout.pb_item_image);
      sKeys.put("layout/pb_item_image_preview_0", R.layout.pb_item_image_preview);
      sKeys.put("layout/pb_item_list_soil_test_0", R.layout.pb_item_list_soil_test);
      sKeys.put("layout/pb_item_list_survey_0", R.layout.pb_item_list_survey);
      sKeys.put("layout/pb_item_preliminary_group_0", R.layout.pb_item_preliminary_group);
      sKeys.put("layout/pb_item_recycler_form_0", R.layout.pb_item_recycler_form);
      sKeys.put("layout/pb_item_season_selection_0", R.layout.pb_item_season_selection);
      sKeys.put("layout/pb_item_sub_activity_0", R.layout.pb_item_sub_activity);
      sKeys.put("layout/pb_item_week_0", R.layout.pb_item_week);
      sKeys.put("layout/pb_item_weeks_horizontal_0", R.layout.pb_item_weeks_horizontal);
      sKeys.put("layout/pb_layout_upload_image_and_list_0", R.layout.pb_layout_upload_image_and_list);
      sKeys.put("layout/pb_sub_activites_fragment_0", R.layout.pb_sub_activites_fragment);
      sKeys.put("layout/pb_week1_activity1_0", R.layout.pb_week1_activity1);
      // A layout given a switch case but no key here would still bind in getDataBinder, but
      // getLayoutId would return 0 for its tag.
      sKeys.put("layout/pb_week2_activity1_0", R.layout.pb_week2_activity1);
    }
  }
}
