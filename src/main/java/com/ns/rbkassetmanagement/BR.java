/*
 * Assigns every data-binding variable name a fixed integer, which the generated bindings and
 * observable models use in place of the name. Each number must stay unique, because bindings match
 * variables by comparing against these constants.
 */
package com.ns.rbkassetmanagement;

/**
 * Binding variable ids of the app, one table for both mappers and all bindings (the bindings'
 * setVariable uses these numbers; DataBinderMapperImpl.InnerBrLookup names them).
 */
public class BR {
  /**
   * Zero is the data-binding value for "every property changed" when passed to
   * notifyPropertyChanged.
   */
  public static final int _all = 0;
  public static final int activity = 1;
  public static final int alpha = 2;
  public static final int asset = 3;
  public static final int cropItemViewModel = 4;
  public static final int cropsViewModel = 5;
  public static final int enabled = 6;
  public static final int farmerAttendanceViewModel = 7;
  public static final int farmerDetailsViewModel = 8;
  public static final int farmerViewModel = 9;
  public static final int isEnabled = 10;
  public static final int isGDSelected = 11;
  public static final int isRbk = 12;
  public static final int item = 13;
  public static final int itemViewModel = 14;
  public static final int locked = 15;
  public static final int loginViewModel = 16;
  public static final int notification = 17;
  public static final int preliminaryItem = 18;
  public static final int preliminaryViewModel = 19;
  public static final int profile = 20;
  public static final int season = 21;
  public static final int seasonLocked = 22;
  public static final int statusValue = 23;
  public static final int task = 24;
  public static final int taskDetails = 25;
  public static final int typeOfMode = 26;
  public static final int viewModel = 27;
  public static final int viewStatus = 28;
  public static final int viewmModel = 29;
  public static final int viewmodel = 30;
  /**
   * Names are kept exactly as spelled, including near-duplicates such as viewmModel and viewmodel,
   * because each one is a separate id.
   */
  public static final int week1activity1ViewModel = 31;
  public static final int weekViewmodel = 32;
  public static final int weekmodel = 33;
  /**
   * The names from 1 to 33 run alphabetically; isOffline takes the next free number instead of a
   * sorted slot.
   */
  public static final int isOffline = 34;
}
