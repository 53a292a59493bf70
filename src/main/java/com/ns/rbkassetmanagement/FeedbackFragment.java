/*
 * Drives a feedback form with a type spinner, a dependent option spinner, a dependent condition
 * spinner and free text. The presenter loads categories and hands them back through
 * onFeedbackTypesLoaded, which fills the type spinner. Three listener objects, each given this
 * fragment, react to spinner choices, so the index and id fields are shared state between them and
 * this class. The submit button checks the network, then validates, then asks the presenter to
 * submit, and the presenter can read the values through getFeedbackParams. After a successful
 * submit the form is reset after a delay.
 */
package com.ns.rbkassetmanagement;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;

import app.asset.core.ConditionSelectedListener;
import app.asset.core.FeedbackTypeSelectedListener;
import app.asset.core.InfrastructureSelectedListener;
import app.asset.core.data.api.models.feedback.FeedbackCategory;
import app.asset.core.data.api.models.feedback.FeedbackCategoryResponse;
import app.asset.core.databinding.ActivityFeedbackBinding;
import app.asset.core.ui.base.BaseFragment;
import app.asset.core.ui.feedback.FeedbackPresenter;
import app.asset.core.ui.feedback.FeedbackPresenterImpl;
import app.asset.core.ui.feedback.FeedbackView;
import app.asset.core.utils.NavigationUtils;

import java.util.ArrayList;
import java.util.HashMap;

import common.util.AppUtils;

public class FeedbackFragment extends BaseFragment implements FeedbackView {

    public ActivityFeedbackBinding binding;
    public FeedbackPresenter presenter;

    /**
     * A value of -1 means no choice has been made yet. validateForm indexes feedbackTypes with
     * selectedTypeIndex once a real type is picked.
     */
    public int selectedTypeIndex = -1, selectedInfrastructureIndex = -1;
    /**
     * These are sent as they are in getFeedbackParams, so an unchosen level is submitted as an
     * empty string.
     */
    public String parentId = "", childId = "", leafId = "";

    /**
     * Stays null until onFeedbackTypesLoaded gets categories, and populateInfrastructure does
     * nothing while it is null.
     */
    public ArrayList<FeedbackCategory> feedbackTypes;
    /**
     * Each name list starts with a "Please Select" placeholder, so spinner position p maps to
     * category index p - 1.
     */
    public ArrayList<String> feedbackTypeNames = new ArrayList<>();
    public ArrayList<String> infrastructureNames = new ArrayList<>();
    public ArrayList<String> conditionNames = new ArrayList<>();

