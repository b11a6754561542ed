/*
 * Maps a layout key and a tagged root view to a binding object. A static SparseIntArray turns each
 * accepted key into a case code from 1 to 7, and b switches on that code, checks the view's tag
 * string and builds the matching binding class. Keys that are not in the table give null, and a
 * missing or mismatched tag throws. collectDependencies supplies one further mapper.
 */
package com.zalritia.app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.EditProfileBinding;
import app.databinding.AddressEditBinding;
import app.databinding.FormBinding;
import app.databinding.FragmentNewAccountBinding;
import app.databinding.LoginFragmentBinding;
import app.databinding.NavigationBarBinding;
import app.databinding.SettingsFormBinding;

import java.util.ArrayList;
import java.util.List;

import binding.DataBinderMapper;
import binding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean "not mapped".
   */
  private static final int LAYOUT_FRAGMENTACCOUNT = 1;

  private static final int LAYOUT_FRAGMENTACCOUNTEDITION = 2;

  private static final int LAYOUT_FRAGMENTCONTACT = 3;

  private static final int LAYOUT_FRAGMENTEDITADDRESS = 4;

  private static final int LAYOUT_FRAGMENTLOGIN = 5;

  private static final int LAYOUT_FRAGMENTNEWACCOUNT = 6;

  private static final int LAYOUT_FRAGMENTPASSWORDRECOVERY = 7;

  /**
   * Sized for the seven entries put below; the static block fills it once, before any call to b or
   * c can read it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558469, LAYOUT_FRAGMENTACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558470, LAYOUT_FRAGMENTACCOUNTEDITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558477, LAYOUT_FRAGMENTCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558478, LAYOUT_FRAGMENTEDITADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558479, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558481, LAYOUT_FRAGMENTNEWACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558485, LAYOUT_FRAGMENTPASSWORDRECOVERY);
  }

  @Override
  public final List collectDependencies() {
    // Capacity 1 matches the single mapper added next.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding b(View view, int layoutId) {
    // An unmapped layoutId yields 0 and skips straight to return null; 2131558469, for example,
    // yields 1 and reaches the first case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is rejected here with a RuntimeException, before any case gets to compare it
      // and throw its own IllegalArgumentException.
      if(tag == null) throw new RuntimeException("view must have a tag");
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTACCOUNT: {
          // Each case accepts only the exact tag string ending in _0; any other tag throws an
          // exception that names the received value.
          if("layout/fragment_account_0".equals(tag)) {
            return new LoginFragmentBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTEDITION: {
          if("layout/fragment_account_edition_0".equals(tag)) {
            return new FormBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_edition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if("layout/fragment_contact_0".equals(tag)) {
            // Every index from 0 to 13 of the returned array is cast below, so a view of the wrong
            // type at any index throws ClassCastException.
            Object[] bindings = ViewDataBinding.z(view, 14, NavigationBarBinding.buttonIds);
            // Casts check the types of the mapped views.
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            ImageButton imageButton = (ImageButton) bindings[3];
            Button firstButton = (Button) bindings[9];
            Button secondButton = (Button) bindings[10];
            Button thirdButton = (Button) bindings[6];
            View firstSeparator = (View) bindings[7];
            View secondSeparator = (View) bindings[11];
            TextView firstText = (TextView) bindings[13];
            TextView secondText = (TextView) bindings[5];
            TextView thirdText = (TextView) bindings[8];
            TextView fourthText = (TextView) bindings[12];
            TextView fifthText = (TextView) bindings[4];
            Toolbar toolbar = (Toolbar) bindings[2];
            NavigationBarBinding binding = new NavigationBarBinding(view, imageButton, firstButton, secondButton, thirdButton);
            // Flags start at -1L. The root's tag is then cleared and the root tag is set before
            // the flags become 2L under the binding's own monitor.
            binding.mDirtyFlags = -1L;
            ((CoordinatorLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            synchronized (binding) {
              binding.mDirtyFlags = 2L;
            }
            // The rebind is requested only after the flags hold 2L.
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITADDRESS: {
          if("layout/fragment_edit_address_0".equals(tag)) {
            return new AddressEditBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if("layout/fragment_login_0".equals(tag)) {
            return new SettingsFormBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWACCOUNT: {
          if("layout/fragment_new_account_0".equals(tag)) {
            return new FragmentNewAccountBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDRECOVERY: {
          if("layout/fragment_password_recovery_0".equals(tag)) {
            return new EditProfileBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_recovery is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unmapped layout ids, since every mapped code either returns or throws
    // inside its case.
    return null;
  }

  @Override
  public final ViewDataBinding c(View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which avoids an index exception.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked: a null tag throws, and otherwise the method falls
      // through to null.
      final Object tag = views[0].getTag();
      if(tag == null) throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
