/*
 * Abstract binding that keeps ten view handles and two bindable values: a MyProfileData and an
 * enabled Boolean. Subclasses implement setProfile and setEnabled, and callers read the values
 * back through the getters. The constructor accepts eleven views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ns.rbkassetmanagement.domain.networking.response.profile.MyProfileData;

public abstract class ProfileBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton editButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emailText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView phoneText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView roleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    @NonNull
    public final android.widget.ScrollView scrollContainer;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Read by getProfile and getEnabled. These are null until assigned, and the setters also
     * accept null.
     */
    @Bindable
    public MyProfileData mProfile;
    @Bindable
    public Boolean mEnabled;

    public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton editButton
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.appcompat.widget.AppCompatTextView emailText
        , androidx.appcompat.widget.AppCompatTextView phoneText
        , androidx.appcompat.widget.AppCompatImageView avatarImage
        , androidx.appcompat.widget.AppCompatTextView roleText
        , androidx.appcompat.widget.AppCompatImageView arrowImage
        , androidx.appcompat.widget.AppCompatTextView statusText
        , View separatorView
        , android.widget.ScrollView scrollContainer
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The separatorView argument is accepted but not stored. Every other view goes to the
        // field of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.editButton = editButton;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.avatarImage = avatarImage;
        this.roleText = roleText;
        this.arrowImage = arrowImage;
        this.statusText = statusText;
        this.scrollContainer = scrollContainer;
        this.toolbar = toolbar;
    }
    /**
     * Declared abstract, so each subclass decides how a new value is stored and applied. Null is
     * allowed.
     */
    public abstract void setEnabled(@Nullable Boolean enabled);
    public abstract void setProfile(@Nullable MyProfileData profile);

    @Nullable
    public Boolean getEnabled() {
        // Returns mEnabled as it stands, which is null if nothing has assigned it.
        return mEnabled;
    }

    @Nullable
    public MyProfileData getProfile() {
        // Returns mProfile directly, so callers share the same MyProfileData object.
        return mProfile;
    }
}
