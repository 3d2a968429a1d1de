/*
 * Maps the voucher_fragment layout, under a RelativeLayout root, to typed fields: a terms
 * checkbox, a mail input, an icon, a LinearLayout, a loading bar, a scroll container and three
 * text views. Both inflate overloads end in bind, which finds the nine children one at a time in
 * alphabetical field order and stops at the first one that is absent. The resulting object keeps
 * these references for its lifetime, so a caller reads or updates the views through it rather than
 * through repeated findViewById calls.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

public final class VoucherFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbVoucherTerms;

  @NonNull
  public final EditText etVoucherMail;

  @NonNull
  public final ImageView ivVoucherIcon;

  @NonNull
  public final LinearLayout llVoucherLayout;

  /**
   * The pb_loading ID is also looked up by UniversaldeeplinkActivityBinding; resource IDs are
   * shared constants, but each lookup is confined to its own root.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ScrollView svVoucherContent;

  @NonNull
  public final TextView tvVoucherConfirm;

  @NonNull
  public final TextView tvVoucherSubtitle;

  @NonNull
  public final TextView tvVoucherTitle;

  private VoucherFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbVoucherTerms, @NonNull EditText etVoucherMail,
      @NonNull ImageView ivVoucherIcon, @NonNull LinearLayout llVoucherLayout,
      @NonNull ProgressBar pbLoading, @NonNull ScrollView svVoucherContent,
      @NonNull TextView tvVoucherConfirm, @NonNull TextView tvVoucherSubtitle,
      @NonNull TextView tvVoucherTitle) {
    this.rootView = rootView;
    this.cbVoucherTerms = cbVoucherTerms;
    this.etVoucherMail = etVoucherMail;
    this.ivVoucherIcon = ivVoucherIcon;
    this.llVoucherLayout = llVoucherLayout;
    this.pbLoading = pbLoading;
    this.svVoucherContent = svVoucherContent;
    this.tvVoucherConfirm = tvVoucherConfirm;
    this.tvVoucherSubtitle = tvVoucherSubtitle;
    this.tvVoucherTitle = tvVoucherTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the returned view is the RelativeLayout root and not parent, which
    // bind then casts.
    View root = inflater.inflate(R.layout.voucher_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits with id set to the lookup that failed; for example, if only
    // tv_voucher_subtitle is missing, the first seven lookups succeed, the eighth breaks, and
    // tv_voucher_title is never checked.
    missingId: {
      id = R.id.cb_voucher_terms;
      CheckBox cbVoucherTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbVoucherTerms == null) {
        break missingId;
      }

      id = R.id.et_voucher_mail;
      // The lookup is generic, so a view with this ID that is not an EditText fails with
      // ClassCastException here.
      EditText etVoucherMail = ViewBindings.findChildViewById(rootView, id);
      if (etVoucherMail == null) {
        break missingId;
      }

      id = R.id.iv_voucher_icon;
      ImageView ivVoucherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherIcon == null) {
        break missingId;
      }

      id = R.id.ll_voucher_layout;
      LinearLayout llVoucherLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVoucherLayout == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.sv_voucher_content;
      ScrollView svVoucherContent = ViewBindings.findChildViewById(rootView, id);
      if (svVoucherContent == null) {
        break missingId;
      }

      id = R.id.tv_voucher_confirm;
      TextView tvVoucherConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherConfirm == null) {
        break missingId;
      }

      id = R.id.tv_voucher_subtitle;
      TextView tvVoucherSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_voucher_title;
      TextView tvVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTitle == null) {
        break missingId;
      }

      // The root cast waits until all nine children have been found.
      return new VoucherFragmentBinding((RelativeLayout) rootView, cbVoucherTerms, etVoucherMail,
          ivVoucherIcon, llVoucherLayout, pbLoading, svVoucherContent, tvVoucherConfirm,
          tvVoucherSubtitle, tvVoucherTitle);
    }
    // The message carries the resource name rather than the raw int, so it reads like
    // id/tv_voucher_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
