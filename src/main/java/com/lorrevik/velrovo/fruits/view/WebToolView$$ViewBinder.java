/*
 * Binder that fills WebToolView's ivToolImage and tvToolName from source by view id and clears
 * them on unbind. findRequiredView fails when either id is absent and names the field in its
 * message.
 */
package com.lorrevik.velrovo.fruits.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class WebToolView$$ViewBinder<T extends WebToolView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_tool_image, "field 'ivToolImage'");
    target.ivToolImage = finder.castView(view, R.id.iv_tool_image, "field 'ivToolImage'");
    view = finder.findRequiredView(source, R.id.tv_tool_name, "field 'tvToolName'");
    target.tvToolName = finder.castView(view, R.id.tv_tool_name, "field 'tvToolName'");
  }

  /**
   * Only drops the references; the views stay attached.
   */
  @Override public void unbind(T target) {
    target.ivToolImage = null;
    target.tvToolName = null;
  }
}
