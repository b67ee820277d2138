/*
 * Connects a RegisterActivity to its layout. The constructor looks up each required view by
 * resource id, stores it in the activity's fields and attaches click listeners that forward to the
 * activity's handler methods; unbind reverses this. The views that carry listeners are also kept
 * in this object's own fields, because unbind needs them to detach the listeners after the
 * activity's fields are cleared. unbind may run only once; a second call throws.
 */
package io.miviria.app.android.view;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.miviria.app.android.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null first, which is how a repeated
   * unbind is detected.
   */
  private RegisterActivity target;

  /**
   * Each view field here keeps a clicked view so unbind can remove its listener; the two checkbox
   * views are also stored on the activity, the other three only here.
   */
  private View view7f09014b;

  private View view7f09011a;

  private View view7f090314;

  private View view7f09027b;

  private View view7f0901c6;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found, provided the content view is already set.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class makes the ButterKnife lookup throw, with the quoted
   * description in the message, so a layout mismatch fails here rather than as a later null.
   */
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_register, "field 'toolbar'", Toolbar.class);
    // The checkbox is looked up once and used both as a field and as a click source; castView then
    // checks it against ImageView.
    view = Utils.findRequiredView(source, R.id.register_terms_checkbox, "field 'termsCheckBox' and method 'termsClick'");
    target.termsCheckBox = Utils.castView(view, R.id.register_terms_checkbox, "field 'termsCheckBox'", ImageView.class);
    view7f09014b = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until the main
    // thread runs the posted re-enable, so a fast double tap calls termsClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.termsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_my_info_checkbox, "field 'myInfoCheckBox' and method 'myInfoClick'");
    target.myInfoCheckBox = Utils.castView(view, R.id.register_my_info_checkbox, "field 'myInfoCheckBox'", ImageView.class);
    view7f09011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myInfoClick();
      }
    });
    target.userIdEdTxt = Utils.findRequiredViewAsType(source, R.id.register_user_id_ed_txt, "field 'userIdEdTxt'", EditText.class);
    target.userNickEdTxt = Utils.findRequiredViewAsType(source, R.id.register_user_nick_ed_txt, "field 'userNickEdTxt'", EditText.class);
    target.userPwEdTxt = Utils.findRequiredViewAsType(source, R.id.register_user_pw_ed_txt, "field 'userPwEdTxt'", EditText.class);
    target.userRePwEdTxt = Utils.findRequiredViewAsType(source, R.id.register_user_re_pw_ed_txt, "field 'userRePwEdTxt'", EditText.class);
    target.userMobileEdTxt = Utils.findRequiredViewAsType(source, R.id.register_user_mobile_ed_txt, "field 'userMobileEdTxt'", EditText.class);
    target.duplicateTxt = Utils.findRequiredViewAsType(source, R.id.register_duplicate_txt, "field 'duplicateTxt'", TextView.class);
    target.passwordCheckTxt = Utils.findRequiredViewAsType(source, R.id.register_pw_check_txt, "field 'passwordCheckTxt'", TextView.class);
    target.rePasswordCheckTxt = Utils.findRequiredViewAsType(source, R.id.register_re_pw_check_txt, "field 'rePasswordCheckTxt'", TextView.class);
    target.recommEdtxt = Utils.findRequiredViewAsType(source, R.id.register_recomm_ed_txt, "field 'recommEdtxt'", EditText.class);
    // These three views only receive clicks; the activity keeps no field for them, so this object
    // holds their only reference here.
    view = Utils.findRequiredView(source, R.id.register_show_terms_txt, "method 'showTermsClick'");
    view7f090314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTermsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_register_cancel_txt, "method 'cancelClick'");
    view7f09027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_join_btn, "method 'joinBtnClick'");
    view7f0901c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinBtnClick();
      }
    });
  }

  /**
   * Drops every view reference on the activity, then detaches the listeners so the views no longer
   * hold the captured activity through them.
   */
  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.termsCheckBox = null;
    target.myInfoCheckBox = null;
    target.userIdEdTxt = null;
    target.userNickEdTxt = null;
    target.userPwEdTxt = null;
    target.userRePwEdTxt = null;
    target.userMobileEdTxt = null;
    target.duplicateTxt = null;
    target.passwordCheckTxt = null;
    target.rePasswordCheckTxt = null;
    target.recommEdtxt = null;

    view7f09014b.setOnClickListener(null);
    view7f09014b = null;
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
    view7f090314.setOnClickListener(null);
    view7f090314 = null;
    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
  }
}
