/*
 * Implements the recover-password binding over three slots: the root ConstraintLayout at 0, the
 * include_sdk_toolbar binding at 1 and the fragment_container FrameLayout at 2. The single long
 * mDirtyFlags is read and written under the instance lock. It uses 0x2 for a full invalidation and
 * 0x1 for a whole-object change reported by the toolbar. Each lifecycle step here is mirrored onto
 * eciIncludeToolbar: invalidation, pending checks, lifecycle owner and binding execution.
 */
package com.jalmenia.ecisdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalmenia.ecisdk.BR;
import com.jalmenia.ecisdk.R;

public class ActivitySdkRecoverPasswordBindingImpl extends ActivitySdkRecoverPasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"include_sdk_toolbar"},
        new int[] {1},
        new int[] {R.layout.include_sdk_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_container, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public ActivitySdkRecoverPasswordBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

  }

  private ActivitySdkRecoverPasswordBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the toolbar and slot 2 the container; swapping the casts would throw a
    // ClassCastException at runtime.
    super(bindingComponent, root, 1
        , (IncludeSdkToolbarBinding) bindings[1]
        , (FrameLayout) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the include as well makes the first pass bind the toolbar too, since the
    // constructor calls this method.
    eciIncludeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (eciIncludeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same lifecycle owner as this binding.
    eciIncludeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEciIncludeToolbar((IncludeSdkToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEciIncludeToolbar(IncludeSdkToolbarBinding EciIncludeToolbar, int fieldId) {
    // Only BR._all counts: it sets 0x1 and returns true, while any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The toolbar binds only after this binding's flags are cleared.
    executeBindingsOn(eciIncludeToolbar);
  }
}
