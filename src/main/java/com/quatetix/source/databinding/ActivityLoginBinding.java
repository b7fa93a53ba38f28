/*
 * Binds the login layout to a LoginViewModel. It pushes the view model's userName text, isRememb
 * checked state and loginOnClickCommand into the views, and it writes text typed into the number
 * field back into userName. A long bit mask, mDirtyFlags, records what has changed. setViewModel,
 * the observable-field callbacks and invalidateAll set bits in it and ask for a rebind.
 * executeBindings later swaps the mask to zero and refreshes only the views whose bits were set.
 * Instances come from the static inflate and bind methods, and bind rejects any view that lacks
 * the login layout's root tag.
 */
package com.quatetix.source.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.quatetix.source.BR;
import com.quatetix.source.R;
import com.quatetix.source.source.viewmodel.LoginViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityLoginBinding extends ViewDataBinding {
  /**
   * No included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Puts the password field, which has an id but no bound expression, into slot 4 of the bindings
   * array; mapBindings finds the other slots itself.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.et_password, 4);
  }
  // views
  @NonNull
  public final Button btLogin;
  @NonNull
  public final EditText etNumber;
  @NonNull
  public final EditText etPassword;
  /**
   * Root layout in slot 0; it is held only so its tag can be cleared in the constructor.
   */
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final CheckBox tvUpper;
  // variables
  @Nullable
  private LoginViewModel mViewModel;
  // Inverse Binding Event Handlers
  private InverseBindingListener etNumberandroidTextAttrChanged = new InverseBindingListener() {
    // Runs when the number field's text changes and copies that text into viewModel.userName. It
    // does nothing if the view model or its userName field is null. This is the reverse half of
    // the two-way userName binding, and executeBindings attaches it to etNumber only on a full
    // refresh.
    @Override
    public void onChange() {
      // Inverse of viewModel.userName.get()
      //         is viewModel.userName.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etNumber);
      // localize variables for thread safety
      // viewModel
      LoginViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        // viewModel.userName
        ObservableField<java.lang.String> viewModelUserName = null;
        // viewModel.userName != null
        boolean viewModelUserNameJavaLangObjectNull = false;
        // viewModel.userName
        viewModelUserName = viewModel.userName;
        viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
        if (viewModelUserNameJavaLangObjectNull) {
          viewModelUserName.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces the value with 0x8
   * before any binding runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 reserves two observable-field registration slots: local field id 0 for userName and 1
    // for isRememb, the same ids used by onFieldChange and updateRegistration.
    super(bindingComponent, root, 2);
    // Collects 5 views by slot: 0 root, 1 number field, 2 checkbox, 3 button and 4 password field.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.btLogin = (Button) bindings[3];
    this.btLogin.setTag(null);
    this.etNumber = (EditText) bindings[1];
    this.etNumber.setTag(null);
    this.etPassword = (EditText) bindings[4];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvUpper = (CheckBox) bindings[2];
    this.tvUpper.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings fills every view and attaches the text
    // watcher.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x8 is part of every mask executeBindings tests (0xd,
        // 0xc, 0xe and 0x8 itself), so this one bit refreshes every view.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has work, and executeBindings clears the mask
        // when it runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than BR.viewModel, which tells the caller this layout has no
    // such variable.
    boolean variableSet = true;
      switch(variableId) {
        // viewModel
        case BR.viewModel :
          // A value that is not a LoginViewModel fails this cast with ClassCastException, while
          // null passes and clears the binding.
          setViewModel((LoginViewModel) variable);
          break;
        default:
          variableSet = false;
          break;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable LoginViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x4 is part of masks 0xc, 0xd and 0xe, so a new view model rereads the command,
      // userName and isRememb together.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id is the slot passed to updateRegistration, 0 for userName and 1 for
    // isRememb. Returning true tells the base class that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUserName((ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelIsRememb((ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-value change (BR._all, which an ObservableField reports when set) sets bit 0x1;
   * any other property id is ignored.
   */
  private boolean onChangeViewModelUserName(ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
    // 0: any property changed
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule as for userName, but the change sets bit 0x2 for isRememb.
   */
  private boolean onChangeViewModelIsRememb(ObservableField<java.lang.Boolean> ViewModelIsRememb, int fieldId) {
    // 0: any property changed
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and zeroed under the lock, so a change that arrives during this pass sets
    // fresh bits and causes another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsRemembSafeUnbox = false;
    java.lang.String viewModelUserNameGet = null;
    // BindingCommand viewModelLoginOnClickCommand
    BindingCommand viewModelLoginOnClickCommand = null;
    // ObservableField<String> viewModelUserName
    ObservableField<java.lang.String> viewModelUserName = null;
    // ObservableField<Boolean> viewModelIsRememb
    ObservableField<java.lang.Boolean> viewModelIsRememb = null;
    com.quatetix.source.source.viewmodel.LoginViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelIsRemembGet = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd = userName 0x1 + viewModel 0x4 + full refresh 0x8. A change to isRememb alone (0x2)
        // skips this block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                // Points registration slot 0 at the current userName field, which may be null, so
                // the field of a replaced view model is no longer watched.
                updateRegistration(0, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
        }
        // 0xc = viewModel + full refresh. The command is a plain field, not observable, so it is
        // reread only when the view model changes or on a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loginOnClickCommand
                    viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                }
        }
        // 0xe = isRememb 0x2 + viewModel 0x4 + full refresh 0x8.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRememb
                    viewModelIsRememb = viewModel.isRememb;
                }
                updateRegistration(1, viewModelIsRememb);


                // A missing field or a null value leaves viewModelIsRemembGet null, which
                // safeUnbox turns into false, so the checkbox shows unchecked instead of throwing.
                if (viewModelIsRememb != null) {
                    // read viewModel.isRememb.get()
                    viewModelIsRemembGet = viewModelIsRememb.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.isRememb.get())
                viewModelIsRemembSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsRemembGet);
        }
    }
    // All writes come after all reads, and each write tests the same mask as its read, so a view
    // is touched only when its source may have changed.
    if ((dirtyFlags & 0xcL) != 0) {

        ViewAdapter.onClickCommand(this.btLogin, viewModelLoginOnClickCommand, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.etNumber, viewModelUserNameGet);
    }
    // Only bit 0x8 attaches the watcher, so it is installed once on a full refresh, with the
    // inverse listener as its single non-null hook.
    if ((dirtyFlags & 0x8L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNumberandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // The checkbox is bound one way only: nothing in this class writes a user's tap back into
        // isRememb.
        CompoundButtonBindingAdapter.setChecked(this.tvUpper, viewModelIsRemembSafeUnbox);
    }
  }
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the app-wide default binding component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      // Inflates through DataBindingUtil, which maps the activity_login layout to this class.
      return (ActivityLoginBinding)DataBindingUtil.<ActivityLoginBinding>inflate(inflater, com.quatetix.source.R.layout.activity_login, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflates with no parent, then passes the result through bind, so the root tag is still
      // checked.
      return bind(inflater.inflate(com.quatetix.source.R.layout.activity_login, (ViewGroup) null, false), bindingComponent);
  }
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // Only the root of the login layout carries this tag. Any other view, or a view with a null
      // tag, throws here.
      if (!"layout/activity_login_0".equals(view.getTag())) {
          throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new ActivityLoginBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.userName
      flag 1 (0x2L): viewModel.isRememb
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
