package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryCardsBinding extends ViewDataBinding {

    /**
     * Not a compile-time constant, since it is assigned in the static block. Readers see it at run
     * time.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final CardView firstCard;

    @NonNull
    public final ImageView firstCardIcon;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final ImageView secondCardIcon;

    @NonNull
    public final CardView thirdCard;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The cards come first (fCard, sCard, tCard) and the icons later. fCard is stored as firstCard
     * and fcIcon as firstCardIcon, so argument order decides which view each field holds.
     */
    public SummaryCardsBinding(Object bindingComponent, View root, int localFieldCount, CardView fCard, CardView sCard, CardView tCard, AppCompatImageView finImg, AppCompatImageView mnImg, AppCompatImageView tgImg, ImageView fcIcon, ImageView scIcon, LinearLayoutCompat firstCardContentLayout, LinearLayout secondCardContentLayout, LinearLayoutCompat thirdCardContentLayout, LinearLayoutCompat thirdCardFooterLayout, AppCompatTextView txtFinYear, AppCompatTextView txtMonth, AppCompatTextView txtTag) {
        super(bindingComponent, root, localFieldCount);
        this.firstCard = fCard;
        this.firstCardIcon = fcIcon;
        this.secondCard = sCard;
        this.secondCardIcon = scIcon;
        this.thirdCard = tCard;
    }

}
