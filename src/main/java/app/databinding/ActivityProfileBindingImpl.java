/*
 * Binds a MyProfileData and an enabled flag onto the profile screen. The profile's user type is
 * compared with the mao, rbk and ada resource strings to choose labels, values and which sections
 * show; enabled alone toggles six personal-detail views. The setters store their variable, raise a
 * dirty bit under the lock and request a rebind. executeBindings snapshots and clears both flag
 * words, computes from that snapshot, and writes only the groups whose input changed. Construction
 * resolves every view once from a 55-slot array and ends with invalidateAll, so the first pass
 * writes everything.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.domain.networking.response.profile.MyProfileData;

/**
 * Binding for the profile layout. Its state is two 64-bit dirty words. Bits 0x1 (profile), 0x2
 * (enabled) and 0x4 (full invalidation) of dirtyFlags are the only inputs between passes. Every
 * other bit is set and read only inside one executeBindings call to record which branch a check
 * took.
 */
public class ActivityProfileBindingImpl extends ProfileBinding {

    /**
     * Maps view ids to slots 49–54 of the 55-entry bindings array. These views are looked up by
     * id. The other slots are located through their tags, which the constructor clears afterwards.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        // These slot numbers sit above every tagged slot (0–48), so an id-found view can never
        // share a slot with a tagged one.
        viewIdIndexes.put(R.id.toolbar_profile, 49);
        viewIdIndexes.put(R.id.scrollView_Top, 50);
        viewIdIndexes.put(R.id.exterior_photo, 51);
        viewIdIndexes.put(R.id.rbk_photo_seperator, 52);
        viewIdIndexes.put(R.id.interior_photo, 53);
        viewIdIndexes.put(R.id.btn_gotoTop, 54);
    }

    /**
     * Both words start with all bits set. The constructor's invalidateAll narrows this to 0x4
     * before the first binding pass.
     */
    public long dirtyFlags = -1L;
    /**
     * Second dirty word. It never carries a pending input: invalidateAll zeroes it, and
     * executeBindings uses its local copy only for outcome bits that do not fit in the first word.
     */
    public long dirtyFlags1 = -1L;
    /**
     * These fields are filled from tagged slots of the bindings array in the private constructor.
     * Each assignment is followed by setTag(null).
     */
    @NonNull
    public final AppCompatTextView textSqft;
    @NonNull
    public final AppCompatTextView textLat;
    @NonNull
    public final AppCompatTextView textLng;
    @NonNull
    public final AppCompatTextView textId;
    @NonNull
    public final AppCompatTextView textLabelU;
    @NonNull
    public final FrameLayout layoutDistrict;
    @NonNull
    public final AppCompatTextView textAccountNo;
    @NonNull
    public final FrameLayout layoutIfscSection;
    @NonNull
    public final AppCompatTextView textIfsc;
    @NonNull
    public final FrameLayout layoutBank;
    @NonNull
    public final AppCompatTextView textRbkCode;
    @NonNull
    public final AppCompatTextView textSecretLabel;
    @NonNull
    public final AppCompatTextView textSecrCode;
    @NonNull
    public final AppCompatTextView textMandalLabel;
    @NonNull
    public final FrameLayout layoutSectionB;
    @NonNull
    public final FrameLayout layoutSectionE;
    @NonNull
    public final FrameLayout layoutSecretCode;
    @NonNull
    public final AppCompatImageView imagePerson;
    @NonNull
    public final AppCompatTextView textFirstName;
    @NonNull
    public final AppCompatTextView textLastName;
    @NonNull
    public final AppCompatTextView textDesignation;
    @NonNull
    public final AppCompatTextView textPostType;
    @NonNull
    public final AppCompatTextView textSectionY;
    @NonNull
    public final AppCompatTextView textCfmsId;
    @NonNull
    public final AppCompatTextView textSectionC;
    @NonNull
    public final AppCompatTextView textAadharId;
    @NonNull
    public final AppCompatTextView textEmpId;
    @NonNull
    public final AppCompatTextView textEmpDob;
    @NonNull
    public final AppCompatTextView textQualification;
    @NonNull
    public final AppCompatTextView textMobile;
    @NonNull
    public final AppCompatTextView textEmail;
    @NonNull
    public final AppCompatTextView textMandalId;
    @NonNull
    public final AppCompatTextView textDistrict;
    @NonNull
    public final AppCompatTextView textRbkPhotoLabel;
    @NonNull
    public final AppCompatTextView textMandal;
    @NonNull
    public final AppCompatTextView textAddress;
    @NonNull
    public final AppCompatTextView textPincode;
    @NonNull
    public final AppCompatTextView textExteriorPhotoLabel;
    @NonNull
    public final AppCompatTextView textInteriorPhotoLabel;
    @NonNull
    public final AppCompatTextView textSectionX;
    @NonNull
    public final AppCompatTextView textSectionA0;
    @NonNull
    public final AppCompatTextView textBank;
    @NonNull
    public final AppCompatTextView textBuildType;

