/*
 * Holds two navigation arguments for a web screen, a TabItem under the key "tabItem" and a boolean
 * under "isRestore", and converts them to and from a Bundle or a SavedStateHandle. Values live in
 * one untyped map. The two static readers always fill both keys, using TabItem.MENU and false when
 * a key is absent, and the two writers apply the same defaults when the map lacks a key. Builder
 * copies such a map, lets the caller change entries and hands a fresh copy to the private
 * constructor. equals and hashCode both depend on the two values, so equal instances hash alike.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.presenter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.ne.zaltaria.www.travelko.jhotel.tab.data.TabItem;

public class WebFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value: the TabItem is stored as is and isRestore as a boxed
   * Boolean, so every getter has to cast, and getIsRestore also unboxes.
   */
  private final HashMap arguments = new HashMap();

  private WebFragmentArgs() {
  }

  /**
   * Copies the entries, so a Builder that keeps changing its own map after build() does not alter
   * this instance.
   */
  private WebFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static WebFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WebFragmentArgs __result = new WebFragmentArgs();
    // Sets this class's loader on the bundle before any read, so that bundle.get can rebuild a
    // TabItem whose class the default loader may not find.
    bundle.setClassLoader(WebFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("tabItem")) {
      // Checked at run time by reflection: if TabItem is neither Parcelable nor Serializable, a
      // bundle that holds the key fails with UnsupportedOperationException instead of being read.
      if (Parcelable.class.isAssignableFrom(TabItem.class) || Serializable.class.isAssignableFrom(TabItem.class)) {
        TabItem tabItem = (TabItem) bundle.get("tabItem");
        if (tabItem == null) {
          throw new IllegalArgumentException("Argument \"tabItem\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("tabItem", tabItem);
      } else {
        throw new UnsupportedOperationException(TabItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is not an error; the default TabItem.MENU is stored so that getTabItem never
      // sees a missing entry for instances built here.
      __result.arguments.put("tabItem", TabItem.MENU);
    }
    if (bundle.containsKey("isRestore")) {
      boolean isRestore = bundle.getBoolean("isRestore");
      __result.arguments.put("isRestore", isRestore);
    } else {
      __result.arguments.put("isRestore", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static WebFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Unlike fromBundle, there is no Parcelable or Serializable check here; a stored value of
    // another type fails at the cast with ClassCastException.
    WebFragmentArgs __result = new WebFragmentArgs();
    if (savedStateHandle.contains("tabItem")) {
      TabItem tabItem = (TabItem) savedStateHandle.get("tabItem");
      if (tabItem == null) {
        throw new IllegalArgumentException("Argument \"tabItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tabItem", tabItem);
    } else {
      __result.arguments.put("tabItem", TabItem.MENU);
    }
    if (savedStateHandle.contains("isRestore")) {
      // Only tabItem is null-checked, so a stored null here throws NullPointerException when
      // unboxed, and a non-Boolean value throws ClassCastException.
      boolean isRestore = (Boolean) savedStateHandle.get("isRestore");
      __result.arguments.put("isRestore", isRestore);
    } else {
      __result.arguments.put("isRestore", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public TabItem getTabItem() {
    return (TabItem) arguments.get("tabItem");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsRestore() {
    // Requires the isRestore key. Instances from fromBundle and fromSavedStateHandle always have
    // it, but a Builder result has it only if setIsRestore was called; otherwise unboxing null
    // throws NullPointerException.
    return (boolean) arguments.get("isRestore");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("tabItem")) {
      TabItem tabItem = (TabItem) arguments.get("tabItem");
      // A null tabItem always takes this branch because casting null succeeds. A non-null value
      // uses putParcelable only when TabItem itself is Parcelable, and otherwise falls through to
      // the Serializable branch.
      if (Parcelable.class.isAssignableFrom(TabItem.class) || tabItem == null) {
        __result.putParcelable("tabItem", Parcelable.class.cast(tabItem));
      } else if (Serializable.class.isAssignableFrom(TabItem.class)) {
        __result.putSerializable("tabItem", Serializable.class.cast(tabItem));
      } else {
        throw new UnsupportedOperationException(TabItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only when the map lacks the key, as with an instance built from an empty Builder;
      // writing MENU keeps the value that fromBundle would default to anyway.
      __result.putSerializable("tabItem", TabItem.MENU);
    }
    if (arguments.containsKey("isRestore")) {
      boolean isRestore = (boolean) arguments.get("isRestore");
      __result.putBoolean("isRestore", isRestore);
    } else {
      __result.putBoolean("isRestore", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("tabItem")) {
      TabItem tabItem = (TabItem) arguments.get("tabItem");
      if (Parcelable.class.isAssignableFrom(TabItem.class) || tabItem == null) {
        __result.set("tabItem", Parcelable.class.cast(tabItem));
      } else if (Serializable.class.isAssignableFrom(TabItem.class)) {
        __result.set("tabItem", Serializable.class.cast(tabItem));
      } else {
        throw new UnsupportedOperationException(TabItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("tabItem", TabItem.MENU);
    }
    if (arguments.containsKey("isRestore")) {
      boolean isRestore = (boolean) arguments.get("isRestore");
      __result.set("isRestore", isRestore);
    } else {
      __result.set("isRestore", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Compares exact classes rather than using instanceof, so only two WebFragmentArgs objects can
    // be equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WebFragmentArgs that = (WebFragmentArgs) object;
    if (arguments.containsKey("tabItem") != that.arguments.containsKey("tabItem")) {
      return false;
    }
    // Null-safe comparison: two null tabItems count as equal, and otherwise TabItem.equals
    // decides.
    if (getTabItem() != null ? !getTabItem().equals(that.getTabItem()) : that.getTabItem() != null) {
      return false;
    }
    if (arguments.containsKey("isRestore") != that.arguments.containsKey("isRestore")) {
      return false;
    }
    if (getIsRestore() != that.getIsRestore()) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Folds both values in with multiplier 31. For a tabItem hash h and isRestore true, this gives
    // 31 + h, and the next line gives 31 * (31 + h) + 1 = 962 + 31h.
    result = 31 * result + (getTabItem() != null ? getTabItem().hashCode() : 0);
    result = 31 * result + (getIsRestore() ? 1 : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "WebFragmentArgs{"
        + "tabItem=" + getTabItem()
        + ", isRestore=" + getIsRestore()
        + "}";
  }

  /**
   * Mutable collector of argument values. Unlike fromBundle, it applies no defaults, so build()
   * returns an instance that holds only the keys that were set.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WebFragmentArgs original) {
      // Shallow copy: the map entries are copied, but the TabItem objects are shared with the
      // original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public WebFragmentArgs build() {
      WebFragmentArgs result = new WebFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTabItem(@NonNull TabItem tabItem) {
      // Enforces the non-null contract at run time, because @NonNull alone does not stop Java
      // callers from passing null.
      if (tabItem == null) {
        throw new IllegalArgumentException("Argument \"tabItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tabItem", tabItem);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsRestore(boolean isRestore) {
      this.arguments.put("isRestore", isRestore);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TabItem getTabItem() {
      return (TabItem) arguments.get("tabItem");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsRestore() {
      // Same precondition as the outer getIsRestore: this throws NullPointerException until
      // setIsRestore has been called or the Builder was copied from an instance that has the key.
      return (boolean) arguments.get("isRestore");
    }
  }
}
