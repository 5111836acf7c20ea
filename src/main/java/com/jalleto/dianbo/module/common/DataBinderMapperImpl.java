/*
 * Maps Android layout resource ids and view tags to binding classes for twenty layouts, and BR
 * field ids to their names. A static table turns a layout resource id into a local code from 1 to
 * 20. getDataBinder switches on that code, checks the root view's tag against the one string that
 * layout expects, and constructs the matching binding. getLayoutId does the reverse, from a tag
 * string back to a resource id, and convertBrIdToString turns a BR id into its field name. Every
 * table is filled in a static initializer and only read afterwards, so the methods need no call
 * order.
 */
package com.jalleto.dianbo.module.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.databinding.BaseActivityBigImageBindingImpl;
import com.jalleto.dianbo.module.common.databinding.CommonBaseListActivityBindingImpl;
import com.jalleto.dianbo.module.common.databinding.CommonDialogPaytypeBindingImpl;
import com.jalleto.dianbo.module.common.databinding.CommonDialogSelectListBindingImpl;
import com.jalleto.dianbo.module.common.databinding.CommonItemGoodsBindingImpl;
import com.jalleto.dianbo.module.common.databinding.CommonItemGoodsCoverBindingImpl;
import com.jalleto.dianbo.module.common.databinding.CommonItemGuessLikeBindingImpl;
import com.jalleto.dianbo.module.common.databinding.CommonItemLiveFollowBindingImpl;
import com.jalleto.dianbo.module.common.databinding.CommonItemTabFilterBindingImpl;
import com.jalleto.dianbo.module.common.databinding.CommonLoadingBindingImpl;
import com.jalleto.dianbo.module.common.databinding.CommonPopupSingleSelectBindingImpl;
import com.jalleto.dianbo.module.common.databinding.CommonSaveImageLayoutBindingImpl;
import com.jalleto.dianbo.module.common.databinding.DialogAppUpdateLayoutBindingImpl;
import com.jalleto.dianbo.module.common.databinding.DialogCommonPopBindingImpl;
import com.jalleto.dianbo.module.common.databinding.DialogOpenPushLayoutBindingImpl;
import com.jalleto.dianbo.module.common.databinding.DialogWebViewBindingImpl;
import com.jalleto.dianbo.module.common.databinding.DialogWithdrawDepositeProgress2BindingImpl;
import com.jalleto.dianbo.module.common.databinding.GoodsPreviewSkuActivityBindingImpl;
import com.jalleto.dianbo.module.common.databinding.ItemFeedGoodsImgBindingImpl;
import com.jalleto.dianbo.module.common.databinding.LayoutBaseRecyclerviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not handle, so each code must stay unique
   * and positive.
   */
  private static final int LAYOUT_BASEACTIVITYBIGIMAGE = 1;

  private static final int LAYOUT_COMMONBASELISTACTIVITY = 2;

  private static final int LAYOUT_COMMONDIALOGPAYTYPE = 3;

  private static final int LAYOUT_COMMONDIALOGSELECTLIST = 4;

  private static final int LAYOUT_COMMONITEMGOODS = 5;

  private static final int LAYOUT_COMMONITEMGOODSCOVER = 6;

  private static final int LAYOUT_COMMONITEMGUESSLIKE = 7;

  private static final int LAYOUT_COMMONITEMLIVEFOLLOW = 8;

  private static final int LAYOUT_COMMONITEMTABFILTER = 9;

  private static final int LAYOUT_COMMONLOADING = 10;

  private static final int LAYOUT_COMMONPOPUPSINGLESELECT = 11;

  private static final int LAYOUT_COMMONSAVEIMAGELAYOUT = 12;

  private static final int LAYOUT_DIALOGAPPUPDATELAYOUT = 13;

  private static final int LAYOUT_DIALOGCOMMONPOP = 14;

  private static final int LAYOUT_DIALOGOPENPUSHLAYOUT = 15;

  private static final int LAYOUT_DIALOGWEBVIEW = 16;

  private static final int LAYOUT_DIALOGWITHDRAWDEPOSITEPROGRESS2 = 17;

  private static final int LAYOUT_GOODSPREVIEWSKUACTIVITY = 18;

  private static final int LAYOUT_ITEMFEEDGOODSIMG = 19;

  private static final int LAYOUT_LAYOUTBASERECYCLERVIEW = 20;

  /**
   * Keyed by R.layout resource id and valued by the local codes above, with capacity 20 for one
   * entry per layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each layout added here also needs its own constant, a case in getDataBinder and a tag entry
    // in InnerLayoutIdLookup, or binding creation and tag lookup fall out of step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_big_image, LAYOUT_BASEACTIVITYBIGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_base_list_activity, LAYOUT_COMMONBASELISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_paytype, LAYOUT_COMMONDIALOGPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_select_list, LAYOUT_COMMONDIALOGSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_goods, LAYOUT_COMMONITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_goods_cover, LAYOUT_COMMONITEMGOODSCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_guess_like, LAYOUT_COMMONITEMGUESSLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_live_follow, LAYOUT_COMMONITEMLIVEFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_tab_filter, LAYOUT_COMMONITEMTABFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_loading, LAYOUT_COMMONLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_popup_single_select, LAYOUT_COMMONPOPUPSINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_save_image_layout, LAYOUT_COMMONSAVEIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update_layout, LAYOUT_DIALOGAPPUPDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_pop, LAYOUT_DIALOGCOMMONPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_push_layout, LAYOUT_DIALOGOPENPUSHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_web_view, LAYOUT_DIALOGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_deposite_progress2, LAYOUT_DIALOGWITHDRAWDEPOSITEPROGRESS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_preview_sku_activity, LAYOUT_GOODSPREVIEWSKUACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_goods_img, LAYOUT_ITEMFEEDGOODSIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_recyclerview, LAYOUT_LAYOUTBASERECYCLERVIEW);
  }

  /**
   * Builds the binding for a single inflated root view. Example: layoutId R.layout.common_loading
   * gives code 10, the tag must equal "layout/common_loading_0", and a CommonLoadingBindingImpl
   * over that view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids not in the table come back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A code of 0 skips the tag check and falls through to return null, so views of layouts
    // outside this table never need a tag here.
    if(localizedLayoutId > 0) {
      // Only the tag on the root view passed in is read; child views are not inspected.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched, so this throws a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the twenty codes has its own case, and each case either returns or throws, so no
      // case falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_BASEACTIVITYBIGIMAGE: {
          // Calling equals on the literal means a tag that is not a String simply fails the match
          // rather than throwing a ClassCastException.
          if("layout/base_activity_big_image_0".equals(tag)) {
            return new BaseActivityBigImageBindingImpl(component, view);
          }
          // Reached when the view is tagged but with any string other than this layout's, for
          // example the tag of a different layout.
          throw new IllegalArgumentException("The tag for base_activity_big_image is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONBASELISTACTIVITY: {
          if("layout/common_base_list_activity_0".equals(tag)) {
            return new CommonBaseListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_base_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGPAYTYPE: {
          if("layout/common_dialog_paytype_0".equals(tag)) {
            return new CommonDialogPaytypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_paytype is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGSELECTLIST: {
          if("layout/common_dialog_select_list_0".equals(tag)) {
            return new CommonDialogSelectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_select_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMGOODS: {
          if("layout/common_item_goods_0".equals(tag)) {
            return new CommonItemGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMGOODSCOVER: {
          if("layout/common_item_goods_cover_0".equals(tag)) {
            return new CommonItemGoodsCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_goods_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMGUESSLIKE: {
          if("layout/common_item_guess_like_0".equals(tag)) {
            return new CommonItemGuessLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_guess_like is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMLIVEFOLLOW: {
          if("layout/common_item_live_follow_0".equals(tag)) {
            return new CommonItemLiveFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_live_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMTABFILTER: {
          if("layout/common_item_tab_filter_0".equals(tag)) {
            return new CommonItemTabFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_tab_filter is invalid. Received: " + tag);
        }
        // Same check-then-construct pattern: the exact tag "layout/common_loading_0" is required
        // for code 10.
        case  LAYOUT_COMMONLOADING: {
          if("layout/common_loading_0".equals(tag)) {
            return new CommonLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONPOPUPSINGLESELECT: {
          if("layout/common_popup_single_select_0".equals(tag)) {
            return new CommonPopupSingleSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_popup_single_select is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSAVEIMAGELAYOUT: {
          if("layout/common_save_image_layout_0".equals(tag)) {
            return new CommonSaveImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_save_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPUPDATELAYOUT: {
          if("layout/dialog_app_update_layout_0".equals(tag)) {
            return new DialogAppUpdateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONPOP: {
          if("layout/dialog_common_pop_0".equals(tag)) {
            return new DialogCommonPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENPUSHLAYOUT: {
          if("layout/dialog_open_push_layout_0".equals(tag)) {
            return new DialogOpenPushLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_push_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEBVIEW: {
          if("layout/dialog_web_view_0".equals(tag)) {
            return new DialogWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWDEPOSITEPROGRESS2: {
          if("layout/dialog_withdraw_deposite_progress2_0".equals(tag)) {
            return new DialogWithdrawDepositeProgress2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_deposite_progress2 is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSPREVIEWSKUACTIVITY: {
          if("layout/goods_preview_sku_activity_0".equals(tag)) {
            return new GoodsPreviewSkuActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_preview_sku_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDGOODSIMG: {
          if("layout/item_feed_goods_img_0".equals(tag)) {
            return new ItemFeedGoodsImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_goods_img is invalid. Received: " + tag);
        }
        // Last of the twenty cases, covering code 20, the highest value stored in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_LAYOUTBASERECYCLERVIEW: {
          if("layout/layout_base_recyclerview_0".equals(tag)) {
            return new LayoutBaseRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_base_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    // Returned only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every known code
    // either returns a binding or throws above.
    return null;
  }

  /**
   * Overload for a layout whose root is several views; no layout code has a case here, so every
   * path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, which guarantees views[0] exists below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so unknown ids again yield 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must still carry a tag, otherwise a RuntimeException is
    // thrown just as in the single-view overload.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for both known and unknown layout ids once the tag check passes.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id through InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result an unmatched tag gets.
    if (tag == null) {
      return 0;
    }
    // HashMap.get yields null for an unknown tag, and unboxing that null would throw a
    // NullPointerException, hence the explicit check before returning.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the BR field name for an id; for example 5 gives "viewModel" and 1 gives
   * "radiusTopLeft", while an id with no entry gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists one dependency mapper; a new list and a new mapper instance are built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The androidx base adapters mapper is the only entry, so the list always has size 1.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM runs its static initializer on first access to sKeys, that is on the
   * first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Keys must match the int constants in BR, where for example BR.radiusBottomLeft is 8;
      // changing one side alone makes an id resolve to the wrong field name.
      sKeys.put(0, "_all");
      sKeys.put(1, "radiusTopLeft");
      sKeys.put(2, "isGuess");
      sKeys.put(3, "listener");
      sKeys.put(4, "radiusBottomRight");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "model");
      sKeys.put(7, "radiusTopRight");
      sKeys.put(8, "radiusBottomLeft");
    }
  }

  /**
   * Holder class built on the first getLayoutId call; its keys are the same tag strings
   * getDataBinder compares against, each mapped back to its R.layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // A tag listed here but missing from the switch would resolve in getLayoutId yet never
      // produce a binding in getDataBinder.
      sKeys.put("layout/base_activity_big_image_0", R.layout.base_activity_big_image);
      sKeys.put("layout/common_base_list_activity_0", R.layout.common_base_list_activity);
      sKeys.put("layout/common_dialog_paytype_0", R.layout.common_dialog_paytype);
      sKeys.put("layout/common_dialog_select_list_0", R.layout.common_dialog_select_list);
      sKeys.put("layout/common_item_goods_0", R.layout.common_item_goods);
      sKeys.put("layout/common_item_goods_cover_0", R.layout.common_item_goods_cover);
      sKeys.put("layout/common_item_guess_like_0", R.layout.common_item_guess_like);
      sKeys.put("layout/common_item_live_follow_0", R.layout.common_item_live_follow);
      sKeys.put("layout/common_item_tab_filter_0", R.layout.common_item_tab_filter);
      sKeys.put("layout/common_loading_0", R.layout.common_loading);
      sKeys.put("layout/common_popup_single_select_0", R.layout.common_popup_single_select);
      sKeys.put("layout/common_save_image_layout_0", R.layout.common_save_image_layout);
      sKeys.put("layout/dialog_app_update_layout_0", R.layout.dialog_app_update_layout);
      sKeys.put("layout/dialog_common_pop_0", R.layout.dialog_common_pop);
      sKeys.put("layout/dialog_open_push_layout_0", R.layout.dialog_open_push_layout);
      sKeys.put("layout/dialog_web_view_0", R.layout.dialog_web_view);
      sKeys.put("layout/dialog_withdraw_deposite_progress2_0", R.layout.dialog_withdraw_deposite_progress2);
      sKeys.put("layout/goods_preview_sku_activity_0", R.layout.goods_preview_sku_activity);
      sKeys.put("layout/item_feed_goods_img_0", R.layout.item_feed_goods_img);
      sKeys.put("layout/layout_base_recyclerview_0", R.layout.layout_base_recyclerview);
    }
  }
}
