/*
 * Supplies a placeholder page built in code, with no layout resource, and returns a single
 * centered TextView as the fragment's whole view.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 产品更多信息的一页：本页面没有传入产品数据，显示暂无信息
 */
public class ProjectInfoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is neither used nor attached to here; the fragment manager adds the
        // returned view itself.
        TextView empty = new TextView(getActivity());
        empty.setGravity(Gravity.CENTER);
        empty.setText("暂无相关信息");
        return empty;
    }
}
