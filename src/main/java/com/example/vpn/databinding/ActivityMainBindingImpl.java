/*
 * Implements the main screen's binding by tracking which inputs changed in the bit mask
 * mDirtyFlags and pushing only the affected values into views. Setting the handler or view model,
 * or a change on any of the view model's nine observable fields, ORs a bit into the mask and
 * requests a rebind. executeBindings then takes the mask, clears it under the lock, re-reads and
 * re-registers the affected fields, and writes texts, visibility, background, flag image and click
 * listeners. Clicks on three views reach numbered callbacks that forward to whatever handler is
 * current when the click happens. After construction, every read and write of the mask happens
 * inside a block synchronized on this instance.
 */
package com.example.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.vpn.BR;
import com.example.vpn.generated.callback.OnClickListener;
import com.telvito.vpn.R;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.example.vpn.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that carry an id but no binding expression fixed slots 13 to 18 of the
        // 19-slot array mapBindings returns; slots 0 to 12 hold the root and the views the layout
        // marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lottie_start, 13);
        sViewsWithIds.put(com.example.vpn.R.id.ic_power, 14);
        sViewsWithIds.put(R.id.tvConnected, 15);
        sViewsWithIds.put(R.id.lottie_glass, 16);
        sViewsWithIds.put(com.example.vpn.R.id.tvTitle, 17);
        sViewsWithIds.put(R.id.flAdView, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root layout and the button-status text view are kept as private fields, not exposed like
     * the public view fields.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Created once in the constructor; each listener carries the source id that
     * _internalCallbackOnClick switches on: 1 share icon, 2 start button, 3 country selector.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;

    /**
     * Locates all 19 views in one pass and hands the array to the private constructor, which casts
     * each slot to its view type.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots and matches registration ids 0 to 8 used in
        // executeBindings and onFieldChange; each array index must match the slot the view was
        // mapped to.
        super(bindingComponent, root, 9
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the binding marker tags once the views are located.
        this.flStart.setTag(null);
        this.ivFlag.setTag(null);
        this.ivSelectCountry.setTag(null);
        this.ivShare.setTag(null);
        this.llData.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDownload.setTag(null);
        this.tvIp.setTag(null);
        this.tvSelectCountry.setTag(null);
        this.tvSuggestServer.setTag(null);
        this.tvTime.setTag(null);
        this.tvUpload.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        // Marks everything dirty and requests the first rebind, so the initial state is shown and
        // the click listeners are attached in the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x800 is part of every mask that starts a
                // recomputation and of the listener mask, so the next pass rewrites every view.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the handler bit 0x200, which no mask in
            // executeBindings tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by its BR id without the caller knowing this class; the cast throws
     * ClassCastException if the object does not match the id, and unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.example.vpn.activity.HomeHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.example.vpn.viewModels.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.example.vpn.activity.HomeHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x200 is in no recompute mask, so this causes no view writes; a new handler still
            // takes effect because the click callbacks read mHandler when a click happens.
            mDirtyFlags |= 0x200L;
        }
        // Observers of this binding hear of the change under BR.handler before the rebind is
        // requested.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.example.vpn.viewModels.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every field mask, so a new view model re-reads all nine fields and moves
            // the registrations to its fields. With null, each field is null: texts become null,
            // the data row is hidden and both server-dependent texts show the placeholder.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number the field was registered under in executeBindings, so
        // each case maps one observable to its dirty bit; an unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUploadData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelButtonBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelSuggestServer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelVpnButtonStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedServer((androidx.databinding.ObservableField<com.example.vpn.webServices.model.serverList.Server>) object, fieldId);
            case 7 :
                return onChangeViewModelReceiveDataVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelDownloadData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUploadData(androidx.databinding.ObservableField<java.lang.String> ViewModelUploadData, int fieldId) {
        // fieldId 0 is the catch-all property id that ObservableField.set notifies with; only that
        // id marks bit 0x1, and returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIp(androidx.databinding.ObservableField<java.lang.String> ViewModelIp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelButtonBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestServer(androidx.databinding.ObservableField<java.lang.String> ViewModelSuggestServer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVpnButtonStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelVpnButtonStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedServer(androidx.databinding.ObservableField<com.example.vpn.webServices.model.serverList.Server> ViewModelSelectedServer, int fieldId) {
        // 0x40 alone re-derives the country label, the flag image and the button text, because
        // masks 0xc40 and 0xc60 both contain it.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiveDataVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReceiveDataVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadData(androidx.databinding.ObservableField<java.lang.String> ViewModelDownloadData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and clears them under the lock, so a change arriving while the views
        // are written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A skipped branch leaves its locals at null, false or 0, but those defaults never reach a
        // view, because each write below is gated by the same mask as the branch that fills its
        // value.
        java.lang.String viewModelUploadDataGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUploadData = null;
        com.example.vpn.activity.HomeHandler handler = mHandler;
        java.lang.String viewModelDurationGet = null;
        com.example.vpn.viewModels.main.MainViewModel viewModel = mViewModel;
        java.lang.String viewModelIpGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIp = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDuration = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelButtonBackground = null;
        android.graphics.drawable.Drawable viewModelButtonBackgroundGet = null;
        java.lang.String viewModelSuggestServerGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSuggestServer = null;
        java.lang.String viewModelVpnButtonStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVpnButtonStatus = null;
        androidx.databinding.ObservableField<com.example.vpn.webServices.model.serverList.Server> viewModelSelectedServer = null;
        com.example.vpn.webServices.model.serverList.Server viewModelSelectedServerGet = null;
        boolean viewModelSelectedServerGetFlag = false;
        java.lang.String viewModelSelectedServerGetFlagImage = null;
        boolean viewModelSelectedServerGetFlagImageFlag = false;
        java.lang.String viewModelSelectedServerGetViewModelFlagImage = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReceiveDataVisibility = null;
        int viewModelReceiveDataVisibilityGetIntVisibility = 0;
        boolean viewModelReceiveDataVisibilityGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDownloadData = null;
        java.lang.String viewModelDownloadDataGet = null;
        java.lang.String viewModelSelectedServerGetEmptyViewModelCountryViewModelSelectedServerGetViewModelTitle = null;
        java.lang.String viewModelSelectedServerGetViewModelTitle = null;
        java.lang.String viewModelSelectedServerGetViewModelCountry = null;

        // 0xdff covers the nine field bits plus 0x400 and 0x800 and leaves out only the handler
        // bit 0x200, so a handler change alone skips every read.
        if ((dirtyFlags & 0xdffL) != 0) {


            // Each mask is the field's bit plus 0x400 and 0x800. Example: after ip.set(...) only
            // 0x2 is dirty, so 0x2 & 0xc01 is 0 and upload is not re-read, while 0x2 & 0xc02 is
            // nonzero.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uploadData
                        viewModelUploadData = viewModel.getUploadData();
                    }
                    // Registering slot 0 on the current field moves the change listener off any
                    // earlier field object, and null drops it, so only the current model's field
                    // reaches onFieldChange.
                    updateRegistration(0, viewModelUploadData);


                    if (viewModelUploadData != null) {
                        // read viewModel.uploadData.get()
                        viewModelUploadDataGet = viewModelUploadData.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ip
                        viewModelIp = viewModel.getIp();
                    }
                    updateRegistration(1, viewModelIp);


                    if (viewModelIp != null) {
                        // read viewModel.ip.get()
                        viewModelIpGet = viewModelIp.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDuration = viewModel.getDuration();
                    }
                    updateRegistration(2, viewModelDuration);


                    if (viewModelDuration != null) {
                        // read viewModel.duration.get()
                        viewModelDurationGet = viewModelDuration.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonBackground
                        viewModelButtonBackground = viewModel.getButtonBackground();
                    }
                    updateRegistration(3, viewModelButtonBackground);


                    if (viewModelButtonBackground != null) {
                        // read viewModel.buttonBackground.get()
                        viewModelButtonBackgroundGet = viewModelButtonBackground.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.suggestServer
                        viewModelSuggestServer = viewModel.getSuggestServer();
                    }
                    updateRegistration(4, viewModelSuggestServer);


                    if (viewModelSuggestServer != null) {
                        // read viewModel.suggestServer.get()
                        viewModelSuggestServerGet = viewModelSuggestServer.get();
                    }
            }
            // The selected server is read when either it or the button status changes (0xc60),
            // because the button text depends on whether a server is selected.
            if ((dirtyFlags & 0xc60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedServer
                        viewModelSelectedServer = viewModel.getSelectedServer();
                    }
                    updateRegistration(6, viewModelSelectedServer);


                    if (viewModelSelectedServer != null) {
                        // read viewModel.selectedServer.get()
                        viewModelSelectedServerGet = viewModelSelectedServer.get();
                    }


                    // A null server selects the placeholder branches; the extra bits set below
                    // record which branch each conditional takes later in this method.
                    viewModelSelectedServerGetFlag = (viewModelSelectedServerGet)==(null);
                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewModelSelectedServerGetFlag) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc60L) != 0) {
                    if(viewModelSelectedServerGetFlag) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // The flag image is needed only for server-related output (0xc40), not when only
                // the button status changed.
                if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModelSelectedServerGet != null) {
                        // read viewModel.selectedServer.get().flagImage
                        viewModelSelectedServerGetFlagImage = viewModelSelectedServerGet.getFlagImage();
                    }


                    // A null image, whether from a null server or from a server without one,
                    // becomes an empty string before loading.
                    viewModelSelectedServerGetFlagImageFlag = (viewModelSelectedServerGetFlagImage)==(null);
                    if(viewModelSelectedServerGetFlagImageFlag) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveDataVisibility
                        viewModelReceiveDataVisibility = viewModel.getReceiveDataVisibility();
                    }
                    updateRegistration(7, viewModelReceiveDataVisibility);


                    // safeUnbox turns a null Boolean into false, so a missing field or a null
                    // value hides the data row.
                    if (viewModelReceiveDataVisibility != null) {
                        // read viewModel.receiveDataVisibility.get()
                        viewModelReceiveDataVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReceiveDataVisibility.get());
                    }
                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewModelReceiveDataVisibilityGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.receiveDataVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelReceiveDataVisibilityGetIntVisibility = (viewModelReceiveDataVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloadData
                        viewModelDownloadData = viewModel.getDownloadData();
                    }
                    updateRegistration(8, viewModelDownloadData);


                    if (viewModelDownloadData != null) {
                        // read viewModel.downloadData.get()
                        viewModelDownloadDataGet = viewModelDownloadData.get();
                    }
            }
        }
        // Set only when server bits were dirty and a server exists. The label is title, slash,
        // country: title "Frankfurt" and country "Germany" give "Frankfurt/Germany".
        if ((dirtyFlags & 0x4000L) != 0) {
                if (viewModelSelectedServerGet != null) {
                        // read viewModel.selectedServer.get().country
                        viewModelSelectedServerGetViewModelCountry = viewModelSelectedServerGet.getCountry();
                        // read viewModel.selectedServer.get().title
                        viewModelSelectedServerGetViewModelTitle = viewModelSelectedServerGet.getTitle();
                }
                // read viewModel.selectedServer.get().title + "/"
                viewModelSelectedServerGetEmptyViewModelCountryViewModelSelectedServerGetViewModelTitle = viewModelSelectedServerGetViewModelTitle + "/";
                // read viewModel.selectedServer.get().title + "/" + viewModel.selectedServer.get().country
                viewModelSelectedServerGetEmptyViewModelCountryViewModelSelectedServerGetViewModelTitle = viewModelSelectedServerGetEmptyViewModelCountryViewModelSelectedServerGetViewModelTitle + viewModelSelectedServerGetViewModelCountry;
        }

        // vpnButtonStatus is read and registered only when a server is selected (bit 0x40000);
        // with no server, its value is not read and the button shows the placeholder instead.
        if ((dirtyFlags & 0x40000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vpnButtonStatus
                        viewModelVpnButtonStatus = viewModel.getVpnButtonStatus();
                    }
                    updateRegistration(5, viewModelVpnButtonStatus);


                    if (viewModelVpnButtonStatus != null) {
                        // read viewModel.vpnButtonStatus.get()
                        viewModelVpnButtonStatusGet = viewModelVpnButtonStatus.get();
                    }
        }

        // With no server, the label becomes the placeholder, replacing the null it still holds
        // because the 0x4000 branch was skipped.
        if ((dirtyFlags & 0xc40L) != 0) {
                // read viewModel.selectedServer.get().flagImage == null ? "" : viewModel.selectedServer.get().flagImage
                viewModelSelectedServerGetViewModelFlagImage = viewModelSelectedServerGetFlagImageFlag ? ("") : (viewModelSelectedServerGetFlagImage);
                if (viewModelSelectedServerGetFlag) {
                        viewModelSelectedServerGetEmptyViewModelCountryViewModelSelectedServerGetViewModelTitle = ("Please wait...");
                }
        }
        // With no server, the button text is the placeholder whatever vpnButtonStatus holds.
        if ((dirtyFlags & 0xc60L) != 0) {
                if (viewModelSelectedServerGetFlag) {
                        viewModelVpnButtonStatusGet = ("Please wait...");
                }
        }

        // From here each view is written only when a bit in its mask is set, using the values
        // computed above.
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownload, viewModelDownloadDataGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIp, viewModelIpGet);
        }
        if ((dirtyFlags & 0xc60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelVpnButtonStatusGet);
        }
        // A null drawable, from a null model or field, clears the start button's background.
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.flStart, viewModelButtonBackgroundGet);
        }
        // 0x800 is set only by a full invalidation, as in the constructor. The listeners need no
        // reattaching when the handler changes, because they look it up at click time.
        if ((dirtyFlags & 0x800L) != 0) {

            this.flStart.setOnClickListener(mCallback2);
            this.ivSelectCountry.setOnClickListener(mCallback3);
            this.ivShare.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuggestServer, viewModelSuggestServerGet);
        }
        // One flag drives three views: VISIBLE when true, otherwise GONE, so they take no layout
        // space.
        if ((dirtyFlags & 0xc80L) != 0) {

            this.llData.setVisibility(viewModelReceiveDataVisibilityGetIntVisibility);
            this.tvDownload.setVisibility(viewModelReceiveDataVisibilityGetIntVisibility);
            this.tvUpload.setVisibility(viewModelReceiveDataVisibilityGetIntVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelDurationGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpload, viewModelUploadDataGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The flag URL, or an empty string, is handed to a static loadImage adapter together
            // with the flag view.
            welsatro.me.sample.view.adapter.GlideBindingAdapters.loadImage(this.ivFlag, viewModelSelectedServerGetViewModelFlagImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectCountry, viewModelSelectedServerGetEmptyViewModelCountryViewModelSelectedServerGetViewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number the matching OnClickListener was created with in the constructor.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.example.vpn.activity.HomeHandler handler = mHandler;


                // With no handler set, the start-button click does nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onStartVpn();
                }
                break;
            }
            // Share icon, wired through mCallback1.
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.example.vpn.activity.HomeHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onShare();
                }
                break;
            }
            // Country selector icon, wired through mCallback3, opens the server list through the
            // handler.
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.example.vpn.activity.HomeHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onServerList();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.uploadData
        flag 1 (0x2L): viewModel.ip
        flag 2 (0x4L): viewModel.duration
        flag 3 (0x8L): viewModel.buttonBackground
        flag 4 (0x10L): viewModel.suggestServer
        flag 5 (0x20L): viewModel.vpnButtonStatus
        flag 6 (0x40L): viewModel.selectedServer
        flag 7 (0x80L): viewModel.receiveDataVisibility
        flag 8 (0x100L): viewModel.downloadData
        flag 9 (0x200L): handler
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.receiveDataVisibility.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.receiveDataVisibility.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.selectedServer.get() == null ? "Please wait..." : viewModel.selectedServer.get().title + "/" + viewModel.selectedServer.get().country
        flag 15 (0x8000L): viewModel.selectedServer.get() == null ? "Please wait..." : viewModel.selectedServer.get().title + "/" + viewModel.selectedServer.get().country
        flag 16 (0x10000L): viewModel.selectedServer.get().flagImage == null ? "" : viewModel.selectedServer.get().flagImage
        flag 17 (0x20000L): viewModel.selectedServer.get().flagImage == null ? "" : viewModel.selectedServer.get().flagImage
        flag 18 (0x40000L): viewModel.selectedServer.get() == null ? "Please wait..." : viewModel.vpnButtonStatus.get()
        flag 19 (0x80000L): viewModel.selectedServer.get() == null ? "Please wait..." : viewModel.vpnButtonStatus.get()
    flag mapping end*/
}