    /**
     * Public entry point for a profile root that is already inflated. mapBindings fills the array
     * once, and the private constructor then reads it, so the view tree is walked only a single
     * time.
     */
    public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is the total slot count. Every index used in the constructor must stay in 0–54 and
        // match the layout's numbering.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 55, null, viewIdIndexes));
    }

    // The layout's views are resolved once and shared between the superclass and this class.
    private ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The argument order must match the ProfileBinding constructor, and each slot's cast must
        // match the view type in the layout. A mismatch throws ClassCastException when the binding
        // is created.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[54], (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[40], (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[51],
                (AppCompatTextView) bindings[36], (AppCompatImageView) bindings[53], (AppCompatTextView) bindings[38],
                (View) bindings[52], (ScrollView) bindings[50], (Toolbar) bindings[49]);
        // The tags were only needed to find these views in the layout. Clearing them frees the tag
        // for other use.
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.roleText.setTag(null);
        this.statusText.setTag(null);
        // Slot 0 is the content root. It is not kept as a field; only its tag is cleared.
        androidx.appcompat.widget.LinearLayoutCompat llContent = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        llContent.setTag(null);
        // Slots 1–48 are the tagged views. Of these, 1, 13, 36, 38 and 40 went to the superclass
        // above and the rest are stored here. The id-found slots 49–54 are never tag-cleared.
        this.textSqft = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.textSqft.setTag(null);
        this.textLat = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.textLat.setTag(null);
        this.textLng = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.textLng.setTag(null);
        this.imagePerson = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.imagePerson.setTag(null);
        this.textFirstName = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.textFirstName.setTag(null);
        this.textLastName = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.textLastName.setTag(null);
        this.textDesignation = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.textDesignation.setTag(null);
        this.textPostType = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.textPostType.setTag(null);
        this.textSectionY = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.textSectionY.setTag(null);
        this.textMandalLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.textMandalLabel.setTag(null);
        this.textCfmsId = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.textCfmsId.setTag(null);
        this.layoutSectionB = (FrameLayout) bindings[21];
        this.layoutSectionB.setTag(null);
        this.textSectionC = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.textSectionC.setTag(null);
        this.textAadharId = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.textAadharId.setTag(null);
        this.layoutSectionE = (FrameLayout) bindings[24];
        this.layoutSectionE.setTag(null);
        this.textEmpId = (androidx.appcompat.widget.AppCompatTextView) bindings[25];
        this.textEmpId.setTag(null);
        this.textEmpDob = (androidx.appcompat.widget.AppCompatTextView) bindings[26];
        this.textEmpDob.setTag(null);
        this.textQualification = (androidx.appcompat.widget.AppCompatTextView) bindings[27];
        this.textQualification.setTag(null);
        this.textMobile = (androidx.appcompat.widget.AppCompatTextView) bindings[28];
        this.textMobile.setTag(null);
        this.textEmail = (androidx.appcompat.widget.AppCompatTextView) bindings[29];
        this.textEmail.setTag(null);
        this.textMandalId = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.textMandalId.setTag(null);
        this.textDistrict = (androidx.appcompat.widget.AppCompatTextView) bindings[30];
        this.textDistrict.setTag(null);
        this.layoutDistrict = (FrameLayout) bindings[31];
        this.layoutDistrict.setTag(null);
        this.textRbkPhotoLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[32];
        this.textRbkPhotoLabel.setTag(null);
        this.textMandal = (androidx.appcompat.widget.AppCompatTextView) bindings[33];
        this.textMandal.setTag(null);
        this.textAddress = (androidx.appcompat.widget.AppCompatTextView) bindings[34];
        this.textAddress.setTag(null);
        this.textPincode = (androidx.appcompat.widget.AppCompatTextView) bindings[35];
        this.textPincode.setTag(null);
        this.textExteriorPhotoLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[37];
        this.textExteriorPhotoLabel.setTag(null);
        this.textInteriorPhotoLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[39];
        this.textInteriorPhotoLabel.setTag(null);
        this.textId = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.textId.setTag(null);
        this.textLabelU = (androidx.appcompat.widget.AppCompatTextView) bindings[41];
        this.textLabelU.setTag(null);
        this.textAccountNo = (androidx.appcompat.widget.AppCompatTextView) bindings[42];
        this.textAccountNo.setTag(null);
        this.layoutIfscSection = (FrameLayout) bindings[43];
        this.layoutIfscSection.setTag(null);
        this.textSectionX = (androidx.appcompat.widget.AppCompatTextView) bindings[44];
        this.textSectionX.setTag(null);
        this.textIfsc = (androidx.appcompat.widget.AppCompatTextView) bindings[45];
        this.textIfsc.setTag(null);
        this.layoutBank = (FrameLayout) bindings[46];
        this.layoutBank.setTag(null);
        this.textSectionA0 = (androidx.appcompat.widget.AppCompatTextView) bindings[47];
        this.textSectionA0.setTag(null);
        this.textBank = (androidx.appcompat.widget.AppCompatTextView) bindings[48];
        this.textBank.setTag(null);
        this.textRbkCode = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.textRbkCode.setTag(null);
        this.layoutSecretCode = (FrameLayout) bindings[6];
        this.layoutSecretCode.setTag(null);
        this.textSecretLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.textSecretLabel.setTag(null);
        this.textSecrCode = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.textSecrCode.setTag(null);
        this.textBuildType = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.textBuildType.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind. Nothing is written to the views before that pass runs.
        invalidateAll();
    }

    /**
     * True while either word has any bit set. Before the constructor's invalidateAll, both words
     * are all ones; after a pass, both are zero until a setter or invalidateAll raises a bit
     * again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L || dirtyFlags1 != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the profile mask 0x5 and the enabled mask 0x6, so one
            // invalidation makes the next pass rewrite every view.
            dirtyFlags = 0x4L;
            // Cleared because dirtyFlags1 holds no inputs. A leftover outcome bit, such as
            // 0x80000, would open a label block in the next pass even if the profile had not
            // changed.
            dirtyFlags1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Dispatches by variable id: 20 is the profile and 12 is enabled, the same ids the setters
     * pass to notifyPropertyChanged. A value of the wrong type throws ClassCastException at the
     * cast; any other id returns false and changes nothing. For example, setVariable(12,
     * Boolean.TRUE) calls setEnabled and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (20 == variableId) {
            setProfile((MyProfileData) value);
        } else if (12 == variableId) {
            setEnabled((Boolean) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfile(@Nullable MyProfileData value) {
        // Stored outside the lock; only the dirty bit is guarded. Two calls before a pass leave
        // only the last profile bound, because executeBindings reads mProfile once.
        this.mProfile = value;
        synchronized (this) {
            // OR keeps bits 0x2 and 0x4 that are already pending, so an earlier setEnabled or
            // invalidateAll is not lost.
            dirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the views are rewritten, since requestRebind only
        // schedules the pass.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean value) {
        // Same pattern as setProfile, with bit 0x2 and id 12. Null is accepted and later unboxes
        // to false.
        this.mEnabled = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and none can
        // trigger a rebind.
        return false;
    }

    /**
     * Runs one binding pass. It snapshots and clears both words, computes the profile-driven
     * values only if mask 0x5 is set and the enabled visibility only if 0x6 is set, then writes
     * those two groups of views. In between, each label or value with a three-way choice (mao,
     * then ada, then rbk) is resolved lazily through outcome bits. A resource string or profile
     * getter is therefore touched only for the branch that will be shown.
     */
    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        long dirtyFlags1Local;
        synchronized (this) {
            // Clearing under the same lock the setters use means a setter that runs during this
            // pass raises its bit again and gets its own pass instead of being wiped.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0x0L;
            dirtyFlags1Local = dirtyFlags1;
            dirtyFlags1 = 0x0L;
        }
        // The variables are read after the lock is released. The setters assign them outside the
        // lock before raising their flag.
        MyProfileData profile = this.mProfile;
        Boolean enabled = this.mEnabled;
        // Bit 0x1 marks a new profile, bit 0x4 a full invalidation.
        long profileDirty = dirtyFlagsLocal & 0x5L;
        boolean isAdaForLng = false;

        // Profile fields stay null unless mask 0x5 is set and the profile is non-null. Null values
        // are passed to setText as they are.
        String userType = null;
        String buildType = null;
        String secrCode = null;
        String bank = null;
        String aadharId = null;
        String mandal = null;
        String email = null;
        String empId = null;
        String pincode = null;
        String district = null;
        String empQualification = null;
        String ifsc = null;
        String postType = null;
        String cfmsId = null;
        String address = null;
        String fname = null;
        String lname = null;
        String empDob = null;
        String desig = null;
        String accNo = null;
        String sqft = null;
        String mobile = null;
        Drawable imagePersonDrawable = null;

        // Declared outside the profile block because the label and value choices after it still
        // read them. They stay false when the profile is not dirty.
        boolean isMaoForInteriorUpload = false;
        boolean isMaoForExteriorUpload = false;
        boolean isMaoForLng = false;
        boolean isMaoForRbkCode = false;
        boolean isMaoForMandalLabel = false;
        boolean isMaoForMandalId = false;
        boolean isMaoForInfo = false;
        boolean isMaoForLat = false;
        boolean isMaoForInteriorPhoto = false;
        boolean isMaoForExteriorPhoto = false;
        boolean isMaoForId = false;
        boolean isMaoForTitle = false;

        // Placeholders. 0 equals View.VISIBLE, but each one is applied only under mask 0x5, where
        // it has just been recomputed.
        int labelUVisibility = 0;
        int districtLayoutVisibility = 0;
        int mandalVisibility = 0;
        int accountNoVisibility = 0;
        int secretLabelVisibility = 0;
        int ifscVisibility = 0;
        int secrCodeVisibility = 0;
        int bankVisibility = 0;
        int sectionA0Visibility = 0;
        int secretLayoutVisibility = 0;
        int bankLayoutVisibility = 0;
        int sectionXVisibility = 0;
        int ifscLayoutVisibility = 0;
        int emailTextVisibility = 0;
        int rbkPhotoLabelVisibility = 0;
        int exteriorUploadVisibility = 0;
        int interiorUploadVisibility = 0;

        // Mask 0x5 means a new profile or a full invalidation. With a null profile every string
        // stays null and userType is null, so every check is false. In that case the rbk-only
        // views are GONE, the ada-hidden views are VISIBLE, and the rbk default labels are used.
        if (profileDirty != 0L) {
            String exteriorPic = null;
            String interiorPic = null;
            // With a null profile, gender stays 0, so isGenderOne below is false.
            int gender = 0;
            if (profile != null) {
                buildType = profile.getBuildType();
                exteriorPic = profile.getExteriorPic();
                secrCode = profile.getSecrCode();
                bank = profile.getBank();
                userType = profile.getUserType();
                aadharId = profile.getAadharId();
                interiorPic = profile.getInteriorPic();
                mandal = profile.getMandal();
                email = profile.getEmail();
                empId = profile.getEmpId();
                pincode = profile.getPincode();
                district = profile.getDistrict();
                empQualification = profile.getEmpQualification();
                ifsc = profile.getIfsc();
                postType = profile.getPostType();
                cfmsId = profile.getCfmsId();
                address = profile.getAddress();
                fname = profile.getFname();
                lname = profile.getLname();
                empDob = profile.getEmpDob();
                desig = profile.getDesig();
                accNo = profile.getAccNo();
                gender = profile.getGender();
                sqft = profile.getSqft();
                mobile = profile.getMobile();
            }
            // A null picture path counts as length 0, so a missing and an empty path both show the
            // upload prompt.
            int exteriorPicLength = exteriorPic != null ? exteriorPic.length() : 0;
            // These outcomes are used only inside this block, to set their visibility and their
            // outcome bit.
            boolean isRbkForLabelU = false;
            boolean isRbkForDistrictLayout = false;
            boolean isRbkForMandal = false;
            boolean isRbkForAccountNo = false;
            boolean isAdaForSecretLabel = false;
            boolean isRbkForIfsc = false;
            boolean isAdaForSecrCode = false;
            boolean isRbkForBank = false;
            boolean isRbkForSectionA0 = false;
            boolean isAdaForSecretLayout = false;
            boolean isRbkForBankLayout = false;
            boolean isRbkForSectionX = false;
            boolean isRbkForIfscLayout = false;
            boolean isRbkForEmailText = false;
            boolean isRbkForPhotoLabel = false;
            // userType is also null when the profile exists but carries no user type. The result
            // is the same as for a null profile.
            if (userType != null) {
                // Each check passes a view (for its resources), a user-type string resource and
                // userType to TextMatcher.matchesResource. The same user type is tested once per
                // view, and each result gets its own outcome bit below.
                isMaoForInteriorUpload = TextMatcher.matchesResource(textInteriorPhotoLabel, R.string.str_user_mao, userType);
                isRbkForLabelU = TextMatcher.matchesResource(textLabelU, R.string.str_user_rbk, userType);
                // The layout checks compare case-insensitively with equalsIgnoreCase against the
                // resource string, instead of going through TextMatcher.
                isRbkForDistrictLayout = userType.equalsIgnoreCase(layoutDistrict.getResources()
                        .getString(R.string.str_user_rbk));
                isMaoForExteriorUpload = TextMatcher.matchesResource(textExteriorPhotoLabel, R.string.str_user_mao, userType);
                isMaoForLng = TextMatcher.matchesResource(textLng, R.string.str_user_mao, userType);
                isMaoForRbkCode = TextMatcher.matchesResource(textRbkCode, R.string.str_user_mao, userType);
                isRbkForMandal = TextMatcher.matchesResource(textMandal, R.string.str_user_rbk, userType);
                isRbkForAccountNo = TextMatcher.matchesResource(textAccountNo, R.string.str_user_rbk, userType);
                isAdaForSecretLabel = TextMatcher.matchesResource(textSecretLabel, R.string.str_user_ada, userType);
                isRbkForIfsc = TextMatcher.matchesResource(textIfsc, R.string.str_user_rbk, userType);
                isAdaForSecrCode = TextMatcher.matchesResource(textSecrCode, R.string.str_user_ada, userType);
                isRbkForBank = TextMatcher.matchesResource(textBank, R.string.str_user_rbk, userType);
                isMaoForMandalLabel = TextMatcher.matchesResource(textMandalLabel, R.string.str_user_mao, userType);
                isMaoForMandalId = TextMatcher.matchesResource(textMandalId, R.string.str_user_mao, userType);
                isRbkForSectionA0 = TextMatcher.matchesResource(textSectionA0, R.string.str_user_rbk, userType);
                isMaoForInfo = TextMatcher.matchesResource(nameText, R.string.str_user_mao, userType);
                isAdaForSecretLayout = userType.equalsIgnoreCase(layoutSecretCode.getResources()
                        .getString(R.string.str_user_ada));
                isRbkForBankLayout = userType.equalsIgnoreCase(layoutBank.getResources()
                        .getString(R.string.str_user_rbk));
                isMaoForLat = TextMatcher.matchesResource(textLat, R.string.str_user_mao, userType);
                isMaoForInteriorPhoto = TextMatcher.matchesResource(statusText, R.string.str_user_mao, userType);
                isMaoForExteriorPhoto = TextMatcher.matchesResource(roleText, R.string.str_user_mao, userType);
                isRbkForSectionX = TextMatcher.matchesResource(textSectionX, R.string.str_user_rbk, userType);
                isMaoForId = TextMatcher.matchesResource(textId, R.string.str_user_mao, userType);
                isRbkForIfscLayout = userType.equalsIgnoreCase(layoutIfscSection.getResources()
                        .getString(R.string.str_user_rbk));
                isMaoForTitle = TextMatcher.matchesResource(phoneText, R.string.str_user_mao, userType);
                isRbkForEmailText = TextMatcher.matchesResource(emailText, R.string.str_user_rbk, userType);
                isRbkForPhotoLabel = TextMatcher.matchesResource(textRbkPhotoLabel, R.string.str_user_rbk, userType);
            }
            // Each check records its outcome as one of two bits: the first constant when true, the
            // second when false. Later blocks test the "false" bit so a fallback label or value is
            // computed only when it will be shown. For example, a false isMaoForInteriorUpload
            // sets 549755813888 (bit 39), the 0x8000000000 mask tested before interiorUploadLabel
            // is built.
            dirtyFlagsLocal |= isMaoForInteriorUpload ? 1099511627776L : 549755813888L;
            // No outcome bit in dirtyFlagsLocal may use bits 0–2. The closing 0x6 test reads
            // dirtyFlagsLocal after all of these ORs, so an outcome at bit 1 or 2 would rewrite
            // the enabled views on a profile-only pass.
            dirtyFlagsLocal |= isRbkForLabelU ? 4096L : 2048L;
            dirtyFlagsLocal |= isRbkForDistrictLayout ? 67108864L : 33554432L;
            dirtyFlags1Local |= isMaoForExteriorUpload ? 0x100000L : 0x80000L;
            dirtyFlagsLocal |= isMaoForLng ? 0x40000000L : 0x20000000L;
            dirtyFlagsLocal |= isMaoForRbkCode ? 0x400000L : 0x200000L;
            dirtyFlagsLocal |= isRbkForMandal ? 4294967296L : 2147483648L;
            dirtyFlags1Local |= isRbkForAccountNo ? 65536L : 32768L;
            dirtyFlagsLocal |= isAdaForSecretLabel ? 70368744177664L : 35184372088832L;
            dirtyFlagsLocal |= isRbkForIfsc ? 16384L : 8192L;
            dirtyFlags1Local |= isAdaForSecrCode ? 4L : 2L;
            dirtyFlagsLocal |= isRbkForBank ? 68719476736L : 34359738368L;
            dirtyFlags1Local |= isMaoForMandalLabel ? 0x400L : 0x200L;
            dirtyFlagsLocal |= isMaoForMandalId ? 0x100000000000L : 0x80000000000L;
            dirtyFlagsLocal |= isRbkForSectionA0 ? 18014398509481984L : 9007199254740992L;
            dirtyFlagsLocal |= isMaoForInfo ? 268435456L : 134217728L;
            dirtyFlagsLocal |= isAdaForSecretLayout ? 0x1000000L : 0x800000L;
            dirtyFlags1Local |= isRbkForBankLayout ? 16384L : 8192L;
            dirtyFlags1Local |= isMaoForLat ? 0x1000000L : 0x800000L;
            dirtyFlagsLocal |= isMaoForInteriorPhoto ? 72057594037927936L : 36028797018963968L;
            dirtyFlagsLocal |= isMaoForExteriorPhoto ? 0x10L : 8L;
            dirtyFlagsLocal |= isRbkForSectionX ? 4398046511104L : 2199023255552L;
            dirtyFlagsLocal |= isMaoForId ? 4611686018427387904L : 2305843009213693952L;
            // dirtyFlagsLocal has no bit left past 63, so a true outcome goes to bit 0 of
            // dirtyFlags1Local and a false one to the sign bit (bit 63) of dirtyFlagsLocal.
            if (isRbkForIfscLayout) {
                dirtyFlags1Local |= 1L;
            } else {
                dirtyFlagsLocal |= 0x8000000000000000L;
            }
            dirtyFlagsLocal |= isMaoForTitle ? 0x100L : 0x80L;
            dirtyFlags1Local |= isRbkForEmailText ? 4096L : 2048L;
            dirtyFlagsLocal |= isRbkForPhotoLabel ? 1125899906842624L : 562949953421312L;
            int interiorPicLength = interiorPic != null ? interiorPic.length() : 0;
            boolean isGenderOne = gender == 1;
            dirtyFlagsLocal |= isGenderOne ? 17179869184L : 8589934592L;
            boolean noExteriorPic = exteriorPicLength == 0;
            // Views shown only for rbk users: labelU, the district layout, mandal, account number,
            // ifsc and its layout, bank and its layout, sections X and A0, the email text and the
            // rbk photo label. Each is VISIBLE only when its rbk check accepted userType; mao,
            // ada, other or null user types leave them GONE.
            labelUVisibility = isRbkForLabelU ? View.VISIBLE : View.GONE;
            districtLayoutVisibility = isRbkForDistrictLayout ? View.VISIBLE : View.GONE;
            mandalVisibility = isRbkForMandal ? View.VISIBLE : View.GONE;
            accountNoVisibility = isRbkForAccountNo ? View.VISIBLE : View.GONE;
            // The ada checks are inverted: the secret code label, value and layout are hidden only
            // for ada users and shown for every other user type, including a null userType.
            secretLabelVisibility = isAdaForSecretLabel ? View.GONE : View.VISIBLE;
            ifscVisibility = isRbkForIfsc ? View.VISIBLE : View.GONE;
            secrCodeVisibility = isAdaForSecrCode ? View.GONE : View.VISIBLE;
            bankVisibility = isRbkForBank ? View.VISIBLE : View.GONE;
            sectionA0Visibility = isRbkForSectionA0 ? View.VISIBLE : View.GONE;
            secretLayoutVisibility = isAdaForSecretLayout ? View.GONE : View.VISIBLE;
            bankLayoutVisibility = isRbkForBankLayout ? View.VISIBLE : View.GONE;
            sectionXVisibility = isRbkForSectionX ? View.VISIBLE : View.GONE;
            ifscLayoutVisibility = isRbkForIfscLayout ? View.VISIBLE : View.GONE;
            emailTextVisibility = isRbkForEmailText ? View.VISIBLE : View.GONE;
            rbkPhotoLabelVisibility = isRbkForPhotoLabel ? View.VISIBLE : View.GONE;
            boolean noInteriorPic = interiorPicLength == 0;
            // The person image is always ic_person, loaded again on every profile rebind.
            imagePersonDrawable = AppCompatResources.getDrawable(imagePerson.getContext(), R.drawable.ic_person);
            dirtyFlags1Local |= noExteriorPic ? 0x10L : 8L;
            dirtyFlagsLocal |= noInteriorPic ? 64L : 32L;
            // A stored picture hides its upload prompt. For example, exteriorPic "front.jpg" has
            // length 9, so noExteriorPic is false and textExteriorPhotoLabel becomes GONE. A null
            // or empty path keeps the prompt VISIBLE.
            exteriorUploadVisibility = noExteriorPic ? View.VISIBLE : View.GONE;
            interiorUploadVisibility = noInteriorPic ? View.VISIBLE : View.GONE;
        }

        // Mask 0x6 means enabled changed or everything was invalidated. Without either,
        // enabledVisibility is never applied, so its placeholder 0 is not used.
        long enabledDirty = dirtyFlagsLocal & 0x6L;
        int enabledVisibility;
        if (enabledDirty != 0L) {
            // A null Boolean unboxes to false, which hides the six enabled-driven views.
            boolean enabledValue = ViewDataBinding.safeUnbox(enabled);
            dirtyFlagsLocal |= enabledValue ? 1048576L : 524288L;
            enabledVisibility = enabledValue ? View.VISIBLE : View.GONE;
        } else {
            enabledVisibility = 0;
        }

        String interiorPhotoLabel = null;
        // 0x80000000000000 is bit 55, set at the earlier check when isMaoForInteriorPhoto was
        // false. The ada-or-rbk label is looked up only then.
        if ((dirtyFlagsLocal & 0x80000000000000L) != 0L) {
            // Reached only for non-mao users, since bit 55 is set only when the mao check failed.
            // Any user type that is not ada, including null, gets rbk_interior_photo.
            boolean isAdaForInteriorPhoto = false;
            if (userType != null) {
                isAdaForInteriorPhoto = TextMatcher.matchesResource(this.statusText, R.string.str_user_ada, userType);
            }
            dirtyFlagsLocal |= isAdaForInteriorPhoto ? 262144L : 131072L;
            interiorPhotoLabel = this.statusText.getResources().getString(isAdaForInteriorPhoto
                    ? R.string.ada_interior_photo : R.string.rbk_interior_photo);
        }

        // Declared outside its block because mandalIdValue reads it later. When bit 43 is clear,
        // that later read is skipped as well.
        boolean isAdaForMandalId = false;
        // Bit 43, set when isMaoForMandalId was false. The ada result decides between subDivision
        // and rbk further down.
        if ((dirtyFlagsLocal & 0x80000000000L) != 0L) {
            if (userType != null) {
                isAdaForMandalId = TextMatcher.matchesResource(textMandalId, R.string.str_user_ada, userType);
            }
            dirtyFlagsLocal |= isAdaForMandalId ? 4503599627370496L : 2251799813685248L;
        }

        String infoLabel = null;
        // Bit 27, set when isMaoForInfo was false.
        if ((dirtyFlagsLocal & 0x8000000L) != 0L) {
            // Example: an ada user fails the mao check, sets bit 27, matches here and gets
            // ada_information. An rbk user or a null user type gets user_infomation.
            boolean isAdaForInfo = false;
            if (userType != null) {
                isAdaForInfo = TextMatcher.matchesResource(nameText, R.string.str_user_ada, userType);
            }
            dirtyFlags1Local |= isAdaForInfo ? 64L : 32L;
            infoLabel = nameText.getResources().getString(isAdaForInfo
                    ? R.string.ada_information : R.string.user_infomation);
        }

        String idLabel = null;
        // Bit 61, set when isMaoForId was false.
        if ((dirtyFlagsLocal & 0x2000000000000000L) != 0L) {
            boolean isAdaForId = false;
            if (userType != null) {
                isAdaForId = TextMatcher.matchesResource(textId, R.string.str_user_ada, userType);
            }
            dirtyFlagsLocal |= isAdaForId ? 288230376151711744L : 144115188075855872L;
            idLabel = textId.getResources().getString(isAdaForId
                    ? R.string.str_ada_pf_sub_division_id : R.string.rbk_id);
        }

        // Values used only for mao users. They stay null for every other user and for a null
        // profile.
        String maoLng = null;
        String maoLat = null;
        String mandalCode = null;
        // Bits 0x40000000, 0x400000 and dirtyFlags1 bit 0x1000000 are the "true" outcomes of the
        // mao checks for longitude, rbk code and latitude. This means these profile getters are
        // called only for mao users.
        if ((dirtyFlagsLocal & 0x40400000L) != 0L || (dirtyFlags1Local & 0x1000000L) != 0L) {
            // The outer test is the union of the three inner tests. Each inner test then fetches
            // only its own value, and only from a non-null profile.
            if ((dirtyFlagsLocal & 0x40000000L) != 0L && profile != null) {
                maoLng = profile.getMaoLng();
            }
            if ((dirtyFlags1Local & 0x1000000L) != 0L && profile != null) {
                maoLat = profile.getMaoLat();
            }
            if ((dirtyFlagsLocal & 0x400000L) != 0L && profile != null) {
                mandalCode = profile.getMandal_code();
            }
        }

        String exteriorPhotoLabel = null;
        // Bit 3, set when isMaoForExteriorPhoto was false.
        if ((dirtyFlagsLocal & 8L) != 0L) {
            boolean isAdaForExteriorPhoto = false;
            if (userType != null) {
                isAdaForExteriorPhoto = TextMatcher.matchesResource(roleText, R.string.str_user_ada, userType);
            }
            dirtyFlags1Local |= isAdaForExteriorPhoto ? 0x400000L : 0x200000L;
            exteriorPhotoLabel = roleText.getResources().getString(isAdaForExteriorPhoto
                    ? R.string.ada_exterior_photo : R.string.rbk_exterior_photo);
        }

        String titleLabel = null;
        // Bit 7, set when isMaoForTitle was false.
        if ((dirtyFlagsLocal & 0x80L) != 0L) {
            // Example for a userType matching str_user_ada: isMaoForTitle was false and set 0x80,
            // isAdaForTitle is true here, and titleLabel becomes str_ada_pf_title, which later
            // becomes phoneText's text.
            boolean isAdaForTitle = false;
            if (userType != null) {
                isAdaForTitle = TextMatcher.matchesResource(phoneText, R.string.str_user_ada, userType);
            }
            dirtyFlags1Local |= isAdaForTitle ? 262144L : 131072L;
            titleLabel = phoneText.getResources().getString(isAdaForTitle
                    ? R.string.str_ada_pf_title : R.string.rbk_information);
        }

        String exteriorUploadLabel = null;
        // Bit 19 of dirtyFlags1Local, set when isMaoForExteriorUpload was false.
        if ((dirtyFlags1Local & 0x80000L) != 0L) {
            // A mao user skips this block and gets upload_mandal_exterior_photo below. An ada user
            // gets upload_ada_exterior_photo here, and everyone else gets
            // upload_rbk_exterior_photo.
            boolean isAdaForExteriorUpload = false;
            if (userType != null) {
                isAdaForExteriorUpload = TextMatcher.matchesResource(textExteriorPhotoLabel, R.string.str_user_ada, userType);
            }
            dirtyFlagsLocal |= isAdaForExteriorUpload ? 281474976710656L : 140737488355328L;
            exteriorUploadLabel = textExteriorPhotoLabel.getResources().getString(isAdaForExteriorUpload
                    ? R.string.upload_ada_exterior_photo : R.string.upload_rbk_exterior_photo);
        }

        String interiorUploadLabel = null;
        // Bit 39, set when isMaoForInteriorUpload was false.
        if ((dirtyFlagsLocal & 0x8000000000L) != 0L) {
            boolean isAdaForInteriorUpload = false;
            if (userType != null) {
                isAdaForInteriorUpload = TextMatcher.matchesResource(textInteriorPhotoLabel, R.string.str_user_ada, userType);
            }
            dirtyFlagsLocal |= isAdaForInteriorUpload ? 1152921504606846976L : 576460752303423488L;
            interiorUploadLabel = textInteriorPhotoLabel.getResources().getString(isAdaForInteriorUpload
                    ? R.string.upload_ada_interior_photo : R.string.upload_rbk_interior_photo);
        }

        boolean isAdaForLat = false;
        // Bit 23 of dirtyFlags1Local, set when isMaoForLat was false. The outcome bits 7/8 pick
        // rbkLat or adaLat.
        if ((dirtyFlags1Local & 0x800000L) != 0L) {
            if (userType != null) {
                isAdaForLat = TextMatcher.matchesResource(textLat, R.string.str_user_ada, userType);
            }
            dirtyFlags1Local |= isAdaForLat ? 0x100L : 0x80L;
        }

        boolean isAdaForRbkCode = false;
        // Bit 21, set when isMaoForRbkCode was false. The outcome bits 9/10 pick rbkCode or
        // adaCode.
        if ((dirtyFlagsLocal & 0x200000L) != 0L) {
            if (userType != null) {
                isAdaForRbkCode = TextMatcher.matchesResource(textRbkCode, R.string.str_user_ada, userType);
            }
            dirtyFlagsLocal |= isAdaForRbkCode ? 0x400L : 0x200L;
        }

        String mandalLabel = null;
        // Bit 9 of dirtyFlags1Local, set when isMaoForMandalLabel was false.
        if ((dirtyFlags1Local & 0x200L) != 0L) {
            boolean isAdaForMandalLabel = false;
            if (userType != null) {
                isAdaForMandalLabel = TextMatcher.matchesResource(textMandalLabel, R.string.str_user_ada, userType);
            }
            dirtyFlagsLocal |= isAdaForMandalLabel ? 65536L : 32768L;
            mandalLabel = textMandalLabel.getResources().getString(isAdaForMandalLabel
                    ? R.string.str_ada_pf_sub_division : R.string.str_RBK_name);
        }

        // Bit 29, set when isMaoForLng was false. isAdaForLng was declared at the top of the
        // method so it survives to the lngValue choice.
        if ((dirtyFlagsLocal & 0x20000000L) != 0L) {
            // With a null userType, isAdaForLng stays false and the rbk longitude is chosen.
            if (userType != null) {
                isAdaForLng = TextMatcher.matchesResource(textLng, R.string.str_user_ada, userType);
            }
            dirtyFlagsLocal |= isAdaForLng ? 274877906944L : 137438953472L;
        }

        // Final label texts. They stay null when the profile is not dirty, but in that case no
        // view is written with them.
        String exteriorPhotoText = null;
        String interiorPhotoText = null;
        String infoText = null;
        String titleText = null;
        String idText = null;
        String exteriorUploadText = null;
        String interiorUploadText = null;
        String mandalLabelText = null;
        // Labels resolve in three tiers: the mandal/mao string if the mao check matched, else the
        // ada or rbk label chosen above. A mao match skips the ada label block, which is why the
        // fallback variable is null in that case and unused.
        if (profileDirty != 0L) {
            // Example for a user matching neither mao nor ada: the fallback blocks chose
            // rbk_exterior_photo, rbk_information, user_infomation, rbk_interior_photo, rbk_id,
            // str_RBK_name and the two upload_rbk prompts, and those are what these lines pick.
            exteriorPhotoText = isMaoForExteriorPhoto
                    ? roleText.getResources().getString(R.string.mandal_exterior_photo) : exteriorPhotoLabel;
            titleText = isMaoForTitle
                    ? phoneText.getResources().getString(R.string.str_mao_title) : titleLabel;
            infoText = isMaoForInfo
                    ? nameText.getResources().getString(R.string.mandal_information) : infoLabel;
            interiorUploadText = isMaoForInteriorUpload
                    ? textInteriorPhotoLabel.getResources().getString(R.string.upload_mandal_interior_photo)
                    : interiorUploadLabel;
            interiorPhotoText = isMaoForInteriorPhoto
                    ? statusText.getResources().getString(R.string.mandal_interior_photo) : interiorPhotoLabel;
            idText = isMaoForId ? textId.getResources().getString(R.string.mandal_id) : idLabel;
            mandalLabelText = isMaoForMandalLabel
                    ? textMandalLabel.getResources().getString(R.string.str_mao_mandal) : mandalLabel;
            exteriorUploadText = isMaoForExteriorUpload
                    ? textExteriorPhotoLabel.getResources().getString(R.string.upload_mandal_exterior_photo)
                    : exteriorUploadLabel;
        }

        String rbk = null;
        String subDivision = null;
        String rbkLng = null;
        String rbkLat = null;
        String rbkCode = null;
        String adaCode = null;
        String adaLat = null;
        String adaLng = null;
        // The masks cover both outcome bits of each ada check: 0x600 is bits 9–10 (rbk code),
        // 0x6000000000 bits 37–38 (longitude), 0x18000000000000 bits 51–52 (mandal id), and 0x180
        // in dirtyFlags1Local bits 7–8 (latitude). Each getter runs only for the side of its pair
        // that was chosen, and only with a non-null profile.
        if ((dirtyFlagsLocal & 0x18006000000600L) != 0L || (dirtyFlags1Local & 0x180L) != 0L) {
            // rbk and subDivision use the two outcome bits of the mandal-id ada check: bit 51 when
            // not ada, bit 52 when ada. The other pairs follow the same order, with the lower bit
            // for false and the higher bit for true.
            rbk = (dirtyFlagsLocal & 0x8000000000000L) != 0L && profile != null ? profile.getRbk() : null;
            subDivision = (dirtyFlagsLocal & 0x10000000000000L) != 0L && profile != null ? profile.getSubDivision() : null;
            rbkLng = (dirtyFlagsLocal & 0x2000000000L) != 0L && profile != null ? profile.getRbkLng() : null;
            rbkLat = (dirtyFlags1Local & 0x80L) != 0L && profile != null ? profile.getRbkLat() : null;
            rbkCode = (dirtyFlagsLocal & 0x200L) != 0L && profile != null ? profile.getRbkCode() : null;
            adaCode = (dirtyFlagsLocal & 0x400L) != 0L && profile != null ? profile.getAdaCode() : null;
            adaLat = (dirtyFlags1Local & 0x100L) != 0L && profile != null ? profile.getAdaLat() : null;
            adaLng = (dirtyFlagsLocal & 0x4000000000L) != 0L && profile != null ? profile.getAdaLng() : null;
        }
        // Each value is the ada or rbk variant, picked only when the matching mao check was false;
        // otherwise it stays null and is overridden below.
        String rbkCodeValue = (dirtyFlagsLocal & 0x200000L) != 0L ? (isAdaForRbkCode ? adaCode : rbkCode) : null;
        // Example for an ada user: isMaoForLng is false and sets bit 29, isAdaForLng is true and
        // sets bit 38 (274877906944), getAdaLng is called, and lngValue is adaLng. For a mao user,
        // bit 29 is clear, so lngValue is null and maoLng is used instead.
        String lngValue = (dirtyFlagsLocal & 0x20000000L) != 0L ? (isAdaForLng ? adaLng : rbkLng) : null;
        String mandalIdValue = (dirtyFlagsLocal & 0x80000000000L) != 0L ? (isAdaForMandalId ? subDivision : rbk) : null;
        // With a null profile, every getter above is skipped, so each of these values is null
        // whichever side was chosen.
        String latValue = (dirtyFlags1Local & 0x800000L) != 0L ? (isAdaForLat ? adaLat : rbkLat) : null;

        String lngText = null;
        String rbkCodeText = null;
        String mandalIdText = null;
        String latText = null;
        if (profileDirty != 0L) {
            // A mao match takes priority over the ada/rbk value, and its own value is fetched only
            // for that case. With a mao user, latValue is null but never used.
            lngText = isMaoForLng ? maoLng : lngValue;
            rbkCodeText = isMaoForRbkCode ? mandalCode : rbkCodeValue;
            // mandal is the same value shown in textMandal. For mao users it also fills
            // textMandalId.
            mandalIdText = isMaoForMandalId ? mandal : mandalIdValue;
            // Trace for a user that is neither mao nor ada: isMaoForLat false sets dirtyFlags1 bit
            // 23, isAdaForLat false sets bit 7 (0x80), getRbkLat is called, and latText is rbkLat.
            latText = isMaoForLat ? maoLat : latValue;
        }

        // Every profile-driven view is written only under mask 0x5. A change to enabled alone
        // leaves these texts and visibilities untouched.
        if (profileDirty != 0L) {
            // Each view's text and visibility are written under the same mask. A change of user
            // type therefore cannot update a label while leaving its visibility stale.
            TextViewBindingAdapter.setText(nameText, infoText);
            emailText.setVisibility(emailTextVisibility);
            TextViewBindingAdapter.setText(phoneText, titleText);
            TextViewBindingAdapter.setText(roleText, exteriorPhotoText);
            TextViewBindingAdapter.setText(statusText, interiorPhotoText);
            // Plain profile fields such as sqft and the names go straight to their views, with no
            // user-type choice.
            TextViewBindingAdapter.setText(textSqft, sqft);
            TextViewBindingAdapter.setText(textLat, latText);
            TextViewBindingAdapter.setText(textLng, lngText);
            ImageViewBindingAdapter.setImageDrawable(imagePerson, imagePersonDrawable);
            TextViewBindingAdapter.setText(textFirstName, fname);
            TextViewBindingAdapter.setText(textLastName, lname);
            TextViewBindingAdapter.setText(textDesignation, desig);
            TextViewBindingAdapter.setText(textPostType, postType);
            TextViewBindingAdapter.setText(textMandalLabel, mandalLabelText);
            TextViewBindingAdapter.setText(textCfmsId, cfmsId);
            TextViewBindingAdapter.setText(textAadharId, aadharId);
            TextViewBindingAdapter.setText(textEmpId, empId);
            TextViewBindingAdapter.setText(textEmpDob, empDob);
            TextViewBindingAdapter.setText(textQualification, empQualification);
            TextViewBindingAdapter.setText(textMobile, mobile);
            TextViewBindingAdapter.setText(textEmail, email);
            TextViewBindingAdapter.setText(textMandalId, mandalIdText);
            TextViewBindingAdapter.setText(textDistrict, district);
            layoutDistrict.setVisibility(districtLayoutVisibility);
            textRbkPhotoLabel.setVisibility(rbkPhotoLabelVisibility);
            TextViewBindingAdapter.setText(textMandal, mandal);
            textMandal.setVisibility(mandalVisibility);
            TextViewBindingAdapter.setText(textAddress, address);
            TextViewBindingAdapter.setText(textPincode, pincode);
            TextViewBindingAdapter.setText(textExteriorPhotoLabel, exteriorUploadText);
            textExteriorPhotoLabel.setVisibility(exteriorUploadVisibility);
            TextViewBindingAdapter.setText(textInteriorPhotoLabel, interiorUploadText);
            textInteriorPhotoLabel.setVisibility(interiorUploadVisibility);
            TextViewBindingAdapter.setText(textId, idText);
            textLabelU.setVisibility(labelUVisibility);
            TextViewBindingAdapter.setText(textAccountNo, accNo);
            textAccountNo.setVisibility(accountNoVisibility);
            layoutIfscSection.setVisibility(ifscLayoutVisibility);
            textSectionX.setVisibility(sectionXVisibility);
            TextViewBindingAdapter.setText(textIfsc, ifsc);
            textIfsc.setVisibility(ifscVisibility);
            layoutBank.setVisibility(bankLayoutVisibility);
            textSectionA0.setVisibility(sectionA0Visibility);
            TextViewBindingAdapter.setText(textBank, bank);
            textBank.setVisibility(bankVisibility);
            TextViewBindingAdapter.setText(textRbkCode, rbkCodeText);
            layoutSecretCode.setVisibility(secretLayoutVisibility);
            textSecretLabel.setVisibility(secretLabelVisibility);
            TextViewBindingAdapter.setText(textSecrCode, secrCode);
            textSecrCode.setVisibility(secrCodeVisibility);
            TextViewBindingAdapter.setText(textBuildType, buildType);
        }
        // These six views follow only enabled, independently of the user type, and are updated on
        // the 0x6 mask.
        if ((dirtyFlagsLocal & 0x6L) != 0L) {
            // A profile-only pass leaves these six views untouched. Their visibility reflects the
            // last enabled value even after the profile changes.
            textSectionY.setVisibility(enabledVisibility);
            textCfmsId.setVisibility(enabledVisibility);
            layoutSectionB.setVisibility(enabledVisibility);
            textSectionC.setVisibility(enabledVisibility);
            textAadharId.setVisibility(enabledVisibility);
            layoutSectionE.setVisibility(enabledVisibility);
        }
    }
}