    public FeedbackFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.activity_feedback, container, false);

        presenter = new FeedbackPresenterImpl(this);

        binding.infrastructureLabel.setText("Select Option");
        binding.feedbackTitle.setVisibility(View.GONE);

        // The network is checked before the form, so an offline user sees only the no-internet
        // message, even when the form is invalid.
        binding.submitButton.setOnClickListener(view -> {
            if (AppUtils.isNetworkConnected(getContext())) {
                if (validateForm()) {
                    submitFeedback();
                }
            } else {
                showNoInternet();
            }
        });

        binding.backButton.setOnClickListener(
                view -> NavigationUtils.goBack(getHostActivity())
        );

        if (presenter != null) {
            presenter.loadFeedbackTypes();
        }

        // Each listener gets this fragment, so it can work with the public index, id and list
        // fields.
        binding.feedbackTypeSpinner.setOnItemSelectedListener(new FeedbackTypeSelectedListener(this));
        binding.infrastructureSpinner.setOnItemSelectedListener(new InfrastructureSelectedListener(this));
        binding.conditionSpinner.setOnItemSelectedListener(new ConditionSelectedListener(this));

        return binding.getRoot();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return i0.d.a.a.a.c(3, enter, 500L);
    }

    @Override
    public HashMap<String, String> getFeedbackParams() {
        // The presenter can read these keys. Only the description is trimmed.
        HashMap<String, String> params = new HashMap<>();
        params.put("desc", binding.feedbackText.getText().toString().trim());
        params.put("parentId", parentId);
        params.put("childId", childId);
        params.put("leafId", leafId);
        return params;
    }

    public final void  hideDependentFields(){

        binding.infrastructureSpinner.setVisibility(View.GONE);
        binding.infrastructureLabel.setVisibility(View.GONE);
        binding.conditionSpinner.setVisibility(View.GONE);
        binding.conditionLabel.setVisibility(View.GONE);

    }

    public final boolean validateForm() {
        boolean isValid = true;
        // Position 0 is the placeholder, so any value below 1 means no real type has been chosen.
        int pos = binding.feedbackTypeSpinner.getSelectedItemPosition();
        if (pos < 1) {
            isValid = false;
            showMessage(getString(R.string.select_feed_back_type));
            return isValid;
        }
        // An option is required only when the chosen type has children. For example, a type with
        // three children still shows "Please Select" at position 0, so the form is rejected.
        if (feedbackTypes.get(selectedTypeIndex).children.size() > 0 && binding.infrastructureSpinner.getSelectedItemPosition() < 1) {

            if(AppUtils.getBoolean("is_mao_user")){
                showMessage("Select Option");
            }else {

                showMessage(getString(R.string.select_feed_back_infrastructure));

            }
            isValid = false;
            return isValid;
        }

        int selectedConditionIndex = binding.conditionSpinner.getSelectedItemPosition();

        // The index check keeps -1 from being used as a list index. With index 1, a condition is
        // needed only if child 1 has children of its own.
        if (selectedInfrastructureIndex >= 0 && feedbackTypes.get(selectedTypeIndex).children.get(selectedInfrastructureIndex).children.size() > 0 && selectedConditionIndex < 1) {
            isValid = false;
            showMessage(getString(R.string.select_feed_back_condition));
            return isValid;
        }

        // The error is set when the trimmed text is empty and cleared otherwise, so the result
        // depends only on that text.
        binding.feedbackLayout.setError(binding.feedbackText.getText().toString().trim().isEmpty() ? getString(R.string.enter_feedback_here) : null);
        return binding.feedbackLayout.getError() == null;

    }

    public final void submitFeedback() {
        if (presenter != null) {
            presenter.submitFeedback();
        }
    }

    public final void populateInfrastructure() {
        if (feedbackTypes != null) {
            // Clears the lower-level choices so that ids from an earlier type are not submitted
            // after the type changes.
            selectedInfrastructureIndex = -1;
            childId = "";
            leafId = "";
            if (feedbackTypes.get(selectedTypeIndex).children.size() > 0) {
                infrastructureNames.clear();
                infrastructureNames.add("Please Select");
                for (FeedbackCategory infra : feedbackTypes.get(selectedTypeIndex).children) {
                    infrastructureNames.add(infra.name);
                }

                setSpinnerItems(binding.infrastructureSpinner, infrastructureNames);
                binding.infrastructureSpinner.setVisibility(View.VISIBLE);
                binding.infrastructureLabel.setVisibility(View.VISIBLE);

                binding.infrastructureSpinner.setSelection(0);
                binding.conditionSpinner.setVisibility(View.GONE);
                binding.conditionLabel.setVisibility(View.GONE);

            } else {

                hideDependentFields();

            }
        }

    }

    public final void setSpinnerItems(Spinner spinner, ArrayList<String> items) {
        // A new adapter is built on each call around the given list. This is why callers clear and
        // refill their shared list before passing it in.
        ArrayAdapter spinAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, items);
        spinner.setAdapter(spinAdapter);
        spinner.setSelection(0);
    }

    @Override
    public void onFeedbackSubmitted() {
        // Waits 2000 ms before resetting. isAdded stops the reset from touching the views once the
        // fragment has left its activity. hideDependentFields runs last, so both dependent
        // spinners end up hidden whatever populateInfrastructure showed.
        new Handler().postDelayed(() -> {
            if (!isAdded()) return;
            binding.feedbackTypeSpinner.setSelection(0);
            binding.feedbackText.setText("");
            populateInfrastructure();
            hideDependentFields();
        }, 2000);
    }

    @Override
    public void onFeedbackTypesLoaded(FeedbackCategoryResponse feedbackTypeModel) {
        // If the response has no categories, the earlier type list and spinner are left as they
        // were.
        if (feedbackTypeModel.categories != null) {
            feedbackTypes = feedbackTypeModel.categories;
            feedbackTypeNames.clear();
            feedbackTypeNames.add("Please Select");
            for (FeedbackCategory fType : feedbackTypes) {
                feedbackTypeNames.add(fType.name);
            }

            setSpinnerItems(binding.feedbackTypeSpinner, feedbackTypeNames);
        }

    }
}
