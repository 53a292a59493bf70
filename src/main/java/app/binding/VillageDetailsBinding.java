/*
 * Two-way binds ten text views of the village details layout to String LiveData held by a
 * VillageDetailsViewModel, and toggles the enabled state of several views from an editable flag.
 * Each LiveData has its own local field slot and dirty bit. When one changes, onFieldChange sets
 * its bit; executeBindings later snapshots and clears the flags, re-reads only the LiveData whose
 * masks match, and pushes those values into the views. In the other direction, the inverse
 * listeners are attached as text watchers on a full invalidation and copy typed text back into the
 * matching LiveData. setViewModel and setEditable set their own bits, and the included binding in
 * toolbar gets the same lifecycle owner, invalidation and execution as this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.VillageDetailsViewModel;

import com.ns.rbkassetmanagement.R;

public class VillageDetailsBinding extends PbWeek1Activity1Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Copies yieldLabel's text into the view model's getSectionCount LiveData. this.viewModel is
     * read when the text changes, so replacing the view model needs no new listener. With no view
     * model, or a null LiveData, the typed text is not stored.
     */
    public InverseBindingListener mainTextListener=new InverseBindingListener(){

        @Override
        public void onChange(){
            String textString;
            textString=TextViewBindingAdapter.getTextString(VillageDetailsBinding.this.yieldLabel);
            if((VillageDetailsBinding.this.viewModel !=null ?1:0)!=0){
                // The ternary only tests for null: a null LiveData is skipped rather than
                // dereferenced by setValue.
                boolean dirtyValue=(VillageDetailsBinding.this.viewModel.getSectionCount()==null?0:1)!=0;
                if(dirtyValue){
                    MutableLiveData<String> data=VillageDetailsBinding.this.viewModel.getSectionCount();
                    // Example: typing "5" stores "5". The LiveData observer then sets bit 0x4, and
                    // the next pass calls setText on yieldLabel. TextViewBindingAdapter.setText
                    // leaves a view alone when its text is already equal, which ends the round
                    // trip.
                    data.setValue(textString);
                }
            }
        }
    };
    /**
     * The pairing follows the code, not the view names: nameEdit writes getIrrigatedArea, the same
     * LiveData that executeBindings shows in nameEdit.
     */
    public InverseBindingListener secondaryTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(VillageDetailsBinding.this.nameEdit);
            if (((VillageDetailsBinding.this.viewModel != null ? 1 : 0)) != 0) {
                boolean dirtyValue = (VillageDetailsBinding.this.viewModel.getIrrigatedArea() == null ? 0 : 1) != 0;
                if (dirtyValue) {
                    MutableLiveData<String> data = VillageDetailsBinding.this.viewModel.getIrrigatedArea();
                    data.setValue(textString);
                }
            }
        }
    };
    /**
     * cropLabel's text goes to getVillageName, which the 0x3100 block writes back into cropLabel.
     */
    public InverseBindingListener senaryTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(VillageDetailsBinding.this.cropLabel);
            if (((VillageDetailsBinding.this.viewModel != null ? 1 : 0)) != 0) {
                boolean dirtyValue = (VillageDetailsBinding.this.viewModel.getVillageName() == null ? 0 : 1) != 0;
                if (dirtyValue) {
                    MutableLiveData<String> data = VillageDetailsBinding.this.viewModel.getVillageName();
                    data.setValue(textString);
                }
            }
        }
    };
    /**
     * mobileEdit's text goes to getCropCountText, refreshed into mobileEdit through bit 0x2.
     */
    public InverseBindingListener tertiaryTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(VillageDetailsBinding.this.mobileEdit);
            if (((VillageDetailsBinding.this.viewModel != null ? 1 : 0)) != 0) {
                boolean dirtyValue = (VillageDetailsBinding.this.viewModel.getCropCountText() == null ? 0 : 1) != 0;
                if (dirtyValue) {
                    MutableLiveData<String> data = VillageDetailsBinding.this.viewModel.getCropCountText();
                    data.setValue(textString);
                }
            }
        }
    };
    /**
     * remarksEdit's text goes to getUnderTubeWell, the LiveData whose bit 0x10 refreshes
     * remarksEdit.
     */
    public InverseBindingListener remarksTextListener=new InverseBindingListener(){

        @Override
        public void onChange(){
            String textString;
            textString=TextViewBindingAdapter.getTextString(VillageDetailsBinding.this.remarksEdit);
            if((VillageDetailsBinding.this.viewModel !=null ?1:0)!=0){
                boolean dirtyValue=(VillageDetailsBinding.this.viewModel.getUnderTubeWell()==null?0:1)!=0;
                if(dirtyValue){
                    MutableLiveData<String> data=VillageDetailsBinding.this.viewModel.getUnderTubeWell();
                    data.setValue(textString);
                }
            }
        }
    };
    /**
     * areaLabel's text goes to getCropTypeText, shown back in areaLabel when bit 0x40 is set.
     */
    public InverseBindingListener mainTextListener2=new InverseBindingListener(){

        @Override
        public void onChange(){
            String textString;
            textString=TextViewBindingAdapter.getTextString(VillageDetailsBinding.this.areaLabel);
            if((VillageDetailsBinding.this.viewModel !=null ?1:0)!=0){
                boolean dirtyValue=(VillageDetailsBinding.this.viewModel.getCropTypeText()==null?0:1)!=0;
                if(dirtyValue){
                    MutableLiveData<String> data=VillageDetailsBinding.this.viewModel.getCropTypeText();
                    data.setValue(textString);
                }
            }
        }
    };
    /**
     * areaEdit's text goes to getRainfedArea, refreshed into areaEdit through bit 0x8.
     */
    public InverseBindingListener mainTextListener3=new InverseBindingListener(){

        @Override
        public void onChange(){
            String textString;
            textString=TextViewBindingAdapter.getTextString(VillageDetailsBinding.this.areaEdit);
            if((VillageDetailsBinding.this.viewModel !=null ?1:0)!=0){
                boolean dirtyValue=(VillageDetailsBinding.this.viewModel.getRainfedArea()==null?0:1)!=0;
                if(dirtyValue){
                    MutableLiveData<String> data=VillageDetailsBinding.this.viewModel.getRainfedArea();
                    data.setValue(textString);
                }
            }
        }
    };
    /**
     * cropEdit's text goes to getTotal, refreshed into cropEdit through bit 0x200.
     */
    public InverseBindingListener mainTextListener4=new InverseBindingListener(){

        @Override
        public void onChange(){
            String textString;
            textString=TextViewBindingAdapter.getTextString(VillageDetailsBinding.this.cropEdit);
            if((VillageDetailsBinding.this.viewModel !=null ?1:0)!=0){
                boolean dirtyValue=(VillageDetailsBinding.this.viewModel.getTotal()==null?0:1)!=0;
                if(dirtyValue){
                    MutableLiveData<String> data=VillageDetailsBinding.this.viewModel.getTotal();
                    data.setValue(textString);
                }
            }
        }
    };
    /**
     * priceEdit's text goes to getUnderTanks, refreshed into priceEdit through bit 0x80.
     */
    public InverseBindingListener mainTextListener5=new InverseBindingListener(){

        @Override
        public void onChange(){
            String textString;
            textString=TextViewBindingAdapter.getTextString(VillageDetailsBinding.this.priceEdit);
            if((VillageDetailsBinding.this.viewModel !=null ?1:0)!=0){
                boolean dirtyValue=(VillageDetailsBinding.this.viewModel.getUnderTanks()==null?0:1)!=0;
                if(dirtyValue){
                    MutableLiveData<String> data=VillageDetailsBinding.this.viewModel.getUnderTanks();
                    data.setValue(textString);
                }
            }
        }
    };



    /**
     * yieldEdit's text goes to getUnderProjects, refreshed into yieldEdit through bit 0x400.
     */
    public InverseBindingListener mainTextListener6=new InverseBindingListener(){

        @Override
        public void onChange(){
            String textString;
            textString=TextViewBindingAdapter.getTextString(VillageDetailsBinding.this.yieldEdit);
            if((VillageDetailsBinding.this.viewModel !=null ?1:0)!=0){
                boolean dirtyValue=(VillageDetailsBinding.this.viewModel.getUnderProjects()==null?0:1)!=0;
                if(dirtyValue){
                    MutableLiveData<String> data=VillageDetailsBinding.this.viewModel.getUnderProjects();
                    data.setValue(textString);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x400 stand for local field slots 0 to 10, 0x800 for editable, 0x1000 for the
     * view model and 0x2000 for a full invalidation. Every access outside the constructor happens
     * inside synchronized(this).
     */
    public long mDirtyFlags;
    static {
        // The 23 slots are laid out as follows: slot 0 is the root FrameLayout, slot 1 a
        // ConstraintLayout, and slots 2 to 12 the tagged bound views. Slot 13 is the frame that
        // holds the include, whose binding goes in slot 15. The ids below fill slots 14 and 16 to
        // 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(13,
                new String[] {"pb_layout_upload_image_and_list"},
                new int[] {15},
                new int[] {R.layout.pb_layout_upload_image_and_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customToolbar, 14);
        sViewsWithIds.put(R.id.nsv, 16);
        sViewsWithIds.put(R.id.IrrigatedLandLabel, 17);
        sViewsWithIds.put(R.id.rvMajorCrops, 18);
        sViewsWithIds.put(R.id.tvAddCrops, 19);
        sViewsWithIds.put(R.id.tvSubmit, 20);
        sViewsWithIds.put(R.id.btnEditVillageDetails, 21);
        sViewsWithIds.put(R.id.btnSubmitVillageDetails, 22);
    }

    public VillageDetailsBinding(@Nullable DataBindingComponent bindingComponent,@NonNull View root){
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,23,sIncludes,sViewsWithIds));
    }

    // the views are mapped once and handed to the base constructor
    private VillageDetailsBinding(@Nullable DataBindingComponent bindingComponent,@NonNull View root,Object[] bindings){
        // localFieldCount 11 gives ViewDataBinding the slots 0 to 10 that onFieldChange and
        // updateLiveDataRegistration index. The order of the casts must follow the base
        // constructor's parameter order.
        super(bindingComponent,root,11,(AppCompatTextView)bindings[17],
                (AppCompatButton)bindings[21],(AppCompatButton)bindings[22],
                (View)bindings[14],(AppCompatTextView)bindings[3],(AppCompatEditText)bindings[6],
                (AppCompatEditText)bindings[4],(AppCompatTextView)bindings[5],(AppCompatEditText)bindings[7],
                (AppCompatTextView)bindings[2],(AppCompatEditText)bindings[8],(AppCompatEditText)bindings[11],
                (AppCompatEditText)bindings[9],(AppCompatEditText)bindings[10],(RelativeLayout)bindings[12],
                (FrameLayout)bindings[13],(NestedScrollView)bindings[16],(RecyclerView)bindings[18],
                (AppCompatTextView)bindings[19],(AppCompatButton)bindings[20],
                (PbLayoutUploadImageAndListBinding)bindings[15]);
        // The -1 is overwritten by invalidateAll below with 0x2000, so the first executeBindings
        // takes the full-invalidation path.
        mDirtyFlags=-1L;
        // The tags were only needed to place views into slots during mapping, so they are cleared
        // on the bound views, the root and the ConstraintLayout.
        this.yieldLabel.setTag(null);
        this.nameEdit.setTag(null);
        this.mobileEdit.setTag(null);
        this.areaLabel.setTag(null);
        this.areaEdit.setTag(null);
        this.cropLabel.setTag(null);
        this.cropEdit.setTag(null);
        this.yieldEdit.setTag(null);
        this.priceEdit.setTag(null);
        this.remarksEdit.setTag(null);
        ((FrameLayout)bindings[0]).setTag(null);
        this.contentLayout.setTag(null);
        this.progressContainer.setTag(null);
        ((ConstraintLayout)bindings[1]).setTag(null);
        this.setContainedBinding(this.toolbar);
        this.setRootTag(root);
        // Runs last because it sets 0x2000 and requests the first rebind, and that rebind attaches
        // all the text watchers.
        this.invalidateAll();
    }




    @Override
    public boolean setVariable(int variableId, @Nullable Object value)
    {
        // Ids 6 and 31 go to the typed setters; any other id returns false. A value of the wrong
        // type throws ClassCastException in the cast, before the setter runs.
        if (6 == variableId)
        {
            setEditable((Boolean) value);
        }
        else if (31 == variableId)
        {
            setViewModel((VillageDetailsViewModel) value);
        }
        else
        {
            return false;
        }
        return true;
    }

    @Override
    public void setEditable(@Nullable Boolean editable)
    {
        // The field is written before the bit is set, so the rebind the bit triggers reads the new
        // value. 0x800 joins 0x2000 in the 0x2800 mask that applies the enabled state.
        this.editable = editable;
        synchronized (this)
        {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VillageDetailsViewModel viewModel)
    {
        // 0x1000 is in every per-LiveData mask, from 0x3001 to 0x3400. So the next pass re-fetches
        // all ten LiveData from the new view model, moves each observer to the new object and
        // refreshes all ten texts. A null view model drops the observers and passes null text to
        // every view.
        this.viewModel = viewModel;
        synchronized (this)
        {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Case numbers match the first argument of each updateLiveDataRegistration call in
        // executeBindings. Slot 5 is the included layout, and the rest are LiveData. An unknown
        // slot returns false, so no rebind is scheduled.
        switch (localFieldId)
        {
            case 0:
                return onChangeViewModelIrrigatedArea((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelCropCountText((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelSectionCount((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelRainfedArea((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelUnderTubeWell((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeUploadImageListLayoutId((PbLayoutUploadImageAndListBinding) object, fieldId);
            case 6:
                return onChangeViewModelCropTypeText((MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeViewModelUnderTanks((MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeViewModelVillageName((MutableLiveData<String>) object, fieldId);
            case 9:
                return onChangeViewModelTotal((MutableLiveData<String>) object, fieldId);
            case 10:
                return onChangeViewModelUnderProjects((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed, and only then is bit 0x1 set. That bit selects the
     * 0x3001 blocks, which re-read this LiveData and refresh nameEdit alone.
     */
    private boolean onChangeViewModelIrrigatedArea(MutableLiveData<String> ViewModelIrrigatedArea, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the 0x3002 blocks, so only cropCountText is re-read and only mobileEdit
     * refreshed.
     */
    private boolean onChangeViewModelCropCountText(MutableLiveData<String> ViewModelTotalCropCountText, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the 0x3004 blocks, which refresh yieldLabel.
     */
    private boolean onChangeViewModelSectionCount(MutableLiveData<String> ViewModelSectionCount, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the 0x3008 blocks, which refresh areaEdit.
     */
    private boolean onChangeViewModelRainfedArea(MutableLiveData<String> ViewModelRainfedArea, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the 0x3010 blocks, which refresh remarksEdit.
     */
    private boolean onChangeViewModelUnderTubeWell(MutableLiveData<String> ViewModelUnderTubeWell, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUploadImageListLayoutId(PbLayoutUploadImageAndListBinding UploadImageListLayoutId, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 selects the 0x3040 blocks, which refresh areaLabel.
     */
    private boolean onChangeViewModelCropTypeText(MutableLiveData<String> ViewModelCropTypeText, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 selects the 0x3080 blocks, which refresh priceEdit.
     */
    private boolean onChangeViewModelUnderTanks(MutableLiveData<String> ViewModelUnderTanks, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 selects the 0x3100 blocks, which refresh cropLabel.
     */
    private boolean onChangeViewModelVillageName(MutableLiveData<String> ViewModelVillageName, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 selects the 0x3200 blocks, which refresh cropEdit.
     */
    private boolean onChangeViewModelTotal(MutableLiveData<String> ViewModelTotal, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 selects the 0x3400 blocks, which refresh yieldEdit.
     */
    private boolean onChangeViewModelUnderProjects(MutableLiveData<String> ViewModelUnderProjects, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
    {
        // LiveData registered through the slots is observed under this owner, and forwarding the
        // owner lets the included binding observe its own LiveData as well.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and leads to another pass; it is not lost.
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String villageNameViewModelVillageNameGet = null;
        String totalViewModelTotalGet = null;
        boolean editableViewDataBindingSafeUnboxEditable = false;
        String underProjectsViewModelUnderProjectsGet = null;
        VillageDetailsViewModel viewModel = this.viewModel;
        String underTubeWellViewModelUnderTubeWellGet = null;
        String irrigatedAreaViewModelIrrigatedAreaGet = null;
        String cropTypeTextViewModelCropTypeTextGet = null;
        String rainfedAreaViewModelRainfedAreaGet = null;
        String cropCountTextViewModelCropCountTextGet = null;
        Boolean editable = this.editable;
        String sectionCountViewModelSectionCountGet = null;
        String underTanksViewModelUnderTanksGet = null;
        if ((dirtyFlags & 0x2800L) != 0L)
        {
            // safeUnbox turns a null editable into false, which disables the views in the 0x2800
            // block.
            editableViewDataBindingSafeUnboxEditable = ViewDataBinding.safeUnbox(editable);
        }
        // bits 0-4 and 6-10 track the view model's live data, bit 12 the view model itself
        if ((dirtyFlags & 0x37dfL) != 0L)
        {
            // Example: a change to irrigatedArea sets only 0x1. Then 0x1 & 0x37df and 0x1 & 0x3001
            // are non-zero, while every other mask below gives zero, so just this LiveData is
            // re-read.
            if ((dirtyFlags & 0x3001L) != 0L)
            {
                LiveData<String> viewModelIrrigatedArea = null;
                if (viewModel != null)
                {
                    viewModelIrrigatedArea = viewModel.getIrrigatedArea();
                }
                // The new LiveData replaces whatever slot 0 observed before, and a null argument
                // just drops the old observer, so a previous view model's LiveData stops driving
                // this binding.
                updateLiveDataRegistration(0, viewModelIrrigatedArea);
                if (viewModelIrrigatedArea != null)
                {
                    // The value can itself be null; it is passed to setText as it is.
                    irrigatedAreaViewModelIrrigatedAreaGet = viewModelIrrigatedArea.getValue();
                }
            }

            if ((dirtyFlags & 0x3002L) != 0L)
            {
                LiveData<String> viewModelCropCountText = null;
                if (viewModel != null)
                {
                    viewModelCropCountText = viewModel.getCropCountText();
                }
                updateLiveDataRegistration(1, viewModelCropCountText);
                if (viewModelCropCountText != null)
                {
                    cropCountTextViewModelCropCountTextGet = viewModelCropCountText.getValue();
                }
            }

            if ((dirtyFlags & 0x3004L) != 0L)
            {
                LiveData<String> viewModelSectionCount = null;
                if (viewModel != null)
                {
                    viewModelSectionCount = viewModel.getSectionCount();
                }
                updateLiveDataRegistration(2, viewModelSectionCount);
                if (viewModelSectionCount != null)
                {
                    sectionCountViewModelSectionCountGet = viewModelSectionCount.getValue();
                }
            }

            if ((dirtyFlags & 0x3008L) != 0L)
            {
                LiveData<String> viewModelRainfedArea = null;
                if (viewModel != null)
                {
                    viewModelRainfedArea = viewModel.getRainfedArea();
                }
                updateLiveDataRegistration(3, viewModelRainfedArea);
                if (viewModelRainfedArea != null)
                {
                    rainfedAreaViewModelRainfedAreaGet = viewModelRainfedArea.getValue();
                }
            }


            if ((dirtyFlags & 0x3010L) != 0L)
            {
                LiveData<String> viewModelUnderTubeWell = null;
                if (viewModel != null)
                {
                    viewModelUnderTubeWell = viewModel.getUnderTubeWell();
                }
                updateLiveDataRegistration(4, viewModelUnderTubeWell);
                if (viewModelUnderTubeWell != null)
                {
                    underTubeWellViewModelUnderTubeWellGet = viewModelUnderTubeWell.getValue();
                }
            }


            if ((dirtyFlags & 0x3040L) != 0L)
            {
                LiveData<String> viewModelCropTypeText = null;
                if (viewModel != null)
                {
                    viewModelCropTypeText = viewModel.getCropTypeText();
                }
                // Slot 6 follows slot 4 because slot 5 belongs to the included layout, not to a
                // LiveData.
                updateLiveDataRegistration(6, viewModelCropTypeText);
                if (viewModelCropTypeText != null)
                {
                    cropTypeTextViewModelCropTypeTextGet = viewModelCropTypeText.getValue();
                }
            }

            if ((dirtyFlags & 0x3080L) != 0L)
            {
                LiveData<String> viewModelUnderTanks = null;
                if (viewModel != null)
                {
                    viewModelUnderTanks = viewModel.getUnderTanks();
                }
                updateLiveDataRegistration(7, viewModelUnderTanks);
                if (viewModelUnderTanks != null)
                {
                    underTanksViewModelUnderTanksGet = viewModelUnderTanks.getValue();
                }
            }

            if ((dirtyFlags & 0x3100L) != 0L)
            {
                LiveData<String> viewModelVillageName = null;
                if (viewModel != null)
                {
                    viewModelVillageName = viewModel.getVillageName();
                }
                updateLiveDataRegistration(8, viewModelVillageName);
                if (viewModelVillageName != null)
                {
                    villageNameViewModelVillageNameGet = viewModelVillageName.getValue();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0L)
            {
                LiveData<String> viewModelTotal = null;
                if (viewModel != null)
                {
                    viewModelTotal = viewModel.getTotal();
                }
                updateLiveDataRegistration(9, viewModelTotal);
                if (viewModelTotal != null)
                {
                    totalViewModelTotalGet = viewModelTotal.getValue();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0L)
            {
                LiveData<String> viewModelUnderProjects = null;
                if (viewModel != null)
                {
                    viewModelUnderProjects = viewModel.getUnderProjects();
                }
                updateLiveDataRegistration(10, viewModelUnderProjects);
                if (viewModelUnderProjects != null)
                {
                    underProjectsViewModelUnderProjectsGet = viewModelUnderProjects.getValue();
                }
            }
        }


        // Text is pushed only where that LiveData's bit, the view model bit or the invalidation
        // bit is set, using the values read above. A view whose block is skipped keeps its current
        // text.
        if ((dirtyFlags & 0x3004L) != 0L)
        {
            TextViewBindingAdapter.setText(this.yieldLabel, sectionCountViewModelSectionCountGet);
        }
        // Watchers are attached only on a full invalidation, which invalidateAll triggers. The
        // listeners look up this.viewModel when they fire, so changing the view model does not
        // require attaching them again.
        if ((dirtyFlags & 0x2000L) != 0L)
        {
            TextViewBindingAdapter.setTextWatcher(this.yieldLabel, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mainTextListener);

            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, secondaryTextListener);

            TextViewBindingAdapter.setTextWatcher(this.mobileEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tertiaryTextListener);

            TextViewBindingAdapter.setTextWatcher(this.areaLabel, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mainTextListener2);
            TextViewBindingAdapter.setTextWatcher(this.areaEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mainTextListener3);

            TextViewBindingAdapter.setTextWatcher(this.cropLabel, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, senaryTextListener);
            TextViewBindingAdapter.setTextWatcher(this.cropEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mainTextListener4);

            TextViewBindingAdapter.setTextWatcher(this.yieldEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mainTextListener6);
            TextViewBindingAdapter.setTextWatcher(this.priceEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mainTextListener5);
            TextViewBindingAdapter.setTextWatcher(this.remarksEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, remarksTextListener);

        }
        // Only these eight views take the editable state; mobileEdit and the three label views are
        // left as they are.
        if ((dirtyFlags & 0x2800L) != 0L)
        {
            this.nameEdit.setEnabled(editableViewDataBindingSafeUnboxEditable);
            this.areaEdit.setEnabled(editableViewDataBindingSafeUnboxEditable);
            this.cropEdit.setEnabled(editableViewDataBindingSafeUnboxEditable);
            this.yieldEdit.setEnabled(editableViewDataBindingSafeUnboxEditable);
            this.priceEdit.setEnabled(editableViewDataBindingSafeUnboxEditable);
            this.remarksEdit.setEnabled(editableViewDataBindingSafeUnboxEditable);
            this.contentLayout.setEnabled(editableViewDataBindingSafeUnboxEditable);
            this.progressContainer.setEnabled(editableViewDataBindingSafeUnboxEditable);
        }
        if ((dirtyFlags & 0x3001L) != 0L)
        {
            // Each view shows the LiveData that its inverse listener writes: nameEdit
            // irrigatedArea, mobileEdit cropCountText, areaLabel cropTypeText, and so on.
            TextViewBindingAdapter.setText(this.nameEdit, irrigatedAreaViewModelIrrigatedAreaGet);
        }
        if ((dirtyFlags & 0x3002L) != 0L)
        {
            TextViewBindingAdapter.setText(this.mobileEdit, cropCountTextViewModelCropCountTextGet);
        }
        if ((dirtyFlags & 0x3040L) != 0L)
        {
            TextViewBindingAdapter.setText(this.areaLabel, cropTypeTextViewModelCropTypeTextGet);
        }

        if ((dirtyFlags & 0x3008L) != 0L)
        {
            TextViewBindingAdapter.setText(this.areaEdit, rainfedAreaViewModelRainfedAreaGet);
        }

        if ((dirtyFlags & 0x3100L) != 0L)
        {
            TextViewBindingAdapter.setText(this.cropLabel, villageNameViewModelVillageNameGet);
        }
        if ((dirtyFlags & 0x3200L) != 0L)
        {
            TextViewBindingAdapter.setText(this.cropEdit, totalViewModelTotalGet);
        }
        if ((dirtyFlags & 0x3400L) != 0L)
        {
            TextViewBindingAdapter.setText(this.yieldEdit, underProjectsViewModelUnderProjectsGet);
        }

        if ((dirtyFlags & 0x3080L) != 0L)
        {
            TextViewBindingAdapter.setText(this.priceEdit, underTanksViewModelUnderTanksGet);
        }
        if ((dirtyFlags & 0x3010L) != 0L)
        {
            TextViewBindingAdapter.setText(this.remarksEdit, underTubeWellViewModelUnderTubeWellGet);
        }
        // The included binding runs its own pending bindings after this binding's views are
        // updated.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Own flags are read under the lock before the include is asked; pending work in
            // either binding returns true.
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x2000 replaces all other bits and is part of every mask in executeBindings. So the
            // next pass re-reads all ten LiveData, attaches the text watchers again and reapplies
            // the enabled state.
            mDirtyFlags = 0x2000L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }


}
