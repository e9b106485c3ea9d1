/*
 * Copies the five row views of item_chat into a ChatAdapter.ViewHolder by id, and unbind sets each
 * field back to null. The ViewHolder constructor triggers bind through ButterKnife.bind(this,
 * view). A missing id makes findRequiredView fail, and castView casts each view to its field type.
 */
package com.lorrevik.velrovo.fruits.ui.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class ChatAdapter$ViewHolder$$ViewBinder<T extends ChatAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.lay_jm_word, "field 'jmLay'");
    // jmLay is a plain View, so it needs no cast, and it is the view getView shows or hides as a
    // whole.
    target.jmLay = view;
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.jm_word, "field 'jmWord'");
    target.jmWord = finder.castView(view, R.id.jm_word, "field 'jmWord'");
    view = finder.findRequiredView(source, R.id.user_word, "field 'userWord'");
    target.userWord = finder.castView(view, R.id.user_word, "field 'userWord'");
  }

  @Override public void unbind(T target) {
    target.time = null;
    target.jmLay = null;
    target.icon = null;
    target.jmWord = null;
    target.userWord = null;
  }
}
