/*
 * Holds the cards, icons and text views of an activity-detail screen as final fields, copied from
 * a long positional constructor. Seven fields are second names for views already held under an
 * m-prefixed name. Both names therefore reach the same object, and a change made through one is
 * seen through the other. There are no factories; a subclass supplies every view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Exposes the cards, icons and labels of the activity detail layout as final fields, each assigned
 * once in the constructor.
 */
public abstract class ActivityMain2Binding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView mCardAac;

    @NonNull
    public final MaterialCardView mCardTaskName;

    @NonNull
    public final MaterialCardView mCardConstruction;

    @NonNull
    public final MaterialCardView mCardStage;

    @NonNull
    public final MaterialCardView mCardSubstage;

    @NonNull
    public final MaterialCardView mCardStatus;

    @NonNull
    public final MaterialCardView mCardMao;

    @NonNull
    public final MaterialCardView mCardRbk;

    @NonNull
    public final AppCompatImageView mImageStage;

    @NonNull
    public final AppCompatImageView mImageSubstage;

    @NonNull
    public final AppCompatImageView mImageStatus;

    @NonNull
    public final AppCompatImageView mImageMao;

    @NonNull
    public final AppCompatImageView mImageRbk;

    @NonNull
    public final AppCompatTextView mTextStage;

    @NonNull
    public final AppCompatTextView mTextActivity;

    @NonNull
    public final AppCompatTextView mTextStatus;

    @NonNull
    public final AppCompatTextView mTextRbk;

    @NonNull
    public final AppCompatTextView mTextDescription;

    @NonNull
    public final AppCompatTextView mTextPunchIn;

    @NonNull
    public final AppCompatTextView mTextUpload;

    @NonNull
    public final AppCompatTextView mTextSpinner;

    // The dashboard handlers name these views by their layout ids.
    @NonNull
    public final AppCompatTextView notificationCounterTv;
    /**
     * Each of these fields points at the same view as one of the m-prefixed fields above. The
     * constructor shows the pairs, so treat each pair as one view when changing text, images or
     * visibility.
     */
    @NonNull
    public final AppCompatTextView textViewStatus;
    @NonNull
    public final AppCompatImageView imageViewStatus;
    @NonNull
    public final AppCompatTextView statusHintView;
    @NonNull
    public final AppCompatImageView imageViewAssets;
    @NonNull
    public final AppCompatImageView imageViewFeedback;
    @NonNull
    public final AppCompatImageView imageViewUser;

    /**
     * bindingComponent and localFieldCount go straight to ViewDataBinding. The 37 views that
     * follow are mostly of three types (MaterialCardView, AppCompatImageView and
     * AppCompatTextView), which is why their order matters more than their names.
     */
    public ActivityMain2Binding(Object bindingComponent, View root, int localFieldCount,
            MaterialCardView aac,
            MaterialCardView taskName,
            MaterialCardView constructionCard,
            MaterialCardView stageCard,
            MaterialCardView subAchieved,
            MaterialCardView repactivityCv,
            ConstraintLayout layoutRBKConstruction,
            MaterialCardView accMaoBg,
            MaterialCardView layoutRBM,
            MaterialCardView layoutRBK,
            Guideline guideline,
            Guideline constructionGuideline,
            AppCompatImageView punchInImage,
            AppCompatImageView imagePerformanceIcon,
            AppCompatImageView stageImage,
            AppCompatImageView substageImage,
            AppCompatImageView rbmImage,
            AppCompatImageView statusImage,
            AppCompatImageView maoImage,
            AppCompatImageView constructionIcon,
            AppCompatImageView rbkImage,
            LinearLayoutCompat layout,
            LinearLayoutCompat layoutRBM1,
            AppCompatTextView stageText,
            AppCompatTextView tvRbmCo,
            AppCompatTextView activityText,
            AppCompatTextView accMaoValue,
            AppCompatTextView grade,
            AppCompatTextView statusText,
            AppCompatTextView rbkText,
            AppCompatTextView descriptionText,
            AppCompatTextView titleText,
            AppCompatTextView punchInText,
            AppCompatTextView tvLastOnsiteDate,
            AppCompatTextView uploadText,
            AppCompatTextView spinnerText,
            AppCompatTextView tvPerformanceGrade) {
        // Fields follow parameter position, not name. mCardSubstage takes subAchieved, mCardStatus
        // takes repactivityCv, and mCardMao takes accMaoBg. mCardRbk takes layoutRBM, not
        // layoutRBK. Because many parameters share one type, a reordered caller would compile and
        // still bind the wrong views. Keep every caller's argument order in step with this list
        // when adding or moving a parameter.
        super(bindingComponent, root, localFieldCount);
        this.mCardAac = aac;
        this.mCardTaskName = taskName;
        this.mCardConstruction = constructionCard;
        this.mCardStage = stageCard;
        this.mCardSubstage = subAchieved;
        this.mCardStatus = repactivityCv;
        this.mCardMao = accMaoBg;
        this.mCardRbk = layoutRBM;
        this.mImageStage = stageImage;
        this.mImageSubstage = substageImage;
        this.mImageStatus = statusImage;
        this.mImageMao = maoImage;
        this.mImageRbk = rbkImage;
        this.mTextStage = stageText;
        this.mTextActivity = activityText;
        this.mTextStatus = statusText;
        this.mTextRbk = rbkText;
        this.mTextDescription = descriptionText;
        this.mTextPunchIn = punchInText;
        this.mTextUpload = uploadText;
        this.mTextSpinner = spinnerText;
        // notificationCounterTv and mTextStage are both stageText. Setting a counter through one
        // overwrites the stage text read through the other.
        this.notificationCounterTv = stageText;
        // textViewStatus and mTextPunchIn are both punchInText.
        this.textViewStatus = punchInText;
        // imageViewStatus and mImageStage are both stageImage, so an image set for the status also
        // replaces the stage icon.
        this.imageViewStatus = stageImage;
        // statusHintView and mTextRbk are both rbkText.
        this.statusHintView = rbkText;
        // imageViewAssets, imageViewFeedback and imageViewUser are the same views as
        // mImageSubstage, mImageStatus and mImageMao. They take substageImage, statusImage and
        // maoImage in turn.
        this.imageViewAssets = substageImage;
        this.imageViewFeedback = statusImage;
        this.imageViewUser = maoImage;
    }

}
