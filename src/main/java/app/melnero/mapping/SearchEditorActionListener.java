/*
 * Handles the search action of text fields on three screens: a farmer search on the group-mapping
 * screen, a farmer search on the TorroVik screen and an asset reload, with the constructor used
 * fixing which. Both farmer searches read the trimmed query, reject it with an alert if it is
 * shorter than three characters, and pass the fragment every farmer whose name contains the query,
 * ignoring case. Only editor action id 3 is acted on; for any other id the listener returns false,
 * so the view's default handling runs.
 */
package app.melnero.mapping;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import lansavel.polambadi.data.response.FarmerDetailItem;
import lansavel.polambadi.ui.groupcreation.MelneRoMappingFragment;
import lansavel.polambadi.ui.week1.activity2.torrovik.TorroVikFragment;

import app.binding.AbstractGroupFormBinding;
import dialogs.BaseFragment;

import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.ui.rbk_activities.assets.AssetsFragment;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * target is typed Object and cast back according to kind; each cast is valid because every
 * constructor sets kind and target together.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    // 0 searches farmers for group mapping, 1 for farmer selection, 2 reloads assets
    public final int kind;
    public final Object target;

    /**
     * Each constructor pairs one kind with its fragment type; no constructor takes kind directly.
     */
    public SearchEditorActionListener(MelneRoMappingFragment fragment) {
        this.kind = 0;
        this.target = fragment;
    }

    public SearchEditorActionListener(TorroVikFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    public SearchEditorActionListener(AssetsFragment fragment) {
        this.kind = 2;
        this.target = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0: {
                MelneRoMappingFragment melneRoMappingFragment = (MelneRoMappingFragment) this.target;
                Intrinsics.checkNotNullParameter(melneRoMappingFragment, "this$0");
                // Before searching, progress is hidden and any open dialog is dismissed.
                if (i == 3) {
                    melneRoMappingFragment.hideProgress();
                    melneRoMappingFragment.dismissDialog();
                    Editable text = melneRoMappingFragment.getBinding().farmerSearch.getText();
                    // The query is the search text with whitespace trimmed; a length of 0 to 2
                    // only raises the min_search_length alert. For example, "ab" alerts and "abc"
                    // searches.
                    String query = String.valueOf(text != null ? kotlin.text.StringsKt.trim(text) : null);
                    boolean z = query.length() > 0;
                    if (!z || query.length() <= 2) {
                        melneRoMappingFragment.showAlert(melneRoMappingFragment.getString(R.string.min_search_length), null, melneRoMappingFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        // Returning true marks the action handled even though no search ran.
                        return true;
                    }
                    ArrayList<FarmerDetailItem> arrayList = new ArrayList<>();
                    // Each farmer's name is lower-cased with the default locale and tested for
                    // containing the lower-cased query, and a null name never matches. With query
                    // "ram", the name "XRAMY" matches and "ROAM" does not.
                    for (FarmerDetailItem next : melneRoMappingFragment.farmers) {
                        String name = next.getName();
                        boolean matches;
                        if (name != null) {
                            Locale locale = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                            String lowerCase = name.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                            // Trimming the query again leaves it unchanged, since it was trimmed
                            // when read.
                            String trimmedQuery = kotlin.text.StringsKt.trim(query).toString();
                            Locale queryLocale = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(queryLocale, "getDefault()");
                            String lowerCase2 = trimmedQuery.toLowerCase(queryLocale);
                            Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
                            if (kotlin.text.StringsKt.contains(lowerCase, lowerCase2, false)) {
                                matches = true;
                            } else {
                                matches = false;
                            }
                        } else {
                            matches = false;
                        }
                        if (matches) {
                            arrayList.add(next);
                        }
                    }
                    // The matches, possibly none, go to updateFarmerList in the farmers' original
                    // order.
                    melneRoMappingFragment.updateFarmerList(arrayList);
                    return true;
                }
                return false;
            }
            case 1: {
                TorroVikFragment torroVikFragment = (TorroVikFragment) this.target;
                Intrinsics.checkNotNullParameter(torroVikFragment, "this$0");
                if (i == 3) {
                    torroVikFragment.hideProgress();
                    torroVikFragment.dismissDialog();
                    // mBinding must be set, or UninitializedPropertyAccessException is thrown
                    // before the text is read.
                    AbstractGroupFormBinding binding = torroVikFragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    Editable text2 = binding.farmerSearch.getText();
                    String query = String.valueOf(text2 != null ? kotlin.text.StringsKt.trim(text2) : null);
                    boolean z = query.length() > 0;
                    if (!z || query.length() <= 2) {
                        torroVikFragment.showAlert(torroVikFragment.getString(R.string.min_search_length), null, torroVikFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        return true;
                    }
                    ArrayList<FarmerDetailItem> arrayList2 = new ArrayList<>();
                    Iterable iterable = torroVikFragment.farmersList;
                    // With a null farmersList nothing matches, and markSelectedFarmers receives an
                    // empty list.
                    if (iterable != null) {
                        for (FarmerDetailItem next2 : (Iterable<FarmerDetailItem>) iterable) {
                            String name2 = next2.getName();
                            Boolean matches;
                            if (name2 != null) {
                                Locale locale = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                                String lowerCase3 = name2.toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase(locale)");
                                Locale queryLocale = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(queryLocale, "getDefault()");
                                // Same case-insensitive contains test as the mapping branch, using
                                // the query as it was trimmed when read.
                                String lowerCase4 = query.toLowerCase(queryLocale);
                                Intrinsics.checkNotNullExpressionValue(lowerCase4, "this as java.lang.String).toLowerCase(locale)");
                                matches = kotlin.text.StringsKt.contains(lowerCase3, lowerCase4, false);
                            } else {
                                matches = false;
                            }
                            Intrinsics.checkNotNull(matches);
                            if (matches) {
                                arrayList2.add(next2);
                            }
                        }
                    }
                    // markSelectedFarmers receives the matching farmers in list order.
                    torroVikFragment.markSelectedFarmers(arrayList2);
                    return true;
                }
                return false;
            }
            default: {
                AssetsFragment assetsFragment = (AssetsFragment) this.target;
                Intrinsics.checkNotNullParameter(assetsFragment, "this$0");
                // The asset branch runs fetchAssets without a length check and does not read the
                // field's text here.
                if (i == 3) {
                    assetsFragment.fetchAssets();
                    return true;
                }
                return false;
            }
        }
    }
}
