package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SurveyListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout toolbarContainer;
    @NonNull
    public final RelativeLayout headerContainer;
    @NonNull
    public final RecyclerView surveyList;

    /**
     * headerContainer is taken before toolbarContainer, which is the reverse of the field order,
     * so callers must follow the parameter order.
     */
    public SurveyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout headerContainer, ConstraintLayout toolbarContainer,
        RecyclerView surveyList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerContainer = headerContainer;
        this.toolbarContainer = toolbarContainer;
        this.surveyList = surveyList;
    }
}
