/*
 * Connects LoginActivity's four view fields to its layout, wires six clickable views to its click
 * methods, and undoes both in unbind. Each view is looked up by id, and the lookup fails at once
 * if it is missing or has the wrong type. The clickable views are kept in their own fields so that
 * unbind can remove their listeners. The Naver click is wired to a separate view from the bound
 * naverBtn field.
 */
package io.miviria.app.android.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nhn.android.naverlogin.ui.view.OAuthLoginButton;

import io.miviria.app.android.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Once this reference is null, the bindings count as cleared and unbind throws.
   */
  private LoginActivity target;

  /**
   * Each of the six view fields holds one clickable view, so unbind can remove its listener.
   */
  private View view2131296698;

  private View view2131296702;

  private View view2131296711;

  private View view2131296696;

  private View view2131296697;

  private View view2131296713;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The four lookups below throw if the id is absent or the view has another type.
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.login_login_layout, "field 'loginLayout'", LinearLayout.class);
    target.loginIdEdTxt = Utils.findRequiredViewAsType(source, R.id.login_login_id_ed_txt, "field 'loginIdEdTxt'", EditText.class);
    target.passwordEdtxt = Utils.findRequiredViewAsType(source, R.id.login_login_password_ed_txt, "field 'passwordEdtxt'", EditText.class);
    target.naverBtn = Utils.findRequiredViewAsType(source, R.id.login_naver_btn, "field 'naverBtn'", OAuthLoginButton.class);
    // The Google button is looked up only to attach a click listener and is not stored in any
    // activity field.
    view = Utils.findRequiredView(source, R.id.login_google_btn, "method 'googleClick'");
    view2131296698 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a quick
    // double tap starts sign-in once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.googleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_btn, "method 'loginInClick'");
    view2131296702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginInClick();
      }
    });
    // naverClick is attached to a separate view from naverBtn, which is only stored as a field.
    view = Utils.findRequiredView(source, R.id.login_naver_fake_btn, "method 'naverClick'");
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naverClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_find_email_txt, "method 'findEmailClick'");
    view2131296696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findEmailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_find_pw_txt, "method 'findPwClick'");
    view2131296697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findPwClick();
      }
    });
    // The register text opens RegisterActivity through registerClick.
    view = Utils.findRequiredView(source, R.id.login_register_txt, "method 'registerClick'");
    view2131296713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginLayout = null;
    target.loginIdEdTxt = null;
    target.passwordEdtxt = null;
    target.naverBtn = null;

    // Clearing the listeners drops the anonymous listeners' references to the activity.
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
    view2131296697.setOnClickListener(null);
    view2131296697 = null;
    view2131296713.setOnClickListener(null);
    view2131296713 = null;
  }
}
