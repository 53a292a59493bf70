/*
 * Gives typed access to three cards and two icons of a summary layout. Static factories create the
 * binding either by inflating the layout or by binding a view that is already inflated. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind, with
 * R.layout.activity_chcactivity as the layout id. The overloads without a component argument fill
 * in DataBindingUtil's default component.
 */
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
     * Blank static final, set to 0 by the static initializer when the class loads.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final CardView firstCard;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final CardView thirdCard;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The cards come first (fCard, sCard, tCard) and the icons later. fCard is stored as firstCard
     * and fcIcon as firstIcon, so argument order decides which view each field holds.
     */
    public SummaryCardsBinding(Object bindingComponent, View root, int localFieldCount, CardView fCard, CardView sCard, CardView tCard, AppCompatImageView finImg, AppCompatImageView mnImg, AppCompatImageView tgImg, ImageView fcIcon, ImageView scIcon, LinearLayoutCompat firstCardContentLayout, LinearLayout secondCardContentLayout, LinearLayoutCompat thirdCardContentLayout, LinearLayoutCompat thirdCardFooterLayout, AppCompatTextView txtFinYear, AppCompatTextView txtMonth, AppCompatTextView txtTag) {
        super(bindingComponent, root, localFieldCount);
        this.firstCard = fCard;
        this.firstIcon = fcIcon;
        this.secondCard = sCard;
        this.secondIcon = scIcon;
        this.thirdCard = tCard;
    }

    @androidx.annotation.NonNull
    public static SummaryCardsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static SummaryCardsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<SummaryCardsBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.activity_chcactivity, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static SummaryCardsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static SummaryCardsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<SummaryCardsBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.activity_chcactivity, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_chcactivity, using the default component. The
     * result is cast to SummaryCardsBinding.
     */
    public static SummaryCardsBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SummaryCardsBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (SummaryCardsBinding)bind(component, view, com.ns.rbkassetmanagement.R.layout.activity_chcactivity);
    }
}
