/*
 * Builds, entirely in code, a white horizontal row containing a fixed blue block icon, a gray name
 * label and a black content label, for showing one name and value pair. All three constructors go
 * through initView, so the children exist whether the view is created in code or inflated from
 * XML. setName and setContent only replace the text of the two labels built there.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;

public class ProjectInfoItem extends LinearLayout {
    private TextView tvContent;
    private TextView tvName;

    public ProjectInfoItem(Context context) {
        super(context);
        initView(context);
    }

    public ProjectInfoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ProjectInfoItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL); // 水平排列

        // 父控件参数
        LayoutParams lineLP = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        // These parameters may be replaced by the ones the parent assigns when this row is added
        // to it.
        setLayoutParams(lineLP);
        setBackgroundColor(context.getResources().getColor(R.color.white));

        // 左侧图标参数
        LayoutParams imageLP = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // LayoutParams margins are in pixels, so 11, 14, 33 and 11 do not scale with screen
        // density.
        imageLP.leftMargin = 11; // 左侧留出11
        imageLP.rightMargin = 14;
        imageLP.gravity = Gravity.CENTER_VERTICAL;

        // 左侧标题参数
        LayoutParams nameLP = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        nameLP.gravity = Gravity.CENTER_VERTICAL; // 垂直居中

        // 右侧内容参数
        LayoutParams textViewLP = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        textViewLP.leftMargin = 33;
        textViewLP.rightMargin = 11;
        textViewLP.gravity = Gravity.CENTER_VERTICAL;

        // 左侧图标
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(imageLP);
        imageView.setImageResource(R.drawable.ic_blue_block);

        // 左侧标题
        tvName = new TextView(context);
        // setTextSize with a single argument is in sp, so the text follows the user's font scale.
        tvName.setTextSize(15);
        // The leading FF is full opacity; the remaining bytes give the gray tone.
        tvName.setTextColor(0xFF757575);
        tvName.setLayoutParams(nameLP);

        // 右侧内容
        tvContent = new TextView(context);
        tvContent.setTextSize(15);
        tvContent.setTextColor(0xFF000000);
        tvContent.setLayoutParams(textViewLP);

        // 添加子控件
        addView(imageView, imageLP);
        addView(tvName);
        addView(tvContent, textViewLP);
    }

    public void setName(String name) {
        tvName.setText(name);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }
}
